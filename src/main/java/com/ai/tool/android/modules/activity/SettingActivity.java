/*
 * Routes each settings row tap through onViewClick. Back closes the screen, the agreement and
 * privacy rows open a web page activity with a URL and type extra, feedback opens its own screen,
 * and the logout and account-removal rows first ask for confirmation in a popup. Logout works
 * locally: it calls the application's exits method, blanks the stored token and opens the phone
 * login screen. Account removal posts to the cancel-account endpoint behind a loading dialog and
 * runs the same local steps only after a 200 reply.
 */
package com.ai.tool.android.modules.activity;

import android.content.Intent;
import android.view.View;

import butterknife.OnClick;

import com.ai.tool.android.modules.R;
import com.ai.tool.android.modules.constant.CommonConstant;
import com.ai.tool.android.modules.constant.ServiceConstant;
import com.ai.tool.android.modules.TongHuaMengApplication;
import com.ai.tool.android.modules.utils.ICallback;
import com.ai.tool.android.modules.utils.LogUtils;
import com.ai.tool.android.modules.utils.OkHttpUtil;
import com.ai.tool.android.modules.utils.SPUtil;
import com.ai.tool.android.modules.utils.ToastUtil;
import com.ai.tool.android.modules.widget.SweetAlertDialog;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;

import org.json.JSONException;
import org.json.JSONObject;

public class SettingActivity extends BaseActivity {

    /**
     * Created by each logOffUser call and closed in both of its network callbacks.
     */
    private SweetAlertDialog loadingDialog;

    @Override
    protected boolean isFullScreen() {
        return false;
    }

    /**
     * 状态栏颜色
     */
    @Override
    protected int getStatusBarColor() {
        return R.color.white;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    protected void initData() {
    }

    @OnClick({R.id.rl_back, R.id.rl_user_agreement, R.id.rl_privacy_policy,
            R.id.rl_feed_back, R.id.tv_logout, R.id.tv_log_off_user})
    void onViewClick(View view) {
        // Cases must match the ids listed in @OnClick and wired in the binding class; an id
        // without a case is ignored.
        switch (view.getId()) {
            case R.id.rl_back://返回
                finish();
                break;
            case R.id.rl_user_agreement://用户协议
                // The agreement and privacy pages share one activity and differ only in the url
                // and the type extra, 2 here and 3 below.
                Intent userAgreementIntent = new Intent(this, CurrencyWebViewActivity.class);
                userAgreementIntent.putExtra("url", ServiceConstant.serviceProtocol);
                userAgreementIntent.putExtra("type", 2);
                startActivity(userAgreementIntent);
                break;
            case R.id.rl_privacy_policy://隐私政策
                Intent policyIntent = new Intent(this, CurrencyWebViewActivity.class);
                policyIntent.putExtra("url", ServiceConstant.privacy);
                policyIntent.putExtra("type", 3);
                startActivity(policyIntent);
                break;
            case R.id.rl_feed_back://意见反馈
                Intent feedBackIntent = new Intent(this, FeedBackActivity.class);
                startActivity(feedBackIntent);
                break;
            case R.id.tv_logout://退出登录
                confirmLogout();
                break;
            case R.id.tv_log_off_user://注销账户
                confirmLogOffUser();
                break;
        }
    }

    private void confirmLogOffUser() {
        // Outside taps and the back key are both disabled, so the popup closes only through one of
        // its two buttons. autoDismiss closes it after either button, and isDestroyOnDismiss
        // releases it afterwards.
        new XPopup.Builder(this)
                .isDestroyOnDismiss(true)
                .autoDismiss(true)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .asConfirm("", getResources().getString(R.string.off_user_tishi1),
                        getResources().getString(R.string.cancel),getResources().getString(R.string.determine),
                        new OnConfirmListener() {
                            @Override
                            public void onConfirm() {
                                // Only confirm triggers the network request; the empty cancel
                                // listener just lets the popup close.
                                logOffUser();
                            }
                        }, new OnCancelListener() {
                            @Override
                            public void onCancel() {

                            }
                        }, false,R.layout.pop_tishi)
                .show();
    }

    public void confirmLogout() {
        new XPopup.Builder(this)
                .isDestroyOnDismiss(true)
                .autoDismiss(true)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .asConfirm("", getResources().getString(R.string.exit_tishi),
                        getResources().getString(R.string.cancel),getResources().getString(R.string.determine),
                        new OnConfirmListener() {
                            @Override
                            public void onConfirm() {
                                // The token is overwritten with an empty string under the same key
                                // the login screen fills, so a later successful login replaces it.
                                TongHuaMengApplication.getInstance().exits();
                                SPUtil.setStringPreference(SettingActivity.this, CommonConstant.TOKEN, "");
                                Intent intent = new Intent(SettingActivity.this, PhoneLoginActivity.class);
                                startActivity(intent);
                            }
                        }, new OnCancelListener() {
                            @Override
                            public void onCancel() {

                            }
                        }, false,R.layout.pop_tishi)
                .show();
    }

    private void logOffUser() {
        // Each call replaces the field's previous dialog, so the callbacks below close the dialog
        // from the latest request.
        loadingDialog = new SweetAlertDialog(this);
        loadingDialog.setTitleText(getResources().getString(R.string.cancelling));
        loadingDialog.show();
        OkHttpUtil.getInstance().doPostString(this, ServiceConstant.cancelAccount, null, true, new ICallback() {
            @Override
            public void onSuccess(String result) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The dialog is closed before parsing, so it never stays on screen, even
                        // when the reply cannot be parsed.
                        loadingDialog.cancel();
                        loadingDialog.dismiss();
                        try {
                            LogUtils.i("注销用户："+result);
                            JSONObject jsonObject = new JSONObject(result);
                            // On 200 the same steps as logout run after a success toast; any other
                            // code shows the server's msg and leaves the stored token as it was.
                            if(jsonObject.getInt("code")==200){
                                ToastUtil.ShortToast(SettingActivity.this,getString(R.string.off_user_tishi2));
                                TongHuaMengApplication.getInstance().exits();
                                SPUtil.setStringPreference(SettingActivity.this, CommonConstant.TOKEN, "");
                                Intent intent = new Intent(SettingActivity.this, PhoneLoginActivity.class);
                                startActivity(intent);
                            }else{
                                ToastUtil.ShortToast(SettingActivity.this,jsonObject.getString("msg"));
                            }
                        } catch (JSONException e) {
                            // A malformed reply is only printed, and the user sees no message.
                            e.printStackTrace();
                        }
                    }
                });
            }

            @Override
            public void onFailed(String errorMsg) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        loadingDialog.cancel();
                        loadingDialog.dismiss();
                        // A transport failure leaves the stored token untouched, so the user stays
                        // logged in.
                        ToastUtil.ShortToast(SettingActivity.this,getString(R.string.network_erro));
                    }
                });
            }
        });
    }

}
