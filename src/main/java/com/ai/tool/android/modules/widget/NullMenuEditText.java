/*
 * Edit text that never starts an action mode, so no selection menu (copy, paste and the like)
 * appears.
 */
package com.ai.tool.android.modules.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ActionMode;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * 不弹出文字选择菜单（复制、粘贴等）的输入框
 */
public class NullMenuEditText extends AppCompatEditText {

    public NullMenuEditText(Context context) {
        super(context);
    }

    public NullMenuEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NullMenuEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Returning null means no action mode was started; both overloads are overridden because the
     * floating toolbar goes through the typed one.
     */
    @Override
    public ActionMode startActionMode(ActionMode.Callback callback) {
        return null;
    }

    @Override
    public ActionMode startActionMode(ActionMode.Callback callback, int type) {
        return null;
    }
}
