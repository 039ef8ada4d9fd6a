/*
 * Info logging under one tag, switched off entirely unless OtherFinals.isDebug is true.
 */
package com.ai.tool.android.modules.utils;

import android.util.Log;

import com.ai.tool.android.modules.constant.OtherFinals;

/**
 * 日志工具：只在 OtherFinals.isDebug 时输出。
 */
public class LogUtils {
    private static final String TAG = "TongHuaMeng";

    public static void i(String msg) {
        if (OtherFinals.isDebug) {
            // String.valueOf turns a null message into "null".
            Log.i(TAG, String.valueOf(msg));
        }
    }
}
