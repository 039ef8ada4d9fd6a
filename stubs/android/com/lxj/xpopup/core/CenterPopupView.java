// Stands in for com.lxj.xpopup.core.CenterPopupView (XPopup library, not served here).
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;

import androidx.annotation.NonNull;

/**
 * A popup in the middle of the screen, at most 85% of the screen wide. Subclasses give the
 * layout in getImplLayoutId() and find its views in onCreate() after super.onCreate().
 */
public class CenterPopupView extends BasePopupView {

    public CenterPopupView(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getPopupGravity() {
        return Gravity.CENTER;
    }

    @Override
    protected int getMaxWidth() {
        return (int) (getResources().getDisplayMetrics().widthPixels * 0.85f);
    }
}
