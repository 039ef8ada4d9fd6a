/*
 * Builds external-storage paths: one root folder plus audio, font and PDF subfolders, each ending
 * in a slash so file names can be appended directly.
 */
package com.ai.tool.android.modules.constant;

import android.os.Environment;

/**
 * 缓存目录路径
 */
public interface EnvironmentConstant {

    String baseRoot = Environment.getExternalStorageDirectory() + "/msaithm";//主目录
    String baseAudio = baseRoot + "/audio/";//音频
    String baseFont = baseRoot + "/Font/";//字体
    String basePdf = baseRoot + "/Pdf/";//pdf

}
