/*
 * Drives the home tab and the notice list on a simulated phone that talks to a test server. Each
 * test seeds a user with a role, stores a signed-in session and launches the app, then clicks and
 * waits on screens. The first test checks that banner and ad images use the server's base URL, and
 * that the notice row and the first banner page open their screens. The second test walks every
 * tile. The third checks that a teacher's bell lists only teacher notices, and that a stopped
 * server leaves the empty-list text.
 */
package me.work.pay.congmingpay.home;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;


import java.util.Arrays;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;

import me.work.pay.congmingpay.R;
import me.work.pay.congmingpay.mvp.model.entity.MainInfoData;
import me.work.pay.congmingpay.mvp.ui.adapter.MultiItemAdapter;
import me.work.pay.congmingpay.mvp.ui.activity.FindSchoolActivity;
import me.work.pay.congmingpay.mvp.ui.activity.HomeActivity;
import me.work.pay.congmingpay.mvp.ui.activity.MainActivity;
import me.work.pay.congmingpay.mvp.ui.activity.NoticeActivity;
import me.work.pay.congmingpay.mvp.ui.activity.SearchArtExamActivity;
import me.work.pay.congmingpay.mvp.ui.activity.TeacherLeasonsActivity;
import me.work.pay.congmingpay.mvp.ui.activity.TeacherOne2OneActivity;
import me.work.pay.congmingpay.mvp.ui.activity.TeachersListActivity;
import me.work.pay.congmingpay.mvp.ui.activity.WebActivity;
import me.work.pay.congmingpay.testing.Phone;
import me.work.pay.congmingpay.testing.PhoneRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The home tab (system.homepage: banner, notice marquee, ad, tiles) and the notice list (system.notice). */
@RunWith(PhoneRunner.class)
public class HomeTabTest {
    /**
     * Notices are matched against rendered text: the student one must appear only for role 1 and
     * the teacher one only for role 3.
     */
    private static final String MOBILE = "13800000005";
    private static final String STUDENT_NOTICE = "2024年普通高校招生艺术类统考成绩已公布";
    private static final String TEACHER_NOTICE = "康比师后台：本月推广奖励已结算";

    /**
     * JUnit builds a new Phone for each test method, because rules on instance fields belong to
     * each test instance.
     */
    @Rule
    public Phone phone = new Phone();

    /** Signed in as LoginPresenter leaves it, then the app starts from its launcher. */
    private void start(String role) {
        // The role string is set on the server and parsed into the stored session's integer role,
        // so "1" and "3" agree on both sides. Launch comes last so the first screen reads this
        // state.
        phone.server.state().createUser(MOBILE, "secret5", null);
        phone.server.state().setRole(MOBILE, role);
        phone.signedIn(MOBILE, Integer.parseInt(role));
        phone.launch();
    }

    /**
     * The home tab's list; tests read its adapter rows and scroll it to bring tiles into view.
     */
    private RecyclerView home() {
        return phone.view(R.id.rv);
    }

    @Test
    public void homeTabShowsTheServersContentAndItsNoticeRowOpensTheNotices() {
        start("1");
        phone.waitFor(MainActivity.class);
        phone.waitUntil("the server's notices in the marquee", () -> phone.texts().contains(STUDENT_NOTICE));
        // Rows are checked by position, row 0 for the banner and row 3 for the ad, so reordering
        // the home rows breaks these asserts.
        List<MainInfoData> rows = ((MultiItemAdapter) home().getAdapter()).getData();
        // Relative image paths from the server are expected joined to its base URL, e.g. url() +
        // "img/ad-vip.png".
        String base = phone.server.url();
        assertEquals(Arrays.asList(base + "img/banner-art.png", base + "img/banner-abroad.png"), rows.get(0).img_url);
        assertEquals(Arrays.asList(base + "img/ad-vip.png"), rows.get(3).img_url);

        phone.click(R.id.total_rl);
        phone.waitFor(NoticeActivity.class);
        // Waiting for one notice before asserting presence and absence ensures the list has
        // loaded. Checking absence first could pass only because nothing had arrived yet.
        phone.waitUntil("the students' notices", () -> phone.texts().contains("留学服务新增马来西亚零学费合作院校"));
        assertTrue(phone.texts().contains(STUDENT_NOTICE));
        assertTrue(phone.texts().contains("系统公告"));
        assertFalse(phone.texts().contains(TEACHER_NOTICE));
        phone.back();

        phone.waitFor(MainActivity.class);
        // Reaches the banner's first page by child index, the banner's child 0 and then that
        // view's child 0, so a layout change inside the banner breaks this path.
        phone.click(((ViewGroup) ((ViewGroup) phone.view(R.id.banner)).getChildAt(0)).getChildAt(0));
        WebActivity web = phone.waitFor(WebActivity.class);
        // Only the suffix is compared, so the check does not depend on the server's host or port.
        assertTrue(web.getIntent().getStringExtra("url").endsWith("pages/art-exam.html"));
    }

    @Test
    public void eachTileOpensItsScreen() {
        start("1");
        phone.waitFor(MainActivity.class);
        // Each row holds the tile's on-screen label, the activity it must open and the expected
        // "title" extra, where null means no title. Labels with a line break expect the title with
        // the break removed.
        Object[][] tiles = {
                {"根据分数选大学", SearchArtExamActivity.class, "根据分数选大学"},
                {"根据专业选大学", FindSchoolActivity.class, "根据专业选大学"},
                {"高考志愿智能生成", SearchArtExamActivity.class, "高考志愿智能生成"},
                {"艺体统考根据\n分数选大学", SearchArtExamActivity.class, "艺体统考根据分数选大学"},
                {"艺考大学综合分\n计算方式查询", SearchArtExamActivity.class, "艺考大学综合分计算方式查询"},
                {"艺术校考合格证排\n序智能生成志愿", SearchArtExamActivity.class, "艺术校考合格证排序智能生成志愿"},
                {"高考志愿\n名师一对一", TeacherOne2OneActivity.class, null},
                {"全球名校\n本硕博申请", FindSchoolActivity.class, "全球名校本硕博申请"},
                {"留学服务", TeachersListActivity.class, "留学服务"},
                {"零学费留学", FindSchoolActivity.class, "零学费留学"},
                {"自招项目\n中外名校联合办学", FindSchoolActivity.class, "自招项目中外名校联合办学"},
                {"大学名师课堂", TeacherLeasonsActivity.class, null},
        };
        for (int i = 0; i < tiles.length; i++) {
            Object[] tile = tiles[i];
            String label = (String) tile[0];
            // Tiles 0 to 5 sit in home row 2 and tiles 6 to 11 in row 4; scrolling first lets that
            // row bind before its text is searched.
            home().scrollToPosition(i < 6 ? 2 : 4);
            phone.waitUntil("the tile " + label, () -> phone.texts().contains(label));
            phone.clickText(label);
            @SuppressWarnings("unchecked")
            Activity screen = phone.waitFor((Class<? extends Activity>) tile[1]);
            // The label is the failure message, so a failing assert names the tile.
            assertEquals(label, tile[2], screen.getIntent().getStringExtra("title"));
            phone.back();
            // Waiting for MainActivity after back makes the next pass search the home screen, not
            // the closing one.
            phone.waitFor(MainActivity.class);
        }
    }

    @Test
    public void theTeacherBellListsTheTeachersNoticesAndAFailedLoadShowsNone() {
        // A role-3 login starts on HomeActivity rather than MainActivity.
        start("3");
        phone.waitFor(HomeActivity.class);
        phone.click(R.id.iv_msg);
        phone.waitFor(NoticeActivity.class);
        phone.waitUntil("the teachers' notice", () -> phone.texts().contains(TEACHER_NOTICE));
        assertFalse(phone.texts().contains(STUDENT_NOTICE));
        phone.back();

        // With the server stopped, the notice request fails and the list must show its empty text,
        // not the notices loaded before.
        phone.server.stop();
        phone.waitFor(HomeActivity.class);
        phone.click(R.id.iv_msg);
        phone.waitFor(NoticeActivity.class);
        phone.waitUntil("the empty list", () -> phone.texts().contains("暂无公告"));
        assertFalse(phone.texts().contains(TEACHER_NOTICE));
    }
}
