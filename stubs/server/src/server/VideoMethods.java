// Stand-in for the app's backend (the real server can't be had): video lessons (categories, list, details).
package server;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

final class VideoMethods {
    private VideoMethods() {
    }

    static void register(Methods t) {
        t.list("school.classroom", r -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject c : J.list(r.st.cat("video_classes"))) l.add(J.o("id", J.s(c, "id"), "class_name", J.s(c, "class_name")));
            return Reply.ok(J.page(l, r.page(), r.limit(100)));
        });
        t.obj("teacher.videolist", VideoMethods::list);
        t.obj("teacher.videoInfo", VideoMethods::info);
    }

    static String sales(State st, JsonObject v) {
        return String.valueOf(J.i(v, "sales") + OrderMethods.videoSales(st, J.s(v, "id")));
    }

    /** A video as the app's LeasonData (list rows and favourites). */
    static JsonObject lesson(Req r, JsonObject v) {
        JsonObject t = r.st.catItem("teachers", J.s(v, "teacher_id"));
        return J.o("id", J.s(v, "id"), "video_id", J.s(v, "id"), "path_url", r.url(J.s(v, "path_img")), "title", J.s(v, "title"),
                "text", J.s(t, "nikename") + " · " + J.s(t, "school_name"), "money", J.s(v, "money"), "ctime", J.s(v, "ctime"),
                "sales_nums", sales(r.st, v));
    }

    /** Never empty: the screen reads data.video_list (§1.4). */
    private static Reply list(Req r) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject v : J.list(r.st.cat("videos"))) {
            if (r.has("type") && !J.s(v, "class_id").equals(r.s("type"))) continue;
            if (!J.s(v, "title").contains(r.s("name"))) continue;
            l.add(lesson(r, v));
        }
        return Reply.ok(J.o("video_count", l.size(), "video_list", J.arr(J.page(l, r.page(), r.limit(10)))));
    }

    /** is_order "1" bought (or free), "2" not bought: a trailer, then the pay prompt. */
    private static Reply info(Req r) {
        JsonObject v = r.st.catItem("videos", r.s("id"));
        if (v == null) return Reply.fail("课程不存在");
        JsonObject t = r.st.catItem("teachers", J.s(v, "teacher_id"));
        JsonObject c = r.st.catItem("video_classes", J.s(v, "class_id"));
        boolean owned = OrderMethods.money(J.s(v, "money")).signum() == 0 || OrderMethods.ownsVideo(r, J.s(v, "id"));
        return Reply.ok(J.o("id", J.s(v, "id"), "path", r.url(J.s(v, "path")), "path_img", r.url(J.s(v, "path_img")), "is_order", owned ? "1" : "2",
                "money", J.s(v, "money"), "ctime", J.s(v, "ctime"), "title", J.s(v, "title"), "school_name", J.s(t, "school_name"),
                "class_name", J.s(c, "class_name"), "teacher_name", J.s(t, "nikename"), "sales_nums", sales(r.st, v)));
    }
}
