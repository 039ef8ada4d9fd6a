// Stands in for com.github.gzuliyujiang.wheelpicker.contract.OnOptionPickedListener (WheelPicker library, not served here).
package com.github.gzuliyujiang.wheelpicker.contract;

/**
 * Called when the OK button of an option picker is tapped, with the selected index and item.
 */
public interface OnOptionPickedListener {
    void onOptionPicked(int position, Object item);
}
