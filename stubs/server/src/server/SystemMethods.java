// Stand-in for the app's backend (the real server can't be had): home page, notices, app version and image uploads.
package server;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

final class SystemMethods {
    private SystemMethods() {
    }

    static void register(Methods t) {
        t.obj("system.homepage", SystemMethods::home);
        t.list("system.notice", SystemMethods::notices);
        t.obj("system.version", SystemMethods::version);
        t.obj("images.upload", SystemMethods::upload);
        t.obj("system.article", SystemMethods::article);
    }

    /** Never empty: the home page reads data.banner (§1.4). */
    private static Reply home(Req r) {
        List<JsonObject> banners = new ArrayList<>();
        for (JsonObject b : J.list(r.st.cat("banners"))) banners.add(J.o("img", r.url(J.s(b, "img")), "url", r.url(J.s(b, "url"))));
        List<JsonObject> notices = new ArrayList<>();
        for (JsonObject n : J.list(r.st.cat("notices"))) if (J.i(n, "type") == 2) notices.add(J.o("id", J.s(n, "id"), "title", J.s(n, "title")));
        List<JsonObject> ads = new ArrayList<>();
        for (JsonObject a : J.list(r.st.cat("ads"))) ads.add(J.o("img", r.url(J.s(a, "img"))));
        return Reply.ok(J.o("banner", J.arr(banners), "gonggao", J.arr(notices), "guanggao", J.arr(ads)));
    }

    /** type 1: the teachers' notices (reading them clears the teacher home badge); type 2: the students'. */
    private static Reply notices(Req r) {
        int type = r.i("type", 2);
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject n : J.list(r.st.cat("notices"))) {
            if (J.i(n, "type") != type) continue;
            l.add(0, J.o("id", J.s(n, "id"), "title", J.s(n, "title"), "type", type));
            if (r.userOrNull() != null) r.st.noticesRead.add(r.uid() + "#" + J.s(n, "id"));
        }
        return Reply.ok(J.page(l, r.page(), r.limit(20)));
    }

    /** The current version and where to get it; the app updates only when id is above its versionCode. */
    private static Reply version(Req r) {
        JsonObject v = r.st.seed.getAsJsonObject("version");
        int current = J.i(v, "id");
        String msg = current > r.i("type", 0) ? "发现新版本" : "已是最新版本";
        return Reply.ok(msg, J.o("id", current, "name", J.s(v, "name"), "url", r.url(J.s(v, "file"))));
    }

    /** A page of the seed by id (WebActivity type "3": 1 contact us, 2 about us, 9 the payment agreement). */
    private static Reply article(Req r) {
        JsonObject page = r.st.catItem("pages", r.s("id"));
        if (page == null) return Reply.fail("文章不存在");
        return Reply.ok(J.o("name", J.s(page, "title"), "content", J.s(page, "content")));
    }

    private static Reply upload(Req r) {
        if (r.file == null || r.file.bytes.length == 0) return Reply.fail("请选择图片");
        State.Upload u = r.st.addUpload(r.file.name, r.file.type, r.file.bytes, r.uid());
        return Reply.ok("上传成功", J.o("image_id", u.id, "url", r.url(u.id)));
    }
}
