// Stand-in for the app's backend (the real server can't be had): tasks, points, withdrawals, feedback and the scholarship task.
package server;

import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

final class WalletMethods {
    private WalletMethods() {
    }

    static void register(Methods t) {
        t.list("user.taskList", WalletMethods::tasks);
        t.list("user.integralhistory", r -> Reply.ok(rows(r, r.st.points, "message", "num", "time", "surplus_num")));
        t.list("user.withdrawalhistory", r -> Reply.ok(rows(r, r.st.withdrawals, "name", "card", "bank", "num", "time", "message")));
        t.obj("user.withdrawallast", WalletMethods::last);
        t.obj("user.sendwithdrawal", WalletMethods::withdraw);
        t.obj("user.bakmessage", WalletMethods::feedback);
        t.obj("user.applySchoolTask", WalletMethods::scholarship);
    }

    private static Reply tasks(Req r) {
        JsonObject u = r.user();
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject t : J.list(r.st.cat("tasks"))) {
            l.add(J.o("id", J.s(t, "id"), "task", J.s(t, "task"), "score", J.s(t, "score"),
                    "is_ok", r.st.taskDone(u, t) ? 1 : 0, "school_id", J.i(t, "school_id")));
        }
        return Reply.ok(J.page(l, r.page(), r.limit(10)));
    }

    /** The user's rows of a ledger, newest first, 10 a page. */
    private static List<JsonObject> rows(Req r, List<JsonObject> ledger, String... keys) {
        String uid = J.s(r.user(), "id");
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject o : ledger) if (J.s(o, "user_id").equals(uid)) l.add(J.pick(o, keys));
        Collections.reverse(l);
        return J.page(l, r.page(), r.limit(10));
    }

    private static Reply last(Req r) {
        String uid = J.s(r.user(), "id");
        JsonObject last = null;
        for (JsonObject o : r.st.withdrawals) if (J.s(o, "user_id").equals(uid)) last = o;
        if (last == null) return Reply.fail("暂无提现记录");
        return Reply.ok(J.pick(last, "name", "card", "bank", "bank_addr", "phone", "num", "time", "message"));
    }

    private static Reply withdraw(Req r) {
        JsonObject u = r.user();
        for (String k : new String[]{"name", "card", "bank", "bank_addr", "phone"}) if (!r.has(k)) return Reply.fail("请填写完整的收款信息");
        int num = J.num(r.s("num"), -1);
        if (num <= 0 || !r.s("num").matches("\\d+")) return Reply.fail("请输入正确的提现金额");
        BigDecimal balance = new BigDecimal(J.s(u, "money").isEmpty() ? "0" : J.s(u, "money"));
        if (balance.compareTo(BigDecimal.valueOf(num)) < 0) return Reply.fail("余额不足");
        u.addProperty("money", balance.subtract(BigDecimal.valueOf(num)).stripTrailingZeros().toPlainString());
        r.st.withdrawals.add(J.o("id", r.st.newId(), "user_id", J.s(u, "id"), "name", r.s("name"), "card", r.s("card"), "bank", r.s("bank"),
                "bank_addr", r.s("bank_addr"), "phone", r.s("phone"), "num", String.valueOf(num), "message", r.s("message"),
                "time", State.now()));
        return Reply.ok("提现申请已提交", J.s(u, "money"));
    }

    private static Reply feedback(Req r) {
        JsonObject u = r.user();
        if (!r.has("message")) return Reply.fail("请输入内容");
        r.st.feedback.add(J.o("id", r.st.newId(), "user_id", J.s(u, "id"), "message", r.s("message"), "time", State.now()));
        return Reply.ok("感谢您的反馈", "1");
    }

    private static Reply scholarship(Req r) {
        JsonObject u = r.user();
        JsonObject order = null;
        for (JsonObject o : r.st.orders) {
            if (J.s(o, "id").equals(r.s("order_id")) && J.s(o, "user_id").equals(J.s(u, "id"))) order = o;
        }
        if (order == null || !J.s(order, "kind").equals("enlist")) return Reply.fail("报名订单不存在");
        if (!OrderMethods.owned(order)) return Reply.fail("请先完成报名缴费");
        if (!J.s(order, "school_id").equals(r.s("school_id"))) return Reply.fail("学校与订单不符");
        List<String> imgs = J.ids(r.s("imgs"));
        if (imgs.isEmpty() || imgs.size() > 3) return Reply.fail("请上传1-3张证明材料");
        for (JsonObject s : r.st.scholarships) if (J.s(s, "order_id").equals(r.s("order_id"))) return Reply.fail("已提交过申请");
        r.st.scholarships.add(J.o("id", r.st.newId(), "user_id", J.s(u, "id"), "order_id", r.s("order_id"), "school_id", r.s("school_id"),
                "imgs", r.s("imgs"), "time", State.now()));
        r.st.checkTasks(u);
        return Reply.ok("申请已提交", "1");
    }
}
