/*
 * Reads the channel name from the app's manifest meta-data, and falls back to an empty string when
 * it cannot be read.
 */
package com.ai.tool.android.modules.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

/**
 * 应用信息
 */
public class AppInfoUtil {

    /**
     * 渠道名：清单里 application 的 meta-data "THM_CHANNEL"，没有时为 ""
     */
    public static String getTHMChannelName(Context context) {
        try {
            // GET_META_DATA is required; without it metaData comes back null and no channel is
            // ever found.
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            if (info.metaData != null) {
                return info.metaData.getString("THM_CHANNEL", "");
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return "";
    }
}
