/*
 * Java-WebSocket client whose callbacks only write debug logs; JWebSocketClientService subclasses
 * it and calls these methods through super before broadcasting.
 */
package com.ai.tool.android.modules.utils;

import org.java_websocket.client.WebSocketClient;
import org.java_websocket.handshake.ServerHandshake;

import java.net.URI;

/**
 * WebSocket 客户端，只记日志；JWebSocketClientService 覆写各回调把消息广播出去。
 */
public class JWebSocketClient extends WebSocketClient {

    public JWebSocketClient(URI serverUri) {
        super(serverUri);
    }

    @Override
    public void onOpen(ServerHandshake handshakedata) {
        LogUtils.i("JWebSocketClient onOpen()");
    }

    @Override
    public void onMessage(String message) {
        // Logs only that a message came in, not its text.
        LogUtils.i("JWebSocketClient onMessage()");
    }

    @Override
    public void onClose(int code, String reason, boolean remote) {
        // The close code and reason are logged; the remote flag is not.
        LogUtils.i("JWebSocketClient onClose() " + code + " " + reason);
    }

    @Override
    public void onError(Exception ex) {
        LogUtils.i("JWebSocketClient onError() " + ex);
    }
}
