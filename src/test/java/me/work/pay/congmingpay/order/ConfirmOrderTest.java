/*
 * Drives the order confirmation screen through the Shop helpers, which sign in, open home tiles
 * and routes, and read orders back from the server. TestPay scripts the WeChat result of the next
 * payment with payNext or cancelNext. When nothing is scripted, the tests expect WeChat's
 * not-installed answer. Assertions check toasts, the screen left open, and each order's status,
 * price and payment fields. Status 1 is seen on unpaid orders and 2 on paid or shared ones.
 */
package me.work.pay.congmingpay.order;

import android.os.Bundle;

import com.google.gson.JsonObject;
import com.tsy.sdk.pay.weixin.TestPay;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;

import me.work.pay.congmingpay.R;
import me.work.pay.congmingpay.mvp.ui.activity.ConfirmOrderActivity;
import me.work.pay.congmingpay.mvp.ui.activity.MainActivity;
import me.work.pay.congmingpay.mvp.ui.activity.MyServerActivity;
import me.work.pay.congmingpay.mvp.ui.activity.ServiceDetailActivity;
import me.work.pay.congmingpay.mvp.ui.activity.TeachersListActivity;
import me.work.pay.congmingpay.testing.Phone;
import me.work.pay.congmingpay.testing.PhoneRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Confirming and paying orders (ConfirmOrderActivity), and taking one free by sharing. */
@RunWith(PhoneRunner.class)
public class ConfirmOrderTest {
    @Rule
    public Phone phone = new Phone();

    @Before
    public void signIn() {
        // Runs before each test, so every flow below starts signed in.
        Shop.signIn(phone);
    }

    /** Home, "留学服务", a service's page, two of it, buy. */
    private void confirmService() {
        Shop.tile(phone, "留学服务");
        phone.waitFor(TeachersListActivity.class);
        phone.waitUntil("the services", () -> phone.texts().contains("英国本科留学申请"));
        phone.clickText("英国本科留学申请");
        phone.waitFor(ServiceDetailActivity.class);
        // One tap on the plus icon raises the quantity to two before buying, which the confirm
        // screen shows as ￥1998.
        phone.click(R.id.jia_iv);
        phone.click(R.id.buy_btn);
        phone.waitFor(ConfirmOrderActivity.class);
        phone.waitUntil("the price", () -> phone.texts().contains("￥1998"));
    }

    @Test
    public void payAServiceThenSeeItInMyServices() {
        confirmService();
        // The agreement box must be ticked before paying; without it the press is refused, as the
        // next test shows.
        phone.click(phone.view(R.id.xy_cb));
        // Scripts the next WeChat payment to succeed with the notice Shop builds for this phone;
        // this must happen before the pay button is pressed.
        TestPay.payNext(Shop.notice(phone));
        phone.click(R.id.right_btn);
        phone.waitFor(MyServerActivity.class);
        JsonObject order = Shop.last(phone);
        // The server stores the total with two decimals, and status 2 marks the order paid.
        assertEquals("1998.00", order.get("total_price").getAsString());
        assertEquals(2, order.get("status").getAsInt());
        phone.waitUntil("the paid service listed", () -> phone.texts().contains("服务完成"));
        assertTrue(phone.texts().contains("英国本科留学申请"));
    }

    /** No agreement, WeChat's unpaid answer, a cancelled payment: nothing is paid and the screen stays. */
    @Test
    public void nothingIsPaidWithoutWeChatsPayment() {
        confirmService();
        phone.click(R.id.right_btn);
        assertEquals("请先仔细阅读协议", Shop.toast());
        // Without the agreement no order is created. The two later failed attempts together leave
        // a single order, still at status 1.
        assertTrue(Shop.orders(phone).isEmpty());

        phone.click(phone.view(R.id.xy_cb));
        phone.click(R.id.right_btn);
        phone.waitUntil("WeChat's answer", () -> "未安装微信或微信版本过低".equals(phone.lastToast()));
        TestPay.cancelNext();
        phone.click(R.id.right_btn);
        phone.waitUntil("WeChat's answer", () -> "支付取消".equals(phone.lastToast()));
        assertEquals(1, Shop.orders(phone).size());
        assertEquals(1, Shop.last(phone).get("status").getAsInt());
        assertTrue(phone.current() instanceof ConfirmOrderActivity);
    }

    /** FindSchoolActivity's "more schools" (query 5, overseas; opened by its route): shared instead of paid. */
    @Test
    public void shareForFree() {
        Shop.start(phone);
        Bundle b = new Bundle();
        b.putString("type", "1");
        b.putString("id", "5");
        b.putString("overseas", "1");
        // Opens the screen through its route with the type, id and overseas extras the route
        // reads.
        Shop.open(phone, "/app/ConfirmOrderActivity", b);
        phone.waitFor(ConfirmOrderActivity.class);
        phone.click(phone.view(R.id.xy_cb));
        // The left button shares instead of paying, and first creates an order flagged is_share =
        // 1.
        phone.click(R.id.left_btn);
        phone.waitUntil("the share order", () -> !Shop.orders(phone).isEmpty());
        assertEquals(1, Shop.last(phone).get("is_share").getAsInt());

        Shop.shareAnswer(phone, -2); // cancelled in WeChat: nothing happens
        assertEquals(1, Shop.last(phone).get("status").getAsInt());
        assertTrue(phone.current() instanceof ConfirmOrderActivity);

        phone.click(R.id.left_btn); // shares again
        // Answer 0 completes the share, so the order becomes status 2 with pay_way share and the
        // app returns to MainActivity.
        Shop.shareAnswer(phone, 0);
        phone.waitFor(MainActivity.class);
        assertEquals(2, Shop.last(phone).get("status").getAsInt());
        assertEquals("share", Shop.last(phone).get("pay_way").getAsString());
    }
}
