// Stands in for com.johnwa.spannabletext.SpannableText (SpannableText library, not served here).
package com.johnwa.spannabletext;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

/**
 * Shows a text in which each target (every place it occurs) is a coloured, clickable link; a
 * tap on it calls ITextListener.onClickText with that target's url.
 */
public class SpannableText {

    private final Context context;
    private final ITextListener listener;
    private String content = "";
    private String[] targets = new String[0];
    private String[] urls = new String[0];
    private int colorRes;
    private boolean underline;

    public SpannableText(Context context, ITextListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public void setParam(String content, String target, String url) {
        set(content, new String[]{target}, new String[]{url});
    }

    public void setParam(String content, String target1, String target2, String url1, String url2) {
        set(content, new String[]{target1, target2}, new String[]{url1, url2});
    }

    private void set(String content, String[] targets, String[] urls) {
        this.content = content == null ? "" : content;
        this.targets = targets;
        this.urls = urls;
    }

    /** colorRes: colour resource of the links; underline: whether they are underlined. */
    public void setTargetStyle(int colorRes, boolean underline) {
        this.colorRes = colorRes;
        this.underline = underline;
    }

    public void setTextView(TextView textView) {
        SpannableString text = new SpannableString(content);
        final int color = colorRes != 0 ? ContextCompat.getColor(context, colorRes) : textView.getCurrentTextColor();
        for (int i = 0; i < targets.length; i++) {
            final String target = targets[i];
            final String url = urls[i];
            if (target == null || target.isEmpty()) {
                continue;
            }
            for (int start = content.indexOf(target); start >= 0; start = content.indexOf(target, start + target.length())) {
                text.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View widget) {
                        if (listener != null) {
                            listener.onClickText(url);
                        }
                    }

                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                        ds.setColor(color);
                        ds.setUnderlineText(underline);
                    }
                }, start, start + target.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        textView.setText(text);
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        textView.setHighlightColor(Color.TRANSPARENT);
    }
}
