// Stand-in for the app's backend (the real server can't be had): prices, orders, payment requests and the order lists.
package server;

import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;

/**
 * Orders are created unpaid (status 1). The server never marks an order paid by itself: order.pay only
 * hands out the WeChat Pay request; the payment notice is {@link State#markPaid(String)}. An order taken
 * "free by sharing" (is_share=1, see create) is granted without money.
 * Status: 1 unpaid, 2 paid, 3 in progress / to comment, 4 done, 5 cancelled.
 */
final class OrderMethods {
    private OrderMethods() {
    }

    /** Kinds that can be had by sharing instead of paying. */
    private static final List<String> SHAREABLE = Arrays.asList("query", "line", "art");

    static void register(Methods t) {
        t.obj("order.GetOrderMoney", OrderMethods::price);
        t.obj("order.addChaFenOrder", r -> create(r, "query", "1", "按分数查大学", "achievement_id", "type_two_type"));
        t.obj("order.addChaZhuanOrder", r -> create(r, "query", "2", "按专业查大学", "id"));
        t.obj("order.addChaGaoOrder", r -> create(r, "query", "3", "一键选校", "achievement_id", "zhuan_ids", "school_type_ids", "province_ids", "type"));
        t.obj("order.addChaYiOrder", r -> create(r, "query", "4", "艺考查大学", "achievement_id", "type"));
        t.obj("order.addChaSchoolOrder", r -> create(r, "query", "5", "留学院校查询", "achievement_id", "type"));
        t.obj("order.addTouFenOrder", r -> r.s("type").equals("5") ? create(r, "enlist", "", "留学报名", "school_id", "achievement_id", "type")
                : create(r, "line", r.s("type"), "预测投档线", "school_id", "achievement_id", "type"));
        t.obj("order.addTouYiOrder", r -> create(r, "line", "4", "预测投档线", "school_id", "achievement_id", "type"));
        t.obj("order.addTouGaoOrder", r -> create(r, "line", "3", "预测投档线", "school_id", "achievement_id", "zhuan_ids", "school_type_ids", "province_ids", "type"));
        t.obj("order.addEnlistOrder", r -> create(r, "enlist", "", "留学报名", "school_id"));
        t.obj("order.addServerOrder", r -> create(r, "service", "", "服务订单", "server_id", "count"));
        t.obj("order.addPartnersOrder", r -> create(r, "partner", "", "合伙人加盟"));
        t.obj("order.addVideoOrder", r -> create(r, "video", "", "视频课程", "video_id"));
        t.obj("order.add_art_order", r -> create(r, "art", "", "艺考录取查询", "school_id", "province_id", "test_type", "test_type_id", "id"));
        t.obj("order.pay", OrderMethods::pay);
        t.obj("order.MyOrderOne", r -> Reply.ok(J.o("list", J.arr(J.page(list(r, "service", r.i("status", 1)), r.page(), r.limit(10))))));
        t.obj("order.MyOrderTwo", r -> Reply.ok(J.o("list", J.arr(J.page(list(r, "enlist", r.i("status", 1)), r.page(), r.limit(10))))));
        t.obj("order.MyOrderThree", OrderMethods::all);
        t.obj("order.EditServerOrder", OrderMethods::editService);
        t.obj("order.AddServerOrderComment", OrderMethods::comment);
        t.obj("order.EditEnlistOrder", OrderMethods::editEnlist);
    }

    // ---------------------------------------------------------------- ownership, read by other domains

    static boolean owned(JsonObject o) {
        int s = J.i(o, "status");
        return s >= 2 && s <= 4;
    }

    private static List<JsonObject> mine(Req r, String kind) {
        List<JsonObject> l = new ArrayList<>();
        if (r.userOrNull() == null) return l;
        for (JsonObject o : r.st.orders) if (J.s(o, "user_id").equals(r.uid()) && J.s(o, "kind").equals(kind)) l.add(o);
        return l;
    }

    /** A paid query of this kind (confirm id 1-6); tied to the score record (when both name one) and, for majors, the major. */
    static boolean ownsQuery(Req r, String qid, String achievementId, String specialId) {
        for (JsonObject o : mine(r, "query")) {
            if (!owned(o) || !J.s(o, "qid").equals(qid)) continue;
            if (!achievementId.isEmpty() && !J.s(o, "achievement_id").isEmpty() && !J.s(o, "achievement_id").equals(achievementId)) continue;
            if (qid.equals("2") && !J.s(o, "item").equals(specialId)) continue;
            return true;
        }
        return false;
    }

    static boolean ownsLine(Req r, String schoolId) {
        for (JsonObject o : mine(r, "line")) if (owned(o) && J.s(o, "school_id").equals(schoolId)) return true;
        return false;
    }

    /** An enlist order for the school that is not cancelled (paid or waiting for payment). */
    static boolean hasEnlist(Req r, String schoolId) {
        for (JsonObject o : mine(r, "enlist")) if (J.i(o, "status") != 5 && J.s(o, "school_id").equals(schoolId)) return true;
        return false;
    }

    static boolean ownsVideo(Req r, String videoId) {
        for (JsonObject o : mine(r, "video")) if (owned(o) && J.s(o, "video_id").equals(videoId)) return true;
        return false;
    }

    /** An art-result order for the school; name is the major text (or, from one screen, the province id). */
    static boolean ownsArt(Req r, String schoolId, String name) {
        for (JsonObject o : mine(r, "art")) {
            if (owned(o) && J.s(o, "school_id").equals(schoolId) && (J.s(o, "item").equals(name) || J.s(o, "province_id").equals(name))) return true;
        }
        return false;
    }

    /** Paid orders of a video (for its sales count). */
    static int videoSales(State st, String videoId) {
        int n = 0;
        for (JsonObject o : st.orders) if (J.s(o, "kind").equals("video") && owned(o) && J.s(o, "video_id").equals(videoId)) n++;
        return n;
    }

    /** The payment notice: status 1 becomes 2 and the order takes effect. */
    static void paid(State st, JsonObject o) {
        if (o == null || J.i(o, "status") != 1) return;
        o.addProperty("status", 2);
        o.addProperty("pay_time", State.now());
        if (J.s(o, "pay_way").isEmpty()) o.addProperty("pay_way", "wechatpay");
        JsonObject u = st.userById(J.s(o, "user_id"));
        switch (J.s(o, "kind")) {
            case "partner":
                if (u != null) {
                    u.addProperty("status", "4");
                    if (J.s(u, "role").equals("1")) u.addProperty("role", "2");
                }
                break;
            case "service":
                JsonObject teacher = st.catItem("teachers", J.s(o, "teacher_id"));
                JsonObject tu = teacher == null ? null : st.user(J.s(teacher, "mobile"));
                if (tu != null) tu.addProperty("money", money(J.s(tu, "money")).add(money(J.s(o, "total_price"))).stripTrailingZeros().toPlainString());
                break;
            case "enlist":
                o.addProperty("apply_status", 0);
                break;
            default:
                break;
        }
    }

    static BigDecimal money(String v) {
        try {
            return new BigDecimal(v.trim());
        } catch (RuntimeException e) {
            return BigDecimal.ZERO;
        }
    }

    // ---------------------------------------------------------------- prices

    /** {desc, money} of an item; never empty (the screen reads data.desc whatever happens, §1.4). */
    private static Reply price(Req r) {
        JsonObject p = priceOf(r.st, r.s("type"), r.s("id"));
        if (p == null) return Reply.ok("未找到该商品", J.o("desc", "未找到该商品", "money", "0"));
        return Reply.ok("ok", p);
    }

    static JsonObject priceOf(State st, String type, String id) {
        switch (type) {
            case "3": {
                JsonObject s = st.catItem("schools", id);
                JsonObject base = catPrice(st, "3", "");
                if (s == null || J.s(s, "money").isEmpty()) return null;
                return J.o("desc", J.s(base, "desc") + "：" + J.s(s, "name"), "money", J.s(s, "money"));
            }
            case "4": {
                JsonObject s = st.catItem("services", id);
                return s == null ? null : J.o("desc", J.s(s, "server_name"), "money", J.s(s, "server_money"));
            }
            case "6": {
                JsonObject v = st.catItem("videos", id);
                return v == null ? null : J.o("desc", "视频课程：" + J.s(v, "title"), "money", J.s(v, "money"));
            }
            case "1":
                return catPrice(st, "1", id);
            case "7": {
                JsonObject p = catPrice(st, "7", "");
                return p == null ? null : J.o("desc", J.s(p, "desc") + (id.isEmpty() ? "" : "：" + id), "money", J.s(p, "money"));
            }
            default:
                return catPrice(st, type, "");
        }
    }

    private static JsonObject catPrice(State st, String type, String id) {
        for (JsonObject p : J.list(st.cat("prices"))) {
            if (J.s(p, "type").equals(type) && J.s(p, "id").equals(id)) return J.o("desc", J.s(p, "desc"), "money", J.s(p, "money"));
        }
        return null;
    }

    // ---------------------------------------------------------------- creating orders

    /**
     * Creates an unpaid order (or finds the same unpaid one) and answers {is_share, order_sn}.
     * Sharing: is_share=1 with is_type=1 is the offer to share (answered is_share 1, the app then shares);
     * is_share=1 without is_type is sent after the share and takes the order free of charge.
     */
    private static Reply create(Req r, String kind, String qid, String title, String... keys) {
        JsonObject u = r.user();
        // The request's own "id" (a major) is kept as "item": "id" is the order's id.
        String[] stored = new String[keys.length];
        JsonObject f = new JsonObject();
        for (int i = 0; i < keys.length; i++) {
            stored[i] = keys[i].equals("id") ? "item" : keys[i];
            if (r.has(keys[i])) f.addProperty(stored[i], r.s(keys[i]));
        }
        String name = title;
        String price;
        JsonObject extra = new JsonObject();
        switch (kind) {
            case "query": {
                if (f.has("achievement_id") && RecordMethods.record(r, J.s(f, "achievement_id")) == null) return Reply.fail("成绩记录不存在");
                if (qid.equals("2") && r.st.catItem("majors", J.s(f, "item")) == null) return Reply.fail("请选择专业");
                if (!qid.equals("2") && !qid.equals("5") && !f.has("achievement_id")) return Reply.fail("请先选择成绩");
                price = J.s(priceOf(r.st, "1", qid), "money");
                break;
            }
            case "line": {
                JsonObject s = r.st.catItem("schools", J.s(f, "school_id"));
                if (s == null) return Reply.fail("学校不存在");
                if (f.has("achievement_id") && RecordMethods.record(r, J.s(f, "achievement_id")) == null) return Reply.fail("成绩记录不存在");
                name = title + "：" + J.s(s, "name");
                price = J.s(priceOf(r.st, "2", ""), "money");
                break;
            }
            case "enlist": {
                JsonObject s = r.st.catItem("schools", J.s(f, "school_id"));
                if (s == null || J.s(s, "money").isEmpty()) return Reply.fail("该学校暂不支持报名");
                if (hasEnlist(r, J.s(s, "id"))) return Reply.fail("您已报名该学校");
                name = title + "：" + J.s(s, "name");
                price = J.s(s, "money");
                extra = J.o("school_name", J.s(s, "name"), "apply_status", 0, "admin_content", "");
                break;
            }
            case "service": {
                JsonObject s = r.st.catItem("services", J.s(f, "server_id"));
                if (s == null) return Reply.fail("服务不存在");
                int count = Math.max(1, J.num(J.s(f, "count"), 1));
                f.addProperty("count", count);
                name = J.s(s, "server_name");
                price = money(J.s(s, "server_money")).multiply(BigDecimal.valueOf(count)).toPlainString();
                extra = J.o("teacher_id", J.s(s, "user_id"));
                break;
            }
            case "partner": {
                String st = J.s(u, "status");
                if (st.equals("4")) return Reply.fail("您已是合伙人");
                if (!st.equals("2")) return Reply.fail("合伙人申请尚未通过审核");
                price = J.s(priceOf(r.st, "5", ""), "money");
                break;
            }
            case "video": {
                JsonObject v = r.st.catItem("videos", J.s(f, "video_id"));
                if (v == null) return Reply.fail("课程不存在");
                if (ownsVideo(r, J.s(v, "id"))) return Reply.fail("您已购买该课程");
                name = J.s(v, "title");
                price = J.s(v, "money");
                break;
            }
            default: { // art
                JsonObject s = r.st.catItem("schools", J.s(f, "school_id"));
                if (s == null) return Reply.fail("学校不存在");
                if (!f.has("item")) return Reply.fail("请选择专业");
                name = title + "：" + J.s(s, "name") + " " + J.s(f, "item");
                price = J.s(priceOf(r.st, "7", ""), "money");
                break;
            }
        }
        boolean share = r.i("is_share", 0) == 1;
        if (share && !SHAREABLE.contains(kind)) return Reply.fail("该订单不支持分享，请直接支付");
        JsonObject o = null;
        for (JsonObject x : r.st.orders) {
            if (J.s(x, "user_id").equals(r.uid()) && J.s(x, "method").equals(r.method) && J.i(x, "status") == 1
                    && J.pick(x, stored).equals(f) && J.i(x, "is_share") == (share ? 1 : 0)) o = x;
        }
        if (o == null) {
            String id = r.st.newId();
            o = J.o("id", id, "order_sn", "CM" + new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + id, "user_id", r.uid(),
                    "method", r.method, "kind", kind, "qid", qid, "name", name, "type_title", title, "status", 1,
                    "is_share", share ? 1 : 0, "total_price", money(price).setScale(2, RoundingMode.HALF_UP).toPlainString(),
                    "ctime", (int) (System.currentTimeMillis() / 1000));
            for (String k : f.keySet()) o.add(k, f.get(k));
            for (String k : extra.keySet()) o.add(k, extra.get(k));
            r.st.orders.add(o);
        }
        if (share && !r.s("is_type").equals("1")) {
            o.addProperty("pay_way", "share");
            o.addProperty("total_price", "0.00");
            paid(r.st, o);
            return Reply.ok("分享成功，已免费开通", J.o("is_share", 1, "order_sn", J.s(o, "order_sn")));
        }
        return Reply.ok("下单成功", J.o("is_share", share ? 1 : 0, "order_sn", J.s(o, "order_sn")));
    }

    // ---------------------------------------------------------------- payment request

    /** The WeChat Pay request for unpaid orders; always a full object (the app serialises it, §1.4). */
    private static Reply pay(Req r) {
        JsonObject u = r.userOrNull();
        List<JsonObject> os = new ArrayList<>();
        String err = u == null ? "请先登录" : null;
        for (String sn : J.ids(r.s("ids"))) {
            JsonObject o = r.st.order(sn);
            if (err == null && (o == null || !J.s(o, "user_id").equals(r.uid()))) err = "订单不存在";
            else if (err == null && J.i(o, "status") != 1) err = "订单状态不可支付";
            else if (o != null) os.add(o);
        }
        if (err == null && os.isEmpty()) err = "请选择订单";
        if (!r.s("payment_code").isEmpty() && !r.s("payment_code").equals("wechatpay") && err == null) err = "不支持的支付方式";
        // Unless the system properties are set, a fixed app id and merchant id are sent. A real
        // backend sends its own registered WeChat Pay ids.
        String appid = System.getProperty("server.wxAppId", "wx0000000000000000");
        String partner = System.getProperty("server.wxPartnerId", "1900000000");
        // The prepay id is built here from a random token. A real WeChat Pay backend gets its
        // prepay id from WeChat Pay's unified-order call, so this request cannot open a real
        // payment in the WeChat client.
        String prepay = err == null ? "wx" + r.st.newToken().substring(0, 28) : "";
        String nonce = r.st.newToken();
        String ts = String.valueOf(System.currentTimeMillis() / 1000);
        // The MD5 sign covers only the listed parameters. WeChat Pay's MD5 scheme adds the
        // merchant API key (&key=…) to the string before hashing, so this sign is not one WeChat
        // Pay would compute.
        String sign = md5("appid=" + appid + "&noncestr=" + nonce + "&package=Sign=WXPay&partnerid=" + partner
                + "&prepayid=" + prepay + "&timestamp=" + ts).toUpperCase();
        for (JsonObject o : os) {
            o.addProperty("prepay_id", prepay);
            o.addProperty("payment_type", r.s("payment_type"));
        }
        JsonObject data = J.o("appid", appid, "partnerid", partner, "prepayid", prepay, "package", "Sign=WXPay",
                "noncestr", nonce, "timestamp", ts, "sign", sign);
        return Reply.ok(err == null ? "请在微信中完成支付" : err, data);
    }

    static String md5(String s) {
        try {
            StringBuilder b = new StringBuilder();
            for (byte x : MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8))) b.append(String.format("%02x", x));
            return b.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    // ---------------------------------------------------------------- lists and changes

    private static List<JsonObject> list(Req r, String kind, int status) {
        List<JsonObject> l = new ArrayList<>();
        r.user();
        for (JsonObject o : mine(r, kind)) {
            if (J.i(o, "status") != status) continue;
            JsonObject b = J.o("id", J.i(o, "id"), "order_sn", J.s(o, "order_sn"), "name", J.s(o, "name"), "total_price", J.s(o, "total_price"),
                    "status", J.i(o, "status"), "ctime", J.i(o, "ctime"));
            if (kind.equals("service")) {
                JsonObject s = r.st.catItem("services", J.s(o, "server_id"));
                JsonObject t = r.st.catItem("teachers", J.s(o, "teacher_id"));
                b.addProperty("img_url", r.url(J.s(s, "server_img")));
                b.addProperty("realname", J.s(t, "realname"));
                b.addProperty("count", J.i(o, "count"));
                b.addProperty("teacher_id", J.s(o, "teacher_id"));
            } else {
                JsonObject s = r.st.catItem("schools", J.s(o, "school_id"));
                List<String> teachers = J.strings(J.a(s, "teachers"));
                JsonObject t = teachers.isEmpty() ? null : r.st.catItem("teachers", teachers.get(0));
                b.addProperty("school_name", J.s(o, "school_name"));
                b.addProperty("school_id", J.s(o, "school_id"));
                b.addProperty("apply_status", J.i(o, "apply_status"));
                b.addProperty("admin_content", J.s(o, "admin_content"));
                b.addProperty("jpush_user", J.s(t, "mobile"));
            }
            l.add(0, b);
        }
        return l;
    }

    private static Reply all(Req r) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject o : r.st.orders) {
            if (!J.s(o, "user_id").equals(J.s(r.user(), "id")) || J.i(o, "status") == 5) continue;
            l.add(J.o("id", J.i(o, "id"), "order_sn", J.s(o, "order_sn"), "type_title", J.s(o, "type_title"), "name", J.s(o, "name"),
                    "is_share", J.i(o, "is_share"), "ctime", J.i(o, "ctime"), "total_price", J.s(o, "total_price"), "status", J.i(o, "status")));
        }
        Collections.reverse(l);
        return Reply.ok(J.o("order_list", J.arr(J.page(l, r.page(), r.limit(10)))));
    }

    private static JsonObject myOrder(Req r, String kind) {
        for (JsonObject o : mine(r, kind)) if (J.s(o, "id").equals(r.s("order_id"))) return o;
        return null;
    }

    private static Reply editService(Req r) {
        r.user();
        JsonObject o = myOrder(r, "service");
        if (o == null) return Reply.fail("订单不存在");
        int status = J.i(o, "status");
        if (r.s("type").equals("1")) {
            if (status != 1) return Reply.fail("只能取消未支付的订单");
            o.addProperty("status", 5);
            return Reply.ok("订单已取消", J.s(o, "id"));
        }
        if (r.s("type").equals("2")) {
            if (status != 2) return Reply.fail("订单不在服务中");
            o.addProperty("status", 3);
            return Reply.ok("服务已完成，请评价", J.s(o, "id"));
        }
        return Reply.fail("未知操作");
    }

    private static Reply comment(Req r) {
        JsonObject u = r.user();
        JsonObject o = myOrder(r, "service");
        if (o == null) return Reply.fail("订单不存在");
        if (J.i(o, "status") != 3) return Reply.fail("该订单暂不能评价");
        if (!r.has("comment")) return Reply.fail("请输入评价内容");
        for (String k : new String[]{"attitud_score", "technology_score", "quality_score"}) {
            int v = r.i(k, 0);
            if (v < 1 || v > 5) return Reply.fail("请为服务打分");
        }
        r.st.comments.add(J.o("id", r.st.newId(), "order_id", J.s(o, "id"), "teacher_id", J.s(o, "teacher_id"), "server_id", J.s(o, "server_id"),
                "user_id", J.s(u, "id"), "comment", r.s("comment"), "attitud_score", r.s("attitud_score"),
                "technology_score", r.s("technology_score"), "quality_score", r.s("quality_score"), "imgs", r.s("imgs"), "ctime", State.now()));
        o.addProperty("status", 4);
        return Reply.ok("评价成功", J.s(o, "id"));
    }

    private static Reply editEnlist(Req r) {
        r.user();
        JsonObject o = myOrder(r, "enlist");
        if (o == null) return Reply.fail("订单不存在");
        int status = J.i(o, "status");
        int apply = J.i(o, "apply_status");
        switch (r.s("type")) {
            case "1":
                if (status != 1) return Reply.fail("只能取消未支付的报名");
                o.addProperty("status", 5);
                return Reply.ok("报名已取消", J.s(o, "id"));
            case "2":
                if (apply != 3) return Reply.fail("该报名无需重新提交");
                o.addProperty("apply_status", 1);
                o.addProperty("admin_content", "");
                return Reply.ok("已重新提交，请等待审核", J.s(o, "id"));
            case "3": // offered on orders in progress whose application is neither passed (stipend) nor rejected
                if (status != 3 || apply == 2 || apply == 3) return Reply.fail("该报名暂不能完成");
                o.addProperty("status", 4);
                return Reply.ok("报名已完成", J.s(o, "id"));
            default:
                return Reply.fail("未知操作");
        }
    }
}
