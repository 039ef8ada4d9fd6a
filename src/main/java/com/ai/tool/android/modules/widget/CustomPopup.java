/*
 * Shows an XPopup center dialog with a title, an input field and cancel and confirm buttons; the
 * title and hint come from the constructor and are applied in onCreate.
 */
package com.ai.tool.android.modules.widget;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.ai.tool.android.modules.R;
import com.lxj.xpopup.core.CenterPopupView;

/**
 * 输入弹框：标题和输入提示由调用方给出。确定把输入的文字交给监听者（由其决定是否关闭），取消关闭弹框。
 */
public class CustomPopup extends CenterPopupView {

    public interface OnItemClickListener {
        void onRightClickListener(String editText);
    }

    private final String title;
    private final String hint;
    private OnItemClickListener mOnItemClickListener;

    public CustomPopup(Context context, String title, String hint) {
        super(context);
        this.title = title;
        this.hint = hint;
    }

    /**
     * The listener is read at click time, so it can be set before or after the popup is shown;
     * without one, confirm does nothing.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.custom_popup;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        ((TextView) findViewById(R.id.tv_title)).setText(title);
        EditText et_content = findViewById(R.id.et_content);
        et_content.setHint(hint);

        findViewById(R.id.tv_cancel).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        findViewById(R.id.tv_confirm).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    // The text is trimmed, so input of only spaces arrives as an empty string.
                    mOnItemClickListener.onRightClickListener(et_content.getText().toString().trim());
                }
            }
        });
    }
}
