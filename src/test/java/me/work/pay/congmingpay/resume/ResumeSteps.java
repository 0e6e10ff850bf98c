package me.work.pay.congmingpay.resume;

import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.util.Base64;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.lxj.matisse.ui.MatisseActivity;

import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import cn.jpush.im.android.api.model.ImCloud;
import me.work.pay.congmingpay.R;
import me.work.pay.congmingpay.mvp.ui.activity.EditResumeActivity;
import me.work.pay.congmingpay.mvp.ui.activity.FindSchoolActivity;
import me.work.pay.congmingpay.mvp.ui.activity.MainActivity;
import me.work.pay.congmingpay.mvp.ui.activity.UserResumeActivity;
import me.work.pay.congmingpay.testing.Phone;

/** Steps shared by the résumé tests: a signed-in start, the picture folder, dialogs, and the server's view. */
final class ResumeSteps {
    private static final byte[] PNG = Base64.decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg==", Base64.DEFAULT);

    final Phone phone;
    final String mobile;
    final String token;

    /** A student signed in (as LoginPresenter leaves it), with pictures a.png, b.png, c.png in the picker's folder. */
    ResumeSteps(Phone phone, File pictures, String mobile) throws IOException {
        this.phone = phone;
        this.mobile = mobile;
        ImCloud.reset();
        phone.server.state().createUser(mobile, "123456", null);
        token = phone.signedIn(mobile, 1);
        for (String name : new String[]{"a.png", "b.png", "c.png"}) {
            try (OutputStream out = new FileOutputStream(new File(pictures, name))) {
                out.write(PNG);
            }
        }
        System.setProperty("matisse.dir", pictures.getAbsolutePath());
    }

    /** From the launcher: home tab, "零学费留学", then the list's "按我的简历匹配院校" (no résumé match yet). */
    UserResumeActivity openResume() {
        phone.launch();
        phone.waitFor(MainActivity.class);
        RecyclerView home = phone.view(R.id.rv);
        phone.waitUntil("the home tab's 零学费留学", () -> {
            if (phone.texts().contains("零学费留学")) return true;
            home.scrollBy(0, 300);
            return false;
        });
        phone.clickText("零学费留学");
        phone.waitFor(FindSchoolActivity.class);
        phone.clickText("按我的简历匹配院校");
        return phone.waitFor(UserResumeActivity.class);
    }

    /** Taps a view, picks this file in the picture picker, and waits to be back. */
    void pick(int id, String file) {
        Class<?> screen = phone.current().getClass();
        phone.click(id);
        phone.waitFor(MatisseActivity.class);
        phone.clickText(file);
        phone.waitUntil("back from the picker", () -> phone.current().getClass() == screen);
    }

    /** Taps a row of the dialog on top once it shows. */
    void tapInDialog(String text) {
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

    String text(int id) {
        return ((TextView) phone.view(id)).getText().toString();
    }

    int rows(int recyclerId) {
        RecyclerView.Adapter<?> adapter = ((RecyclerView) phone.view(recyclerId)).getAdapter();
        return adapter == null ? 0 : adapter.getItemCount();
    }

    /** Waits until the résumé screen is back on top and a list shows this many rows. */
    void waitRows(int recyclerId, int count) {
        phone.waitFor(UserResumeActivity.class);
        phone.waitUntil(count + " rows", () -> rows(recyclerId) == count);
    }

    /** A request to the backend as this user (to set a résumé up, or to read what the app stored). */
    JsonObject api(String... fields) throws IOException {
        return phone.api(token, fields);
    }

    /** The stored résumé as resume.resume returns it. */
    JsonObject resume() throws IOException {
        return api("method", "resume.resume").getAsJsonObject("data");
    }

    /** One text field of the stored résumé, "" when it has none. */
    String stored(String key) throws IOException {
        JsonObject r = resume();
        return r.has(key) ? r.get(key).getAsString() : "";
    }

    /** Opens the résumé screen and creates the résumé there with a name (the personal block's first save). */
    void startResume(String realname) {
        openResume();
        phone.click(R.id.tvInfoEdit);
        phone.waitFor(EditResumeActivity.class);
        phone.type(R.id.etName, realname);
        phone.click(R.id.tvSave);
        phone.waitFor(UserResumeActivity.class);
        phone.waitUntil("the résumé", () -> text(R.id.tvNameSex).startsWith(realname));
    }
}
