package me.work.pay.congmingpay.order;

import android.os.Bundle;

import com.blankj.utilcode.util.SPUtils;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;

import java.io.OutputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.List;

import me.work.pay.congmingpay.app.utils.Utils;
import me.work.pay.congmingpay.testing.Phone;

/** Steps the order tests share: a signed-in user, orders made by the backend's API, WeChat's answers. */
final class Shop {
    static final String MOBILE = "13900000010";

    private Shop() {
    }

    /** A user signed in as LoginPresenter leaves it; returns the token. */
    static String signIn(Phone phone) {
        JsonObject u = phone.server.state().createUser(MOBILE, "abc123", "");
        String token = phone.server.state().login(MOBILE);
        SPUtils.getInstance().put("username", MOBILE);
        SPUtils.getInstance().put("token", token);
        SPUtils.getInstance().put("role", 1);
        SPUtils.getInstance().put("code", u.get("share_code").getAsString());
        return token;
    }

    /** Opens a screen by its route, as the app's buttons do. */
    static void open(Phone phone, String route, Bundle extras) {
        Utils.navigation(phone.app(), route, extras == null ? new Bundle() : extras);
        phone.idle();
    }

    /** Asks the backend as the signed-in user (another device of his): returns data.order_sn. */
    static String order(Phone phone, String token, String... kv) throws Exception {
        StringBuilder body = new StringBuilder("token=" + token);
        for (int i = 0; i < kv.length; i += 2) {
            body.append('&').append(kv[i]).append('=').append(URLEncoder.encode(kv[i + 1], "UTF-8"));
        }
        HttpURLConnection c = (HttpURLConnection) new URL(phone.server.url() + "api.html").openConnection();
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = c.getOutputStream()) {
            out.write(body.toString().getBytes(StandardCharsets.UTF_8));
        }
        JsonObject reply = new JsonParser().parse(new InputStreamReader(c.getInputStream(), StandardCharsets.UTF_8)).getAsJsonObject();
        if (!reply.get("status").getAsBoolean()) throw new AssertionError(reply);
        return reply.getAsJsonObject("data").get("order_sn").getAsString();
    }

    /** The user's orders on the backend, oldest first. */
    static List<JsonObject> orders(Phone phone) {
        return phone.server.state().orders(MOBILE);
    }

    static JsonObject last(Phone phone) {
        List<JsonObject> l = orders(phone);
        return l.get(l.size() - 1);
    }

    static int status(Phone phone, String orderSn) {
        return phone.server.state().order(orderSn).get("status").getAsInt();
    }

    /** The payment notice for the newest order WeChat was asked to pay. */
    static Runnable notice(Phone phone) {
        return () -> {
            List<JsonObject> l = orders(phone);
            for (int i = l.size() - 1; i >= 0; i--) {
                if (l.get(i).has("prepay_id")) {
                    phone.server.state().markPaid(l.get(i).get("order_sn").getAsString());
                    return;
                }
            }
        };
    }

    /** WeChat calls the app back after a share (errCode 0 = sent, -2 = cancelled), as WeChat's SDK does. */
    static void shareAnswer(Phone phone, int errCode) {
        SendMessageToWX.Resp resp = new SendMessageToWX.Resp();
        resp.errCode = errCode;
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = phone.app().getPackageName();
        args.targetClassName = args.targetPkgName + ".wxapi.WXEntryActivity";
        args.content = "weixin://sendresp";
        args.bundle = bundle;
        if (!MMessageActV2.send(phone.app(), args)) throw new AssertionError("WeChat could not call the app back");
        phone.idle();
    }

}
