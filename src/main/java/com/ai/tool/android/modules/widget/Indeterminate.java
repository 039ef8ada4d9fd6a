/*
 * Declares one operation for setting an animation speed scale.
 */
package com.ai.tool.android.modules.widget;

public interface Indeterminate {
    void setAnimationSpeed(float scale);
}
