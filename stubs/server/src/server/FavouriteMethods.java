// Stand-in for the app's backend (the real server can't be had): favourites (videos, schools, services) and the per-item state.
package server;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/** Favourite types: 1 video, 2 school, 3 service. */
final class FavouriteMethods {
    private FavouriteMethods() {
    }

    static void register(Methods t) {
        t.obj("user.addcollection", FavouriteMethods::toggle);
        t.obj("school.school_collection", FavouriteMethods::state);
        t.list("user.collectionlist", FavouriteMethods::list);
    }

    private static String catalogue(String type) {
        switch (type) {
            case "1":
                return "videos";
            case "2":
                return "schools";
            case "3":
                return "services";
            default:
                return null;
        }
    }

    static boolean isFav(Req r, String type, String id) {
        if (r.userOrNull() == null) return false;
        for (JsonObject f : r.st.favourites) {
            if (J.s(f, "user_id").equals(r.uid()) && J.s(f, "type").equals(type) && J.s(f, "other_id").equals(id)) return true;
        }
        return false;
    }

    /** Always answers a non-null is_collection: the screens read it whatever the status (§1.4). */
    private static Reply toggle(Req r) {
        String type = r.s("type");
        String id = r.s("other_id");
        if (r.userOrNull() == null) return Reply.ok("请先登录", J.o("is_collection", "0"));
        String cat = catalogue(type);
        if (cat == null || r.st.catItem(cat, id) == null) return Reply.ok("收藏的内容不存在", J.o("is_collection", "0"));
        boolean now = !isFav(r, type, id);
        if (now) {
            r.st.favourites.add(J.o("user_id", r.uid(), "type", type, "other_id", id, "time", State.now()));
        } else {
            r.st.favourites.removeIf(f -> J.s(f, "user_id").equals(r.uid()) && J.s(f, "type").equals(type) && J.s(f, "other_id").equals(id));
        }
        return Reply.ok(now ? "收藏成功" : "已取消收藏", J.o("is_collection", now ? "1" : "0"));
    }

    /** is_collection; for schools also is_line (2 = forecast line not bought) and is_abroad (1 = already enlisted). */
    private static Reply state(Req r) {
        String type = r.s("type");
        String id = r.s("other_id");
        boolean in = r.userOrNull() != null;
        JsonObject o = J.o("is_collection", isFav(r, type, id) ? "1" : "0");
        if (type.equals("2")) {
            o.addProperty("is_line", in && OrderMethods.ownsLine(r, id) ? 1 : 2);
            o.addProperty("is_abroad", in && OrderMethods.hasEnlist(r, id) ? 1 : 0);
        }
        return Reply.ok(in ? "ok" : "未登录", o);
    }

    private static Reply list(Req r) {
        r.user();
        String type = r.s("type");
        String cat = catalogue(type);
        if (cat == null) return Reply.fail("类型错误");
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject f : r.st.favourites) {
            if (!J.s(f, "user_id").equals(r.uid()) || !J.s(f, "type").equals(type)) continue;
            JsonObject item = r.st.catItem(cat, J.s(f, "other_id"));
            if (item == null) continue;
            if (type.equals("1")) {
                l.add(0, VideoMethods.lesson(r, item));
            } else if (type.equals("2")) {
                l.add(0, SchoolMethods.item(r, item, null));
            } else {
                l.add(0, J.o("server_id", J.i(item, "id"), "server_name", J.s(item, "server_name"), "server_money", J.s(item, "server_money"),
                        "server_img", r.url(J.s(item, "server_img")),
                        "server_img_url", J.arr(r.st.urls(r.base, String.join(",", J.strings(J.a(item, "server_img_url")))))));
            }
        }
        return Reply.ok(J.page(l, r.page(), r.limit(10)));
    }
}
