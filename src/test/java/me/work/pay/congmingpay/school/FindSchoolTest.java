package me.work.pay.congmingpay.school;

import android.view.View;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;

import me.work.pay.congmingpay.R;
import me.work.pay.congmingpay.mvp.ui.activity.FindSchoolActivity;
import me.work.pay.congmingpay.mvp.ui.activity.UserResumeActivity;
import me.work.pay.congmingpay.testing.Phone;
import me.work.pay.congmingpay.testing.PhoneRunner;

import static org.junit.Assert.assertFalse;

@RunWith(PhoneRunner.class)
public class FindSchoolTest {
    @Rule
    public Phone phone = new Phone();

    /** Signed in, the tile 全球名校本硕博申请 and its first schools. */
    private void studyAbroadList() {
        Schools.signIn(phone);
        Schools.tile(phone, "全球名校\n本硕博申请");
        phone.waitFor(FindSchoolActivity.class);
        Schools.sees(phone, "伦敦艺术大学", "莫纳什大学");
    }

    /** 全球名校本硕博申请: the study-abroad schools, narrowed by the country filter. */
    @Test
    public void studyAbroadListFiltersByCountry() {
        studyAbroadList();
        phone.click(R.id.ll1);
        Schools.pick(phone, "澳大利亚");
        phone.waitUntil("only Australia", () -> !phone.texts().contains("伦敦艺术大学"));
        Schools.sees(phone, "国家：澳大利亚", "莫纳什大学");
    }

    /** 全球名校本硕博申请: a major picked on the search bar lists the schools teaching it; the 专业 sheet's choice still filters. */
    @Test
    public void studyAbroadListByMajorThenBySheet() {
        studyAbroadList();
        phone.click(R.id.search_tv_ll);
        Schools.searchAndPick(phone, "金融", "金融学");
        phone.waitFor(FindSchoolActivity.class);
        phone.waitUntil("only the school teaching 金融学", () -> !phone.texts().contains("伦敦艺术大学"));
        Schools.sees(phone, "金融学", "莫纳什大学");
        phone.click(R.id.ll11);
        Schools.pick(phone, "硕士");
        Schools.sees(phone, "专业：硕士", "伦敦艺术大学", "莫纳什大学");
    }

    /** 根据专业选大学: the major picked on the search page; the first page is free, the rest is bought. */
    @Test
    public void byMajorThenBuyTheRest() {
        Schools.signIn(phone);
        Schools.tile(phone, "根据专业选大学");
        phone.waitFor(FindSchoolActivity.class);
        phone.click(R.id.search_tv_ll);
        Schools.searchAndPick(phone, "金融", "金融学");
        phone.waitFor(FindSchoolActivity.class);
        Schools.sees(phone, "金融学", "北京大学", "浙江大学");
        assertFalse(phone.texts().contains("中央美术学院"));
        View[] more = new View[1];
        phone.waitUntil("the buy-more footer", () -> (more[0] = Schools.atEnd(phone, R.id.rv, "查看更多院校")) != null);
        phone.click(more[0]);
        Schools.pay(phone);
        phone.waitFor(FindSchoolActivity.class);
        phone.waitUntil("paid: no buy-more footer", () -> Schools.atEnd(phone, R.id.rv, "查看更多院校") == null);
    }

    /** 自招项目中外名校联合办学 (the tile's label without its line break) lists the joint programmes; matching by résumé needs one. */
    @Test
    public void jointProgrammes() {
        Schools.signIn(phone);
        Schools.tile(phone, "自招项目\n中外名校联合办学");
        phone.waitFor(FindSchoolActivity.class);
        Schools.sees(phone, "宁波诺丁汉大学", "中外合办宁波");
        assertFalse(phone.texts().contains("伦敦艺术大学"));
        phone.click(R.id.check_btn);
        phone.waitFor(UserResumeActivity.class);
    }
}
