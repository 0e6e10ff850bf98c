/*
 * Runs the school detail screen end to end through the Phone rule. Each test signs in with
 * Schools, opens a home tile and taps the first row of the school list. It then checks what
 * SchoolDetailActivity shows and where its buttons lead. The Schools helpers poll until the
 * expected texts or activity are on top, so each step starts only after the one before it has
 * shown its result.
 */
package me.work.pay.congmingpay.school;

import android.os.Environment;
import android.support.v4.view.ViewPager;

import java.io.File;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;

import me.work.pay.congmingpay.R;
import me.work.pay.congmingpay.mvp.ui.activity.ArtResultActivity;
import me.work.pay.congmingpay.mvp.ui.activity.ConfirmOrderActivity;
import me.work.pay.congmingpay.mvp.ui.activity.FindSchoolActivity;
import me.work.pay.congmingpay.mvp.ui.activity.ImgListActivity;
import me.work.pay.congmingpay.mvp.ui.activity.SchoolDetailActivity;
import me.work.pay.congmingpay.mvp.ui.activity.SearchArtExamActivity;
import me.work.pay.congmingpay.mvp.ui.activity.UserChatActivity;
import me.work.pay.congmingpay.testing.Phone;
import me.work.pay.congmingpay.testing.PhoneRunner;

import static org.junit.Assert.assertEquals;

@RunWith(PhoneRunner.class)
public class SchoolDetailTest {
    /**
     * JUnit builds a new instance of this class for each test method, so each test gets a new
     * Phone and no screen state carries over.
     */
    @Rule
    public Phone phone = new Phone();

    /** A study-abroad school from its list: home tab, notice, follow, chat with its teacher, sign up. */
    @Test
    public void schoolPage() {
        Schools.signIn(phone);
        // The label keeps its line break because Schools.tile finds the tile by exact text
        // equality, not by substring.
        Schools.tile(phone, "全球名校\n本硕博申请");
        phone.waitFor(FindSchoolActivity.class);
        Schools.sees(phone, "伦敦艺术大学");
        // tapRow lays the list out at 720x1280 until row 0 has a holder, then clicks its total_ll
        // if there is one, otherwise the row itself.
        Schools.tapRow(phone, R.id.rv, 0);
        phone.waitFor(SchoolDetailActivity.class);
        Schools.sees(phone, "伦敦艺术大学", "2024年秋季入学申请进行中", "首页", "校园风光", "伦敦艺术大学由六所历史悠久的艺术学院组成。", "我要报名");
        phone.click(R.id.gz_tv);
        Schools.sees(phone, "已关注");
        // The toast is read only after the label has changed, so the follow request has already
        // answered.
        assertEquals("收藏成功", phone.lastToast());
        phone.click(R.id.zx_tv);
        phone.waitFor(UserChatActivity.class);
        // Going back must land on the detail page again before submit_tv is tapped, which the next
        // wait confirms.
        phone.back();
        phone.waitFor(SchoolDetailActivity.class);
        phone.click(R.id.submit_tv);
        phone.waitFor(ConfirmOrderActivity.class);
        Schools.sees(phone, "￥3000");
    }

    /** 校园风光: the campus photos open in the viewer; the one swiped to is saved to the gallery. */
    @Test
    public void campusPhotos() {
        Schools.signIn(phone);
        Schools.tile(phone, "根据专业选大学");
        phone.waitFor(FindSchoolActivity.class);
        Schools.sees(phone, "北京大学");
        Schools.tapRow(phone, R.id.rv, 0);
        phone.waitFor(SchoolDetailActivity.class);
        Schools.sees(phone, "校园风光");
        phone.clickText("校园风光");
        // Tapping the tab label moves the pager to page 1, the second page.
        assertEquals(1, ((ViewPager) phone.view(R.id.viewpager)).getCurrentItem());
        Schools.tapRow(phone, R.id.rv, 0);
        phone.waitFor(ImgListActivity.class);
        // This id differs in case from the viewpager above and belongs to the image viewer.
        ViewPager photos = phone.view(R.id.viewPager);
        assertEquals(2, photos.getAdapter().getCount());
        // The viewer is moved to the second of its two photos, and idle lets that settle before
        // the save is tapped.
        photos.setCurrentItem(1);
        phone.idle();
        phone.click(R.id.save_img_iv);
        assertEquals("保存成功", phone.lastToast());
        String album = phone.app().getApplicationInfo().loadLabel(phone.app().getPackageManager()).toString();
        File[] saved = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), album).listFiles();
        // File.listFiles gives null when the album folder was never made, which counts as 0 here,
        // so the test fails on the count rather than on a null.
        assertEquals(1, saved == null ? 0 : saved.length);
    }

    /** 预测投档线: bought on the order page, then the forecast for the student's score opens at once. */
    @Test
    public void forecastLine() throws Exception {
        // The 650 record must exist before the tile opens, because the search screen shows it as
        // it opens.
        Schools.record(phone, Schools.signIn(phone), "1", "650", false, 0);
        Schools.tile(phone, "根据分数选大学");
        phone.waitFor(SearchArtExamActivity.class);
        Schools.sees(phone, "650");
        phone.click(R.id.search_btn);
        Schools.sees(phone, "1所学校");
        phone.click(R.id.ll1);
        phone.waitFor(FindSchoolActivity.class);
        Schools.sees(phone, "北京大学");
        Schools.tapRow(phone, R.id.rv, 0);
        phone.waitFor(SchoolDetailActivity.class);
        phone.click(R.id.submit_tv);
        Schools.pay(phone);
        phone.waitFor(ArtResultActivity.class);
        // The numbers agree: a line of 660 minus the score of 650 gives the 10 points shown.
        String forecast = "预测北京大学今年投档线约为 660 分。你的成绩 650 分，低于 10 分，可以冲一冲。";
        Schools.sees(phone, "北京大学", forecast);
        phone.back();
        phone.waitFor(SchoolDetailActivity.class);
        // The second submit goes straight to the result with no order page, because the first
        // purchase was marked paid on the server.
        phone.click(R.id.submit_tv);
        phone.waitFor(ArtResultActivity.class);
        Schools.sees(phone, forecast);
    }

    /** With the server out of reach the page keeps what the list gave it. */
    @Test
    public void serverGoneKeepsThePage() {
        Schools.signIn(phone);
        Schools.tile(phone, "全球名校\n本硕博申请");
        phone.waitFor(FindSchoolActivity.class);
        Schools.sees(phone, "伦敦艺术大学");
        // The server stops after the list has loaded but before the row is tapped, so only the
        // detail request fails.
        phone.server.stop();
        Schools.tapRow(phone, R.id.rv, 0);
        phone.waitFor(SchoolDetailActivity.class);
        Schools.sees(phone, "伦敦艺术大学", "QS艺术类第二", "关注");
    }
}
