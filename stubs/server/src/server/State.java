// Stand-in for the app's backend (the real server can't be had): all its state, in memory, starting from the seed catalogues.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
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

/**
 * The server's memory. The seed holds only the catalogues the app browses; users, sessions, SMS codes,
 * uploads, score records, resumes, favourites, orders, comments, points and withdrawals are made by requests.
 * Tests reach it through StubServer.state() and the public methods below (all synchronized: requests are
 * answered while holding this object's lock).
 */
public final class State {
    /** An uploaded file, served back by GET at its URL. */
    public static final class Upload {
        public final String id;
        public final String name;
        public final String type;
        public final byte[] bytes;
        public final String userId;

        Upload(String id, String name, String type, byte[] bytes, String userId) {
            this.id = id;
            this.name = name;
            this.type = type;
            this.bytes = bytes;
            this.userId = userId;
        }
    }

    final JsonObject seed;
    final List<JsonObject> users = new ArrayList<>();
    final Map<String, String> tokens = new HashMap<>();
    final Map<String, String> sms = new HashMap<>();
    final Map<String, Upload> uploads = new LinkedHashMap<>();
    final List<JsonObject> achievements = new ArrayList<>();
    final List<JsonObject> xiaokao = new ArrayList<>();
    final Map<String, JsonObject> resumes = new HashMap<>();
    final List<JsonObject> favourites = new ArrayList<>();
    final List<JsonObject> orders = new ArrayList<>();
    final List<JsonObject> comments = new ArrayList<>();
    final List<JsonObject> points = new ArrayList<>();
    final List<JsonObject> withdrawals = new ArrayList<>();
    final List<JsonObject> feedback = new ArrayList<>();
    final List<JsonObject> scholarships = new ArrayList<>();
    final Map<String, Integer> vipCards = new HashMap<>();
    final Set<String> noticesRead = new HashSet<>();
    private final SecureRandom random = new SecureRandom();
    private int nextId = 1000;

    State(JsonObject seed) {
        this.seed = seed;
    }

    /** Reads the seed from a file, or, when the file is not there, from the class path. */
    static State load(String seedFile) throws IOException {
        Path path = Paths.get(seedFile);
        if (Files.isRegularFile(path)) {
            try (Reader in = Files.newBufferedReader(path, StandardCharsets.UTF_8)) {
                return new State(JsonParser.parseReader(in).getAsJsonObject());
            }
        }
        String name = path.getFileName().toString();
        for (String res : new String[]{seedFile, "stubs/server/" + name, "server/" + name, name}) {
            InputStream in = State.class.getClassLoader().getResourceAsStream(res.replace('\\', '/'));
            if (in == null) in = State.class.getResourceAsStream(name);
            if (in != null) {
                try (Reader r = new InputStreamReader(in, StandardCharsets.UTF_8)) {
                    return new State(JsonParser.parseReader(r).getAsJsonObject());
                }
            }
        }
        throw new IOException("seed data not found: " + seedFile);
    }

    // ---------------------------------------------------------------- helpers for the methods

    synchronized String newId() {
        return String.valueOf(++nextId);
    }

    String newToken() {
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < 16; i++) b.append(Integer.toHexString(random.nextInt(256) | 0x100).substring(1));
        return b.toString();
    }

    String newCode(int digits) {
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < digits; i++) b.append(random.nextInt(10));
        return b.toString();
    }

    JsonArray cat(String name) {
        return J.a(seed, name);
    }

    JsonObject catItem(String name, String id) {
        return J.byKey(cat(name), "id", id);
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    static String today(long plusDays) {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date(System.currentTimeMillis() + plusDays * 86400000L));
    }

    JsonObject userByToken(String token) {
        if (token == null || token.isEmpty()) return null;
        String id = tokens.get(token);
        return id == null ? null : userById(id);
    }

    JsonObject userById(String id) {
        for (JsonObject u : users) if (J.s(u, "id").equals(id)) return u;
        return null;
    }

    JsonObject userByCode(String shareCode) {
        for (JsonObject u : users) if (J.s(u, "share_code").equalsIgnoreCase(shareCode)) return u;
        return null;
    }

    /** A reference held in state (upload id, path relative to the server, or full URL) as a URL. */
    String url(String base, String ref) {
        if (ref == null || ref.isEmpty()) return "";
        if (ref.startsWith("http://") || ref.startsWith("https://")) return ref;
        Upload u = uploads.get(ref);
        if (u != null) return base + "uploads/" + u.id + "/" + u.name;
        if (ref.matches("\\d+")) return ""; // an upload id this server never issued
        return base + (ref.startsWith("/") ? ref.substring(1) : ref);
    }

    List<String> urls(String base, String ids) {
        List<String> l = new ArrayList<>();
        for (String id : J.ids(ids)) l.add(url(base, id));
        return l;
    }

    Upload addUpload(String name, String type, byte[] bytes, String userId) {
        String id = newId();
        String clean = name == null ? "" : name.replaceAll("[^A-Za-z0-9._-]", "_");
        if (clean.isEmpty() || clean.startsWith(".")) clean = "file" + clean;
        String ext = clean.contains(".") ? clean.substring(clean.lastIndexOf('.') + 1).toLowerCase() : "";
        if (type == null || type.isEmpty() || type.contains("*")) {
            type = ext.equals("png") ? "image/png" : ext.equals("gif") ? "image/gif" : ext.equals("webp") ? "image/webp"
                    : ext.equals("jpg") || ext.equals("jpeg") ? "image/jpeg" : "application/octet-stream";
        }
        Upload u = new Upload(id, clean, type, bytes, userId);
        uploads.put(id, u);
        return u;
    }

    /** Gives the points of every task the user has newly completed (each task pays once). */
    void checkTasks(JsonObject user) {
        if (user == null) return;
        for (JsonObject t : J.list(cat("tasks"))) {
            if (!taskDone(user, t)) continue;
            String key = "task:" + J.s(t, "id");
            boolean paid = false;
            for (JsonObject p : points) if (J.s(p, "user_id").equals(J.s(user, "id")) && J.s(p, "key").equals(key)) paid = true;
            if (!paid) addPoints(user, J.i(t, "score"), "完成任务：" + J.s(t, "task"), key);
        }
    }

    void addPoints(JsonObject user, int num, String message, String key) {
        int total = J.i(user, "integral") + num;
        user.addProperty("integral", String.valueOf(total));
        points.add(J.o("id", newId(), "user_id", J.s(user, "id"), "message", message, "num", String.valueOf(num),
                "time", now(), "surplus_num", String.valueOf(total), "key", key));
    }

    boolean taskDone(JsonObject user, JsonObject task) {
        String uid = J.s(user, "id");
        String schoolId = J.s(task, "school_id");
        if (J.num(schoolId, 0) != 0) {
            for (JsonObject s : scholarships) if (J.s(s, "user_id").equals(uid) && J.s(s, "school_id").equals(schoolId)) return true;
            return false;
        }
        switch (J.s(task, "kind")) {
            case "card_number":
                return resumes.containsKey(uid) && !J.s(resumes.get(uid), "card_number").isEmpty();
            case "resume":
                return resumes.containsKey(uid);
            case "achievement":
                for (JsonObject a : achievements) if (J.s(a, "user_id").equals(uid)) return true;
                return false;
            case "invite":
                for (JsonObject u : users) if (J.s(u, "shared_code").equalsIgnoreCase(J.s(user, "share_code"))) return true;
                return false;
            default:
                return false;
        }
    }

    // ---------------------------------------------------------------- test API

    /** Creates a user (what user.smslogin does after checking the SMS code). Null when the mobile is taken. */
    public synchronized JsonObject createUser(String mobile, String password, String inviteCode) {
        if (user(mobile) != null) return null;
        String id = newId();
        String code;
        do {
            code = Integer.toString(60466176 + random.nextInt(1000000000), 36).toUpperCase();
        } while (userByCode(code) != null);
        JsonObject u = J.o("id", id, "username", mobile, "mobile", mobile, "password", password, "role", "1",
                "nikename", "用户" + mobile.substring(Math.max(0, mobile.length() - 4)), "portrait", "", "realname", "",
                "share_code", code, "shared_code", inviteCode == null ? "" : inviteCode, "money", "0", "integral", "0",
                "dong_money", "0", "sex", "0", "vip_endtime", "", "status", "0", "apply_parents", 0, "is_type", 0,
                "ctime", (int) (System.currentTimeMillis() / 1000), "jpush_user", mobile, "school_name", "", "explain", "");
        users.add(u);
        JsonObject inviter = inviteCode == null || inviteCode.isEmpty() ? null : userByCode(inviteCode);
        if (inviter != null) checkTasks(inviter);
        return u;
    }

    /** The user with this phone number (the live record), or null. */
    public synchronized JsonObject user(String mobile) {
        for (JsonObject u : users) if (J.s(u, "mobile").equals(mobile)) return u;
        return null;
    }

    /** The last code user.sms sent to this phone for this type ("1" sign-up, "2" password reset), or null. */
    public synchronized int uploadCount() {
        return uploads.size();
    }

    public synchronized String smsCode(String mobile, String type) {
        return sms.get(mobile + "#" + type);
    }

    /** Signs a user in without the app (as user.login does) and returns the token. */
    public synchronized String login(String mobile) {
        JsonObject u = user(mobile);
        if (u == null) return null;
        String t = newToken();
        tokens.put(t, J.s(u, "id"));
        return t;
    }

    /** Sets a user's role: "1" student, "2" partner, "3"/"4" teacher (康比师). */
    public synchronized void setRole(String mobile, String role) {
        user(mobile).addProperty("role", role);
    }

    /** Marks a user VIP until the given date ("yyyy-MM-dd"); "" ends it. */
    public synchronized void setVip(String mobile, String endDate) {
        user(mobile).addProperty("vip_endtime", endDate);
    }

    /** Adds a VIP card that user.open_vip accepts once. */
    public synchronized void addVipCard(String code, int days) {
        vipCards.put(code, days);
    }

    public synchronized void setMoney(String mobile, String money) {
        user(mobile).addProperty("money", money);
    }

    /** The reviewer's decision on a partner application (user.apply): approved ("2") or rejected ("3"). */
    public synchronized void reviewPartner(String mobile, boolean approve, String reason) {
        JsonObject u = user(mobile);
        u.addProperty("status", approve ? "2" : "3");
        u.addProperty("is_go", approve ? 1 : 2);
        u.addProperty("is_go_reason", reason == null ? "" : reason);
    }

    /** The school's decision on a paid enlist order: apply_status 1 under review, 2 passed, 3 rejected. */
    public synchronized void reviewEnlist(String orderSn, int applyStatus, String adminContent) {
        JsonObject o = order(orderSn);
        o.addProperty("apply_status", applyStatus);
        o.addProperty("admin_content", adminContent == null ? "" : adminContent);
        if (applyStatus > 0 && J.i(o, "status") == 2) o.addProperty("status", 3);
    }

    /** The payment notice (what WeChat Pay would report to a real backend): the order becomes paid. */
    public synchronized void markPaid(String orderSn) {
        OrderMethods.paid(this, order(orderSn));
    }

    public synchronized JsonObject order(String orderSn) {
        for (JsonObject o : orders) if (J.s(o, "order_sn").equals(orderSn)) return o;
        return null;
    }

    /** The orders of one user, oldest first (live records). */
    public synchronized List<JsonObject> orders(String mobile) {
        List<JsonObject> l = new ArrayList<>();
        JsonObject u = user(mobile);
        for (JsonObject o : orders) if (u != null && J.s(o, "user_id").equals(J.s(u, "id"))) l.add(o);
        return l;
    }

    /**
     * A user's comment on a service (what order.AddServerOrderComment keeps for a finished order), with a
     * score of 1..5 and picture references (upload ids or server paths, comma-separated).
     */
    public synchronized void addComment(String mobile, String serverId, String comment, int score, String imgs) {
        JsonObject s = catItem("services", serverId);
        comments.add(J.o("id", newId(), "order_id", "", "teacher_id", J.s(s, "user_id"), "server_id", serverId,
                "user_id", J.s(user(mobile), "id"), "comment", comment, "attitud_score", String.valueOf(score),
                "technology_score", String.valueOf(score), "quality_score", String.valueOf(score), "imgs", imgs, "ctime", now()));
    }

    /** A seed catalogue (live), e.g. "schools", "videos", "version" is an object: use seed(). */
    public synchronized JsonArray catalogue(String name) {
        return cat(name);
    }

    public synchronized JsonObject seed() {
        return seed;
    }

    /** Sets the current app version announced by system.version. */
    public synchronized void setVersion(int id) {
        seed.getAsJsonObject("version").addProperty("id", id);
    }

    /** The score records of one user, oldest first (live records; xiaokao ids in "ids"). */
    public synchronized List<JsonObject> records(String mobile) {
        List<JsonObject> l = new ArrayList<>();
        JsonObject u = user(mobile);
        for (JsonObject a : achievements) if (u != null && J.s(a, "user_id").equals(J.s(u, "id"))) l.add(a);
        return l;
    }

    /** Stores an ordinary score record for a user, as user.addachievement does; returns its id. */
    public synchronized String addRecord(String mobile, String provinceId, int type, String lineType, String total, String line) {
        JsonObject a = J.o("id", newId(), "user_id", J.s(user(mobile), "id"), "ctime", now(), "provinceid", provinceId,
                "type", String.valueOf(type), "line_type", lineType, "total", total, "line", line, "new1", 0, "ids", "");
        achievements.add(a);
        return J.s(a, "id");
    }

    /** The school-exam (校考) scores of one user (live records). */
    public synchronized List<JsonObject> xiaokao(String mobile) {
        List<JsonObject> l = new ArrayList<>();
        JsonObject u = user(mobile);
        for (JsonObject x : xiaokao) if (u != null && J.s(x, "user_id").equals(J.s(u, "id"))) l.add(x);
        return l;
    }

    /** Fills in the ID-card number on a user's résumé (as resume.addresume does), which pays that task's points. */
    public synchronized void setCardNumber(String mobile, String cardNumber) {
        JsonObject u = user(mobile);
        JsonObject cv = resumes.computeIfAbsent(J.s(u, "id"), id -> J.o("id", newId(), "user_id", id, "sex", "1"));
        cv.addProperty("card_number", cardNumber);
        checkTasks(u);
    }

    /** Marks an item a user's favourite, as user.addcollection does: type "1" video, "2" school, "3" service. */
    public synchronized void addFavourite(String mobile, String type, String otherId) {
        favourites.add(J.o("user_id", J.s(user(mobile), "id"), "type", type, "other_id", otherId, "time", now()));
    }

    /** The feedback messages one user sent (user.bakmessage), oldest first. */
    public synchronized List<String> feedback(String mobile) {
        List<String> l = new ArrayList<>();
        JsonObject u = user(mobile);
        for (JsonObject f : feedback) if (u != null && J.s(f, "user_id").equals(J.s(u, "id"))) l.add(J.s(f, "message"));
        return l;
    }
}
