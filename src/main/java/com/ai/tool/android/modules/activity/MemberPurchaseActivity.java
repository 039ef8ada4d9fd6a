/*
 * Shows the membership purchase screen. initData strikes through the original price and builds the
 * agreement text, whose linked title opens the user agreement in a web view; it then fetches the
 * user's profile. The profile request runs behind a loading dialog. Both the success and the
 * failure callback move to the UI thread and close the dialog, then either fill in name, phone and
 * avatar or show a toast. The VIP-open click checks the agreement checkbox and shows one of two
 * toasts.
 */
package com.ai.tool.android.modules.activity;

import android.content.Intent;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ai.tool.android.modules.R;
import com.ai.tool.android.modules.constant.ServiceConstant;
import com.ai.tool.android.modules.utils.ICallback;
import com.ai.tool.android.modules.utils.LogUtils;
import com.ai.tool.android.modules.utils.OkHttpUtil;
import com.ai.tool.android.modules.utils.ToastUtil;
import com.ai.tool.android.modules.widget.SweetAlertDialog;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.johnwa.spannabletext.ITextListener;
import com.johnwa.spannabletext.SpannableText;

import org.json.JSONException;
import org.json.JSONObject;

public class MemberPurchaseActivity extends BaseActivity implements ITextListener {

    @BindView(R.id.tv_agreement)
    TextView tv_agreement;//协议内容说明
    @BindView(R.id.tv_special_price_num)
    TextView tv_special_price_num;//原价
    @BindView(R.id.cb_agreement)
    CheckBox cb_agreement;//协议选择
    @BindView(R.id.iv_user_image)
    ImageView iv_user_image;//用户头像
    @BindView(R.id.tv_user_name)
    TextView tv_user_name;//用户昵称
    @BindView(R.id.tv_user_phone)
    TextView tv_user_phone;//手机号

    private SweetAlertDialog loadingDialog;//加载等待弹窗

    @Override
    protected int getLayoutId() {
        return R.layout.activity_member_purchase;
    }

    @Override
    protected void initData() {
        //中划线
        tv_special_price_num.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);

        //设置协议文本内容
        SpannableText userProtoInfo = new SpannableText(this, this);
        // The quoted title marks the part of the agreement string that becomes a link; this
        // activity was passed as the listener, so taps on it arrive in onClickText.
        userProtoInfo.setParam(getResources().getString(R.string.agreement_text), "《ExampleAI童话梦平台服务协议》", ServiceConstant.user);
        userProtoInfo.setTargetStyle(R.color.cFFA540, false);
        userProtoInfo.setTextView(tv_agreement);

        //获取用户信息
        getUserInfo();
    }

    @OnClick({R.id.rl_back, R.id.rl_vip_open})
    void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.rl_vip_open:
                // The checkbox must be ticked before the purchase step; otherwise the user is
                // asked to read and accept the agreement.
                if (cb_agreement.isChecked()) {
                    ToastUtil.ShortToast(this, "购买会员");
                } else {
                    ToastUtil.ShortToast(this, getResources().getString(R.string.read_agree_protocol_txt));
                }
                break;
        }
    }

    //协议点击跳转
    @Override
    public void onClickText(String url) {
        // The url argument is not used; the address always comes from ServiceConstant.user.
        Intent intent = new Intent(this, CurrencyWebViewActivity.class);
        intent.putExtra("url", ServiceConstant.user);
        intent.putExtra("type", 1);
        startActivity(intent);
    }

    @Override
    protected boolean isFullScreen() {
        return true;
    }

    /**
     * 获取用户信息
     */
    private void getUserInfo() {
        //创建加载等待框
        loadingDialog = new SweetAlertDialog(this);
        // A new dialog is created on each call and stored in the field that both callbacks read to
        // close it.
        loadingDialog.setTitleText(getString(R.string.loading));
        loadingDialog.show();
        // Each callback posts its work through runOnUiThread, so views and the dialog are touched
        // only on the main thread.
        OkHttpUtil.getInstance().doGet(MemberPurchaseActivity.this, ServiceConstant.userinfo, null, true, new ICallback() {
            @Override
            public void onSuccess(String response) {
                MemberPurchaseActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // A screen closed meanwhile can't load an image any more: the reply is
                        // dropped.
                        if (isDestroyed()) return;
                        LogUtils.i("用户信息:" + response);
                        // The dialog is closed before parsing, so it goes away even when the reply
                        // is malformed.
                        if (loadingDialog.isShowing()) {
                            loadingDialog.dismiss();//隐藏加载等待框
                            loadingDialog.cancel();//隐藏加载等待框
                        }
                        try {
                            JSONObject object = new JSONObject(response);
                            int code = object.getInt("code");
                            // Only code 200 counts as success; any other code shows the server's
                            // msg text as a toast.
                            if (code == 200) {
                                JSONObject obj = object.getJSONObject("data");
                                // A missing key makes getString throw, which skips every later
                                // field; the exception is only printed.
                                String nickname = obj.getString("nickname");
                                if (!TextUtils.isEmpty(nickname)) {
                                    tv_user_name.setText(nickname);
                                } else {
                                    tv_user_name.setText(getString(R.string.nickname));
                                }
                                String mobile = obj.getString("mobile");
                                // An empty or JSON null mobile (read as "null") leaves the phone
                                // text as the layout set it.
                                if (!TextUtils.isEmpty(mobile) && !mobile.equals("null")) {
                                    tv_user_phone.setText(getString(R.string.mobile) + mobile);
                                }
                                String avatar = obj.getString("avatar");
                                // With an avatar URL, Glide loads it cropped to a circle and shows
                                // the default image while loading and on error; without one, the
                                // default is set directly.
                                if (!TextUtils.isEmpty(avatar)) {
                                    Glide.with(MemberPurchaseActivity.this).load(avatar).apply(RequestOptions.bitmapTransform(new CircleCrop())).placeholder(R.mipmap.ic_default_image).error(R.mipmap.ic_default_image).into(iv_user_image);
                                } else {
                                    iv_user_image.setImageResource(R.mipmap.ic_default_image);
                                }
                            } else {
                                ToastUtil.ShortToast(MemberPurchaseActivity.this, object.getString("msg"));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
            }

            @Override
            public void onFailed(String errMsg) {
                MemberPurchaseActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The closed screen's dialog window is gone with it.
                        if (isDestroyed()) return;
                        if (loadingDialog.isShowing()) {
                            loadingDialog.dismiss();//隐藏加载等待框
                            loadingDialog.cancel();//隐藏加载等待框
                        }
                        // Any reported failure shows the generic network-error toast; errMsg
                        // itself is not displayed.
                        ToastUtil.ShortToast(MemberPurchaseActivity.this, getResources().getString(R.string.network_erro));
                    }
                });
            }
        });
    }
}
