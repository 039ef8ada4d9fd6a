/*
 * Receives the outcome of OkHttpUtil.downloadFile: progress calls, then either a success or a
 * failure.
 */
package com.ai.tool.android.modules.utils;

/**
 * 文件下载回调，在下载线程上调用。
 */
public interface IDownloadCallback {
    /**
     * 下载进度 0-100
     */
    void onProgress(int progress);

    /**
     * 下载完成，参数为保存路径
     */
    void onSuccess(String filePath);

    void onFailed(String errorMsg);
}
