package me.work.pay.congmingpay.teacher;

import android.app.Dialog;
import android.support.v7.widget.RecyclerView;

import com.google.gson.JsonObject;

import org.robolectric.shadows.ShadowDialog;

import me.work.pay.congmingpay.R;
import me.work.pay.congmingpay.mvp.ui.activity.MainActivity;
import me.work.pay.congmingpay.testing.Phone;

/** Steps shared by the teacher and lesson tests: a signed-in start, the home tiles, sheets, the server's side. */
final class TeacherSteps {
    final Phone phone;
    final String mobile;
    final String token;

    /** A student signed in as LoginPresenter leaves it (no one signed in when mobile is null). */
    TeacherSteps(Phone phone, String mobile) {
        this.phone = phone;
        this.mobile = mobile;
        if (mobile == null) {
            token = "";
            return;
        }
        phone.server.state().createUser(mobile, "secret1", null);
        token = phone.signedIn(mobile, 1);
    }

    /** From the launcher to the home tab, then its tile with this label. */
    void tile(String label) {
        phone.launch();
        phone.waitFor(MainActivity.class);
        seek(label);
        phone.clickText(label);
    }

    /** Waits for the text, scrolling the screen's list down to it. */
    void seek(String text) {
        phone.waitUntil("\"" + text + "\" shown", () -> {
            if (phone.texts().contains(text)) return true;
            ((RecyclerView) phone.view(R.id.rv)).scrollBy(0, 400);
            return false;
        });
    }

    void shows(String text) {
        phone.waitUntil("\"" + text + "\" shown", () -> phone.texts().contains(text));
    }

    /** Opens the sheet (dialog) with this view and taps its row; a sheet built before its rows arrived is opened again. */
    void pick(int opener, String text) {
        phone.click(opener);
        phone.waitUntil("\"" + text + "\" in a sheet", () -> {
            Dialog sheet = ShadowDialog.getLatestDialog();
            if (Phone.find(sheet.getWindow().getDecorView(), text, false) != null) return true;
            sheet.dismiss();
            phone.click(opener);
            return false;
        });
        Phone.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text, false).performClick();
        phone.idle();
    }

    /** One request to the server as this user (what another screen of the app would send). */
    JsonObject post(String... keyValues) throws Exception {
        return phone.api(token, keyValues);
    }
}
