// Stands in for the popup settings of the XPopup library (com.lxj.xpopup, not served here).
package com.lxj.xpopup.core;

/**
 * The settings an XPopup.Builder hands to the popup it shows.
 */
public class PopupInfo {
    /** Back key closes the popup. */
    public boolean dismissOnBackPressed = true;
    /** A touch on the dimmed area around the popup closes it. */
    public boolean dismissOnTouchOutside = true;
    /** After dismiss the popup leaves its window; a later show() builds a new one. */
    public boolean isDestroyOnDismiss = false;
    /** A button or row of a built-in popup closes it before calling its listener. */
    public boolean autoDismiss = true;
    /** Height limit in px; 0 for none. */
    public int maxHeight = 0;
}
