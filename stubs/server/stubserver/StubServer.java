// Stands in for the app's remote back end, which can't be had here: the HTTP API under /prod-api,
// the protocol pages and stored files (base_web), and the WebSocket under
// /prod-api/app/fairytale/websocket. Listens on 127.0.0.1 only; all data is kept in memory.
package stubserver;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.java_websocket.WebSocket;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.server.WebSocketServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * Runs a JDK HttpServer and a Java-WebSocket server, both bound to the loopback address. start
 * waits up to ten seconds for the socket server's onStart, or for onError with no connection, and
 * stops the HTTP server if the WebSocket port fails. Each /prod-api request becomes an Api.Req
 * holding the bearer token and the query, form, JSON or multipart fields; multipart keeps the part
 * named "file", or else the first file part. Api calls from HTTP requests, file lookups, code
 * lookups and handshake token checks all run while holding the api monitor, and any exception
 * becomes a 500 carrying its text. A socket is accepted only on the fairytale path with a token
 * that resolves to a user; that user id is attached to the connection so push can find it. A
 * generateStory message is handed to the two-thread jobs pool, and non-JSON frames are dropped.
 */
public class StubServer {

    static volatile StubServer last; // 最近启动的实例，供 lastCode 使用
    final Api api = new Api(this);
    final ScheduledExecutorService jobs = Executors.newScheduledThreadPool(2, r -> {
        Thread t = new Thread(r, "stub-server-job");
        t.setDaemon(true);
        return t;
    });
    private HttpServer http;
    private Socket ws;
    private int httpPort, wsPort;

    /** Usage: StubServer [httpPort [wsPort]]; else -Dstub.httpPort / -Dstub.wsPort, defaults 8080 / 8081. */
    public static void main(String[] args) throws Exception {
        int hp = args.length > 0 ? Integer.parseInt(args[0]) : Integer.getInteger("stub.httpPort", 8080);
        int wp = args.length > 1 ? Integer.parseInt(args[1]) : Integer.getInteger("stub.wsPort", 8081);
        StubServer s = start(hp, wp);
        System.out.println("base_url " + s.baseUrl());
        System.out.println("base_web " + s.baseWeb());
        System.out.println("base_wss " + s.baseWss());
    }

    /** Starts both servers (0 = a free port) and returns when they listen. */
    public static StubServer start(int httpPort, int wsPort) throws IOException {
        StubServer s = new StubServer();
        InetAddress lo = InetAddress.getLoopbackAddress();
        s.http = HttpServer.create(new InetSocketAddress(lo, httpPort), 0);
        s.http.createContext("/", s::handle);
        s.http.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stub-server-http");
            t.setDaemon(true);
            return t;
        }));
        s.http.start();
        s.httpPort = s.http.getAddress().getPort();
        if (wsPort == 0) {
            try (ServerSocket free = new ServerSocket(0, 1, lo)) {
                wsPort = free.getLocalPort();
            }
        }
        s.wsPort = wsPort;
        s.ws = s.new Socket(new InetSocketAddress(lo, wsPort));
        s.ws.setReuseAddr(true);
        s.ws.start();
        try {
            if (!s.ws.started.await(10, TimeUnit.SECONDS)) throw new IOException("WebSocket server did not start");
        } catch (InterruptedException e) {
            throw new IOException(e);
        }
        if (s.ws.failure != null) {
            s.http.stop(0);
            throw new IOException("WebSocket port " + wsPort, s.ws.failure);
        }
        last = s;
        return s;
    }

    public int httpPort() {
        return httpPort;
    }

    public int wsPort() {
        return wsPort;
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + httpPort + "/prod-api";
    }

    public String baseWeb() {
        return "http://127.0.0.1:" + httpPort;
    }

    public String baseWss() {
        return "ws://127.0.0.1:" + wsPort + "/prod-api";
    }

    public void stop() {
        http.stop(0);
        try {
            ws.stop(1000);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        jobs.shutdownNow();
        if (last == this) last = null;
    }

    /** The login code this instance issued for the phone (null if none), as the SMS would carry it. */
    public String code(String phone) {
        synchronized (api) {
            return api.codes.get(phone);
        }
    }

    /** The login code that the most recently started instance issued for the phone. */
    public static String lastCode(String phone) {
        StubServer s = last;
        return s == null ? null : s.code(phone);
    }

    // ---- HTTP ----

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            byte[] body = ex.getRequestBody().readAllBytes();
            if (path.startsWith("/prod-api/")) {
                Api.Req req = parse(ex, body);
                String json;
                synchronized (api) {
                    json = api.handle(path.substring("/prod-api".length()), req);
                }
                send(ex, 200, "application/json;charset=utf-8", json.getBytes(StandardCharsets.UTF_8));
            } else if (path.startsWith("/files/")) {
                Api.Blob f;
                synchronized (api) {
                    f = api.files.get(path.substring("/files/".length()));
                }
                if (f == null) send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
                else send(ex, 200, f.type, f.bytes);
            } else {
                String page = Api.page(path);
                if (page == null) send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
                else send(ex, 200, "text/html;charset=utf-8", page.getBytes(StandardCharsets.UTF_8));
            }
        } catch (Exception e) {
            e.printStackTrace();
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        boolean head = "HEAD".equals(ex.getRequestMethod());
        ex.sendResponseHeaders(status, head ? -1 : bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            if (!head) out.write(bytes);
        }
    }

    /** Reads the token and every parameter: query, form body, JSON body or multipart (file part "file"). */
    private static Api.Req parse(HttpExchange ex, byte[] body) {
        Api.Req r = new Api.Req();
        String auth = ex.getRequestHeaders().getFirst("Authorization");
        if (auth != null && auth.startsWith("Bearer ")) r.token = auth.substring(7).trim();
        form(ex.getRequestURI().getRawQuery(), r.p);
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        if (type.startsWith("application/x-www-form-urlencoded")) {
            form(new String(body, StandardCharsets.UTF_8), r.p);
        } else if (type.startsWith("application/json") && body.length > 0) {
            JsonObject o = JsonParser.parseString(new String(body, StandardCharsets.UTF_8)).getAsJsonObject();
            o.entrySet().forEach(e -> r.p.put(e.getKey(), e.getValue().isJsonPrimitive()
                    ? e.getValue().getAsString() : e.getValue().toString()));
        } else if (type.startsWith("multipart/form-data")) {
            multipart(body, type.substring(type.indexOf("boundary=") + 9).replace("\"", ""), r);
        }
        return r;
    }

    private static void form(String s, Map<String, String> into) {
        if (s == null || s.isEmpty()) return;
        for (String kv : s.split("&")) {
            int i = kv.indexOf('=');
            String k = i < 0 ? kv : kv.substring(0, i);
            String v = i < 0 ? "" : kv.substring(i + 1);
            into.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }

    private static void multipart(byte[] body, String boundary, Api.Req r) {
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int at = indexOf(body, delim, 0);
        while (at >= 0) {
            int start = at + delim.length + 2; // 跳过 \r\n
            int next = indexOf(body, delim, start);
            if (next < 0 || start >= body.length) break;
            int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (headEnd < 0 || headEnd > next) break;
            String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
            byte[] data = java.util.Arrays.copyOfRange(body, headEnd + 4, Math.max(headEnd + 4, next - 2));
            String name = attr(head, "name");
            String fileName = attr(head, "filename");
            if (fileName != null) {
                if ("file".equals(name) || r.file == null) {
                    r.file = data;
                    r.fileName = fileName;
                }
            } else if (name != null) {
                r.p.put(name, new String(data, StandardCharsets.UTF_8));
            }
            at = next;
        }
    }

    private static String attr(String head, String key) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("[; ]" + key + "=\"([^\"]*)\"").matcher(head);
        return m.find() ? m.group(1) : null;
    }

    private static int indexOf(byte[] a, byte[] b, int from) {
        outer:
        for (int i = Math.max(0, from); i <= a.length - b.length; i++) {
            for (int j = 0; j < b.length; j++) if (a[i + j] != b[j]) continue outer;
            return i;
        }
        return -1;
    }

    // ---- WebSocket ----

    /** Sends a message to every open socket of the user. */
    void push(long userId, String message) {
        for (WebSocket c : ws.getConnections()) {
            if (c.isOpen() && Long.valueOf(userId).equals(c.getAttachment())) c.send(message);
        }
    }

    private class Socket extends WebSocketServer {
        final java.util.concurrent.CountDownLatch started = new java.util.concurrent.CountDownLatch(1);
        volatile Exception failure;

        Socket(InetSocketAddress address) {
            super(address);
        }

        @Override
        public void onStart() {
            started.countDown();
        }

        @Override
        public void onOpen(WebSocket conn, ClientHandshake handshake) {
            String res = handshake.getResourceDescriptor();
            Map<String, String> q = new HashMap<>();
            int i = res.indexOf('?');
            if (i >= 0) form(res.substring(i + 1), q);
            Long user;
            synchronized (api) {
                user = api.userId(q.get("token"));
            }
            if (!res.startsWith("/prod-api/app/fairytale/websocket") || user == null) {
                conn.close(1008, "unauthorized");
                return;
            }
            conn.setAttachment(user);
        }

        @Override
        public void onMessage(WebSocket conn, String message) {
            Long user = conn.getAttachment();
            JsonObject o;
            try {
                o = JsonParser.parseString(message).getAsJsonObject();
            } catch (RuntimeException e) {
                return; // 不是 JSON（如心跳），忽略
            }
            if (user != null && o.has("method") && "generateStory".equals(o.get("method").getAsString())
                    && o.has("data") && o.get("data").isJsonObject()) {
                JsonObject data = o.getAsJsonObject("data");
                jobs.execute(() -> api.generateStory(conn, user, data));
            }
        }

        @Override
        public void onClose(WebSocket conn, int code, String reason, boolean remote) {
        }

        @Override
        public void onError(WebSocket conn, Exception ex) {
            if (conn == null) { // 服务端本身出错（如端口被占用）
                failure = ex;
                started.countDown();
            }
        }
    }
}
