/*
 * Checks that 意见反馈, opened from the mine tab on TiXianActivity with its top section hidden, sends
 * a message that the server stores for the user and then returns to MainActivity. It also checks
 * that a blank message is refused with a toast, leaving the user on the screen and the server's
 * feedback empty.
 */
package me.work.pay.congmingpay.points;

import android.view.View;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;

import java.util.Collections;

import me.work.pay.congmingpay.R;
import me.work.pay.congmingpay.mvp.ui.activity.MainActivity;
import me.work.pay.congmingpay.mvp.ui.activity.TiXianActivity;
import me.work.pay.congmingpay.testing.Phone;
import me.work.pay.congmingpay.testing.PhoneRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** 意见反馈 (TiXianActivity type "0"): user.bakmessage; an empty message is refused on the phone. */
@RunWith(PhoneRunner.class)
public class FeedbackTest {
    private static final String ME = "13900001131";

    @Rule
    public Phone phone = new Phone();

    private void openFeedback() {
        new MineSteps(phone, ME).open("意见反馈");
        phone.waitFor(TiXianActivity.class);
        // TiXianActivity also serves the withdrawal form; a hidden top_ll makes the test fail
        // early if that other form opened.
        assertEquals(View.GONE, phone.view(R.id.top_ll).getVisibility());
    }

    @Test
    public void sendFeedback() {
        openFeedback();
        phone.type(R.id.desc_et, "希望增加更多院校");
        phone.click(R.id.save_btn);
        phone.waitFor(MainActivity.class);
        assertEquals("感谢您的反馈", phone.lastToast());
        assertEquals(Collections.singletonList("希望增加更多院校"), phone.server.state().feedback(ME));
    }

    @Test
    public void emptyFeedbackIsRefused() {
        openFeedback();
        // Three spaces are refused just like an empty message.
        phone.type(R.id.desc_et, "   ");
        phone.click(R.id.save_btn);
        assertEquals("请填点东西再提交吧", phone.lastToast());
        assertTrue(phone.current() instanceof TiXianActivity);
        assertTrue(phone.server.state().feedback(ME).isEmpty());
    }
}
