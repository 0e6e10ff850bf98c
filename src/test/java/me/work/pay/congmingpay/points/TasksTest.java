/*
 * Checks the task list under 我的积分. For a fresh user the ID-card task shows +20分 and 去完善, and each
 * task's blue button opens its screen: résumé, invite or stipend. Once the server has a card
 * number, the task shows 已完成 and its button only shows a toast.
 */
package me.work.pay.congmingpay.points;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;

import me.work.pay.congmingpay.R;
import me.work.pay.congmingpay.mvp.ui.activity.GetStipendActivity;
import me.work.pay.congmingpay.mvp.ui.activity.InviteActivity;
import me.work.pay.congmingpay.mvp.ui.activity.MyPointActivity;
import me.work.pay.congmingpay.mvp.ui.activity.UserResumeActivity;
import me.work.pay.congmingpay.testing.Phone;
import me.work.pay.congmingpay.testing.PhoneRunner;

import static org.junit.Assert.assertEquals;

/** The task centre (积分赢助学金) under 我的积分: each task's state and points, and where its button leads. */
@RunWith(PhoneRunner.class)
public class TasksTest {
    private static final String CARD_TASK = "完善简历中的身份证信息";

    @Rule
    public Phone phone = new Phone();

    /**
     * Finds the row by its task title and taps that row's btn_blue, since the rows share the same
     * button id.
     */
    private void tap(MineSteps s, String task) {
        phone.click(s.inRow(R.id.rv_list, task, R.id.btn_blue));
    }

    @Test
    public void tasksOpenTheirScreens() {
        MineSteps s = new MineSteps(phone, "13900001111");
        s.open("我的积分");
        phone.waitFor(MyPointActivity.class);
        s.shows("积分赢助学金");
        s.shows(CARD_TASK);
        s.shows("+20分");
        s.shows("去完善");
        tap(s, CARD_TASK);
        phone.waitFor(UserResumeActivity.class);
        // Goes back to MyPointActivity before each tap, so inRow searches the task list again.
        phone.back();
        phone.waitFor(MyPointActivity.class);
        tap(s, "邀请好友注册");
        phone.waitFor(InviteActivity.class);
        phone.back();
        phone.waitFor(MyPointActivity.class);
        tap(s, "报名宁波诺丁汉大学并申请奖学金");
        phone.waitFor(GetStipendActivity.class);
    }

    /** A done ID-card task shows 已完成 and stays put when tapped. */
    @Test
    public void doneTaskShowsDone() {
        MineSteps s = new MineSteps(phone, "13900001112");
        phone.server.state().setCardNumber(s.mobile, "110101200001011234");
        s.open("我的积分");
        phone.waitFor(MyPointActivity.class);
        s.shows("已完成");
        tap(s, CARD_TASK);
        assertEquals("您已完善个人信息！", phone.lastToast());
        // Still on MyPointActivity after the toast, so the done task opened nothing.
        phone.waitFor(MyPointActivity.class);
    }
}
