/*
 * Tests the video lesson list and lesson page through TeacherSteps. The helper lessons signs in a
 * new student with the given mobile and opens the list from its home tile. watch opens one lesson
 * and returns only once the Aliyun player reports playing, so timed checks start from a running
 * video. Time is advanced by hand with ShadowLooper.idleMainLooper, which tests the preview limit
 * without real waiting.
 */
package me.work.pay.congmingpay.teacher;

import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;

import com.aliyun.vodplayerview.widget.AliyunVodPlayerView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import me.work.pay.congmingpay.R;
import me.work.pay.congmingpay.mvp.ui.activity.ConfirmOrderActivity;
import me.work.pay.congmingpay.mvp.ui.activity.TeacherLeasonsActivity;
import me.work.pay.congmingpay.mvp.ui.activity.TeacherleasonsDetailActivity;
import me.work.pay.congmingpay.testing.Phone;
import me.work.pay.congmingpay.testing.PhoneRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Video lessons: browse (search, category) and watch (10-second preview for the unpaid, favourite, buy). */
@RunWith(PhoneRunner.class)
public class LessonsTest {
    @Rule
    public Phone phone = new Phone();

    /**
     * Waiting for the first title means the list has loaded before any test acts on it.
     */
    private TeacherSteps lessons(String mobile) {
        TeacherSteps s = new TeacherSteps(phone, mobile);
        s.tile("大学名师课堂");
        phone.waitFor(TeacherLeasonsActivity.class);
        s.shows("素描几何体入门");
        return s;
    }

    private AliyunVodPlayerView watch(TeacherSteps s, String title) {
        phone.clickText(title);
        phone.waitFor(TeacherleasonsDetailActivity.class);
        s.shows(title);
        assertTrue(phone.texts().contains("课程详情"));
        AliyunVodPlayerView player = phone.view(R.id.detail_player);
        phone.waitUntil("playing", player::isPlaying);
        return player;
    }

    /**
     * The favourite state is read from the resource id the icon drawable was built from: icon_fav_
     * when marked, icon_fav when not.
     */
    private int favIcon() {
        return shadowOf(((ImageView) phone.view(R.id.iv_fav)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void browseSearchAndCategory() {
        TeacherSteps s = lessons("13900000011");
        // The full count is taken before any filter, so "全部" can later be shown to bring back
        // every row.
        int all = ((RecyclerView) phone.view(R.id.rv)).getAdapter().getItemCount();
        phone.type(R.id.search_school_et, "色彩");
        phone.click(R.id.search_tv);
        // The wait is for the old row to go, since the new row may already be present among stale
        // results.
        phone.waitUntil("search", () -> !phone.texts().contains("素描几何体入门"));
        s.shows("色彩静物写生技巧");
        // Clearing the search box leaves the category filter working with no search term, so the
        // full list can return.
        phone.type(R.id.search_school_et, "");
        s.pick(R.id.pop_iv, "音乐");
        phone.waitUntil("music only", () -> !phone.texts().contains("色彩静物写生技巧"));
        s.pick(R.id.pop_iv, "全部");
        s.shows("素描几何体入门");
        assertEquals(all, ((RecyclerView) phone.view(R.id.rv)).getAdapter().getItemCount());
    }

    @Test
    public void previewStopsAfterTenSecondsThenBuy() {
        TeacherSteps s = lessons("13900000012");
        AliyunVodPlayerView player = watch(s, "素描几何体入门");
        // After 9 seconds the preview still plays; 2 more, 11 in all, must stop it, which puts the
        // cut-off between them.
        ShadowLooper.idleMainLooper(9, TimeUnit.SECONDS);
        assertTrue(player.isPlaying());
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertFalse(player.isPlaying());
        s.shows("试看结束，购买后观看完整视频");
        phone.click(R.id.pay_btn);
        ConfirmOrderActivity order = phone.waitFor(ConfirmOrderActivity.class);
        // The buy button opens the order for lesson "1" with type "6".
        assertEquals("1", order.getIntent().getStringExtra("id"));
        assertEquals("6", order.getIntent().getStringExtra("type"));
    }

    @Test
    public void previewBuyButtonOpensTheOrder() {
        TeacherSteps s = lessons("13900000014");
        watch(s, "素描几何体入门");
        ShadowLooper.idleMainLooper(11, TimeUnit.SECONDS);
        phone.clickText("购买");
        assertEquals("6", phone.waitFor(ConfirmOrderActivity.class).getIntent().getStringExtra("type"));
    }

    @Test
    public void paidLessonPlaysOnPastTenSeconds() throws Exception {
        TeacherSteps s = lessons("13900000015");
        // The video order is created and marked paid on the server before the lesson opens, so the
        // page loads as bought.
        String sn = s.post("method", "order.addVideoOrder", "video_id", "1").getAsJsonObject("data").get("order_sn").getAsString();
        phone.server.state().markPaid(sn);
        AliyunVodPlayerView player = watch(s, "素描几何体入门");
        ShadowLooper.idleMainLooper(30, TimeUnit.SECONDS);
        assertTrue(player.isPlaying());
        assertFalse(phone.texts().contains("试看结束，购买后观看完整视频"));
    }

    @Test
    public void favouriteToggleIsKept() {
        TeacherSteps s = lessons("13900000013");
        watch(s, "素描几何体入门");
        // the screen's own favourite-state request answers first: its loading dialog lets no tap through
        phone.waitUntil("the favourite state", () -> ShadowDialog.getShownDialogs().stream().noneMatch(Dialog::isShowing));
        phone.click(R.id.iv_fav);
        phone.waitUntil("marked favourite", () -> favIcon() == R.mipmap.icon_fav_);
        // Leaving and reopening the lesson shows the favourite is read back from the server, not
        // kept by the screen.
        phone.back();
        watch(s, "素描几何体入门");
        phone.waitUntil("still favourite", () -> favIcon() == R.mipmap.icon_fav_);
        phone.click(R.id.iv_fav);
        phone.waitUntil("favourite removed", () -> favIcon() == R.mipmap.icon_fav);
    }
}
