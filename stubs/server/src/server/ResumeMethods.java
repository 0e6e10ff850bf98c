// Stand-in for the app's backend (the real server can't be had): the student's resume (简历) and its parts.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/** One resume per user. Each write merges the fields it sends; image fields hold upload ids or URLs and are read back as URLs. */
final class ResumeMethods {
    private ResumeMethods() {
    }

    private static final String[] TEXT = {"realname", "brirth", "nation", "household_register", "education", "major", "academic_degree",
            "graduated_school", "graduated_date", "english", "math", "card_number", "email", "father_company", "father_job",
            "mother_company", "mother_job", "home_money", "teladdress", "postal_code", "homeaddress", "telphone"};
    private static final String[] IMAGES = {"img", "work", "nine_years", "primary", "middle", "high", "high_total", "art_total",
            "university", "university_degree", "university_total"};

    static void register(Methods t) {
        t.obj("resume.resume", ResumeMethods::get);
        t.obj("resume.addresume", ResumeMethods::save);
        t.obj("resume.addeducation", ResumeMethods::education);
        t.obj("resume.addresumeimg", r -> images(r, "nine_years", "primary", "middle", "high_total", "art_total", "high"));
        t.obj("resume.addresumeuniversity", r -> images(r, "university", "university_degree", "university_total"));
        t.obj("resume.addresumemajor", ResumeMethods::major);
        t.obj("resume.addlanguage", ResumeMethods::language);
        t.obj("resume.reward", ResumeMethods::reward);
        t.obj("resume.delreward", ResumeMethods::delReward);
        t.obj("order.IsResume", r -> {
            r.user();
            return hasResume(r) ? Reply.ok("简历已完善", "1") : Reply.fail("请先完善简历");
        });
    }

    static boolean hasResume(Req r) {
        return r.userOrNull() != null && r.st.resumes.containsKey(r.uid());
    }

    private static JsonObject resume(Req r) {
        r.user();
        JsonObject cv = r.st.resumes.get(r.uid());
        if (cv == null) {
            cv = J.o("id", r.st.newId(), "user_id", r.uid(), "sex", "1");
            r.st.resumes.put(r.uid(), cv);
        }
        return cv;
    }

    /** The request's resume id, when sent and not 0, must be the user's. */
    private static boolean wrongId(Req r, JsonObject cv, String key) {
        return r.i(key, 0) != 0 && !J.s(cv, "id").equals(r.s(key));
    }

    private static Reply done(Req r, JsonObject cv, String msg) {
        r.st.checkTasks(r.user());
        return Reply.ok(msg, J.s(cv, "id"));
    }

    private static Reply get(Req r) {
        r.user();
        JsonObject cv = r.st.resumes.get(r.uid());
        if (cv == null) return Reply.fail("暂无简历");
        JsonObject o = J.pick(cv, TEXT);
        o.addProperty("id", J.i(cv, "id"));
        o.addProperty("user_id", J.s(cv, "user_id"));
        o.addProperty("sex", J.i(cv, "sex"));
        for (String k : IMAGES) o.addProperty(k, r.url(J.s(cv, k)));
        List<String> names = new ArrayList<>();
        for (String id : J.ids(J.s(cv, "academic_degree"))) {
            JsonObject d = r.st.catItem("degrees", id);
            if (d != null) names.add(J.s(d, "name"));
        }
        o.addProperty("academic_degree_text", String.join(",", names));
        JsonArray edu = new JsonArray();
        for (JsonObject e : J.list(J.a(cv, "educationlist"))) {
            edu.add(J.o("id", J.i(e, "id"), "type", J.i(e, "type"), "school_name", J.s(e, "school_name"), "start_date", J.s(e, "start_date"),
                    "end_date", J.s(e, "end_date")));
        }
        o.add("educationlist", edu);
        JsonArray rewards = new JsonArray();
        for (JsonObject e : J.list(J.a(cv, "reward"))) rewards.add(J.o("id", J.i(e, "id"), "img_url", r.url(J.s(e, "img_url"))));
        o.add("reward", rewards);
        JsonArray langs = new JsonArray();
        for (JsonObject e : J.list(J.a(cv, "languagelist"))) {
            langs.add(J.o("id", J.i(e, "id"), "name", J.s(e, "name"), "grade", J.s(e, "grade"), "image", r.url(J.s(e, "image"))));
        }
        o.add("languagelist", langs);
        return Reply.ok(o);
    }

    private static Reply save(Req r) {
        JsonObject cv = resume(r);
        if (wrongId(r, cv, "id")) return Reply.fail("简历不存在");
        if (r.has("sex") && !r.s("sex").equals("1") && !r.s("sex").equals("2")) return Reply.fail("请选择性别");
        if (r.has("card_number") && !r.s("card_number").matches("\\d{17}[\\dXx]")) return Reply.fail("身份证号格式不正确");
        if (r.has("telphone") && !UserMethods.isMobile(r.s("telphone"))) return Reply.fail("手机号格式不正确");
        for (String k : TEXT) if (r.has(k)) cv.addProperty(k, r.s(k));
        for (String k : new String[]{"sex", "img", "work"}) if (r.has(k)) cv.addProperty(k, r.s(k));
        return done(r, cv, "保存成功");
    }

    private static Reply education(Req r) {
        JsonObject cv = resume(r);
        if (wrongId(r, cv, "resumeid")) return Reply.fail("简历不存在");
        int type = r.i("type", 0);
        if (type < 1 || type > 4) return Reply.fail("请选择学历阶段");
        if (!r.has("school_name")) return Reply.fail("请输入学校名称");
        if (!r.has("start_date") || !r.has("end_date")) return Reply.fail("请选择起止时间");
        if (dateKey(r.s("end_date")) < dateKey(r.s("start_date"))) return Reply.fail("结束时间不能早于开始时间");
        JsonObject e = item(r, cv, "educationlist");
        if (e == null) return Reply.fail("记录不存在");
        e.addProperty("type", type);
        for (String k : new String[]{"school_name", "start_date", "end_date"}) e.addProperty(k, r.s(k));
        return done(r, cv, "保存成功");
    }

    /** "2014-9" or "2014-09-01" as 20140900 / 20140901, so that months compare by number, not by text. */
    private static long dateKey(String date) {
        String[] parts = date.split("-");
        long key = 0;
        for (int i = 0; i < 3; i++) key = key * 100 + (i < parts.length ? J.num(parts[i].trim(), 0) : 0);
        return key;
    }

    /** The part with the request's id (when not 0) or a new one. */
    private static JsonObject item(Req r, JsonObject cv, String list) {
        JsonArray a = J.a(cv, list);
        if (r.i("id", 0) != 0) return J.byKey(a, "id", r.s("id"));
        JsonObject e = J.o("id", r.st.newId());
        a.add(e);
        return e;
    }

    private static Reply images(Req r, String... keys) {
        JsonObject cv = resume(r);
        if (wrongId(r, cv, "id")) return Reply.fail("简历不存在");
        boolean any = false;
        for (String k : keys) {
            if (!r.has(k)) continue;
            cv.addProperty(k, r.s(k));
            any = true;
        }
        return any ? done(r, cv, "保存成功") : Reply.fail("请上传图片");
    }

    private static Reply major(Req r) {
        JsonObject cv = resume(r);
        if (wrongId(r, cv, "id")) return Reply.fail("简历不存在");
        List<String> majors = J.ids(r.s("major"));
        if (majors.isEmpty()) return Reply.fail("请填写专业");
        if (majors.size() > 5) return Reply.fail("最多填写5个专业");
        cv.addProperty("major", String.join(",", majors));
        return done(r, cv, "保存成功");
    }

    private static Reply language(Req r) {
        JsonObject cv = resume(r);
        if (wrongId(r, cv, "resumeid")) return Reply.fail("简历不存在");
        if (!r.has("name")) return Reply.fail("请输入语言名称");
        JsonObject e = item(r, cv, "languagelist");
        if (e == null) return Reply.fail("记录不存在");
        e.addProperty("name", r.s("name"));
        e.addProperty("grade", r.s("grade"));
        if (r.has("image")) e.addProperty("image", r.s("image"));
        return done(r, cv, "保存成功");
    }

    private static Reply reward(Req r) {
        JsonObject cv = resume(r);
        if (wrongId(r, cv, "resumeid")) return Reply.fail("简历不存在");
        if (!r.has("img_url")) return Reply.fail("请上传证书图片");
        J.a(cv, "reward").add(J.o("id", r.st.newId(), "img_url", r.s("img_url")));
        return done(r, cv, "上传成功");
    }

    private static Reply delReward(Req r) {
        r.user();
        JsonObject cv = r.st.resumes.get(r.uid());
        JsonObject e = cv == null ? null : J.byKey(J.a(cv, "reward"), "id", r.s("id"));
        if (e == null) return Reply.fail("证书不存在");
        J.a(cv, "reward").remove(e);
        return Reply.ok("删除成功", J.s(cv, "id"));
    }
}
