/*
 * Feedback page: the send button trims the typed text, refuses it when empty, and otherwise calls
 * feedback. feedback shows a loading dialog, posts the text and handles the reply on the UI
 * thread. A reply with code 200 shows a success toast and closes the page. Any other code shows
 * the server's msg, and a network failure shows a generic error; both leave the page open for
 * another try.
 */
package com.ai.tool.android.modules.activity;

import android.view.View;
import android.view.ViewGroup;

import com.ai.tool.android.modules.R;
import com.ai.tool.android.modules.constant.ServiceConstant;
import com.ai.tool.android.modules.databinding.ActivityFeedBackBinding;
import com.ai.tool.android.modules.utils.ICallback;
import com.ai.tool.android.modules.utils.LogUtils;
import com.ai.tool.android.modules.utils.OkHttpUtil;
import com.ai.tool.android.modules.utils.ToastUtil;
import com.ai.tool.android.modules.widget.SweetAlertDialog;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 意见反馈: posts the typed text to ServiceConstant.feedback as the form field "content" and closes
 * on success.
 */
public class FeedBackActivity extends BaseActivity {

    private ActivityFeedBackBinding binding;
    /**
     * Created anew for each send; both callbacks dismiss it before doing anything else.
     */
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
        return R.layout.activity_feed_back;
    }

    @Override
    protected void initData() {
        // BaseActivity has already set activity_feed_back as the content view; bind to its root.
        binding = ActivityFeedBackBinding.bind(((ViewGroup) findViewById(android.R.id.content)).getChildAt(0));
        binding.rlBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.tvFeedBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trimming means input such as "   " counts as empty, and "  ok " is sent as "ok".
                String content = binding.etFeedbackContent.getText().toString().trim();
                if (content.isEmpty()) {
                    ToastUtil.ShortToast(FeedBackActivity.this, getString(R.string.feedback_hiht));
                    return;
                }
                feedback(content);
            }
        });
    }

    private void feedback(String content) {
        loadingDialog = new SweetAlertDialog(this);
        loadingDialog.setTitleText(getString(R.string.sending));
        loadingDialog.show();
        Map<String, String> map = new HashMap<>();
        map.put("content", content);
        // The callbacks switch to the UI thread with runOnUiThread before touching the dialog,
        // toasts or finish.
        OkHttpUtil.getInstance().doPostForm(this, ServiceConstant.feedback, map, true, new ICallback() {
            @Override
            public void onSuccess(String result) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        LogUtils.i("意见反馈:" + result);
                        loadingDialog.dismiss();
                        loadingDialog.cancel();
                        try {
                            JSONObject jsonObject = new JSONObject(result);
                            // Only code 200 counts as success; the reply must carry an integer
                            // code, or getInt throws and the catch below runs.
                            if (jsonObject.getInt("code") == 200) {
                                ToastUtil.ShortToast(FeedBackActivity.this, getString(R.string.feedback_success));
                                finish();
                            } else {
                                ToastUtil.ShortToast(FeedBackActivity.this, jsonObject.getString("msg"));
                            }
                        } catch (JSONException e) {
                            // A reply that is not JSON, or lacks code or msg, is only logged: the
                            // dialog is already closed and the page stays as it was.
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
                        // errorMsg is not shown; the user sees the same network error text for
                        // every failure.
                        ToastUtil.ShortToast(FeedBackActivity.this, getString(R.string.network_erro));
                    }
                });
            }
        });
    }
}
