// Stand-in for the app's backend (the real server can't be had): what a method answers (the envelope is built by Methods.call).
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;

/** What a method answers; the envelope is built by Methods.call. */
final class Reply {
    final boolean status;
    final String msg;
    final JsonElement data;
    Integer isPay;
    Integer resume;

    private Reply(boolean status, String msg, JsonElement data) {
        this.status = status;
        this.msg = msg;
        this.data = data;
    }

    static Reply ok(Object data) {
        return ok("操作成功", data);
    }

    static Reply ok(String msg, Object data) {
        return new Reply(true, msg, J.el(data));
    }

    static Reply fail(String msg) {
        return new Reply(false, msg, null);
    }

    /** A failure that still carries data (for callers that read data whatever the status). */
    static Reply fail(String msg, Object data) {
        return new Reply(false, msg, J.el(data));
    }

    Reply flags(Integer isPay, Integer resume) {
        this.isPay = isPay;
        this.resume = resume;
        return this;
    }

    static JsonArray none() {
        return new JsonArray();
    }
}
