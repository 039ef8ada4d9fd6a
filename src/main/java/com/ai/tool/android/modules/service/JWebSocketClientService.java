/*
 * Keeps one WebSocket connection per service instance: onCreate reads the saved login token, fills
 * it into the ServiceConstant.send address and connects. The anonymous client subclass then turns
 * each connection event into a broadcast that only this app receives, with received text in the
 * extra "message". Callers bind, reach the service through the binder's getService, and may close
 * the socket early with closeConnect; onDestroy closes it in any case.
 */
package com.ai.tool.android.modules.service;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

import com.ai.tool.android.modules.constant.CommonConstant;
import com.ai.tool.android.modules.constant.OtherFinals;
import com.ai.tool.android.modules.constant.ServiceConstant;
import com.ai.tool.android.modules.utils.JWebSocketClient;
import com.ai.tool.android.modules.utils.LogUtils;
import com.ai.tool.android.modules.utils.SPUtil;

import org.java_websocket.handshake.ServerHandshake;

import java.io.UnsupportedEncodingException;
import java.net.URI;
import java.net.URLEncoder;

/**
 * 故事生成的 WebSocket 服务（绑定式）。创建时用登录 token 连接 ServiceConstant.send；
 * 连上、收到文字消息、断开或出错时分别发出 OtherFinals 里的广播（只发给本应用）。
 */
public class JWebSocketClientService extends Service {
    /**
     * Public so that bound callers can send on it; it is assigned only in initSocketClient, which
     * runs once per onCreate.
     */
    public JWebSocketClient client;
    private final JWebSocketClientBinder binder = new JWebSocketClientBinder();

    /**
     * Returned from onBind; the binding side casts the IBinder to this class and calls getService
     * to use this same service instance.
     */
    public class JWebSocketClientBinder extends Binder {
        public JWebSocketClientService getService() {
            return JWebSocketClientService.this;
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        initSocketClient();
    }

    /**
     * The token is URL-encoded before it replaces the "{token}" placeholder, so characters such as
     * "+", "/" or "=" stay literal in the address.
     */
    private void initSocketClient() {
        String token = SPUtil.getStringPreference(this, CommonConstant.TOKEN, "");
        try {
            token = URLEncoder.encode(token, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        URI uri = URI.create(ServiceConstant.send.replace("{token}", token));
        // Each override calls super first so that JWebSocketClient's logging still happens, then
        // broadcasts; these callbacks run on the WebSocket library's own thread, not the main
        // thread.
        client = new JWebSocketClient(uri) {
            @Override
            public void onOpen(ServerHandshake handshakedata) {
                super.onOpen(handshakedata);
                sendAction(new Intent(OtherFinals.WEB_SOCKET_SUCCESS_ACTION));
            }

            @Override
            public void onMessage(String message) {
                super.onMessage(message);
                Intent intent = new Intent(OtherFinals.HAVE_MESSAGE_ACTION);
                intent.putExtra("message", message);
                sendAction(intent);
            }

            @Override
            public void onClose(int code, String reason, boolean remote) {
                super.onClose(code, reason, remote);
                // Close and error both send WEB_SOCKET_FAIL_ACTION, so receivers cannot tell them
                // apart.
                sendAction(new Intent(OtherFinals.WEB_SOCKET_FAIL_ACTION));
            }

            @Override
            public void onError(Exception ex) {
                super.onError(ex);
                sendAction(new Intent(OtherFinals.WEB_SOCKET_FAIL_ACTION));
            }
        };
        LogUtils.i("WebSocket 连接：" + ServiceConstant.send);
        // connect() returns at once; whether the handshake worked is known only from the success
        // or fail broadcast.
        client.connect();
    }

    private void sendAction(Intent intent) {
        // Setting the package limits delivery to receivers in this app.
        intent.setPackage(getPackageName());
        sendBroadcast(intent);
    }

    /**
     * 断开连接
     */
    public void closeConnect() {
        if (client != null) {
            // Closing runs the close handshake, after which onClose sends the fail broadcast.
            client.close();
        }
    }

    @Override
    public void onDestroy() {
        closeConnect();
        super.onDestroy();
    }
}
