package com.ai.tool.android.modules;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.View;
import org.robolectric.RuntimeEnvironment;

import com.ai.tool.android.modules.utils.SPUtil;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.RobolectricTestRunner;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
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
        // Each Robolectric sandbox loads its own app classes, so a second sandbox starts its own.
        if (System.getProperty("thm.base_url") == null || Boolean.getBoolean("thm.stub.inprocess")) {
            try {
                server = StubServer.start(0, 0);
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
            System.setProperty("thm.base_url", server.baseUrl());
            System.setProperty("thm.base_web", server.baseWeb());
            System.setProperty("thm.base_wss", server.baseWss());
            System.setProperty("thm.stub.inprocess", "true");
            // This sandbox's app reads the address now, before another sandbox's server replaces it.
            com.ai.tool.android.modules.constant.ServiceConstant.base_url.length();
        } else {
            server = null;
        }
    }

    protected static Context context() {
        return RuntimeEnvironment.getApplication();
    }

    /**
     * Runs what the test's last taps posted before Robolectric clears the main looper: ButterKnife
     * re-enables clicks (for every later test too) through such a post.
     */
    @After
    public void runPosted() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Clicks a view and lets the main looper (and a layout pass) run. */
    protected static void click(View v) {
        v.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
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

    /** Text of the latest toast (ToastUtil draws it in its own view, textItem). */
    protected static String toast() {
        android.widget.Toast t = org.robolectric.shadows.ShadowToast.getLatestToast();
        return t == null ? null : ((android.widget.TextView) t.getView().findViewById(R.id.textItem)).getText().toString();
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

    /** Saves a story on the stand-in as the writing screen does, one AI text per part; returns its id. */
    protected static long newStory(String token, String title, String... parts) throws Exception {
        String[] paths = {"saveOrEdit/phraseOne", "edit/phraseTwo", "edit/phraseThree"};
        String[] keys = {"One", "Two", "Three"};
        long id = 0;
        for (int i = 0; i < parts.length; i++) {
            JsonObject body = new JsonObject();
            body.addProperty("id", id);
            body.addProperty("title", title);
            body.addProperty("phrase" + keys[i] + "AigcText", parts[i]);
            id = call("POST", "/app/fairytale/" + paths[i], token, body.toString()).getAsJsonObject("data").get("id").getAsLong();
        }
        return id;
    }

    /** The story as the stand-in holds it for this user. */
    protected static JsonObject detail(String token, long id) {
        try {
            return call("POST", "/app/fairytale/detail/" + id, token, null).getAsJsonObject("data");
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** A private field's value (the stand-in keeps its state in memory). */
    protected static Object field(Object o, String name) throws Exception {
        java.lang.reflect.Field f = o.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return f.get(o);
    }

    /**
     * Runs the step while the stand-in holds back its answers (its handlers lock its state), then
     * lets them come, and only after half a second runs, for another half, what they post: answers
     * that the main thread takes up after what the step left for it (a screen gone, a tab switched).
     * An exception that a thread of the app's then leaves uncaught (a crash) fails the test.
     */
    protected static void answersAfter(Runnable step) throws Exception {
        java.util.List<Throwable> crashes = new java.util.concurrent.CopyOnWriteArrayList<>();
        Thread.UncaughtExceptionHandler was = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((t, e) -> crashes.add(e));
        try {
            synchronized (field(server, "api")) {
                step.run();
            }
            Thread.sleep(500);
            long end = System.currentTimeMillis() + 500;
            while (System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(20);
            }
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(was);
        }
        if (!crashes.isEmpty()) {
            throw new AssertionError("the app crashed", crashes.get(0));
        }
    }

    /**
     * The device loading a voice slowly: the app's worker thread waits in it until finish(); what
     * that thread then throws uncaught (a crash of the app) is kept.
     */
    protected static class SlowLoad implements org.robolectric.shadows.ShadowMediaPlayer.MediaInfoProvider {
        private final java.util.concurrent.CountDownLatch go = new java.util.concurrent.CountDownLatch(1);
        private volatile Thread worker;
        private volatile Throwable crash;

        @Override
        public org.robolectric.shadows.ShadowMediaPlayer.MediaInfo get(org.robolectric.shadows.util.DataSource source) {
            worker = Thread.currentThread();
            worker.setUncaughtExceptionHandler((t, e) -> crash = e);
            try {
                go.await();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            return new org.robolectric.shadows.ShadowMediaPlayer.MediaInfo(1000, 0);
        }

        /** Waits for the worker to come in. */
        protected void loading() {
            waitUntil(() -> worker != null);
        }

        /** Lets the load end and returns what the worker threw uncaught, or null. */
        protected Throwable finish() throws InterruptedException {
            go.countDown();
            worker.join(5000);
            shadowOf(Looper.getMainLooper()).idle();
            return crash;
        }
    }

    /** Lets the app record (RECORD_AUDIO and all-files access granted). */
    protected static void microphone() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.RECORD_AUDIO",
                "android.permission.MANAGE_EXTERNAL_STORAGE");
    }

    /** The microphone (a loud square wave in real time); ShadowAudioRecord's minimum buffer is no whole stereo frame. */
    @Implements(android.media.AudioRecord.class)
    public static class Microphone {
        @Implementation
        protected static int native_get_min_buff_size(int rate, int channels, int format) {
            return rate / 4 * channels * 2;
        }

        @Implementation
        protected int native_start(int event, int session) {
            return android.media.AudioRecord.SUCCESS;
        }

        @Implementation
        protected int native_read_in_byte_array(byte[] b, int off, int size, boolean blocking) {
            for (int i = 0; i < size; i++) {
                b[off + i] = (byte) (i % 2 == 0 ? 0 : (i / 200) % 2 == 0 ? 0x20 : 0xE0);
            }
            try {
                Thread.sleep(size * 1000L / 176400);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            return size;
        }
    }

    /** The recording the app started at or after the given time (it names each by its start), once it holds sound. */
    protected static java.io.File recording(long since) {
        java.io.File[] f = new java.io.File(com.ai.tool.android.modules.constant.EnvironmentConstant.baseAudio)
                .listFiles((d, n) -> n.endsWith(".pcm") && Long.parseLong(n.replace(".pcm", "")) >= since);
        return f != null && f.length == 1 && f[0].length() > 0 ? f[0] : null;
    }
}
