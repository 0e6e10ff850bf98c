/*
 * Covers the score-based school searches, which all run through SearchArtExamActivity; the home
 * tile that opens it decides what its search does. Tests seed score records through Schools.record
 * before the screen opens. The search then leads to SchoolResultActivity with tier rows ll1 to
 * ll3, straight to FindSchoolActivity, or to the order page and ArtResultActivity. Sheets and
 * pickers are answered with Schools.pick, which taps the first row in a showing dialog whose text
 * contains the given words.
 */
package me.work.pay.congmingpay.school;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;

import java.util.Collections;

import me.work.pay.congmingpay.R;
import me.work.pay.congmingpay.mvp.ui.activity.AddResultActivity;
import me.work.pay.congmingpay.mvp.ui.activity.ArtResultActivity;
import me.work.pay.congmingpay.mvp.ui.activity.FindSchoolActivity;
import me.work.pay.congmingpay.mvp.ui.activity.SchoolResultActivity;
import me.work.pay.congmingpay.mvp.ui.activity.SearchArtExamActivity;
import me.work.pay.congmingpay.mvp.ui.activity.SearchProfessionalActivity;
import me.work.pay.congmingpay.mvp.ui.activity.TeacherOne2OneActivity;
import me.work.pay.congmingpay.testing.Phone;
import me.work.pay.congmingpay.testing.PhoneRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

@RunWith(PhoneRunner.class)
public class SearchArtExamTest {
    @Rule
    public Phone phone = new Phone();

    /** 根据分数选大学: the score record → reach/match/safety counts → the safety schools. */
    @Test
    public void scoreGivesTiersAndTheirSchools() throws Exception {
        String token = Schools.signIn(phone);
        Schools.record(phone, token, "1", "650", false, 0);
        Schools.tile(phone, "根据分数选大学");
        phone.waitFor(SearchArtExamActivity.class);
        // The record's province id "1" shows as this province, with its total of 650.
        Schools.sees(phone, "北京市", "650");
        assertEquals(Collections.emptyList(), phone.leftBeforeTheReply(() -> {
            phone.click(R.id.search_btn);
            phone.waitFor(SchoolResultActivity.class);
        }));
        // The first search only feeds the check above. The counts below come from a second search,
        // run once the search screen is back on top.
        phone.waitFor(SearchArtExamActivity.class);
        phone.click(R.id.search_btn);
        phone.waitFor(SchoolResultActivity.class);
        // The total is the sum of the tiers: 1 + 2 + 3 = 6.
        Schools.sees(phone, "6", "1所学校", "2所学校", "3所学校");
        phone.click(R.id.ll3);
        phone.waitFor(FindSchoolActivity.class);
        Schools.sees(phone, "中央美术学院", "凤鸣数值：+130", "山东师范大学");
        // texts() is read after the schools above appeared, so the list has loaded and the reach
        // school is truly absent.
        assertFalse(phone.texts().contains("北京大学"));
    }

    /** 艺考大学综合分计算方式查询: exam type, school and its art major; the query bought on the order page shows the result. */
    @Test
    public void artQueryBoughtShowsTheResult() throws Exception {
        Schools.signIn(phone);
        Schools.tile(phone, "艺考大学综合分\n计算方式查询");
        phone.waitFor(SearchArtExamActivity.class);
        phone.click(R.id.art5_ll);
        Schools.pick(phone, "校考");
        phone.click(R.id.school_name_ll);
        // searchAndPick types "中央" into zhuanye_et, waits for the row text and taps row 0, so the
        // first result must be that school.
        Schools.searchAndPick(phone, "中央", "中央美术学院");
        phone.waitFor(SearchArtExamActivity.class);
        Schools.sees(phone, "中央美术学院");
        phone.click(R.id.art_ll);
        Schools.pick(phone, "设计学");
        phone.click(R.id.search_btn);
        // pay waits for the order page, ticks the terms box, and queues a WeChat callback that
        // marks this user's latest order paid before tapping right_btn.
        Schools.pay(phone);
        phone.waitFor(ArtResultActivity.class);
        Schools.sees(phone, "中央美术学院", "设计学", "中央美术学院 设计学（校考）录取参考：文化课 450 分，专业课 240 分，综合分 560 分");
    }

    /** 高考志愿智能生成: majors picked together, school categories and provinces → tiers → the schools. */
    @Test
    public void applicationPlan() throws Exception {
        Schools.record(phone, Schools.signIn(phone), "1", "680", false, 0);
        Schools.tile(phone, "高考志愿智能生成");
        phone.waitFor(SearchArtExamActivity.class);
        phone.click(R.id.art_ll);
        phone.waitFor(SearchProfessionalActivity.class);
        phone.type(R.id.zhuanye_et, "学");
        Schools.sees(phone, "计算机科学与技术", "汉语言文学");
        // OK with no major picked is refused with a toast and the screen stays put.
        phone.click(R.id.btn_ok);
        assertEquals("请选择最少一个专业", phone.lastToast());
        Schools.tapRow(phone, R.id.rv, 0);
        // Rows 0 and 2 are both picked. The summary then shows the first name and a count of 2.
        Schools.tapRow(phone, R.id.rv, 2);
        phone.click(R.id.btn_ok);
        phone.waitFor(SearchArtExamActivity.class);
        Schools.sees(phone, "计算机科学与技术等2个专业");
        phone.click(R.id.art3_ll);
        Schools.pick(phone, "985工程");
        // The category sheet stays open after a choice and takes the "提交" row to close.
        Schools.pick(phone, "提交");
        phone.click(R.id.art4_ll);
        // The province picker is TeacherOne2OneActivity, the same screen the teacher tile uses for
        // regions.
        phone.waitFor(TeacherOne2OneActivity.class);
        Schools.sees(phone, "北京");
        phone.clickText("北京");
        phone.click(R.id.confirm_btn);
        phone.waitFor(SearchArtExamActivity.class);
        Schools.sees(phone, "985工程", "北京市");
        phone.click(R.id.search_btn);
        phone.waitFor(SchoolResultActivity.class);
        // One school in total: one tier holds it and the others show 0.
        Schools.sees(phone, "1", "0所学校", "1所学校");
        phone.click(R.id.ll2);
        phone.waitFor(FindSchoolActivity.class);
        Schools.sees(phone, "北京大学");
    }

    /** 艺体统考根据分数选大学: an art 统考 score → tiers over the schools' art lines → the reach schools. */
    @Test
    public void artScores() throws Exception {
        // art true with test type 1 sends new1 "1", art_type "1" and test_type "1".
        Schools.record(phone, Schools.signIn(phone), "1", "540", true, 1);
        Schools.tile(phone, "艺体统考根据\n分数选大学");
        phone.waitFor(SearchArtExamActivity.class);
        Schools.sees(phone, "540");
        phone.click(R.id.search_btn);
        phone.waitFor(SchoolResultActivity.class);
        Schools.sees(phone, "3", "1所学校");
        phone.click(R.id.ll1);
        phone.waitFor(FindSchoolActivity.class);
        Schools.sees(phone, "中央美术学院");
    }

    /** 艺术校考合格证排序智能生成志愿: a plain score is refused; the 校考 score picked instead lists the schools with own exams. */
    @Test
    public void schoolExamScores() throws Exception {
        String token = Schools.signIn(phone);
        // Two records: an art one of type 2 at 540, and a plain one at 600.
        Schools.record(phone, token, "1", "540", true, 2);
        Schools.record(phone, token, "1", "600", false, 0);
        Schools.tile(phone, "艺术校考合格证排\n序智能生成志愿");
        phone.waitFor(SearchArtExamActivity.class);
        // The screen opens on the plain 600 record, which this search refuses.
        Schools.sees(phone, "600");
        phone.click(R.id.search_btn);
        assertEquals("您不是艺考生哦！", phone.lastToast());
        phone.click(R.id.point1_ll);
        // The row text carries four spaces between score and batch; pick matches by substring, so
        // it must match that part exactly.
        Schools.pick(phone, "540    本科批-艺术/校考");
        phone.click(R.id.search_btn);
        // With a 校考 score the search skips the tier screen and lists schools directly.
        phone.waitFor(FindSchoolActivity.class);
        Schools.sees(phone, "中央美术学院", "四川音乐学院");
        assertFalse(phone.texts().contains("山东师范大学"));
    }

    /** Without a score record the search sends the student to add one; a tier without schools says so. */
    @Test
    public void recordNeededAndEmptyTierRefused() throws Exception {
        String token = Schools.signIn(phone);
        Schools.tile(phone, "根据分数选大学");
        phone.waitFor(SearchArtExamActivity.class);
        Schools.sees(phone, "请先填写您的基本信息");
        phone.click(R.id.search_btn);
        assertEquals("请添加成绩！！", phone.lastToast());
        phone.waitFor(AddResultActivity.class);
        phone.back();
        // The record is added on the server while the screen is away. recreate then makes it read
        // the record again, or it would still show the empty prompt.
        Schools.record(phone, token, "1", "300", false, 0);
        phone.waitFor(SearchArtExamActivity.class);
        phone.current().recreate();
        Schools.sees(phone, "300");
        phone.click(R.id.search_btn);
        phone.waitFor(SchoolResultActivity.class);
        // A 300 score leaves every tier empty.
        Schools.sees(phone, "0所学校");
        phone.click(R.id.ll1);
        // Tapping an empty tier only shows a toast; no list screen opens.
        assertEquals("当前条件下没有学校哦！", phone.lastToast());
    }
}
