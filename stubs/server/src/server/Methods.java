// Stand-in for the app's backend (the real server can't be had): the table of `method` values and the reply envelope.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.Map;
import java.util.TreeMap;

/** Every `method` value the server answers, registered by the domain classes. */
final class Methods {
    interface Handler {
        Reply handle(Req r);
    }

    /** list = the app reads the reply as CommonListData, so `data` is always a JSON array. */
    static final class Entry {
        final boolean list;
        final Handler handler;

        Entry(boolean list, Handler handler) {
            this.list = list;
            this.handler = handler;
        }
    }

    final Map<String, Entry> table = new TreeMap<>();

    void obj(String method, Handler h) {
        table.put(method, new Entry(false, h));
    }

    void list(String method, Handler h) {
        table.put(method, new Entry(true, h));
    }

    static Methods all() {
        Methods t = new Methods();
        UserMethods.register(t);
        RecordMethods.register(t);
        SchoolMethods.register(t);
        TeacherMethods.register(t);
        ResumeMethods.register(t);
        OrderMethods.register(t);
        SystemMethods.register(t);
        WalletMethods.register(t);
        FavouriteMethods.register(t);
        VideoMethods.register(t);
        return t;
    }

    /** Runs one request and returns the app's envelope {status, msg, data[, is_pay, resume]}. */
    JsonObject call(Req r) {
        Entry e = table.get(r.method);
        if (e == null) return envelope(false, r.method.isEmpty() ? "缺少method参数" : "未知接口: " + r.method, new JsonPrimitive(0));
        Reply rep;
        try {
            rep = e.handler.handle(r);
        } catch (NeedLogin nl) {
            return envelope(false, "请先登录", new JsonPrimitive(14007));
        }
        JsonElement data = rep.data;
        if (e.list && (data == null || !data.isJsonArray())) data = new JsonArray();
        if (data == null) data = new JsonPrimitive(0);
        JsonObject env = envelope(rep.status, rep.msg, data);
        if (rep.isPay != null) env.addProperty("is_pay", rep.isPay);
        if (rep.resume != null) env.addProperty("resume", rep.resume);
        return env;
    }

    static JsonObject envelope(boolean status, String msg, JsonElement data) {
        JsonObject o = new JsonObject();
        o.addProperty("status", status);
        o.addProperty("msg", msg == null ? "" : msg);
        o.add("data", data);
        return o;
    }
}
