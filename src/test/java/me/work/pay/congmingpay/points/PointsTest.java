/*
 * Gives a user an ID card number and a balance of 100 on the server, then applies for a withdrawal
 * of 50 through TiXianActivity. It then checks that 交易记录 lists the points earned by the ID-card
 * task and the withdrawal, each on its own tab.
 */
package me.work.pay.congmingpay.points;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;

import me.work.pay.congmingpay.R;
import me.work.pay.congmingpay.app.view.TextEditText;
import me.work.pay.congmingpay.mvp.ui.activity.JiaoYiActivity;
import me.work.pay.congmingpay.mvp.ui.activity.MainActivity;
import me.work.pay.congmingpay.mvp.ui.activity.TiXianActivity;
import me.work.pay.congmingpay.testing.Phone;
import me.work.pay.congmingpay.testing.PhoneRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** 交易记录: the points a task paid and a withdrawal, each on its page. */
@RunWith(PhoneRunner.class)
public class PointsTest {
    @Rule
    public Phone phone = new Phone();

    /**
     * The form fields are TextEditText composites; the text goes into the inner edit text that
     * getRight_et returns.
     */
    private void fill(int id, String text) {
        ((TextEditText) phone.view(id)).getRight_et().setText(text);
    }

    @Test
    public void pointsAndWithdrawals() {
        MineSteps s = new MineSteps(phone, "13900001121");
        // A card number on the server completes the ID-card task, whose +20 entry is checked
        // later.
        phone.server.state().setCardNumber(s.mobile, "110101200001011234");
        phone.server.state().setMoney(s.mobile, "100");
        s.open("申请提现");
        phone.waitFor(TiXianActivity.class);
        fill(R.id.name_et, "张三");
        fill(R.id.kh_et, "6222000011112222");
        fill(R.id.khh_et, "工商银行");
        fill(R.id.khhdz_et, "北京海淀支行");
        fill(R.id.lxdh_et, "13900001121");
        fill(R.id.txje_et, "50");
        phone.click(R.id.save_btn);
        phone.waitFor(MainActivity.class);
        assertEquals("提现申请已提交", phone.lastToast());

        phone.clickText("交易记录");
        phone.waitFor(JiaoYiActivity.class);
        s.shows("完成任务：" + "完善简历中的身份证信息");
        assertTrue(phone.texts().contains("+20"));
        // The balance shown after the +20 task entry.
        assertTrue(phone.texts().contains("剩余：20"));
        phone.clickText("提现记录");
        s.shows("张三/6222000011112222");
        assertTrue(phone.texts().contains("-50"));
    }
}
