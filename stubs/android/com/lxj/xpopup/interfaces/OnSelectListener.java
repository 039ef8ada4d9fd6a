// Stands in for com.lxj.xpopup.interfaces.OnSelectListener (XPopup library, not served here).
package com.lxj.xpopup.interfaces;

/**
 * Called with the position and text of the row tapped in a list popup.
 */
public interface OnSelectListener {
    void onSelect(int position, String text);
}
