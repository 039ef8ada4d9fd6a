/*
 * Runs a phone-number login in two steps. Tapping the code button validates the number and sends a
 * GET to the verification-code endpoint; a 200 reply starts a 60-second countdown on that button.
 * Tapping login validates the number and code and POSTs them as JSON while a loading dialog is
 * shown. A 200 reply with a non-empty token stores the token in preferences and opens
 * MainActivity. Network callbacks switch to the UI thread before touching views, and the countdown
 * timer is shared between getCode and onDestroy, which cancels it.
 */
package com.ai.tool.android.modules.activity;

import android.content.Intent;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ai.tool.android.modules.R;
import com.ai.tool.android.modules.constant.CommonConstant;
import com.ai.tool.android.modules.constant.ServiceConstant;
import com.ai.tool.android.modules.utils.AppInfoUtil;
import com.ai.tool.android.modules.utils.ICallback;
import com.ai.tool.android.modules.utils.LogUtils;
import com.ai.tool.android.modules.utils.OkHttpUtil;
import com.ai.tool.android.modules.utils.PhoneUtil;
import com.ai.tool.android.modules.utils.SPUtil;
import com.ai.tool.android.modules.utils.ToastUtil;
import com.ai.tool.android.modules.widget.SweetAlertDialog;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class PhoneLoginActivity extends BaseActivity {

    @BindView(R.id.et_login_phone)
    EditText et_login_phone;
    @BindView(R.id.et_login_code)
    EditText et_login_code;
    @BindView(R.id.tv_login_code)
    TextView tv_login_code;
    /**
     * Set only after a successful code request and null otherwise, which is what onDestroy checks.
     */
    private CountDownTimer countDownTimer;
    /**
     * Created anew for each login attempt and closed in both the success and failure callbacks.
     */
    private SweetAlertDialog loadingDialog;

    @Override
    protected boolean isFullScreen() {
        return true;
    }

    /**
     * 状态栏颜色
     */
    @Override
    protected int getStatusBarColor() {
        return R.color.cF5F6FA;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_phone_login;
    }

    @Override
    protected void initData() {
    }

    @OnClick({R.id.tv_login_code, R.id.bt_phone_login})
    void onViewClick(View view) {
        // The ids must match those in the @OnClick list; any other id matches no case and does
        // nothing.
        switch (view.getId()) {
            case R.id.tv_login_code:
                getCode();
                break;
            case R.id.bt_phone_login:
                login();
                break;
        }
    }

    /**
     * 获取验证码
     */
    private void getCode() {
        String phone = et_login_phone.getText().toString().trim();
        if (phone.isEmpty()) {
            ToastUtil.ShortToast(this , getString(R.string.input_phone_hint));
            return;
        }
        if (!PhoneUtil.isPhone(phone)) {
            ToastUtil.ShortToast(this , getString(R.string.phone_erro_hint));
            return;
        }
        // Disabling the button blocks repeat requests while one is pending. Every failure path
        // below enables it again, while a success leaves it disabled until the countdown finishes.
        tv_login_code.setEnabled(false);
        // Fills the endpoint template's {type} and {identity} placeholders, with identity becoming
        // the trimmed number the user typed.
        String url = ServiceConstant.code.replace("{type}","1")
                .replace("{identity}",phone);
        OkHttpUtil.getInstance().doGet(this, url, null, false, new ICallback() {
            @Override
            public void onSuccess(String result) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            LogUtils.i("获取验证码："+result);
                            // A reply whose code field is not 200 shows the server's msg text;
                            // unparsable JSON or a missing code field lands in the catch block.
                            JSONObject jsonObject = new JSONObject(result);
                            if (jsonObject.getInt("code")==200){
                                // 60000 ms in total with a tick every 1000 ms, so the button label
                                // counts down about once a second.
                                countDownTimer = new CountDownTimer(60000, 1000) {
                                    @Override
                                    public void onTick(long millisUntilFinished) {
                                        tv_login_code.setTextColor(getColor(R.color.cFED801));
                                        // Integer division drops the fraction, so 42500 ms
                                        // remaining shows as 42.
                                        tv_login_code.setText(millisUntilFinished / 1000 + "");
                                    }

                                    @Override
                                    public void onFinish() {
                                        // Only the finish callback re-enables the button,
                                        // restoring its retry label and its normal color.
                                        tv_login_code.setEnabled(true);
                                        tv_login_code.setText(R.string.retrieve);
                                        tv_login_code.setTextColor(getColor(R.color.c303133));
                                    }
                                };
                                countDownTimer.start();
                            }else{
                                tv_login_code.setEnabled(true);
                                ToastUtil.ShortToast(PhoneLoginActivity.this,jsonObject.getString("msg"));
                            }
                        } catch (JSONException e) {
                            tv_login_code.setEnabled(true);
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
                        // A transport failure shows no message; it only re-enables the button so
                        // the user can try again.
                        tv_login_code.setEnabled(true);
                    }
                });
            }
        });
    }

    /**
     * 手机号码登录
     */
    private void login() {
        // The checks run in order (empty number, then invalid number, then empty code), and the
        // first one that fails shows its hint and returns before any dialog or request.
        String phone = et_login_phone.getText().toString().trim();
        String code = et_login_code.getText().toString().trim();
        if (phone.isEmpty()) {
            ToastUtil.ShortToast(this , getString(R.string.input_phone_hint));
            return;
        }
        if (!PhoneUtil.isPhone(phone)) {
            ToastUtil.ShortToast(this , getString(R.string.phone_erro_hint));
            return;
        }
        if (code.isEmpty()) {
            ToastUtil.ShortToast(this , getString(R.string.input_code_hint));
            return;
        }
        // The channel name is sent as registMarketChannel next to the fixed registChannel value.
        String thmChannelName = AppInfoUtil.getTHMChannelName(this);
        loadingDialog = new SweetAlertDialog(this);
        loadingDialog.setTitleText(getResources().getString(R.string.loading));
        loadingDialog.show();
        Map<String, String> params = new HashMap<>();
        params.put("phone",phone);
        params.put("code",code);
        params.put("type","1");
        params.put("registMarketChannel",thmChannelName);
        params.put("registChannel","fairytale-android-app");
        // The map becomes a flat JSON object with phone, code, type and the two channel keys,
        // posted as the raw request body.
        JSONObject paramsJson = new JSONObject(params);
        OkHttpUtil.getInstance().doPostString(this, ServiceConstant.login, paramsJson.toString(), false, new ICallback() {
            @Override
            public void onSuccess(String result) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The dialog is closed before parsing, so it goes away whatever the reply
                        // contains.
                        loadingDialog.dismiss();
                        loadingDialog.cancel();
                        try {
                            // the response carries the session token, so it is not logged
                            LogUtils.i("登录");
                            JSONObject jsonObject = new JSONObject(result);
                            if (jsonObject.getInt("code")==200){
                                // getJSONObject and getString throw if data or token is missing,
                                // and the catch below reports that as a network error.
                                JSONObject dataJson = jsonObject.getJSONObject("data");
                                String token = dataJson.getString("token");
                                // An empty token leaves the user on this screen with no message.
                                if (!TextUtils.isEmpty(token)){
                                    SPUtil.setStringPreference(PhoneLoginActivity.this,CommonConstant.TOKEN,token);
                                    Intent intent = new Intent(PhoneLoginActivity.this, MainActivity.class);
                                    // MainActivity is started with an index extra of 1, and finish
                                    // then removes the login screen from the back stack.
                                    intent.putExtra("index",1);
                                    startActivity(intent);
                                    finish();
                                }
                            }else{
                                ToastUtil.ShortToast(PhoneLoginActivity.this,jsonObject.getString("msg"));
                            }
                        } catch (JSONException e) {
                            ToastUtil.ShortToast(PhoneLoginActivity.this,getString(R.string.network_erro));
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
                        loadingDialog.dismiss();
                        loadingDialog.cancel();
                        ToastUtil.ShortToast(PhoneLoginActivity.this,getString(R.string.network_erro));
                    }
                });
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops pending ticks that would otherwise keep updating tv_login_code after
        // the screen is destroyed.
        if(countDownTimer!=null){
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }
}
