/*
 * A centred consent popup built with XPopup. It shows a title, an agreement text with two
 * clickable spans, and cancel and confirm buttons. onCreate fills the views and wires the buttons
 * to the OnItemClickListener. Tapping a span calls onClickText, which opens
 * CurrencyWebViewActivity for the chosen document.
 */
package com.ai.tool.android.modules.widget;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.ai.tool.android.modules.R;
import com.ai.tool.android.modules.constant.ServiceConstant;
import com.ai.tool.android.modules.activity.CurrencyWebViewActivity;
import com.johnwa.spannabletext.ITextListener;
import com.johnwa.spannabletext.SpannableText;
import com.lxj.xpopup.core.CenterPopupView;

public class PrivacyCustomPopup extends CenterPopupView implements ITextListener {

    private Context context;

    private String title;
    private TextView tv_title;
    private String content_hint;

    public interface OnItemClickListener {
        void onLeftClickListener();

        void onRightClickListener();
    }

    /**
     * Button taps call this listener without a null check. Set it before the popup is shown and
     * clicked.
     */
    private OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    public PrivacyCustomPopup(Context context, String title, String content_hint) {
        super(context);
        this.context = context;
        this.title = title;
        this.content_hint = content_hint;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.privacy_custom_popup;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        tv_title = findViewById(R.id.tv_title);
        tv_title.setText(title);

        TextView tv_content = findViewById(R.id.tv_content);
        SpannableText spannableText = new SpannableText(context, this);
        // onClickText later compares its argument against these same two ServiceConstant values to
        // choose the page type.
        spannableText.setParam(getResources().getString(R.string.user_arg_content_hiht), "《用户协议》", "《隐私政策》", ServiceConstant.serviceProtocol, ServiceConstant.privacy);
        spannableText.setTargetStyle(R.color.cF8E532, false);
        spannableText.setTextView(tv_content);
        // content_hint is set as the TextView's hint, separate from the spannable text set just
        // above.
        tv_content.setHint(content_hint);

        findViewById(R.id.tv_cancel).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The cancel button is the left action and confirm is the right action. The popup
                // does not dismiss itself here, so that is left to the listener.
                mOnItemClickListener.onLeftClickListener();
            }
        });

        findViewById(R.id.tv_confirm).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnItemClickListener.onRightClickListener();
            }
        });
    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
    }

    @Override
    public void onClickText(String text) {
        Intent intent = new Intent(context, CurrencyWebViewActivity.class);
        intent.putExtra("url", text);
        // 协议类型
        if (text.equals(ServiceConstant.serviceProtocol)) {
            intent.putExtra("type", 2);
        } else if (text.equals(ServiceConstant.privacy)) {
            intent.putExtra("type", 3);
        }
        // The popup's construction context starts the activity.
        context.startActivity(intent);
    }
}
