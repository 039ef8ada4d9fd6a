/*
 * Nickname editor: initData pre-fills the field from the caller's extra, the clear icon empties
 * it, and back closes without a result. Save trims the text and, when it is non-empty, sends it
 * through modifyNickname. On a code 200 reply the page returns the trimmed nickname to the caller
 * and closes. Other codes show the server's msg, and network failures show a generic error; both
 * leave the page open.
 */
package com.ai.tool.android.modules.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ai.tool.android.modules.R;
import com.ai.tool.android.modules.constant.OtherFinals;
import com.ai.tool.android.modules.constant.ServiceConstant;
import com.ai.tool.android.modules.utils.ICallback;
import com.ai.tool.android.modules.utils.LogUtils;
import com.ai.tool.android.modules.utils.OkHttpUtil;
import com.ai.tool.android.modules.utils.ToastUtil;
import com.ai.tool.android.modules.widget.NullMenuEditText;
import com.ai.tool.android.modules.widget.SweetAlertDialog;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 修改昵称: shows the "nickname" extra, saves the new one with userModify and returns it to
 * MineFragment under "nickname" with result code OtherFinals.RESULT_NICKNAME_CHANGED (1314).
 */
public class ImproveInformationActivity extends BaseActivity {

    /**
     * Filled by ButterKnife.bind in BaseActivity.onCreate, which runs before initData, so the
     * field is ready there.
     */
    @BindView(R.id.et_nickname)
    NullMenuEditText et_nickname;
    /**
     * Bound for its view id only; clicks on it arrive through onViewClick.
     */
    @BindView(R.id.iv_delete)
    ImageView iv_delete;
    private SweetAlertDialog loadingDialog;

    @Override
    protected boolean isFullScreen() {
        return false;
    }

    @Override
    protected int getStatusBarColor() {
        return R.color.white;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_improve_information;
    }

    @Override
    protected void initData() {
        String nickname = getIntent().getStringExtra("nickname");
        // MineFragment passes null or "null" while no nickname is set, as its own label treats them.
        if (!TextUtils.isEmpty(nickname) && !nickname.equals("null")) {
            et_nickname.setText(nickname);
        }
    }

    /**
     * One handler for the three views; it dispatches on the clicked view's id.
     */
    @OnClick({R.id.iv_delete, R.id.rl_back, R.id.bt_next_step})
    void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_delete://清空昵称
                et_nickname.setText("");
                break;
            case R.id.rl_back://返回
                finish();
                break;
            case R.id.bt_next_step://保存昵称
                // A name of only spaces trims to "" and is rejected with the nickname_no_hint
                // toast instead of being sent.
                String nickname = et_nickname.getText().toString().trim();
                if (nickname.isEmpty()) {
                    ToastUtil.ShortToast(this, getString(R.string.nickname_no_hint));
                    return;
                }
                modifyNickname(nickname);
                break;
        }
    }

    private void modifyNickname(String nickname) {
        // A new dialog is created for each save; both callbacks close it first.
        loadingDialog = new SweetAlertDialog(this);
        loadingDialog.setTitleText(getString(R.string.loading));
        loadingDialog.show();
        Map<String, String> map = new HashMap<>();
        // As in MineFragment.updateInfo, the field not being changed is sent empty.
        map.put("avatar", "");
        map.put("nickname", nickname);
        OkHttpUtil.getInstance().doPostForm(this, ServiceConstant.userModify, map, true, new ICallback() {
            @Override
            public void onSuccess(String result) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        LogUtils.i("修改昵称:" + result);
                        loadingDialog.dismiss();
                        loadingDialog.cancel();
                        try {
                            JSONObject jsonObject = new JSONObject(result);
                            if (jsonObject.getInt("code") == 200) {
                                // The result carries the trimmed name that was actually sent, so
                                // the caller receives exactly the value the server accepted.
                                Intent intent = new Intent();
                                intent.putExtra("nickname", nickname);
                                setResult(OtherFinals.RESULT_NICKNAME_CHANGED, intent);
                                finish();
                            } else {
                                // Any other code keeps the page open with the server's msg, so the
                                // user can edit and retry.
                                ToastUtil.ShortToast(ImproveInformationActivity.this, jsonObject.getString("msg"));
                            }
                        } catch (JSONException e) {
                            // Parse failures are only logged; with the dialog closed and no result
                            // set, the page simply stays.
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
                        // errorMsg is not displayed; every failure shows the same network error
                        // string.
                        ToastUtil.ShortToast(ImproveInformationActivity.this, getString(R.string.network_erro));
                    }
                });
            }
        });
    }
}
