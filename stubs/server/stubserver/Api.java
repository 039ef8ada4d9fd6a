// Stands in for the back end's logic: login codes and users, roles (babies), stories, likes and
// collections, uploaded and generated files, purchase rules. Data lives in memory only. Every
// user is non-VIP with FREE_QUOTA free stories, counted for real; no coupon code is valid.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.java_websocket.WebSocket;

import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

class Api {

    static final int FREE_QUOTA = 3; // 非会员免费故事数
    static final long CODE_MILLIS = 5 * 60 * 1000; // 验证码有效期
    static final long PUSH_DELAY_MS = 200; // 保存后推送插图/语音前的等待（生成耗时）

    static class Req {
        final Map<String, String> p = new HashMap<>();
        String token;
        byte[] file;
        String fileName;
    }

    static class Blob {
        final String type;
        final byte[] bytes;

        Blob(String type, byte[] bytes) {
            this.type = type;
            this.bytes = bytes;
        }
    }

    static class User {
        long id;
        String mobile, nickname = "", avatar = "", channel = "", marketChannel = "";
        int used; // 已创作故事数（删除不退回）
    }

    static class Baby {
        long id;
        transient long owner;
        int age, gender;
        String nickname;
    }

    static class Story {
        final Map<String, Object> f = new LinkedHashMap<>(); // StoryDetailBean 的字段
        final Set<Long> praisers = new HashSet<>(), collectors = new HashSet<>();
        int pictures; // 已生成插图次数（重绘时换一张）

        long id() {
            return (Long) f.get("id");
        }

        long author() {
            return (Long) f.get("author");
        }

        String s(String key) {
            Object v = f.get(key);
            return v == null ? "" : v.toString();
        }
    }

    final StubServer srv;
    final Gson gson = new Gson();
    final SecureRandom random = new SecureRandom();
    final Map<String, String> codes = new HashMap<>();
    final Map<String, Long> codeTimes = new HashMap<>();
    final Map<String, Long> tokens = new HashMap<>();
    final Map<Long, User> users = new LinkedHashMap<>();
    final Map<Long, Baby> babies = new LinkedHashMap<>();
    final Map<Long, Story> stories = new LinkedHashMap<>();
    final Map<String, Blob> files = new HashMap<>();
    final List<String> records = new ArrayList<>(); // 意见反馈、邮件请求（此处没有邮件服务）
    long seq;

    Api(StubServer srv) {
        this.srv = srv;
    }

    Long userId(String token) {
        return token == null ? null : tokens.get(token);
    }

    String handle(String path, Req r) {
        String[] s = path.substring(1).split("/"); // app, user|fairytale|common|couponCode|util, ...
        String rest = path.startsWith("/app/") ? path.substring(5) : path;
        if (rest.startsWith("user/code/") && s.length == 5) return sendCode(s[4]);
        if (rest.equals("user/login")) return login(r);
        User u = users.get(userId(r.token));
        if (u == null) return fail(401, "Please log in");
        switch (rest) {
            case "user/info": return info(u);
            case "user/modify":
                if (!r.p.getOrDefault("nickname", "").trim().isEmpty()) u.nickname = r.p.get("nickname").trim();
                if (!r.p.getOrDefault("avatar", "").trim().isEmpty()) u.avatar = r.p.get("avatar").trim();
                return ok(null);
            case "user/feedback":
                if (String.join("", r.p.values()).trim().isEmpty()) return fail(500, "Feedback is empty");
                records.add("feedback from " + u.id + ": " + r.p);
                return ok(null);
            case "user/cancelAccount": return cancelAccount(u);
            case "common/upload":
                if (r.file == null) return fail(500, "No file");
                return ok(store("upload", ext(r.fileName), r.file));
            case "util/transcriptions/stt": {
                String text = r.file == null ? null : Media.stt(r.file);
                if (text == null) return fail(500, "Not a WAV file");
                Map<String, Object> d = new HashMap<>();
                d.put("text", text);
                return ok(d);
            }
            case "fairytale/of/mine": return rows(u, stories.values().stream().filter(x -> x.author() == u.id), r);
            case "fairytale/list/collect": return rows(u, stories.values().stream().filter(x -> x.collectors.contains(u.id)), r);
            case "fairytale/list": return rows(u, stories.values().stream().filter(x -> !x.s("phraseOneAigcText").isEmpty()), r);
            case "fairytale/list/babies": {
                List<Baby> list = new ArrayList<>();
                for (Baby b : babies.values()) if (b.owner == u.id) list.add(b);
                return ok(list);
            }
            case "fairytale/add/babies": return addBaby(u, r);
            case "fairytale/saveOrEdit/phraseOne": return savePhrase(u, r, "one");
            case "fairytale/edit/phraseTwo": return savePhrase(u, r, "two");
            case "fairytale/edit/phraseThree": return savePhrase(u, r, "three");
        }
        if (s.length < 4) return fail(404, "Unknown path " + path);
        if (s[1].equals("couponCode")) return fail(500, "Invalid coupon code"); // 没有有效的兑换码
        if (!s[1].equals("fairytale")) return fail(404, "Unknown path " + path);
        if (s[2].equals("delete") && s[3].equals("babies")) {
            Baby b = babies.get(num(s.length > 4 ? s[4] : ""));
            if (b == null || b.owner != u.id) return fail(500, "No such role");
            babies.remove(b.id);
            return ok(null);
        }
        int at = s[2].equals("book") || s[2].equals("update") ? 4 : 3; // {id} 的位置
        String id = s.length > at ? s[at] : "";
        String part = s.length > at + 1 ? s[at + 1] : "";
        Story st = stories.get(num(id));
        if (st == null) return fail(500, "No such story");
        boolean mine = st.author() == u.id;
        switch (s[2]) {
            case "detail": return ok(json(st, u));
            case "statistics": {
                Set<Long> set = "praise".equals(part) ? st.praisers : "collect".equals(part) ? st.collectors : null;
                if (set == null) return fail(500, "Unknown kind");
                if ("1".equals(r.p.get("isCancel"))) set.remove(u.id);
                else set.add(u.id);
                return ok(null);
            }
            case "delete-fairytale":
                if (!mine) return fail(500, "Not your story");
                stories.remove(st.id());
                return ok(null);
            case "generate-picture":
                if (!mine || !phrase(part)) return fail(500, "Not your story");
                if (st.s(key(part, "AigcText")).isEmpty()) return fail(500, "This part has no text yet");
                pushMedia(u.id, st.id(), part);
                return ok(null);
            case "play":
                if (!phrase(part)) return fail(500, "Unknown part");
                if (st.s(key(part, "AigcText")).isEmpty()) return fail(500, "This part has no text yet");
                st.f.put("playCnt", (Long) st.f.get("playCnt") + 1);
                return ok(st.s(key(part, "AigcVoice")).isEmpty() ? voice(st, part) : st.s(key(part, "AigcVoice")));
            case "update":
                if (!mine || !"voice".equals(s[3])) return fail(500, "Not your story");
                return updateVoice(st, part, r);
            case "book":
                if ("download".equals(s[3])) return ok(store("book-" + st.id(), "pdf", Media.pdf(st.s("title"),
                        st.s("babyname"), texts(st))));
                if (!r.p.getOrDefault("email", "").contains("@")) return fail(500, "Invalid e-mail address");
                records.add("book " + st.id() + " to " + r.p.get("email"));
                System.out.println("[stub-mail] book " + st.id() + " requested for " + r.p.get("email"));
                return ok(null);
        }
        return fail(404, "Unknown path " + path);
    }

    // ---- 用户 ----

    private String sendCode(String phone) {
        if (!phone.matches("^1\\d{10}$")) return fail(500, "Invalid phone number");
        String code = String.format("%06d", random.nextInt(1000000));
        codes.put(phone, code);
        codeTimes.put(phone, System.currentTimeMillis());
        System.out.println("[stub-sms] login code for " + phone + ": " + code);
        return ok(null);
    }

    private String login(Req r) {
        String phone = r.p.getOrDefault("phone", "");
        String code = codes.get(phone);
        if (code == null || !code.equals(r.p.get("code"))
                || System.currentTimeMillis() - codeTimes.get(phone) > CODE_MILLIS) {
            return fail(500, "Wrong or expired code");
        }
        codes.remove(phone);
        User u = null;
        for (User x : users.values()) if (x.mobile.equals(phone)) u = x;
        if (u == null) {
            u = new User();
            u.id = ++seq;
            u.mobile = phone;
            u.channel = r.p.getOrDefault("registChannel", "");
            u.marketChannel = r.p.getOrDefault("registMarketChannel", "");
            users.put(u.id, u);
        }
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, u.id);
        Map<String, Object> d = new HashMap<>();
        d.put("token", token);
        return ok(d);
    }

    private String info(User u) {
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("userId", u.id);
        d.put("nickname", u.nickname);
        d.put("mobile", u.mobile);
        d.put("avatar", u.avatar);
        d.put("fairytaleVip", "0"); // 没有任何途径成为会员
        d.put("usedFairytaleCount", String.valueOf(u.used));
        d.put("freeFairytaleCount", String.valueOf(FREE_QUOTA));
        return ok(d);
    }

    private String cancelAccount(User u) {
        users.remove(u.id);
        tokens.values().removeIf(v -> v == u.id);
        babies.values().removeIf(b -> b.owner == u.id);
        stories.values().removeIf(x -> x.author() == u.id);
        for (Story x : stories.values()) {
            x.praisers.remove(u.id);
            x.collectors.remove(u.id);
        }
        return ok(null);
    }

    private String addBaby(User u, Req r) {
        Baby b = new Baby();
        b.nickname = r.p.getOrDefault("nickname", "").trim();
        try {
            b.age = Integer.parseInt(r.p.getOrDefault("age", "").trim());
            b.gender = Integer.parseInt(r.p.getOrDefault("gender", "").trim());
        } catch (NumberFormatException e) {
            return fail(500, "Age and gender must be numbers");
        }
        if (b.nickname.isEmpty() || (b.gender != 0 && b.gender != 1)) return fail(500, "Nickname and gender are required");
        b.id = ++seq;
        b.owner = u.id;
        babies.put(b.id, b);
        return ok(null);
    }

    // ---- 故事 ----

    private String savePhrase(User u, Req r, String phrase) {
        Story st = stories.get(num(r.p.get("id")));
        if (st == null && !phrase.equals("one")) return fail(500, "No such story");
        if (st != null && st.author() != u.id) return fail(500, "Not your story");
        if (st == null) {
            // 与 App 的判断一致：已用数不超过免费数时才可再创作
            if (u.used > FREE_QUOTA) return fail(500, "The free stories are used up; membership is needed");
            u.used++;
            st = new Story();
            long id = ++seq;
            Baby b = babies.get(num(r.p.get("baby")));
            String name = r.p.getOrDefault("badyName", "");
            st.f.put("id", id);
            st.f.put("author", u.id);
            st.f.put("baby", b == null ? 0L : b.id);
            st.f.put("babyname", !name.isEmpty() || b == null ? name : b.nickname);
            st.f.put("babygender", b == null ? 0L : (long) b.gender);
            for (String k : new String[]{"title", "lang", "aigcVoice", "updateBy"}) st.f.put(k, "");
            for (String p : new String[]{"one", "two", "three"}) {
                for (String k : new String[]{"Text", "Voice", "AigcText", "AigcVoice", "Image"}) st.f.put(key(p, k), "");
            }
            for (String k : new String[]{"tokens", "shareCnt", "playCnt"}) st.f.put(k, 0L);
            st.f.put("createTime", now());
            stories.put(id, st);
        }
        if (phrase.equals("one") && r.p.containsKey("title")) st.f.put("title", r.p.get("title"));
        if (r.p.containsKey("lang")) st.f.put("lang", r.p.get("lang"));
        for (String k : new String[]{"Text", "Voice", "AigcText"}) {
            if (r.p.containsKey(key(phrase, k))) st.f.put(key(phrase, k), r.p.get(key(phrase, k)));
        }
        st.f.put("tokens", (long) (st.s("phraseOneAigcText") + st.s("phraseTwoAigcText") + st.s("phraseThreeAigcText")).length());
        st.f.put("updateTime", now());
        st.f.put("updateBy", String.valueOf(u.id));
        if (!st.s(key(phrase, "AigcText")).isEmpty()) pushMedia(u.id, st.id(), phrase);
        Map<String, Object> d = new HashMap<>();
        d.put("id", st.id());
        return ok(d);
    }

    private String updateVoice(Story st, String phrase, Req r) {
        if (!phrase(phrase)) return fail(500, "Unknown part");
        if (r.file == null || r.file.length < 12 || !new String(r.file, 0, 4, java.nio.charset.StandardCharsets.ISO_8859_1).equals("RIFF")) {
            return fail(500, "Not a WAV file");
        }
        st.f.put(key(phrase, "Voice"), store("own-" + st.id() + "-" + phrase, "wav", r.file));
        st.f.put("updateTime", now());
        return ok(null);
    }

    /** After the part is saved (or a redraw is asked) the picture and voice are made and pushed. */
    private void pushMedia(long userId, long storyId, String phrase) {
        srv.jobs.schedule(() -> {
            List<String> out = new ArrayList<>();
            synchronized (this) {
                Story st = stories.get(storyId);
                if (st == null) return;
                out.add(media("receivePictureOfFairytale", storyId, phrase, picture(st, phrase)));
                out.add(media("receiveVoiceOfFairytale", storyId, phrase, voice(st, phrase)));
                if (phrase.equals("three")) {
                    String all = store("voice-" + storyId + "-all", "wav", Media.wav(String.join("", texts(st))));
                    st.f.put("aigcVoice", all);
                    out.add(media("receiveVoiceOfFairytale", storyId, "all", all));
                }
            }
            for (String m : out) srv.push(userId, m);
        }, PUSH_DELAY_MS, TimeUnit.MILLISECONDS);
    }

    private String picture(Story st, String phrase) {
        String url = store("picture-" + st.id() + "-" + phrase, "png",
                Media.png(st.s(key(phrase, "AigcText")) + "#" + st.pictures++));
        st.f.put(key(phrase, "Image"), url);
        return url;
    }

    private String voice(Story st, String phrase) {
        String url = store("voice-" + st.id() + "-" + phrase, "wav", Media.wav(st.s(key(phrase, "AigcText"))));
        st.f.put(key(phrase, "AigcVoice"), url);
        return url;
    }

    private String media(String method, long id, String phrase, String url) {
        JsonObject d = new JsonObject();
        d.addProperty("id", id);
        d.addProperty("phrase", phrase);
        d.addProperty("url", url);
        JsonObject o = new JsonObject();
        o.addProperty("method", method);
        o.add("data", d);
        return o.toString();
    }

    /** The AI writer's stand-in: streams one part as receiveGeneratedStory messages. */
    void generateStory(WebSocket conn, long userId, JsonObject d) {
        String phrase = str(d, "phrase");
        if (!phrase(phrase)) return;
        String content = str(d, "content");
        boolean boy = "boy".equals(str(d, "gender"));
        boolean en = "en".equals(str(d, "lang"));
        int age = (int) num(str(d, "age"));
        String name = "", earlier = "";
        synchronized (this) {
            Story st = stories.get(num(str(d, "id")));
            if (st != null && st.author() == userId) {
                name = st.s("babyname");
                earlier = st.s("phraseOneText");
            }
        }
        List<String> texts = new ArrayList<>();
        if (phrase.equals("one")) {
            texts.add("*");
            texts.add(StoryWriter.title(content, boy, age, en));
        }
        texts.add("#");
        texts.addAll(StoryWriter.chunks(StoryWriter.body(content, phrase, boy, age, en, name, earlier), en));
        try {
            for (String t : texts) conn.send(story(phrase, t, false));
            conn.send(story(phrase, "", true));
        } catch (RuntimeException e) {
            // 连接已断开
        }
    }

    private static String story(String phrase, String text, boolean end) {
        JsonObject d = new JsonObject();
        d.addProperty("phrase", phrase);
        d.addProperty("text", text);
        d.addProperty("end", end);
        JsonObject o = new JsonObject();
        o.addProperty("method", "receiveGeneratedStory");
        o.add("data", d);
        return o.toString();
    }

    private JsonObject json(Story st, User u) {
        JsonObject o = gson.toJsonTree(st.f).getAsJsonObject();
        o.addProperty("praiseCnt", st.praisers.size());
        o.addProperty("collectCnt", st.collectors.size());
        o.addProperty("hasPraised", st.praisers.contains(u.id));
        o.addProperty("hasCollected", st.collectors.contains(u.id));
        return o;
    }

    /** Lists newest first, paged by pageNum / pageSize when given. */
    private String rows(User u, java.util.stream.Stream<Story> list, Req r) {
        List<Story> all = new ArrayList<>(list.collect(java.util.stream.Collectors.toList()));
        java.util.Collections.reverse(all);
        int size = (int) num(r.p.get("pageSize"));
        int page = Math.max(1, (int) num(r.p.get("pageNum")));
        int from = size > 0 ? Math.min(all.size(), (page - 1) * size) : 0;
        int to = size > 0 ? Math.min(all.size(), from + size) : all.size();
        JsonArray rows = new JsonArray();
        for (int i = from; i < to; i++) {
            JsonObject o = json(all.get(i), u);
            o.addProperty("rowNumber", i + 1);
            rows.add(o);
        }
        JsonObject o = new JsonObject();
        o.addProperty("code", 200);
        o.addProperty("msg", "ok");
        o.add("rows", rows);
        o.addProperty("total", all.size());
        return o.toString();
    }

    private List<String> texts(Story st) {
        List<String> l = new ArrayList<>();
        for (String p : new String[]{"one", "two", "three"}) {
            if (!st.s(key(p, "AigcText")).isEmpty()) l.add(st.s(key(p, "AigcText")));
        }
        return l;
    }

    // ---- 文件与页面 ----

    /** Keeps the bytes under a new name and returns the address they are served at. */
    String store(String prefix, String ext, byte[] bytes) {
        String name = prefix + "-" + Long.toString(random.nextLong() & Long.MAX_VALUE, 36) + "." + ext;
        String type = ext.equals("png") ? "image/png" : ext.equals("wav") ? "audio/wav" : ext.equals("pdf")
                ? "application/pdf" : ext.matches("jpe?g") ? "image/jpeg" : "application/octet-stream";
        files.put(name, new Blob(type, bytes));
        return srv.baseWeb() + "/files/" + name;
    }

    static String page(String path) {
        String title, text;
        switch (path) {
            case "/serviceProtocol.html":
                title = "用户服务协议";
                text = "使用本应用创作童话故事前，请阅读本协议。你用手机号登录；你为孩子建立的角色和创作的故事"
                        + "保存在服务端，可以在故事广场被其他用户阅读、点赞和收藏。你可以随时删除自己的故事或注销账号。";
                break;
            case "/privateProtocol.html":
                title = "隐私政策";
                text = "我们只收集提供服务所需的信息：手机号（登录）、昵称与头像、孩子角色的昵称、年龄和性别、"
                        + "你写下或录下的故事内容。录音只用于转写文字和为故事配音。注销账号时这些信息随之删除。";
                break;
            case "/protocol.html":
                title = "会员服务协议";
                text = "非会员可免费创作 " + FREE_QUOTA + " 篇故事，之后需开通会员。会员权益以购买页面所示为准；"
                        + "兑换码须由官方发放，无效的兑换码不能兑换。";
                break;
            default:
                return null;
        }
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h1>"
                + title + "</h1><p>" + text + "</p></body></html>";
    }

    // ---- 工具 ----

    static boolean phrase(String p) {
        return "one".equals(p) || "two".equals(p) || "three".equals(p);
    }

    static String key(String phrase, String suffix) {
        return "phrase" + Character.toUpperCase(phrase.charAt(0)) + phrase.substring(1) + suffix;
    }

    static long num(String s) {
        try {
            return s == null ? 0 : (long) Double.parseDouble(s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static String str(JsonObject o, String k) {
        JsonElement e = o.get(k);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static String ext(String fileName) {
        int i = fileName == null ? -1 : fileName.lastIndexOf('.');
        return i < 0 ? "bin" : fileName.substring(i + 1).toLowerCase().replaceAll("[^a-z0-9]", "");
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    String ok(Object data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", 200);
        o.addProperty("msg", "ok");
        if (data != null) o.add("data", gson.toJsonTree(data));
        return o.toString();
    }

    static String fail(int code, String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("msg", msg);
        return o.toString();
    }
}
