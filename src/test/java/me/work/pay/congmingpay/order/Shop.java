package me.work.pay.congmingpay.order;

import android.app.Dialog;
import android.os.Bundle;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.blankj.utilcode.util.SPUtils;
import com.google.gson.JsonObject;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.List;

import cn.jpush.im.android.api.model.ImCloud;
import me.work.pay.congmingpay.R;
import me.work.pay.congmingpay.app.utils.Utils;
import me.work.pay.congmingpay.mvp.ui.activity.MainActivity;
import me.work.pay.congmingpay.testing.Phone;

import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Steps the order tests share: a signed-in user, orders made by the backend's API, WeChat's answers. */
final class Shop {
    static final String MOBILE = "13900000010";

    private Shop() {
    }

    private static final byte[] PNG = Base64.decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg==", Base64.DEFAULT);

    /** A user signed in as LoginPresenter leaves it (also on the IM cloud); returns the token. */
    static String signIn(Phone phone) {
        ImCloud.reset();
        ImCloud.register(MOBILE, "IM_PASSWORD_PLACEHOLDER");
        JsonObject u = phone.server.state().createUser(MOBILE, "abc123", "");
        String token = phone.signedIn(MOBILE, 1);
        SPUtils.getInstance().put("code", u.get("share_code").getAsString());
        return token;
    }

    /** The signed-in start: the launcher, the splash, then MainActivity. */
    static void start(Phone phone) {
        phone.launch();
        phone.waitFor(MainActivity.class);
    }

    /** The signed-in start, then the home tab's tile with this label (scrolling down to it). */
    static void tile(Phone phone, String label) {
        start(phone);
        phone.waitUntil("\"" + label + "\" shown", () -> {
            if (phone.texts().contains(label)) return true;
            ((android.support.v7.widget.RecyclerView) phone.view(R.id.rv)).scrollBy(0, 400);
            return false;
        });
        phone.clickText(label);
    }

    /** The "mine" tab of MainActivity. */
    static void mine(Phone phone) {
        phone.click(phone.view(R.id.rb_user));
    }

    /** Pictures a.png and b.png in the picture picker's folder. */
    static void pictures(File dir) throws IOException {
        for (String name : new String[]{"a.png", "b.png"}) {
            try (OutputStream out = new FileOutputStream(new File(dir, name))) {
                out.write(PNG);
            }
        }
        System.setProperty("matisse.dir", dir.getAbsolutePath());
    }

    /** The text of the last toast, also of toasts that carry their own view (utilcode's ToastUtils). */
    static String toast() {
        Toast t = ShadowToast.getLatestToast();
        if (t == null) return null;
        String text = ShadowToast.getTextOfLatestToast();
        if ((text == null || text.isEmpty()) && t.getView() != null) text = firstText(t.getView());
        return text;
    }

    private static String firstText(View v) {
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) return ((TextView) v).getText().toString();
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                String t = firstText(((ViewGroup) v).getChildAt(i));
                if (t != null) return t;
            }
        }
        return null;
    }

    /** Taps the action with this text on the dialog on top. */
    static void tapInDialog(Phone phone, String text) {
        phone.waitUntil("a dialog with " + text, () -> Phone.find(top(), text, true) != null);
        View row = Phone.find(top(), text, true);
        while (!row.isClickable() && row.getParent() instanceof View) row = (View) row.getParent();
        row.performClick();
        phone.idle();
    }

    private static View top() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog == null || !dialog.isShowing() ? null : dialog.getWindow().getDecorView();
    }

    /** Opens a screen by its route, as the app's buttons do. */
    static void open(Phone phone, String route, Bundle extras) {
        Utils.navigation(phone.app(), route, extras == null ? new Bundle() : extras);
        phone.idle();
    }

    /** Asks the backend as the signed-in user (another device of his): returns data.order_sn. */
    static String order(Phone phone, String token, String... kv) throws Exception {
        JsonObject reply = phone.api(token, kv);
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
