// Stand-in for the app's backend (the real server can't be had): teachers, their services and comments, and the teacher (康比师) console.
package server;

import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/** A teacher account is a user whose phone number is that of a catalogue teacher (role 3). */
final class TeacherMethods {
    private TeacherMethods() {
    }

    static void register(Methods t) {
        t.list("school.teacherList", TeacherMethods::regions);
        t.obj("teacher.teacherlist", TeacherMethods::teachers);
        t.obj("teacher.serverlist", TeacherMethods::services);
        t.list("teacher.serverprovince", r -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject p : J.list(r.st.cat("provinces"))) l.add(J.o("id", J.i(p, "id"), "province", J.s(p, "name")));
            return Reply.ok(l);
        });
        t.obj("teacher.GetTeacherServerList", TeacherMethods::teacherDetail);
        t.obj("teacher.GetTeacherServerComment", TeacherMethods::comments);
        t.obj("teacher.TeacherIndex", TeacherMethods::index);
        t.obj("teacher.TeacherMoney", TeacherMethods::money);
        t.obj("teacher.SonList", TeacherMethods::sons);
        t.obj("teacher.SonEnlistList", TeacherMethods::sonEnlists);
        t.obj("user.synopsis", TeacherMethods::synopsis);
    }

    static JsonObject teacherBean(Req r, JsonObject t) {
        String pid = J.s(t, "province_id");
        return J.o("id", J.s(t, "id"), "realname", J.s(t, "realname"), "nikename", J.s(t, "nikename"), "mobile", J.s(t, "mobile"),
                "portrait", r.url(J.s(t, "portrait")), "portrait_url", r.url(J.s(t, "portrait")), "school_name", J.s(t, "school_name"),
                "qiye_name", J.s(t, "qiye_name"), "explain", J.s(t, "explain"), "jpush_user", J.s(t, "mobile"), "province_id", pid,
                "province", RecordMethods.provinceName(r.st, pid), "role", "3");
    }

    static JsonObject serviceBean(Req r, JsonObject s) {
        JsonObject t = r.st.catItem("teachers", J.s(s, "user_id"));
        return J.o("id", J.s(s, "id"), "user_id", J.s(s, "user_id"), "server_name", J.s(s, "server_name"), "server_money", J.s(s, "server_money"),
                "server_img", r.url(J.s(s, "server_img")),
                "server_img_url", J.arr(r.st.urls(r.base, String.join(",", J.strings(J.a(s, "server_img_url"))))),
                "service_info", J.s(s, "service_info"), "mobile", J.s(t, "mobile"), "status", J.i(s, "status"),
                "realname", J.s(t, "realname"), "school_name", J.s(t, "school_name"));
    }

    static JsonObject commentBean(Req r, JsonObject c) {
        JsonObject u = r.st.userById(J.s(c, "user_id"));
        return J.o("id", J.s(c, "id"), "portrait", r.url(J.s(u, "portrait")), "nikename", J.s(u, "nikename"), "comment", J.s(c, "comment"),
                "technology_score", J.s(c, "technology_score"), "attitud_score", J.s(c, "attitud_score"),
                "quality_score", J.s(c, "quality_score"), "portrait_url", J.arr(r.st.urls(r.base, J.s(c, "imgs"))), "ctime", J.s(c, "ctime"));
    }

    private static List<JsonObject> commentsOf(Req r, String teacherId) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject c : r.st.comments) if (J.s(c, "teacher_id").equals(teacherId)) l.add(0, commentBean(r, c));
        return l;
    }

    private static String regionOf(State st, JsonObject t) {
        return J.s(st.catItem("provinces", J.s(t, "province_id")), "region_id");
    }

    private static Reply regions(Req r) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject g : J.list(r.st.cat("regions"))) {
            List<JsonObject> provinces = new ArrayList<>();
            for (JsonObject p : J.list(r.st.cat("provinces"))) {
                if (J.s(p, "region_id").equals(J.s(g, "id"))) provinces.add(J.o("province_id", J.i(p, "id"), "province", J.s(p, "name")));
            }
            int count = 0;
            for (JsonObject t : J.list(r.st.cat("teachers"))) if (regionOf(r.st, t).equals(J.s(g, "id"))) count++;
            l.add(J.o("address_id", J.i(g, "id"), "address_name", J.s(g, "name"), "teacher_count", count, "area_info", J.arr(provinces)));
        }
        return Reply.ok(l);
    }

    private static Reply teachers(Req r) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject t : J.list(r.st.cat("teachers"))) {
            String q = r.s("search");
            if (!(J.s(t, "realname") + J.s(t, "school_name") + J.s(t, "qiye_name")).contains(q)) continue;
            if (r.has("province") && !J.s(t, "province_id").equals(r.s("province"))) continue;
            if (r.s("type").equals("1") && !regionOf(r.st, t).equals(r.s("id"))) continue;
            if (r.s("type").equals("2") && !J.s(t, "province_id").equals(r.s("id"))) continue;
            l.add(teacherBean(r, t));
        }
        return Reply.ok(J.o("teacher_info", J.arr(J.page(l, r.page(), r.limit(10))), "count", l.size(), "comment_info", Reply.none()));
    }

    /** Study-abroad services, listed as rows of the teacher list (NormalUserBean with the service fields). */
    private static Reply services(Req r) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject s : J.list(r.st.cat("services"))) {
            JsonObject t = r.st.catItem("teachers", J.s(s, "user_id"));
            if (J.i(s, "abroad") != 1 || t == null) continue;
            if (!(J.s(s, "server_name") + J.s(t, "realname") + J.s(t, "school_name")).contains(r.s("search"))) continue;
            if (r.has("province") && !J.s(t, "province_id").equals(r.s("province"))) continue;
            JsonObject row = serviceBean(r, s);
            row.addProperty("status", J.s(s, "status"));
            row.addProperty("portrait_url", r.url(J.s(t, "portrait")));
            row.addProperty("qiye_name", J.s(t, "qiye_name"));
            l.add(row);
        }
        return Reply.ok(J.o("teacher_info", J.arr(J.page(l, r.page(), r.limit(10))), "count", l.size(), "comment_info", Reply.none()));
    }

    /** Never empty: the screen reads uinfo and server_info whatever the status (§1.4). */
    private static Reply teacherDetail(Req r) {
        JsonObject t = r.st.catItem("teachers", r.s("teacher_id"));
        if (t == null) {
            return Reply.ok("老师不存在", J.o("uinfo", J.o("realname", "", "portrait_url", "", "school_name", "", "explain", "", "mobile", ""),
                    "server_info", Reply.none(), "comment", Reply.none()));
        }
        List<JsonObject> services = new ArrayList<>();
        for (JsonObject s : J.list(r.st.cat("services"))) if (J.s(s, "user_id").equals(J.s(t, "id"))) services.add(serviceBean(r, s));
        return Reply.ok(J.o("uinfo", teacherBean(r, t), "server_info", J.arr(services), "comment", J.arr(J.page(commentsOf(r, J.s(t, "id")), 1, 3))));
    }

    private static Reply comments(Req r) {
        List<JsonObject> l = commentsOf(r, r.s("teacher_id"));
        return Reply.ok(J.o("comment_info", J.arr(J.page(l, r.page(), r.limit(10))), "count", l.size(), "teacher_info", Reply.none()));
    }

    private static Reply index(Req r) {
        JsonObject u = r.user();
        JsonObject t = UserMethods.teacherOf(r.st, u);
        int unread = 0;
        for (JsonObject n : J.list(r.st.cat("notices"))) {
            if (J.i(n, "type") == 1 && !r.st.noticesRead.contains(r.uid() + "#" + J.s(n, "id"))) unread++;
        }
        String portrait = J.s(u, "portrait").isEmpty() && t != null ? J.s(t, "portrait") : J.s(u, "portrait");
        return Reply.ok(J.o("nikename", J.s(u, "nikename"), "realname", t == null ? J.s(u, "realname") : J.s(t, "realname"),
                "school_name", t == null ? J.s(u, "school_name") : J.s(t, "school_name"), "portrait_url", r.url(portrait),
                "is_message", unread == 0 ? "" : String.valueOf(unread)));
    }

    private static Reply money(Req r) {
        JsonObject u = r.user();
        JsonObject t = UserMethods.teacherOf(r.st, u);
        BigDecimal income = BigDecimal.ZERO;
        int count = 0;
        for (JsonObject o : r.st.orders) {
            if (t != null && J.s(o, "kind").equals("service") && OrderMethods.owned(o) && J.s(o, "teacher_id").equals(J.s(t, "id"))) {
                income = income.add(OrderMethods.money(J.s(o, "total_price")));
                count++;
            }
        }
        return Reply.ok(J.o("money", OrderMethods.money(J.s(u, "money")), "integral", J.i(u, "integral"),
                "dong_money", J.s(u, "dong_money"), "total_money", income.toPlainString(), "order_count", count, "son_count", sons(r, u).size()));
    }

    private static List<JsonObject> sons(Req r, JsonObject u) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject s : r.st.users) if (!J.s(u, "share_code").isEmpty() && J.s(s, "shared_code").equalsIgnoreCase(J.s(u, "share_code"))) l.add(s);
        return l;
    }

    /** The latest score record of a user as {area, type, total}; never null. */
    private static JsonObject achievement(Req r, JsonObject u) {
        JsonObject last = null;
        for (JsonObject a : r.st.achievements) if (J.s(a, "user_id").equals(J.s(u, "id"))) last = a;
        if (last == null) return J.o("area", "", "type", 0, "total", "");
        return J.o("area", RecordMethods.provinceName(r.st, J.s(last, "provinceid")), "type", J.i(last, "type"), "total", J.s(last, "total"));
    }

    private static Reply sons(Req r) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject s : sons(r, r.user())) {
            l.add(0, J.o("id", J.s(s, "id"), "nikename", J.s(s, "nikename"), "mobile", J.s(s, "mobile"), "portrait_url", r.url(J.s(s, "portrait")),
                    "user_achievement", achievement(r, s), "ctime", J.i(s, "ctime")));
        }
        return Reply.ok(J.o("son_list", J.arr(J.page(l, r.page(), r.limit(10))), "count", l.size()));
    }

    private static Reply sonEnlists(Req r) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject s : sons(r, r.user())) {
            for (JsonObject o : r.st.orders) {
                if (!J.s(o, "user_id").equals(J.s(s, "id")) || !J.s(o, "kind").equals("enlist") || J.i(o, "status") != r.i("status", 1)) continue;
                l.add(0, J.o("id", J.i(o, "id"), "order_sn", J.s(o, "order_sn"), "school_name", J.s(o, "school_name"),
                        "apply_status", J.i(o, "apply_status"), "nikename", J.s(s, "nikename"), "portrait_url", r.url(J.s(s, "portrait")),
                        "user_achievement", achievement(r, s), "ctime", J.i(o, "ctime") * 1000L));
            }
        }
        return Reply.ok(J.o("son_enlist_list", J.arr(J.page(l, r.page(), r.limit(10))), "count", l.size()));
    }

    /** type 1 saves the teacher's profile text from content; either way it answers the current text. */
    private static Reply synopsis(Req r) {
        JsonObject u = r.user();
        JsonObject t = UserMethods.teacherOf(r.st, u);
        JsonObject target = t != null ? t : u;
        boolean save = "1".equals(r.s("type"));
        if (save) target.addProperty("explain", r.s("content"));
        String text = J.s(target, "explain");
        return text.isEmpty() ? Reply.fail("暂无简介") : Reply.ok(save ? "保存成功" : "ok", text);
    }
}
