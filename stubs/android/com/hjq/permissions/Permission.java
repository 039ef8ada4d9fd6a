// Stands in for com.hjq.permissions.Permission (XXPermissions library, not served here).
package com.hjq.permissions;

/**
 * Names of the permissions the app asks for.
 */
public final class Permission {

    private Permission() {
    }

    public static final String RECORD_AUDIO = "android.permission.RECORD_AUDIO";

    /** All-files access (Android 11+); granted on the system settings page, not in a dialog. */
    public static final String MANAGE_EXTERNAL_STORAGE = "android.permission.MANAGE_EXTERNAL_STORAGE";
}
