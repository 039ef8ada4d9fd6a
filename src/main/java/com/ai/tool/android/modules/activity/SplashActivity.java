/*
 * Shows the full-screen splash page and, after a three-second wait, either moves on or asks for
 * privacy consent. initData logs the channel name, posts an EnterUITask to the handler and builds
 * the consent popup. The task reads the stored consent flag. With consent, it opens
 * PhoneLoginActivity when the stored token is null or empty, and otherwise opens MainActivity.
 * Without consent, it shows the popup. Accepting stores true and posts the task again; declining
 * stores false and closes the page. onDestroy clears the handler so no task runs after the page is
 * gone.
 */
package com.ai.tool.android.modules.activity;

import android.content.Intent;
import android.os.Handler;

import com.ai.tool.android.modules.R;
import com.ai.tool.android.modules.constant.CommonConstant;
import com.ai.tool.android.modules.utils.AppInfoUtil;
import com.ai.tool.android.modules.utils.LogUtils;
import com.ai.tool.android.modules.utils.SPUtil;
import com.ai.tool.android.modules.widget.PrivacyCustomPopup;
import com.lxj.xpopup.XPopup;

/**
 * Description ：启动页
 */
public class SplashActivity extends BaseActivity {

    /**
     * Created with no looper argument, so it posts to the thread that builds the activity, which
     * is where the task's startActivity calls and popup display happen.
     */
    private Handler mHandler = new Handler();
    private PrivacyCustomPopup privacyCustomPopup;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_splash;
    }

    @Override
    protected boolean isFullScreen() {
        return true;
    }


    @Override
    protected void initData() {
        LogUtils.i("渠道名：" + AppInfoUtil.getTHMChannelName(this));

        // Posted on every launch; on a first launch the flag is still false, so the popup appears
        // after three seconds.
        mHandler.postDelayed(new EnterUITask(), 3000);

        privacyCustomPopup = new PrivacyCustomPopup(this, getString(R.string.user_agreement_and_privacy_policy), getString(R.string.user_arg_content_hiht));
        privacyCustomPopup.setOnItemClickListener(new PrivacyCustomPopup.OnItemClickListener() {
            @Override
            public void onRightClickListener() {
                privacyCustomPopup.dismiss();
                SPUtil.saveBoolean(SplashActivity.this, CommonConstant.IS_YINSHI, true);
                // After consent, a fresh task waits another three seconds; this time it reads true
                // and routes to login or main.
                mHandler.postDelayed(new EnterUITask(), 3000);
            }

            @Override
            public void onLeftClickListener() {
                privacyCustomPopup.dismiss();
                SPUtil.saveBoolean(SplashActivity.this, CommonConstant.IS_YINSHI, false);
                // Declining leaves without starting another screen.
                finish();
            }
        });


    }

    private class EnterUITask implements Runnable {
        @Override
        public void run() {

            if (SPUtil.getBoolean(SplashActivity.this, CommonConstant.IS_YINSHI, false)) {
                String token = SPUtil.getStringPreference(SplashActivity.this, CommonConstant.TOKEN, "");
                // Checks the empty-string default as well as null, so a missing token and a blank
                // one both lead to login.
                if (token == null || token.equals("")) {
                    Intent loginIntent = new Intent(SplashActivity.this, PhoneLoginActivity.class);
                    startActivity(loginIntent);
                    finish();
                } else {
                    Intent intent = new Intent(SplashActivity.this, MainActivity.class);
                    intent.putExtra("index", 1);
                    startActivity(intent);
                    finish();
                }
            } else {
                // Back and outside taps cannot close the popup, so one of the two buttons must be
                // used.
                new XPopup.Builder(SplashActivity.this)
                        .dismissOnBackPressed(false)
                        .dismissOnTouchOutside(false)
                        .asCustom(privacyCustomPopup)
                        .show();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A null token removes every pending callback, including an EnterUITask posted after a
        // popup tap.
        mHandler.removeCallbacksAndMessages(null);
    }

    @Override
    protected int getStatusBarColor() {
        return R.color.cF5F6FA;
    }

}
