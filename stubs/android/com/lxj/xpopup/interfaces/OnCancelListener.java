// Stands in for com.lxj.xpopup.interfaces.OnCancelListener (XPopup library, not served here).
package com.lxj.xpopup.interfaces;

/**
 * Called when the user taps the Cancel button of a confirm popup.
 */
public interface OnCancelListener {
    void onCancel();
}
