package com.ai.tool.android.modules.utils;

/**
 * 网络请求回调。两个方法都在 OkHttp 的线程上调用，界面操作由调用方切回主线程。
 */
public interface ICallback {
    /**
     * HTTP 2xx：响应体原文
     */
    void onSuccess(String result);

    /**
     * 网络失败或非 2xx 状态
     */
    void onFailed(String errorMsg);
}
