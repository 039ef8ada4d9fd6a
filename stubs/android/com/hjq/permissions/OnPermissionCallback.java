// Stands in for com.hjq.permissions.OnPermissionCallback (XXPermissions library, not served here).
package com.hjq.permissions;

import java.util.List;

/**
 * Outcome of a permission request.
 */
public interface OnPermissionCallback {

    /** permissions: those granted now; all: every requested permission is granted. */
    void onGranted(List<String> permissions, boolean all);

    /** permissions: those still denied; never: the system will show no prompt for them again. */
    default void onDenied(List<String> permissions, boolean never) {
    }
}
