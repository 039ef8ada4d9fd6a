// Stands in for com.lxj.xpopup.interfaces.OnConfirmListener (XPopup library, not served here).
package com.lxj.xpopup.interfaces;

/**
 * Called when the user taps the Confirm button of a confirm popup.
 */
public interface OnConfirmListener {
    void onConfirm();
}
