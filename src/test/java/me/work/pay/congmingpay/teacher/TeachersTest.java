/*
 * Covers teachers and their services, reached from two home tiles. The one-to-one tile leads
 * through TeacherOne2OneActivity's regions and provinces to TeachersListActivity; the study-abroad
 * tile opens that list directly with services. Tests go on to ServiceDetailActivity,
 * TeacherDetailActivity and MorePLActivity. They check list filters, favourites kept across
 * reopening, chat targets, and the extras each buy button puts on the ConfirmOrderActivity intent.
 * Prices and comments are read or seeded through phone.server.state(), and two tests run with no
 * one signed in or with the server stopped.
 */
package me.work.pay.congmingpay.teacher;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;

import me.work.pay.congmingpay.R;
import me.work.pay.congmingpay.mvp.ui.activity.ConfirmOrderActivity;
import me.work.pay.congmingpay.mvp.ui.activity.ImgListActivity;
import me.work.pay.congmingpay.mvp.ui.activity.MorePLActivity;
import me.work.pay.congmingpay.mvp.ui.activity.SearchArtExamActivity;
import me.work.pay.congmingpay.mvp.ui.activity.ServiceDetailActivity;
import me.work.pay.congmingpay.mvp.ui.activity.TeacherDetailActivity;
import me.work.pay.congmingpay.mvp.ui.activity.TeacherOne2OneActivity;
import me.work.pay.congmingpay.mvp.ui.activity.TeachersListActivity;
import me.work.pay.congmingpay.mvp.ui.activity.UserChatActivity;
import me.work.pay.congmingpay.mvp.ui.fragment.ChatListFragment;
import me.work.pay.congmingpay.testing.Phone;
import me.work.pay.congmingpay.testing.PhoneRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Teachers and their services: the list, regions, a teacher's page, a service's page, all comments. */
@RunWith(PhoneRunner.class)
public class TeachersTest {
    @Rule
    public Phone phone = new Phone();

    /** The "名师一对一" tile, then a region row or province tag, to the teacher list. */
    private TeacherSteps teachersOf(String mobile, String region) {
        TeacherSteps s = new TeacherSteps(phone, mobile);
        s.tile("高考志愿\n名师一对一");
        phone.waitFor(TeacherOne2OneActivity.class);
        s.shows(region);
        phone.clickText(region);
        phone.waitFor(TeachersListActivity.class);
        return s;
    }

    private TeacherSteps studyAbroad(String mobile) {
        TeacherSteps s = new TeacherSteps(phone, mobile);
        s.tile("留学服务");
        phone.waitFor(TeachersListActivity.class);
        s.shows("英国本科留学申请");
        return s;
    }

    /**
     * The favourite state is read from the resource id the icon was built from: icon_fav_ means
     * marked.
     */
    private int favIcon() {
        return shadowOf(((ImageView) phone.view(R.id.iv_fav)).getDrawable()).getCreatedFromResId();
    }

    /**
     * Service orders carry type "4". num is read with a default of 0, so a missing extra fails
     * unless 0 was expected.
     */
    private static void isServiceOrder(Intent i, String id, String teacher, int num) {
        assertEquals(id, i.getStringExtra("id"));
        assertEquals(teacher, i.getStringExtra("teacher_id"));
        assertEquals(num, i.getIntExtra("num", 0));
        assertEquals("4", i.getStringExtra("type"));
    }

    @Test
    public void findStudyAbroadServiceSearchProvinceAndAsk() {
        TeacherSteps s = studyAbroad("13900000021");
        phone.type(R.id.search_school_et, "澳洲");
        phone.click(R.id.search_tv);
        // The wait is for the old row to go, so the check cannot pass on results from before the
        // search.
        phone.waitUntil("search", () -> !phone.texts().contains("英国本科留学申请"));
        s.shows("澳洲留学文书修改");
        phone.type(R.id.search_school_et, "");
        // pick reopens the province sheet until its rows have loaded, then taps the row.
        s.pick(R.id.get_province_tv, "北京市");
        phone.waitUntil("none in Beijing", () -> !phone.texts().contains("澳洲留学文书修改"));
        s.pick(R.id.get_province_tv, "广东省");
        s.shows("英国本科留学申请");
        phone.clickText("咨询");
        // Consulting opens the chat with the service's teacher as the target id.
        assertEquals("13800000003", phone.waitFor(UserChatActivity.class).getIntent().getStringExtra(ChatListFragment.targetIds));
    }

    @Test
    public void servicePageQuantityFavouriteAndBuy() {
        TeacherSteps s = studyAbroad("13900000022");
        phone.clickText("英国本科留学申请");
        phone.waitFor(ServiceDetailActivity.class);
        // The price comes from the server's third service, so the expected text follows the seeded
        // data.
        s.shows("￥" + phone.server.state().catalogue("services").get(2).getAsJsonObject().get("server_money").getAsString());
        phone.click(R.id.jia_iv);
        phone.click(R.id.jia_iv);
        phone.click(R.id.jian_iv);
        // The quantity starts at 1: two increments and one decrement give 1 + 2 - 1 = 2.
        assertEquals("2", ((TextView) phone.view(R.id.num_tv)).getText().toString());
        phone.click(R.id.iv_fav);
        phone.waitUntil("favourite", () -> favIcon() == R.mipmap.icon_fav_);
        phone.back();
        phone.clickText("英国本科留学申请");
        phone.waitFor(ServiceDetailActivity.class);
        phone.waitUntil("still favourite", () -> favIcon() == R.mipmap.icon_fav_);
        // The quantity is not kept on reopening: it is back at 1, and one increment makes the 2
        // checked below.
        phone.click(R.id.jia_iv);
        phone.click(R.id.buy_btn);
        isServiceOrder(phone.waitFor(ConfirmOrderActivity.class).getIntent(), "3", "3", 2);
    }

    @Test
    public void browseByRegionAndProvince() {
        TeacherSteps s = teachersOf("13900000023", "华东地区");
        s.shows("李明");
        assertFalse(phone.texts().contains("王静"));
        phone.back();
        phone.clickText("广东");
        phone.waitFor(TeachersListActivity.class);
        s.shows("陈晓");
        assertFalse(phone.texts().contains("李明"));
    }

    @Test
    public void pickProvincesForTheSearch() {
        TeacherSteps s = new TeacherSteps(phone, "13900000027");
        s.tile("高考志愿智能生成");
        phone.waitFor(SearchArtExamActivity.class);
        phone.click(R.id.art4_ll);
        phone.waitFor(TeacherOne2OneActivity.class);
        s.shows("广东");
        phone.clickText("北京");
        phone.clickText("广东");
        // Tapping the ticked "广东√" label deselects it, so only Beijing and Shanghai remain, joined
        // by a comma in picked order.
        phone.clickText("广东√");
        phone.clickText("上海");
        phone.click(R.id.confirm_btn);
        phone.waitFor(SearchArtExamActivity.class);
        assertEquals("北京市,上海市", ((TextView) phone.view(R.id.art4_tv)).getText().toString());
    }

    @Test
    public void teacherPageServicesChatAndBuy() {
        TeacherSteps s = teachersOf("13900000024", "华北地区");
        s.shows("王静");
        phone.clickText("王静");
        phone.waitFor(TeacherDetailActivity.class);
        s.shows("中央美术学院");
        s.shows("教师简介：十年美术艺考辅导经验，擅长造型与设计方向。");
        phone.clickText("美术艺考一对一规划");
        phone.waitFor(ServiceDetailActivity.class);
        s.shows("￥299");
        phone.back();
        phone.click(R.id.tel_tv);
        // The chat target of the teacher's page is checked against the seeded id.
        assertEquals("13800000001", phone.waitFor(UserChatActivity.class).getIntent().getStringExtra(ChatListFragment.targetIds));
        phone.back();
        phone.click(R.id.buy_tv);
        isServiceOrder(phone.waitFor(ConfirmOrderActivity.class).getIntent(), "1", "1", 1);
    }

    @Test
    public void teacherWithSeveralServicesBuysTheOnePicked() {
        TeacherSteps s = teachersOf("13900000028", "华南地区");
        s.shows("陈晓");
        phone.clickText("陈晓");
        phone.waitFor(TeacherDetailActivity.class);
        s.shows("澳洲留学文书修改");
        // With several services, buy_tv opens a sheet. Each row reads the name, two spaces, then ￥
        // and the price of the fourth catalogue service.
        s.pick(R.id.buy_tv, "澳洲留学文书修改  ￥" + phone.server.state().catalogue("services").get(3).getAsJsonObject().get("server_money").getAsString());
        isServiceOrder(phone.waitFor(ConfirmOrderActivity.class).getIntent(), "4", "3", 1);
    }

    @Test
    public void allCommentsPagedAndPictures() {
        // Twelve comments are seeded under id "1"; only the twelfth carries a picture.
        phone.server.state().createUser("13900000026", "secret1", "");
        for (int i = 1; i <= 12; i++) {
            phone.server.state().addComment("13900000026", "1", "评价" + i, 5, i == 12 ? "img/service-art.png" : "");
        }
        TeacherSteps s = teachersOf("13900000025", "华北地区");
        s.shows("王静");
        phone.clickText("王静");
        phone.waitFor(TeacherDetailActivity.class);
        s.seek("评价12");
        // The teacher page lists only a few comments, newest first, so 评价9 is not yet shown.
        assertFalse(phone.texts().contains("评价9"));
        phone.clickText("评论");
        phone.waitFor(MorePLActivity.class);
        s.shows("评价12");
        RecyclerView rv = phone.view(R.id.rv);
        // The list is scrolled to its end until the second page arrives. contains compares whole
        // texts, so 评价12 cannot satisfy the check for 评价1.
        phone.waitUntil("the second page", () -> {
            rv.scrollToPosition(rv.getAdapter().getItemCount() - 1);
            return phone.texts().contains("评价1");
        });
        // Back at the top, the first iv1 found belongs to 评价12, the only comment with a picture.
        rv.scrollToPosition(0);
        phone.idle();
        phone.click(R.id.iv1);
        ImgListActivity img = phone.waitFor(ImgListActivity.class);
        assertTrue(String.valueOf(img.getIntent().getSerializableExtra("img_list")).contains("img/service-art.png"));
    }

    @Test
    public void favouriteAsksToSignInFirst() {
        // A null mobile signs no one in and leaves the token empty.
        TeacherSteps s = new TeacherSteps(phone, null);
        s.tile("留学服务");
        phone.waitFor(TeachersListActivity.class);
        s.shows("英国本科留学申请");
        phone.clickText("英国本科留学申请");
        phone.waitFor(ServiceDetailActivity.class);
        phone.click(R.id.iv_fav);
        phone.waitUntil("asked to sign in", () -> "请先登录".equals(phone.lastToast()));
        // The refused tap leaves the icon unmarked.
        assertEquals(R.mipmap.icon_fav, favIcon());
    }

    @Test
    public void teacherPageSurvivesALostConnection() {
        TeacherSteps s = teachersOf("13900000029", "华北地区");
        s.shows("王静");
        // The server stops after the list has loaded, so only the teacher's detail request fails.
        phone.server.stop();
        phone.clickText("王静");
        phone.waitFor(TeacherDetailActivity.class);
        phone.waitUntil("told", () -> "加载失败".equals(phone.lastToast()));
    }
}
