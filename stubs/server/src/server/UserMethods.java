// Stand-in for the app's backend (the real server can't be had): accounts, sign-in, profile, VIP, partner application, invite.
package server;

import com.google.gson.JsonObject;

final class UserMethods {
    private UserMethods() {
    }

    static void register(Methods t) {
        t.obj("user.sms", UserMethods::sms);
        t.obj("user.smslogin", UserMethods::register);
        t.obj("user.login", UserMethods::login);
        t.obj("user.forgetPwd", UserMethods::forgetPwd);
        t.obj("user.editpwd", UserMethods::editPwd);
        t.obj("user.info", r -> Reply.ok(bean(r, r.user())));
        t.obj("user.editinfo", UserMethods::editInfo);
        t.obj("user.open_vip", UserMethods::openVip);
        t.obj("user.apply", UserMethods::apply);
        t.obj("user.is_apply", UserMethods::isApply);
        t.obj("store.getinviteqrcode", UserMethods::inviteQr);
    }

    static boolean isMobile(String m) {
        return m.matches("1\\d{10}");
    }

    /** The catalogue teacher who owns this account (same phone number), or null. */
    static JsonObject teacherOf(State st, JsonObject user) {
        return user == null ? null : J.byKey(st.cat("teachers"), "mobile", J.s(user, "mobile"));
    }

    /** A user as the app's NormalUserBean (never the password). */
    static JsonObject bean(Req r, JsonObject u) {
        String portrait = J.s(u, "portrait");
        JsonObject t = teacherOf(r.st, u);
        if (portrait.isEmpty() && t != null) portrait = J.s(t, "portrait");
        JsonObject b = J.pick(u, "id", "username", "mobile", "role", "nikename", "realname", "sex", "share_code", "shared_code",
                "money", "integral", "dong_money", "vip_endtime", "is_type", "school_name", "explain", "email", "ctime", "jpush_user",
                "apply_parents");
        b.addProperty("portrait", r.url(portrait));
        b.addProperty("portrait_url", r.url(portrait));
        b.addProperty("is_vip", isVip(u) ? 1 : 0);
        if (t != null) {
            b.addProperty("school_name", J.s(t, "school_name"));
            b.addProperty("qiye_name", J.s(t, "qiye_name"));
            b.addProperty("realname", J.s(t, "realname"));
        }
        return b;
    }

    static boolean isVip(JsonObject u) {
        String end = J.s(u, "vip_endtime");
        return !end.isEmpty() && end.compareTo(State.today(0)) >= 0;
    }

    private static Reply sms(Req r) {
        String mobile = r.s("mobile");
        String type = r.s("type").isEmpty() ? "1" : r.s("type");
        if (!isMobile(mobile)) return Reply.fail("请输入正确的手机号");
        JsonObject u = r.st.user(mobile);
        if (type.equals("1") && u != null) return Reply.fail("该手机号已注册过");
        if (type.equals("2") && u == null) return Reply.fail("该手机号未注册");
        String code = r.st.newCode(6);
        r.st.sms.put(mobile + "#" + type, code);
        System.out.println("[stub-server] SMS to " + mobile + " (type " + type + "): code " + code);
        return Reply.ok("验证码已发送", J.o("desc", "验证码已发送"));
    }

    /** Checks and uses up an SMS code. */
    private static boolean takeCode(Req r, String mobile, String type) {
        String want = r.st.sms.get(mobile + "#" + type);
        if (want == null || !want.equals(r.s("code"))) return false;
        r.st.sms.remove(mobile + "#" + type);
        return true;
    }

    private static Reply register(Req r) {
        String mobile = r.s("mobile");
        String password = r.s("password");
        String invite = r.s("invite_code");
        if (!isMobile(mobile)) return Reply.fail("请输入正确的手机号");
        if (r.st.user(mobile) != null) return Reply.fail("该手机号已注册过，请直接登录");
        if (password.length() < 6) return Reply.fail("密码不能少于6位");
        if (!invite.isEmpty() && r.st.userByCode(invite) == null) return Reply.fail("邀请码不存在");
        if (!takeCode(r, mobile, "1")) return Reply.fail("验证码错误");
        JsonObject u = r.st.createUser(mobile, password, invite);
        if (teacherOf(r.st, u) != null) u.addProperty("role", "3");
        return Reply.ok("注册成功", session(r, u));
    }

    private static JsonObject session(Req r, JsonObject u) {
        String token = r.st.newToken();
        r.st.tokens.put(token, J.s(u, "id"));
        return J.o("token", token, "role", J.i(u, "role"), "share_code", J.s(u, "share_code"), "userinfo", bean(r, u));
    }

    private static Reply login(Req r) {
        String mobile = r.s("username");
        if (mobile.isEmpty() || r.s("password").isEmpty()) return Reply.fail("请输入账号和密码");
        JsonObject u = r.st.user(mobile);
        if (u == null) return Reply.fail("账号不存在，请先注册");
        if (!J.s(u, "password").equals(r.s("password"))) return Reply.fail("密码错误");
        return Reply.ok("登录成功", session(r, u));
    }

    private static Reply forgetPwd(Req r) {
        String mobile = r.s("mobile");
        JsonObject u = r.st.user(mobile);
        if (u == null) return Reply.fail("该手机号未注册");
        if (r.s("newpwd").length() < 6) return Reply.fail("密码不能少于6位");
        if (!takeCode(r, mobile, "2")) return Reply.fail("验证码错误");
        setPassword(r.st, u, r.s("newpwd"));
        return Reply.ok("密码已重置，请重新登录", J.o("desc", "密码已重置"));
    }

    /** A new password also ends the user's sessions. */
    private static void setPassword(State st, JsonObject u, String pwd) {
        u.addProperty("password", pwd);
        st.tokens.values().removeIf(id -> id.equals(J.s(u, "id")));
    }

    private static Reply editPwd(Req r) {
        JsonObject u = r.user();
        if (!J.s(u, "password").equals(r.s("pwd"))) return Reply.fail("原密码错误");
        if (r.s("newpwd").length() < 6) return Reply.fail("新密码不能少于6位");
        if (!r.s("newpwd").equals(r.s("repwd"))) return Reply.fail("两次输入的密码不一致");
        String keep = r.s("token");
        setPassword(r.st, u, r.s("newpwd"));
        r.st.tokens.put(keep, J.s(u, "id"));
        return Reply.ok("修改成功", "1");
    }

    private static Reply editInfo(Req r) {
        JsonObject u = r.user();
        if (!r.has("nikename") && !r.has("portrait")) return Reply.fail("没有要修改的内容");
        if (r.has("nikename")) u.addProperty("nikename", r.s("nikename"));
        if (r.has("portrait")) u.addProperty("portrait", r.s("portrait"));
        return Reply.ok("修改成功", J.s(u, "id"));
    }

    private static Reply openVip(Req r) {
        JsonObject u = r.user();
        Integer days = r.st.vipCards.remove(r.s("card_code"));
        if (days == null) return Reply.fail("卡号无效或已被使用");
        String end = J.s(u, "vip_endtime");
        long from = 0;
        if (isVip(u)) {
            try {
                from = (new java.text.SimpleDateFormat("yyyy-MM-dd").parse(end).getTime() - System.currentTimeMillis()) / 86400000L + 1;
            } catch (java.text.ParseException e) {
                from = 0;
            }
        }
        u.addProperty("vip_endtime", State.today(from + days));
        return Reply.ok("开通成功，有效期至" + J.s(u, "vip_endtime"), J.s(u, "vip_endtime"));
    }

    private static Reply apply(Req r) {
        JsonObject u = r.user();
        String status = J.s(u, "status");
        if (status.equals("1")) return Reply.fail("申请审核中，请耐心等待");
        if (status.equals("2") || status.equals("4")) return Reply.fail("您的申请已通过");
        int type = r.i("is_type", 0);
        if (type != 1 && type != 2) return Reply.fail("请选择申请类型");
        if (type == 1 && (!r.has("realname") || !r.has("id_card"))) return Reply.fail("请填写姓名和身份证号");
        if (type == 1 && (!r.has("id_card_img_on_apply") || !r.has("id_card_img_under_apply"))) return Reply.fail("请上传身份证正反面");
        if (type == 2 && (!r.has("qiye_name") || !r.has("id_card_apply"))) return Reply.fail("请填写机构名称并上传营业执照");
        if (!r.has("addr") || !isMobile(r.s("mobile_apply"))) return Reply.fail("请填写地址和正确的手机号");
        for (String k : new String[]{"realname", "id_card", "qiye_name", "addr", "mobile_apply", "email",
                "id_card_apply", "id_card_img_on_apply", "id_card_img_under_apply"}) {
            u.addProperty("apply_" + k, r.s(k));
        }
        u.addProperty("is_type", type);
        u.addProperty("apply_parents", 1);
        u.addProperty("status", "1");
        u.addProperty("is_go_reason", "");
        return Reply.ok("提交成功，请等待审核", "1");
    }

    private static Reply isApply(Req r) {
        JsonObject u = r.user();
        if (J.i(u, "apply_parents") == 0) return Reply.fail("暂无申请记录");
        JsonObject b = J.o("id", J.s(u, "id"), "apply_parents", 1, "status", J.s(u, "status"), "is_go_reason", J.s(u, "is_go_reason"),
                "is_type", J.i(u, "is_type"));
        for (String k : new String[]{"realname", "id_card", "qiye_name", "addr", "mobile_apply", "email"}) b.addProperty(k, J.s(u, "apply_" + k));
        for (String k : new String[]{"id_card_apply", "id_card_img_on_apply", "id_card_img_under_apply"}) {
            b.addProperty(k, r.url(J.s(u, "apply_" + k)));
            b.addProperty(k + "1", J.s(u, "apply_" + k));
        }
        return Reply.ok("ok", b);
    }

    /** msg carries the QR picture URL, data the invite link (as the app reads them). */
    private static Reply inviteQr(Req r) {
        JsonObject u = r.user();
        String code = J.s(u, "share_code");
        return Reply.ok(r.base + "img/invite-" + code + ".png", r.base + "invite/" + code);
    }
}
