// Stand-in for the app's backend (the real server can't be had): score records (成绩), school-exam (校考) scores and their option lists.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

final class RecordMethods {
    private RecordMethods() {
    }

    static void register(Methods t) {
        t.obj("user.getUserInfo", RecordMethods::records);
        t.obj("user.addachievement", RecordMethods::save);
        t.obj("user.addXiaokaoAchievement", RecordMethods::addXiaokao);
        t.obj("user.delXiaokaoAchievement", RecordMethods::delXiaokao);
        t.list("user.is_batch", RecordMethods::batches);
        t.list("school.shengfen", r -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject p : J.list(r.st.cat("provinces"))) l.add(J.o("id", J.s(p, "id"), "area_id", J.s(p, "id"), "name", J.s(p, "name")));
            return Reply.ok(l);
        });
        t.list("school.provincelist", r -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject p : J.list(r.st.cat("provinces"))) l.add(J.o("id", J.i(p, "id"), "province", J.s(p, "name")));
            return Reply.ok(l);
        });
        t.list("school.ys_type", RecordMethods::artTypes);
        t.list("school.new_major", r -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject m : J.list(r.st.cat("majors"))) l.add(J.o("id", J.s(m, "id"), "title", J.s(m, "class_name"), "name", J.s(m, "class_name")));
            return Reply.ok(l);
        });
    }

    /** The user's record with this id, or null. */
    static JsonObject record(Req r, String id) {
        for (JsonObject a : r.st.achievements) if (J.s(a, "id").equals(id) && J.s(a, "user_id").equals(r.uid())) return a;
        return null;
    }

    static String provinceName(State st, String id) {
        JsonObject p = st.catItem("provinces", id);
        return p == null ? "" : J.s(p, "name");
    }

    /** A stored record as the app's JianLiData, with the names the server works out. */
    static JsonObject jianli(Req r, JsonObject a) {
        JsonObject o = J.pick(a, "line_type", "total", "line", "subjects", "achievements", "art_type", "special_total", "major_total",
                "major_line", "add_score", "total_line");
        for (String k : new String[]{"id", "new1", "type", "provinceid", "test_type"}) o.addProperty(k, J.i(a, k));
        o.addProperty("province_text", provinceName(r.st, J.s(a, "provinceid")));
        o.addProperty("sort", rank(r.st, a));
        List<String> names = new ArrayList<>();
        JsonArray subjects = r.st.cat("subjects");
        for (String i : J.ids(J.s(a, "subjects"))) {
            int n = J.num(i, -1);
            if (n >= 0 && n < subjects.size()) names.add(subjects.get(n).getAsString());
        }
        o.addProperty("subjects_new", String.join(",", names));
        JsonObject art = r.st.catItem("art_types", J.s(a, "art_type"));
        o.addProperty("art_name", art == null ? "" : J.s(art, "name"));
        List<JsonObject> xk = new ArrayList<>();
        for (String id : J.ids(J.s(a, "ids"))) {
            JsonObject x = J.byKey(J.arr(r.st.xiaokao), "id", id);
            if (x != null) xk.add(xiaokaoBean(x));
        }
        o.add("xiaokao", J.arr(xk));
        return o;
    }

    static JsonObject xiaokaoBean(JsonObject x) {
        return J.o("id", J.i(x, "id"), "school_id", J.s(x, "school_id"), "school_name", J.s(x, "school_name"), "major_id", J.s(x, "major_id"),
                "major_name", J.s(x, "major_name"), "achievement", J.s(x, "achievement"), "xiaokao_total", J.s(x, "xiaokao_total"));
    }

    /** Place of the record among all records of the same province and kind (1 = highest total). */
    static int rank(State st, JsonObject a) {
        int rank = 1;
        double total = Double.parseDouble("0" + J.s(a, "total").replaceAll("[^0-9.]", ""));
        for (JsonObject b : st.achievements) {
            if (b == a || !J.s(b, "provinceid").equals(J.s(a, "provinceid")) || J.i(b, "type") != J.i(a, "type")) continue;
            if (Double.parseDouble("0" + J.s(b, "total").replaceAll("[^0-9.]", "")) > total) rank++;
        }
        return rank;
    }

    /** Never null data: the screens read data.getRole() whatever the status (§1.4). */
    private static Reply records(Req r) {
        JsonObject u = r.userOrNull();
        if (u == null) return Reply.ok("请先登录", J.o("role", "1", "data", Reply.none()));
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject a : r.st.achievements) if (J.s(a, "user_id").equals(r.uid())) l.add(0, jianli(r, a));
        return Reply.ok(l.isEmpty() ? "暂无成绩，请先添加" : "ok", J.o("role", J.s(u, "role"), "data", J.arr(l)));
    }

    private static Reply save(Req r) {
        JsonObject u = r.user();
        JsonObject a;
        if (r.has("id")) {
            a = record(r, r.s("id"));
            if (a == null) return Reply.fail("成绩记录不存在");
        } else {
            a = null;
        }
        if (r.st.catItem("provinces", r.s("provinceid")) == null) return Reply.fail("请选择省份");
        if (!r.s("total").matches("\\d+(\\.\\d+)?")) return Reply.fail("请输入正确的总分");
        if (!r.has("line_type")) return Reply.fail("请选择批次");
        int art = r.i("new1", 0);
        if (art == 1) {
            if (r.st.catItem("art_types", r.s("art_type")) == null) return Reply.fail("请选择艺考类别");
            int tt = r.i("test_type", 0);
            if (tt != 1 && tt != 2) return Reply.fail("请选择考试类型");
        }
        List<String> xk = new ArrayList<>();
        for (String id : J.ids(r.s("ids"))) {
            JsonObject x = J.byKey(J.arr(r.st.xiaokao), "id", id);
            if (x == null || !J.s(x, "user_id").equals(r.uid())) return Reply.fail("校考成绩不存在");
            xk.add(id);
        }
        if (a == null) {
            a = J.o("id", r.st.newId(), "user_id", J.s(u, "id"), "ctime", State.now());
            r.st.achievements.add(a);
        }
        for (String k : new String[]{"provinceid", "type", "line_type", "subjects", "achievements", "total", "line", "special_total",
                "art_type", "major_total", "total_line", "major_line", "add_score", "test_type"}) {
            a.addProperty(k, r.s(k));
        }
        a.addProperty("new1", art);
        a.addProperty("ids", String.join(",", xk));
        r.st.checkTasks(u);
        return Reply.ok("保存成功", J.s(a, "id"));
    }

    private static Reply addXiaokao(Req r) {
        JsonObject u = r.user();
        JsonObject school = r.st.catItem("schools", r.s("school_id"));
        if (school == null) return Reply.fail("请选择学校");
        JsonObject major = J.byKey(J.a(school, "art_majors"), "id", r.s("major_id"));
        if (major == null) return Reply.fail("请选择专业");
        if (!r.s("achievement").matches("\\d+(\\.\\d+)?")) return Reply.fail("请输入正确的成绩");
        String id = r.st.newId();
        r.st.xiaokao.add(J.o("id", id, "user_id", J.s(u, "id"), "school_id", J.s(school, "id"), "school_name", J.s(school, "name"),
                "major_id", J.s(major, "id"), "major_name", J.s(major, "name"), "achievement", r.s("achievement"),
                "xiaokao_total", r.s("xiaokao_total")));
        return Reply.ok("添加成功", id);
    }

    private static Reply delXiaokao(Req r) {
        r.user();
        boolean removed = false;
        for (String id : J.ids(r.s("ids"))) {
            removed |= r.st.xiaokao.removeIf(x -> J.s(x, "id").equals(id) && J.s(x, "user_id").equals(r.uid()));
            for (JsonObject a : r.st.achievements) {
                if (!J.s(a, "user_id").equals(r.uid())) continue;
                List<String> ids = J.ids(J.s(a, "ids"));
                ids.remove(id);
                a.addProperty("ids", String.join(",", ids));
            }
        }
        return removed ? Reply.ok("删除成功", "1") : Reply.fail("校考成绩不存在");
    }

    private static Reply batches(Req r) {
        JsonObject p = r.st.catItem("provinces", r.s("province_id"));
        if (p == null) return Reply.fail("请先选择省份");
        JsonArray names = r.s("type_kao").equals("1") ? r.st.cat("art_batches") : J.a(p, "batches");
        List<JsonObject> l = new ArrayList<>();
        int i = 1;
        for (String n : J.strings(names)) l.add(J.o("id", String.valueOf(i++), "name", n, "title", n));
        return Reply.ok(l);
    }

    /** test_type 1: the art categories; test_type 2: the school-exam majors of school_id. */
    private static Reply artTypes(Req r) {
        List<JsonObject> l = new ArrayList<>();
        if (r.s("test_type").equals("2")) {
            JsonObject school = r.st.catItem("schools", r.s("school_id"));
            if (school == null) return Reply.fail("学校不存在");
            for (JsonObject m : J.list(J.a(school, "art_majors"))) {
                if (J.i(m, "test_type") == 2) l.add(J.o("id", J.s(m, "id"), "name", J.s(m, "name"), "class_name", J.s(m, "name"),
                        "school_id", J.s(school, "id")));
            }
        } else {
            for (JsonObject a : J.list(r.st.cat("art_types"))) l.add(J.o("id", J.s(a, "id"), "name", J.s(a, "name")));
        }
        return Reply.ok(l);
    }
}
