package com.ai.tool.android.modules;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import org.robolectric.RuntimeEnvironment;

import com.ai.tool.android.modules.utils.SPUtil;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;

import stubserver.StubServer;

/**
 * Starts the back-end stand-in on free ports of this machine once, and points the app's
 * ServiceConstant setting at it before any app class reads it. When thm.base_url is given (the
 * README's run against a server started by hand), that server is used instead.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    protected static final StubServer server;

    static {
        if (System.getProperty("thm.base_url") == null) {
            try {
                server = StubServer.start(0, 0);
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
            System.setProperty("thm.base_url", server.baseUrl());
            System.setProperty("thm.base_web", server.baseWeb());
            System.setProperty("thm.base_wss", server.baseWss());
        } else {
            server = null;
        }
    }

    protected static Context context() {
        return RuntimeEnvironment.getApplication();
    }

    /** Runs the main looper until the condition holds (answers arrive on OkHttp's threads). */
    protected static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not met in time");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** Sends one request to the stand-in, as the app's server would receive it. */
    protected static JsonObject call(String method, String path, String token, String json) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + path).openConnection();
        c.setRequestMethod(method);
        if (token != null) {
            c.setRequestProperty("Authorization", "Bearer " + token);
        }
        if (json != null) {
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json");
            try (OutputStream out = c.getOutputStream()) {
                out.write(json.getBytes(StandardCharsets.UTF_8));
            }
        }
        try (InputStream in = c.getInputStream()) {
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }

    /** Logs a new user in on the stand-in and stores the token where the app keeps it. */
    protected static String loginUser(String phone) throws Exception {
        call("GET", "/app/user/code/1/" + phone, null, null);
        String body = "{\"phone\":\"" + phone + "\",\"code\":\"" + server.code(phone) + "\",\"type\":\"1\"}";
        String token = call("POST", "/app/user/login", null, body).getAsJsonObject("data").get("token").getAsString();
        SPUtil.setStringPreference(context(), "token", token);
        return token;
    }
}
