/*
 * Shared HTTP wrapper: one OkHttpClient in a lazily created singleton serves GET, form, JSON and
 * multipart POST requests, and also file downloads. The request methods build a Request.Builder
 * and hand it to enqueue, which adds the bearer token when asked, runs the call asynchronously and
 * maps the outcome to one ICallback call. A malformed URL throws IllegalArgumentException while
 * the request is built; that is caught and reported through onFailed on the caller's own thread
 * rather than on OkHttp's.
 */
package com.ai.tool.android.modules.utils;

import android.content.Context;

import com.ai.tool.android.modules.constant.CommonConstant;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * 网络请求。withToken 为 true 时带上登录 token（SPUtil 键 "token"）：Authorization: Bearer token。
 * 回调都在 OkHttp 的线程上；网络失败或非 2xx 状态走 onFailed。
 */
public class OkHttpUtil {
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    private static OkHttpUtil mInstance;
    /**
     * One client serves all calls, so connections and threads are pooled across requests.
     */
    private final OkHttpClient client = new OkHttpClient();

    private OkHttpUtil() {
    }

    public static synchronized OkHttpUtil getInstance() {
        if (mInstance == null) {
            mInstance = new OkHttpUtil();
        }
        return mInstance;
    }

    /**
     * GET，参数拼在 URL 的 query 上
     */
    public void doGet(Context context, String url, Map<String, String> params, boolean withToken, ICallback callback) {
        try {
            // HttpUrl.get throws IllegalArgumentException for an address it cannot parse;
            // addQueryParameter encodes each key and value.
            HttpUrl.Builder urlBuilder = HttpUrl.get(url).newBuilder();
            if (params != null) {
                for (Map.Entry<String, String> entry : params.entrySet()) {
                    urlBuilder.addQueryParameter(entry.getKey(), entry.getValue());
                }
            }
            enqueue(context, new Request.Builder().url(urlBuilder.build()), withToken, callback);
        } catch (IllegalArgumentException e) {
            callback.onFailed(e.getMessage());
        }
    }

    /**
     * POST 表单（application/x-www-form-urlencoded）
     */
    public void doPostForm(Context context, String url, Map<String, String> params, boolean withToken, ICallback callback) {
        FormBody.Builder form = new FormBody.Builder();
        if (params != null) {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                // A null value is sent as an empty field.
                form.add(entry.getKey(), entry.getValue() == null ? "" : entry.getValue());
            }
        }
        post(context, url, form.build(), withToken, callback);
    }

    /**
     * POST JSON 字符串，null 时发送 "{}"
     */
    public void doPostString(Context context, String url, String json, boolean withToken, ICallback callback) {
        // The JSON media type carries charset utf-8, so the string is sent encoded as UTF-8.
        post(context, url, RequestBody.create(JSON, json == null ? "{}" : json), withToken, callback);
    }

    /**
     * POST multipart/form-data，文件放在名为 "file" 的部分
     */
    public void doPostUploadFile(Context context, String url, String filePath, boolean withToken, ICallback callback) {
        // A null path fails the isFile check below and is reported through onFailed before any
        // request is built.
        File file = new File(filePath == null ? "" : filePath);
        if (!file.isFile()) {
            callback.onFailed("file not found: " + filePath);
            return;
        }
        RequestBody body = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("file", file.getName(), RequestBody.create(MediaType.parse("application/octet-stream"), file))
                .build();
        post(context, url, body, withToken, callback);
    }

    /**
     * 下载文件到 savePath，按百分比报告进度；失败时删除未写完的文件
     */
    public void downloadFile(String url, String savePath, IDownloadCallback callback) {
        Request request;
        try {
            // Download requests never carry the token.
            request = new Request.Builder().url(url).build();
        } catch (IllegalArgumentException e) {
            callback.onFailed(e.getMessage());
            return;
        }
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                callback.onFailed(e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) {
                // The file is opened for writing only after the 2xx check, so an error status
                // writes nothing to savePath.
                File file = new File(savePath);
                try (ResponseBody body = response.body()) {
                    if (!response.isSuccessful()) {
                        callback.onFailed("HTTP " + response.code());
                        return;
                    }
                    // contentLength is -1 when the server sends no length; progress then stays at
                    // 0 until the final 100.
                    long total = body.contentLength();
                    long done = 0;
                    int lastProgress = -1;
                    byte[] buffer = new byte[8192];
                    try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
                        int len;
                        while ((len = in.read(buffer)) != -1) {
                            out.write(buffer, 0, len);
                            done += len;
                            // An integer percent, reported only when it changes: 20000 bytes read
                            // as 8192, 8192 and 3616 give 40, 81 and 100.
                            int progress = total > 0 ? (int) (done * 100 / total) : 0;
                            if (progress != lastProgress) {
                                lastProgress = progress;
                                callback.onProgress(progress);
                            }
                        }
                    }
                    // Ensures a final 100 when the length was unknown.
                    if (lastProgress != 100) {
                        callback.onProgress(100);
                    }
                    callback.onSuccess(savePath);
                } catch (IOException e) {
                    // Removes a partly written file so that a failed download does not leave a
                    // truncated file at savePath.
                    file.delete();
                    callback.onFailed(e.getMessage());
                }
            }
        });
    }

    private void post(Context context, String url, RequestBody body, boolean withToken, ICallback callback) {
        try {
            enqueue(context, new Request.Builder().url(url).post(body), withToken, callback);
        } catch (IllegalArgumentException e) {
            callback.onFailed(e.getMessage());
        }
    }

    private void enqueue(Context context, Request.Builder builder, boolean withToken, ICallback callback) {
        if (withToken) {
            // The token is read from preferences on every request, so a new login takes effect on
            // the next call.
            builder.header("Authorization", "Bearer " + SPUtil.getStringPreference(context, CommonConstant.TOKEN, ""));
        }
        client.newCall(builder.build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                callback.onFailed(e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) {
                // try-with-resources closes the body on every path, including error statuses whose
                // body is never read.
                try (ResponseBody body = response.body()) {
                    if (response.isSuccessful()) {
                        // string() reads the whole body into memory; an IOException while reading
                        // is reported through onFailed.
                        callback.onSuccess(body.string());
                    } else {
                        callback.onFailed("HTTP " + response.code());
                    }
                } catch (IOException e) {
                    callback.onFailed(e.getMessage());
                }
            }
        });
    }
}
