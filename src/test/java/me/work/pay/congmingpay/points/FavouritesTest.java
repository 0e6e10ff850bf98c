/*
 * Checks 我的收藏 against favourites made on the phone and favourites put on the server. A lesson is
 * favourited on its own page, found in the list, opened from there and un-favourited, after which
 * it leaves the list. The second test seeds school and service favourites for two users and checks
 * that only the signed-in user's appear. MineSteps creates and signs in a user for each test and
 * provides the navigation and waits. The favourite state is read from the drawable resource shown
 * by iv_fav.
 */
package me.work.pay.congmingpay.points;

import android.widget.ImageView;

import org.junit.Rule;
import org.robolectric.shadows.ShadowDialog;
import org.junit.Test;
import org.junit.runner.RunWith;

import me.work.pay.congmingpay.R;
import me.work.pay.congmingpay.mvp.model.entity.ServiceData;
import me.work.pay.congmingpay.mvp.ui.activity.MainActivity;
import me.work.pay.congmingpay.mvp.ui.activity.MyFavoriteActivity;
import me.work.pay.congmingpay.mvp.ui.activity.ServiceDetailActivity;
import me.work.pay.congmingpay.mvp.ui.activity.TeacherLeasonsActivity;
import me.work.pay.congmingpay.mvp.ui.activity.TeacherleasonsDetailActivity;
import me.work.pay.congmingpay.testing.Phone;
import me.work.pay.congmingpay.testing.PhoneRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/** 我的收藏: videos, schools and services the user favourited, from the "mine" tab. */
@RunWith(PhoneRunner.class)
public class FavouritesTest {
    /**
     * The lesson title the test finds on 大学名师课堂 and again in the favourites list.
     */
    private static final String LESSON = "素描几何体入门";

    @Rule
    public Phone phone = new Phone();

    /**
     * Returns the resource id the favourite icon's drawable was created from: icon_fav_ when
     * favourited and icon_fav when not, as the waits below expect.
     */
    private int favIcon() {
        return shadowOf(((ImageView) phone.view(R.id.iv_fav)).getDrawable()).getCreatedFromResId();
    }

    /** A lesson favourited on its page shows in 我的收藏; un-favourited from there, it leaves. */
    @Test
    public void favouritedLessonShowsAndLeaves() {
        MineSteps s = new MineSteps(phone, "13900001101");
        s.tile("大学名师课堂");
        phone.waitFor(TeacherLeasonsActivity.class);
        s.shows(LESSON);
        phone.clickText(LESSON);
        phone.waitFor(TeacherleasonsDetailActivity.class);
        // the screen first asks whether the lesson is a favourite; the tap waits for that answer
        phone.waitUntil("the favourite state", () -> ShadowDialog.getLatestDialog() != null && !ShadowDialog.getLatestDialog().isShowing());
        phone.click(R.id.iv_fav);
        phone.waitUntil("favourite", () -> favIcon() == R.mipmap.icon_fav_);
        // Two steps back: from the detail page to the lesson list, then to MainActivity.
        phone.back();
        phone.back();
        phone.waitFor(MainActivity.class);

        phone.clickText("我的");
        phone.clickText("我的收藏");
        phone.waitFor(MyFavoriteActivity.class);
        s.shows(LESSON);
        // Finds the row by its title text and taps its total_ll, the part of the row that opens
        // the lesson.
        phone.click(s.inRow(R.id.rv, LESSON, R.id.total_ll));
        TeacherleasonsDetailActivity detail = phone.waitFor(TeacherleasonsDetailActivity.class);
        // The favourites row passes the lesson id to the detail page as a string extra.
        assertEquals("1", detail.getIntent().getStringExtra("id"));
        phone.waitUntil("shown as favourite", () -> favIcon() == R.mipmap.icon_fav_);
        phone.click(R.id.iv_fav);
        phone.waitUntil("not favourite", () -> favIcon() == R.mipmap.icon_fav);
        phone.back();
        phone.waitFor(MyFavoriteActivity.class);
        s.gone(LESSON);
    }

    /** The school and service tabs list the user's own favourites; a service row opens the service. */
    @Test
    public void schoolAndServiceTabs() {
        MineSteps s = new MineSteps(phone, "13900001102");
        phone.server.state().createUser("13900001103", "secret1", null);
        // The signed-in user gets two favourites; the other user gets one for item 2, whose
        // service title must not show.
        phone.server.state().addFavourite("13900001102", "2", "1");
        phone.server.state().addFavourite("13900001102", "3", "1");
        phone.server.state().addFavourite("13900001103", "3", "2");
        s.open("我的收藏");
        phone.waitFor(MyFavoriteActivity.class);
        phone.clickText("学校");
        s.shows("北京大学");
        phone.clickText("服务");
        s.shows("美术艺考一对一规划");
        assertFalse("another user's favourite", phone.texts().contains("高考志愿填报指导"));
        phone.clickText("美术艺考一对一规划");
        ServiceDetailActivity detail = phone.waitFor(ServiceDetailActivity.class);
        // A service row passes the whole ServiceData as a serializable extra, and its id matches
        // the favourited item.
        assertEquals("1", ((ServiceData) detail.getIntent().getSerializableExtra("model")).getId());
    }
}
