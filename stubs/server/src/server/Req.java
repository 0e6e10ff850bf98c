// Stand-in for the app's backend (the real server can't be had): one api.html request (its fields, caller and base URL).
package server;

import com.google.gson.JsonObject;

import java.util.Map;

final class Req {
    final State st;
    final String method;
    final Map<String, String> p;
    /** The server's own base URL as the client reached it, e.g. "http://127.0.0.1:8080/". */
    final String base;
    /** The `upfile` part of a multipart request, or null. */
    final State.Upload file;
    private final JsonObject user;

    Req(State st, Map<String, String> p, String base, State.Upload file) {
        this.st = st;
        this.p = p;
        this.method = p.getOrDefault("method", "").trim();
        this.base = base;
        this.file = file;
        this.user = st.userByToken(p.get("token"));
    }

    String s(String k) {
        String v = p.get(k);
        return v == null || v.equals("null") ? "" : v.trim();
    }

    boolean has(String k) {
        return !s(k).isEmpty();
    }

    int i(String k, int def) {
        return J.num(s(k), def);
    }

    int page() {
        return Math.max(1, i("page", 1));
    }

    int limit(int def) {
        int l = i("limit", def);
        return l <= 0 ? def : l;
    }

    /** The signed-in user; a missing or unknown token ends the request with 14007. */
    JsonObject user() {
        if (user == null) throw new NeedLogin();
        return user;
    }

    /** The signed-in user, or null for anonymous browsing. */
    JsonObject userOrNull() {
        return user;
    }

    String uid() {
        return user == null ? "" : J.s(user, "id");
    }

    /** A stored image/file reference (upload id, relative path or full URL) as a URL on this server. */
    String url(String ref) {
        return st.url(base, ref);
    }
}
