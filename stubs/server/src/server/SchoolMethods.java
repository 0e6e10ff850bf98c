// Stand-in for the app's backend (the real server can't be had): school search, school details, option lists and computed results.
package server;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * Tiers (class_type) are worked out from a score record against each school's line:
 * 1 sprint (score up to 30 below the line), 2 safe (0-30 above), 3 floor (more than 30 above).
 * A paid query (is_pay 1) pages on; an unpaid one sees page 1 only.
 */
final class SchoolMethods {
    private SchoolMethods() {
    }

    static void register(Methods t) {
        t.list("school.sign_up", SchoolMethods::signUp);
        t.list("school.countryList", r -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject c : J.list(r.st.cat("countries"))) l.add(J.o("id", J.s(c, "id"), "title", J.s(c, "title"), "name", J.s(c, "title")));
            return Reply.ok(l);
        });
        for (String m : new String[]{"school.school_name", "school.fraction_school", "school.fraction_yikao_school", "school.xiaokao",
                "school.one_touch", "school.major_university"}) {
            t.obj(m, SchoolMethods::schoolList);
        }
        t.obj("school.detail", SchoolMethods::detail);
        t.list("school.schoolimg", SchoolMethods::images);
        t.list("school.speciallist", SchoolMethods::majors);
        t.list("school.schoollist", r -> schoolPicker(r, true));
        t.list("school.school_list", r -> schoolPicker(r, false));
        t.list("school.school_art", r -> artMajors(r, ""));
        t.list("school.art_list", r -> artMajors(r, r.s("type")));
        t.obj("school.fraction_class", r -> counts(r, "school.fraction_school"));
        t.obj("school.one_class", r -> counts(r, "school.one_touch"));
        t.obj("school.fraction_yikao_class", r -> counts(r, "school.fraction_yikao_school"));
        t.obj("school.art_school", SchoolMethods::artResult);
        t.obj("school.forecast_line", SchoolMethods::forecast);
    }

    /** type 1 educations, 2 major classes, 3 and 4 degrees; every item carries title, class_name, type_name and name. */
    private static Reply signUp(Req r) {
        String type = r.s("type");
        String cat = type.equals("1") ? "educations" : type.equals("2") ? "major_classes" : "degrees";
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject o : J.list(r.st.cat(cat))) {
            String n = J.s(o, o.has("title") ? "title" : "name");
            l.add(J.o("id", J.s(o, "id"), "title", n, "class_name", n, "type_name", n, "name", n));
        }
        return Reply.ok(l);
    }

    static boolean isArtRecord(JsonObject rec) {
        return rec != null && J.i(rec, "new1") == 1;
    }

    static double score(JsonObject rec) {
        String v = isArtRecord(rec) && J.num(J.s(rec, "total_line"), 0) > 0 ? J.s(rec, "total_line") : J.s(rec, "total");
        try {
            return Double.parseDouble(v);
        } catch (RuntimeException e) {
            return 0;
        }
    }

    static int line(JsonObject school, boolean art) {
        return J.i(school, art ? "art_line" : "line");
    }

    /** "1" sprint, "2" safe, "3" floor, "" out of reach. */
    static String tier(double score, int line) {
        double d = score - line;
        if (d < -30) return "";
        if (d < 0) return "1";
        return d <= 30 ? "2" : "3";
    }

    private static boolean hasArt(JsonObject s, int testType) {
        for (JsonObject m : J.list(J.a(s, "art_majors"))) if (testType == 0 || J.i(m, "test_type") == testType) return true;
        return false;
    }

    private static boolean anyIn(List<String> wanted, List<String> have) {
        if (wanted.isEmpty()) return true;
        for (String w : wanted) if (have.contains(w)) return true;
        return false;
    }

    /** The school categories the app offers (高考志愿智能生成): 1 985工程, 2 211工程, 3 双一流, 4 不限 (any school). */
    private static List<String> categories(JsonObject s) {
        String tags = J.s(s, "tags");
        List<String> l = new ArrayList<>();
        l.add("4");
        if (tags.contains("985")) l.add("1");
        if (tags.contains("211")) l.add("2");
        if (tags.contains("双一流")) l.add("3");
        return l;
    }

    /** The schools a list method looks at, before the tier filter. */
    static List<JsonObject> candidates(Req r, String method) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject s : J.list(r.st.cat("schools"))) {
            boolean cn = J.i(s, "is_cn") == 1;
            List<String> majors = J.strings(J.a(s, "majors"));
            boolean ok;
            switch (method) {
                case "school.school_name":
                    List<String> degrees = J.strings(J.a(s, "xuewei"));
                    List<String> special = J.ids(r.s("specialclass_id"));
                    // specialclass_id is a major picked on the search bar, or the list's 专业 sheet choice,
                    // which school.sign_up type 3 fills with degrees; the seed keeps their ids apart.
                    ok = !cn && (!r.has("overseas") || J.s(s, "overseas").equals(r.s("overseas")))
                            && (!r.has("country") || J.s(s, "country").equals(r.s("country")))
                            && anyIn(J.ids(r.s("xuewei")), degrees)
                            && (anyIn(special, majors) || anyIn(special, degrees))
                            && J.s(s, "name").contains(r.s("name"));
                    break;
                case "school.fraction_yikao_school":
                    ok = cn && hasArt(s, 0);
                    break;
                case "school.xiaokao":
                    ok = cn && hasArt(s, 2);
                    break;
                case "school.one_touch":
                    ok = cn && anyIn(J.ids(r.s("province")), J.ids(J.s(s, "province_id")))
                            && anyIn(J.ids(r.s("special_id")), majors) && anyIn(J.ids(r.s("type")), categories(s));
                    break;
                default: // fraction_school, major_university
                    ok = cn && anyIn(J.ids(r.s("special_id")), majors);
                    break;
            }
            if (ok) l.add(s);
        }
        return l;
    }

    private static String qid(String method) {
        switch (method) {
            case "school.fraction_school":
                return "1";
            case "school.major_university":
                return "2";
            case "school.one_touch":
                return "3";
            case "school.fraction_yikao_school":
                return "4";
            case "school.school_name":
                return "5";
            default:
                return "6";
        }
    }

    static JsonObject item(Req r, JsonObject s, JsonObject rec) {
        JsonObject o = J.o("id", J.s(s, "id"), "name", J.s(s, "name"), "logo", r.url(J.s(s, "logo")), "province_name", J.s(s, "province_name"),
                "tags", J.s(s, "tags"), "county_name", J.s(s, "county_name"), "w_dizhi", J.s(s, "w_dizhi"), "money", J.s(s, "money"),
                "hot", J.s(s, "hot"), "hot_num", J.s(s, "hot"), "activity", J.s(s, "activity"), "is_collection",
                FavouriteMethods.isFav(r, "2", J.s(s, "id")) ? 1 : 0);
        if (rec != null) {
            long d = Math.round(score(rec) - line(s, isArtRecord(rec)));
            o.addProperty("fencha", (d > 0 ? "+" : "") + d);
        }
        return o;
    }

    private static Reply schoolList(Req r) {
        JsonObject rec = null;
        if (r.has("achievement_id")) {
            r.user();
            rec = RecordMethods.record(r, r.s("achievement_id"));
            if (rec == null) return Reply.fail("成绩记录不存在");
        }
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject s : candidates(r, r.method)) {
            if (rec != null && r.has("class_type") && !tier(score(rec), line(s, isArtRecord(rec))).equals(r.s("class_type"))) continue;
            l.add(s);
        }
        l.sort(Comparator.comparingInt((JsonObject s) -> -J.i(s, "hot")));
        boolean paid = OrderMethods.ownsQuery(r, qid(r.method), r.s("achievement_id"), r.s("special_id"));
        List<JsonObject> out = new ArrayList<>();
        if (paid || r.page() == 1) for (JsonObject s : J.page(l, r.page(), r.limit(10))) out.add(item(r, s, rec));
        return Reply.ok(out.isEmpty() ? "没有更多学校了" : "ok", out).flags(paid ? 1 : 0, ResumeMethods.hasResume(r) ? 1 : 0);
    }

    private static Reply detail(Req r) {
        JsonObject s = r.st.catItem("schools", r.s("school_id"));
        if (s == null) return Reply.fail("学校不存在");
        JsonObject o = item(r, s, null);
        List<JsonObject> teachers = new ArrayList<>();
        for (String id : J.strings(J.a(s, "teachers"))) {
            JsonObject t = r.st.catItem("teachers", id);
            if (t != null) teachers.add(J.o("id", id, "jpush_user", J.s(t, "mobile"), "realname", J.s(t, "realname"),
                    "portrait_url", r.url(J.s(t, "portrait"))));
        }
        o.add("school_teacher", J.arr(teachers));
        o.addProperty("content", J.s(s, "content"));
        o.addProperty("address", J.s(s, "w_dizhi"));
        JsonObject type = r.st.catItem("school_types", J.s(s, "type"));
        o.addProperty("type_name", J.s(type, "name"));
        o.add("imgs", J.arr(r.st.urls(r.base, String.join(",", J.strings(J.a(s, "imgs"))))));
        return Reply.ok(o);
    }

    private static Reply images(Req r) {
        JsonObject s = r.st.catItem("schools", r.s("school_id"));
        if (s == null) return Reply.fail("学校不存在");
        List<JsonObject> l = new ArrayList<>();
        int i = 1;
        for (String img : J.strings(J.a(s, "imgs"))) {
            l.add(J.o("id", String.valueOf(i++), "school_id", J.s(s, "id"), "img", r.url(img)));
        }
        return Reply.ok(l);
    }

    private static Reply majors(Req r) {
        JsonObject school = r.has("school_id") ? r.st.catItem("schools", r.s("school_id")) : null;
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject m : J.list(r.st.cat("majors"))) {
            if (r.has("is_art") && J.i(m, "is_art") != r.i("is_art", 0)) continue;
            if (school != null && !J.strings(J.a(school, "majors")).contains(J.s(m, "id"))) continue;
            if (!J.s(m, "class_name").contains(r.s("search"))) continue;
            l.add(J.o("id", J.s(m, "id"), "special_id", J.s(m, "id"), "class_name", J.s(m, "class_name"), "name", J.s(m, "class_name"),
                    "type_name", J.i(m, "is_art") == 1 ? "艺术类" : "普通类"));
        }
        return Reply.ok(J.page(l, r.page(), r.limit(20)));
    }

    /** School pickers: domestic schools by name; schoollist keeps those holding art exams of test type `type`. */
    private static Reply schoolPicker(Req r, boolean art) {
        String q = r.has("search") ? r.s("search") : r.s("school_name");
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject s : J.list(r.st.cat("schools"))) {
            if (J.i(s, "is_cn") != 1 || !J.s(s, "name").contains(q)) continue;
            if (art && !hasArt(s, r.i("type", 0))) continue;
            l.add(J.o("id", J.s(s, "id"), "name", J.s(s, "name"), "class_name", J.s(s, "name"), "school_id", J.s(s, "id")));
        }
        return Reply.ok(J.page(l, r.page(), r.limit(20)));
    }

    private static Reply artMajors(Req r, String testType) {
        JsonObject s = r.st.catItem("schools", r.s("school_id"));
        if (s == null) return Reply.fail("学校不存在");
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject m : J.list(J.a(s, "art_majors"))) {
            if (!testType.isEmpty() && !J.s(m, "test_type").equals(testType)) continue;
            l.add(J.o("id", J.s(m, "id"), "name", J.s(m, "name"), "class_name", J.s(m, "name"), "test_type", J.i(m, "test_type")));
        }
        return Reply.ok(l);
    }

    /** TotalChengJiData: the record, and how many schools fall in each tier for the matching list method. */
    private static Reply counts(Req r, String listMethod) {
        r.user();
        JsonObject rec = RecordMethods.record(r, r.s("achievement_id"));
        if (rec == null) return Reply.fail("成绩记录不存在");
        JsonObject j = RecordMethods.jianli(r, rec);
        JsonObject info = J.pick(j, "id", "type", "provinceid", "province_text", "total", "sort", "line", "special_total", "subjects",
                "achievements", "line_type", "subjects_new");
        info.addProperty("new", J.i(rec, "new1"));
        info.addProperty("art_type", J.i(rec, "art_type"));
        int[] n = new int[4];
        for (JsonObject s : candidates(r, listMethod)) {
            String t = tier(score(rec), line(s, isArtRecord(rec)));
            if (!t.isEmpty()) {
                n[0]++;
                n[Integer.parseInt(t)]++;
            }
        }
        JsonObject school = J.o("school_count", n[0], "sprint_count", n[1], "Safe_count", n[2], "Floors_count", n[3]);
        return Reply.ok(J.o("achievement_info", info, "school_info", school));
    }

    /** ResultData; never empty (ArtResultActivity reads data.getContent(), §1.4). */
    private static Reply artResult(Req r) {
        JsonObject s = r.st.catItem("schools", r.s("school_id"));
        if (s == null) return Reply.ok("学校不存在", J.o("content", "学校不存在", "name", "", "class_name", "", "logo", ""));
        boolean paid = r.userOrNull() != null && OrderMethods.ownsArt(r, J.s(s, "id"), r.s("name"));
        String kind = r.s("type").equals("2") ? "校考" : "统考";
        String content = paid ? J.s(s, "name") + " " + r.s("name") + "（" + kind + "）录取参考：" + J.s(s, "art_line_text")
                : "购买后可查看" + J.s(s, "name") + "艺考录取结果";
        return Reply.ok(paid ? "ok" : "未购买", J.o("content", content, "name", J.s(s, "name"), "class_name", r.s("name"),
                "logo", r.url(J.s(s, "logo")))).flags(paid ? 1 : 0, null);
    }

    private static Reply forecast(Req r) {
        JsonObject s = r.st.catItem("schools", r.s("school_id"));
        JsonObject rec = r.userOrNull() == null ? null : RecordMethods.record(r, r.s("achievementid"));
        if (s == null) return Reply.ok("学校不存在", J.o("content", "学校不存在", "name", "", "class_name", "", "logo", ""));
        JsonObject base = J.o("name", J.s(s, "name"), "class_name", J.s(s, "tags"), "logo", r.url(J.s(s, "logo")));
        boolean paid = r.userOrNull() != null && OrderMethods.ownsLine(r, J.s(s, "id"));
        String content;
        if (!paid) {
            content = "购买后可查看" + J.s(s, "name") + "的预测投档线";
        } else {
            boolean art = isArtRecord(rec);
            int line = line(s, art);
            content = "预测" + J.s(s, "name") + "今年投档线约为 " + line + " 分。";
            if (rec != null) {
                long d = Math.round(score(rec) - line);
                String t = tier(score(rec), line);
                content += "你的成绩 " + Math.round(score(rec)) + " 分，" + (d >= 0 ? "高出 " + d : "低于 " + (-d)) + " 分，"
                        + (t.equals("3") ? "录取把握很大。" : t.equals("2") ? "录取把握较大。" : t.equals("1") ? "可以冲一冲。" : "录取希望较小。");
            }
        }
        base.addProperty("content", content);
        return Reply.ok(paid ? "ok" : "未购买", base).flags(paid ? 1 : 0, null);
    }
}
