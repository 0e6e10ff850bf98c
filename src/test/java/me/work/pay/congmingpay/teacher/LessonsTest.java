package me.work.pay.congmingpay.teacher;

import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;

import com.aliyun.vodplayerview.widget.AliyunVodPlayerView;
import com.blankj.utilcode.util.SPUtils;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowLooper;

import java.time.Duration;

import me.work.pay.congmingpay.R;
import me.work.pay.congmingpay.app.utils.Utils;
import me.work.pay.congmingpay.mvp.ui.activity.TeacherLeasonsActivity;
import me.work.pay.congmingpay.mvp.ui.activity.TeacherleasonsDetailActivity;
import me.work.pay.congmingpay.testing.Phone;
import me.work.pay.congmingpay.testing.PhoneRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Video lessons: browse (search, category, paging) and watch (10-second preview, favourite). */
@RunWith(PhoneRunner.class)
public class LessonsTest {
    @Rule
    public Phone phone = new Phone();

    private void signIn(String mobile) {
        phone.server.state().createUser(mobile, "secret1", "");
        SPUtils.getInstance().put("username", mobile);
        SPUtils.getInstance().put("token", phone.server.state().login(mobile));
        SPUtils.getInstance().put("role", 1);
    }

    private TeacherLeasonsActivity openLessons() {
        Utils.navigation(phone.app(), "/app/TeacherLeasonsActivity");
        phone.idle();
        return phone.waitFor(TeacherLeasonsActivity.class);
    }

    private int rows() {
        return ((RecyclerView) phone.view(R.id.rv)).getAdapter().getItemCount();
    }

    @Test
    public void browseLessons() {
        signIn("13900000011");
        openLessons();
        phone.waitUntil("lessons listed", () -> phone.texts().contains("素描几何体入门"));
        int all = rows();
        phone.type(R.id.search_school_et, "色彩");
        phone.click(R.id.search_tv);
        phone.waitUntil("search result", () -> !phone.texts().contains("素描几何体入门") && phone.texts().contains("色彩静物写生技巧"));
        assertTrue(rows() < all);
    }

    @Test
    public void previewStopsAfterTenSecondsForUnpaidUser() {
        signIn("13900000012");
        openLessons();
        phone.waitUntil("lessons listed", () -> phone.texts().contains("素描几何体入门"));
        phone.clickText("素描几何体入门");
        phone.waitFor(TeacherleasonsDetailActivity.class);
        phone.waitUntil("video info", () -> phone.texts().contains("￥19.9"));
        AliyunVodPlayerView player = phone.view(R.id.detail_player);
        phone.waitUntil("playing", player::isPlaying);
        ShadowLooper.idleMainLooper(9, java.util.concurrent.TimeUnit.SECONDS);
        assertTrue(player.isPlaying());
        ShadowLooper.idleMainLooper(2, java.util.concurrent.TimeUnit.SECONDS);
        assertFalse(player.isPlaying());
        assertTrue(phone.texts().contains("试看结束，购买后观看完整视频"));
    }

    @Test
    public void favouriteToggleIsKept() {
        signIn("13900000013");
        openLessons();
        phone.waitUntil("lessons listed", () -> phone.texts().contains("素描几何体入门"));
        phone.clickText("素描几何体入门");
        phone.waitFor(TeacherleasonsDetailActivity.class);
        phone.click(R.id.iv_fav);
        phone.waitUntil("marked favourite", () -> shadowOf(((ImageView) phone.view(R.id.iv_fav)).getDrawable()).getCreatedFromResId() == R.mipmap.icon_fav_);
        phone.back();
        phone.clickText("素描几何体入门");
        phone.waitFor(TeacherleasonsDetailActivity.class);
        phone.waitUntil("still favourite", () -> shadowOf(((ImageView) phone.view(R.id.iv_fav)).getDrawable()).getCreatedFromResId() == R.mipmap.icon_fav_);
    }
}
