package me.work.pay.congmingpay.school;

import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.tsy.sdk.pay.weixin.TestPay;

import org.robolectric.shadows.ShadowDialog;

import me.work.pay.congmingpay.R;
import me.work.pay.congmingpay.mvp.ui.activity.ConfirmOrderActivity;
import me.work.pay.congmingpay.mvp.ui.activity.MainActivity;
import me.work.pay.congmingpay.mvp.ui.activity.SearchProfessionalActivity;
import me.work.pay.congmingpay.testing.Phone;

/** What the school tests share: a signed-in student, server calls for set-up, sheet and list taps. */
final class Schools {
    static final String MOBILE = "13800000006";

    private Schools() {
    }

    /** A student signed in as LoginPresenter leaves it; returns the token. */
    static String signIn(Phone phone) {
        phone.server.state().createUser(MOBILE, "123456", null);
        return phone.signedIn(MOBILE, 1);
    }

    /** A score record of this user: province id, total, art (new1) and test type; returns its id. */
    static String record(Phone phone, String token, String province, String total, boolean art, int testType) throws Exception {
        return phone.api(token, "method", "user.addachievement", "provinceid", province, "type", "1", "line_type", "本科批",
                "total", total, "new1", art ? "1" : "0", "art_type", art ? "1" : "", "test_type", String.valueOf(testType))
                .get("data").getAsString();
    }

    /** On the order page: agrees to the terms and pays in WeChat (the payment notice marks the order paid). */
    static void pay(Phone phone) {
        phone.waitFor(ConfirmOrderActivity.class);
        sees(phone, "立即支付");
        phone.click(phone.view(R.id.xy_cb));
        TestPay.payNext(() -> {
            java.util.List<JsonObject> orders = phone.server.state().orders(MOBILE);
            phone.server.state().markPaid(orders.get(orders.size() - 1).get("order_sn").getAsString());
        });
        phone.click(R.id.right_btn);
    }

    /** Waits for a showing dialog (bottom sheet, picker) with a row holding this text and taps it. */
    static void pick(Phone phone, String text) {
        View[] row = new View[1];
        phone.waitUntil("\"" + text + "\" in a dialog", () -> {
            for (Dialog d : ShadowDialog.getShownDialogs()) {
                if (d.isShowing() && (row[0] = find(d.getWindow().getDecorView(), text, true)) != null) return true;
            }
            return false;
        });
        row[0].performClick();
        phone.idle();
    }

    /** On SearchProfessionalActivity: searches for the query and taps the first row, which reads this text. */
    static void searchAndPick(Phone phone, String query, String row) {
        phone.waitFor(SearchProfessionalActivity.class);
        phone.type(R.id.zhuanye_et, query);
        sees(phone, row);
        tapRow(phone, R.id.rv, 0);
    }

    /** Taps row i of the list with this id (its click target is total_ll when the row has one). */
    static void tapRow(Phone phone, int listId, int i) {
        RecyclerView rv = phone.view(listId);
        phone.waitUntil("row " + i, () -> {
            rv.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
            rv.layout(0, 0, 720, 1280);
            return rv.findViewHolderForAdapterPosition(i) != null;
        });
        View row = rv.findViewHolderForAdapterPosition(i).itemView;
        View target = row.findViewById(R.id.total_ll);
        phone.click(target != null ? target : row);
    }

    /** The view with this text in the list, looked for at the list's end (footers). */
    static View atEnd(Phone phone, int listId, String text) {
        RecyclerView rv = phone.view(listId);
        rv.scrollToPosition(rv.getAdapter().getItemCount() - 1);
        rv.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 720, 1280);
        return find(rv, text);
    }

    static View find(View view, String text) {
        return find(view, text, false);
    }

    static View find(View view, String text, boolean part) {
        if (view instanceof TextView) {
            String t = ((TextView) view).getText().toString();
            if (part ? t.contains(text) : t.equals(text)) return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text, part);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** From the app's start (signed in): the home tab of MainActivity, then a tap on one of its tiles. */
    static void tile(Phone phone, String label) {
        phone.launch();
        phone.waitFor(MainActivity.class);
        RecyclerView home = phone.view(R.id.rv);
        phone.waitUntil("tile " + label, () -> {
            if (find(phone.current().getWindow().getDecorView(), label) != null) return true;
            home.scrollBy(0, 300);
            return false;
        });
        phone.clickText(label);
    }

    /** Waits until the screen on top shows all these texts. */
    static void sees(Phone phone, String... texts) {
        try {
            phone.waitUntil(java.util.Arrays.toString(texts), () -> phone.texts().containsAll(java.util.Arrays.asList(texts)));
        } catch (AssertionError e) {
            throw new AssertionError("on " + phone.current().getClass().getSimpleName() + ": " + phone.texts(), e);
        }
    }
}
