// Stands in for com.hjq.permissions.XXPermissions (XXPermissions library, not served here).
package com.hjq.permissions;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.Settings;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Checks and requests permissions through the platform. Runtime permissions are asked in the
 * system dialog, all-files access (MANAGE_EXTERNAL_STORAGE, Android 11+) on its settings page.
 * The callback gets the state read back from the platform when each step ends: when its
 * activity result arrives, or when the activity resumes after the step paused it.
 */
public final class XXPermissions {

    private static final int REQUEST_CODE = 1024;
    private static int keyCounter;

    private final Activity activity;
    private final List<String> permissions = new ArrayList<>();

    private XXPermissions(Activity activity) {
        this.activity = activity;
    }

    public static XXPermissions with(Activity activity) {
        return new XXPermissions(activity);
    }

    public XXPermissions permission(String... permissions) {
        this.permissions.addAll(Arrays.asList(permissions));
        return this;
    }

    /**
     * Permissions are not checked against the manifest here, unlike the library, which in debug
     * builds throws when a requested permission is not declared in the manifest.
     */
    public void request(OnPermissionCallback callback) {
        new Request(activity, new ArrayList<>(permissions), callback).start();
    }

    public static boolean isGranted(Context context, String... permissions) {
        for (String permission : permissions) {
            if (!isGranted(context, permission)) {
                return false;
            }
        }
        return true;
    }

    /** Opens the settings page where the user can grant the given permissions by hand. */
    public static void startPermissionActivity(Activity activity, List<String> permissions) {
        Uri packageUri = Uri.parse("package:" + activity.getPackageName());
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, packageUri);
        if (permissions != null && permissions.size() == 1 && isAllFilesAccess(permissions.get(0))) {
            intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, packageUri);
        }
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            activity.startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, packageUri));
        }
    }

    private static boolean isAllFilesAccess(String permission) {
        return Permission.MANAGE_EXTERNAL_STORAGE.equals(permission)
                && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R;
    }

    private static boolean isGranted(Context context, String permission) {
        if (Permission.MANAGE_EXTERNAL_STORAGE.equals(permission)) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                // Same as isExternalStorageManager(): the first external storage directory.
                return Environment.isExternalStorageManager(Environment.getExternalStorageDirectory());
            }
            return isGranted(context, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    /** The runtime permissions still to ask in the dialog (storage ones stand for all-files access before Android 11). */
    private static List<String> runtimeToAsk(Context context, List<String> permissions) {
        List<String> ask = new ArrayList<>();
        for (String permission : permissions) {
            if (isAllFilesAccess(permission) || isGranted(context, permission)) {
                continue;
            }
            if (Permission.MANAGE_EXTERNAL_STORAGE.equals(permission)) {
                ask.add(Manifest.permission.READ_EXTERNAL_STORAGE);
                ask.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            } else {
                ask.add(permission);
            }
        }
        return ask;
    }

    /** One request: the dialog step, then the settings step, then the callback. */
    private static final class Request implements Application.ActivityLifecycleCallbacks {
        private final Activity activity;
        private final List<String> permissions;
        private final OnPermissionCallback callback;
        private boolean settingsStep;
        private boolean waiting;
        private boolean pausedSinceLaunch;
        private boolean finished;
        private ActivityResultLauncher<?> launcher;

        Request(Activity activity, List<String> permissions, OnPermissionCallback callback) {
            this.activity = activity;
            this.permissions = permissions;
            this.callback = callback;
        }

        void start() {
            if (isGranted(activity, permissions.toArray(new String[0]))) {
                callback.onGranted(new ArrayList<>(permissions), true);
                return;
            }
            activity.getApplication().registerActivityLifecycleCallbacks(this);
            List<String> ask = runtimeToAsk(activity, permissions);
            if (ask.isEmpty()) {
                askSettings();
                return;
            }
            String[] asked = ask.toArray(new String[0]);
            waiting = true;
            pausedSinceLaunch = false;
            if (activity instanceof ComponentActivity) {
                ActivityResultLauncher<String[]> l = ((ComponentActivity) activity).getActivityResultRegistry()
                        .register(nextKey(), new ActivityResultContracts.RequestMultiplePermissions(), result -> stepDone());
                launcher = l;
                l.launch(asked);
            } else {
                ActivityCompat.requestPermissions(activity, asked, REQUEST_CODE);
            }
        }

        private void askSettings() {
            settingsStep = true;
            boolean ask = false;
            for (String permission : permissions) {
                ask |= isAllFilesAccess(permission) && !isGranted(activity, permission);
            }
            if (!ask) {
                finish();
                return;
            }
            Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION,
                    Uri.parse("package:" + activity.getPackageName()));
            waiting = true;
            pausedSinceLaunch = false;
            try {
                if (activity instanceof ComponentActivity) {
                    ActivityResultLauncher<Intent> l = ((ComponentActivity) activity).getActivityResultRegistry()
                            .register(nextKey(), new ActivityResultContracts.StartActivityForResult(), result -> stepDone());
                    launcher = l;
                    l.launch(intent);
                } else {
                    activity.startActivity(intent);
                }
            } catch (ActivityNotFoundException e) {
                stepDone();
            }
        }

        private void stepDone() {
            if (!waiting) {
                return;
            }
            waiting = false;
            if (launcher != null) {
                launcher.unregister();
                launcher = null;
            }
            if (settingsStep) {
                finish();
            } else {
                askSettings();
            }
        }

        private void finish() {
            if (finished) {
                return;
            }
            finished = true;
            activity.getApplication().unregisterActivityLifecycleCallbacks(this);
            List<String> granted = new ArrayList<>();
            List<String> denied = new ArrayList<>();
            for (String permission : permissions) {
                (isGranted(activity, permission) ? granted : denied).add(permission);
            }
            if (!granted.isEmpty()) {
                callback.onGranted(granted, denied.isEmpty());
            }
            if (!denied.isEmpty()) {
                // Never again: a denied dialog permission for which the system shows no prompt
                // any more (no rationale after a refusal). The settings page can always be shown.
                boolean never = false;
                for (String permission : runtimeToAsk(activity, denied)) {
                    never = true;
                    if (ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
                        never = false;
                        break;
                    }
                }
                callback.onDenied(denied, never);
            }
        }

        private static String nextKey() {
            return "XXPermissions#" + (keyCounter++);
        }

        @Override
        public void onActivityPaused(@NonNull Activity a) {
            if (a == activity && waiting) {
                pausedSinceLaunch = true;
            }
        }

        @Override
        public void onActivityResumed(@NonNull Activity a) {
            if (a == activity && waiting && pausedSinceLaunch) {
                stepDone();
            }
        }

        @Override
        public void onActivityDestroyed(@NonNull Activity a) {
            if (a == activity) {
                waiting = false;
                finished = true;
                if (launcher != null) {
                    launcher.unregister();
                    launcher = null;
                }
                activity.getApplication().unregisterActivityLifecycleCallbacks(this);
            }
        }

        @Override
        public void onActivityCreated(@NonNull Activity a, @Nullable Bundle savedInstanceState) {
        }

        @Override
        public void onActivityStarted(@NonNull Activity a) {
        }

        @Override
        public void onActivityStopped(@NonNull Activity a) {
        }

        @Override
        public void onActivitySaveInstanceState(@NonNull Activity a, @NonNull Bundle outState) {
        }
    }
}
