package me.work.pay.congmingpay.points;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;


import me.work.pay.congmingpay.R;
import me.work.pay.congmingpay.mvp.ui.activity.MainActivity;
import me.work.pay.congmingpay.testing.Phone;

/** A student signed in as LoginPresenter leaves it, and the way from the launcher to the "mine" tab's entries. */
final class MineSteps {
    final Phone phone;
    final String mobile;

    MineSteps(Phone phone, String mobile) {
        this.phone = phone;
        this.mobile = mobile;
        phone.server.state().createUser(mobile, "secret1", null);
        phone.signedIn(mobile, 1);
    }

    /** Launcher, the 我的 tab, then its entry with this label. */
    void open(String entry) {
        phone.launch();
        phone.waitFor(MainActivity.class);
        phone.clickText("我的");
        shows(mobile);
        phone.clickText(entry);
    }

    /** Launcher, then the home tab's tile with this label (scrolling the tab down to it). */
    void tile(String label) {
        phone.launch();
        phone.waitFor(MainActivity.class);
        phone.waitUntil("\"" + label + "\" shown", () -> {
            if (phone.texts().contains(label)) return true;
            ((RecyclerView) phone.view(R.id.rv)).scrollBy(0, 400);
            return false;
        });
        phone.clickText(label);
    }

    void shows(String text) {
        phone.waitUntil("\"" + text + "\" shown", () -> phone.texts().contains(text));
    }

    void gone(String text) {
        phone.waitUntil("\"" + text + "\" gone", () -> !phone.texts().contains(text));
    }

    /** The view with this id in the row of the list that shows this text. */
    View inRow(int list, String text, int id) {
        RecyclerView rv = phone.view(list);
        for (int i = 0; i < rv.getChildCount(); i++) {
            View row = rv.getChildAt(i);
            for (TextView t : new TextView[]{row.findViewById(R.id.tv_task), row.findViewById(R.id.title_tv)}) {
                if (t != null && text.equals(t.getText().toString())) return row.findViewById(id);
            }
        }
        throw new AssertionError("no row \"" + text + "\"");
    }
}
