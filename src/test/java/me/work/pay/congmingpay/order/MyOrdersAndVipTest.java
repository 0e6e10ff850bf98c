/*
 * Drives the signed-in app through the mine tab against its backend. One test makes twelve orders
 * through the API, then checks that the order list shows a first page and loads the rest when
 * scrolled. The other enters an unregistered VIP card code and then a registered one, and checks
 * that the end time the server stored shows on the mine tab. The @Before step signs in before each
 * test, so both tests start with a token and a signed-in device.
 */
package me.work.pay.congmingpay.order;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;

import me.work.pay.congmingpay.R;
import me.work.pay.congmingpay.mvp.ui.activity.GetVipActivity;
import me.work.pay.congmingpay.mvp.ui.activity.MainActivity;
import me.work.pay.congmingpay.mvp.ui.activity.MyOrderActivity;
import me.work.pay.congmingpay.testing.Phone;
import me.work.pay.congmingpay.testing.PhoneRunner;

import static org.junit.Assert.assertTrue;

/** My orders (MyOrderActivity) and opening VIP with a card code (GetVipActivity), from the "mine" tab. */
@RunWith(PhoneRunner.class)
public class MyOrdersAndVipTest {
    /**
     * The Phone rule supplies the driven app and its backend (phone.server); every UI step and
     * server-state call in these tests goes through it.
     */
    @Rule
    public Phone phone = new Phone();

    /**
     * API token of the signed-in user, set before each test and passed to Shop.order so the orders
     * are made as that user.
     */
    private String token;

    @Before
    public void signIn() {
        token = Shop.signIn(phone);
    }

    @Test
    public void myOrdersListsEveryOrderPaged() throws Exception {
        // Eleven service orders with counts 1 to 11, plus the sharing order below, make twelve
        // orders: more than the ten rows the first wait needs, so reaching all twelve takes a
        // further page.
        for (int i = 0; i < 11; i++) {
            Shop.order(phone, token, "method", "order.addServerOrder", "server_id", "1", "count", String.valueOf(i + 1));
        }
        Shop.order(phone, token, "method", "order.addChaSchoolOrder", "type", "4", "is_share", "1"); // taken by sharing
        Shop.start(phone);
        Shop.mine(phone);
        phone.click(R.id.tv_my_order);
        phone.waitFor(MyOrderActivity.class);
        android.support.v7.widget.RecyclerView list = phone.view(R.id.rv_list);
        // Waits for at least ten rows before reading texts, so the assertions below see a filled
        // list.
        phone.waitUntil("the first page", () -> list.getAdapter().getItemCount() >= 10);
        assertTrue(phone.texts().contains("留学院校查询(留学院校查询)"));
        assertTrue(phone.texts().contains("分享订单"));
        assertTrue(phone.texts().contains("支付订单"));
        list.scrollToPosition(list.getAdapter().getItemCount() - 1); // to the end: the next page loads
        // countRows scrolls to the end on every poll, so each page that the end of the list
        // triggers loads in turn until the adapter holds exactly twelve.
        phone.waitUntil("all 12 orders", () -> countRows(list) == 12);
    }

    /**
     * Scrolls to the current last row and returns the adapter's data size, which counts loaded
     * orders rather than rows on screen; the cast relies on the list using a BaseQuickAdapter.
     */
    private static int countRows(android.support.v7.widget.RecyclerView list) {
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        return ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size();
    }

    @Test
    public void openVipWithACardCode() {
        // Registers one card code, valid for 365 days, on the backend; the code tried first is not
        // registered.
        phone.server.state().addVipCard("VIP-2024-0001", 365);
        Shop.start(phone);
        Shop.mine(phone);
        phone.click(R.id.tv_get_vip);
        phone.waitFor(GetVipActivity.class);
        phone.type(R.id.et_code, "NO-SUCH-CARD");
        phone.click(R.id.btn_submit);
        // The server's refusal arrives as a toast; Shop.toast also reads toasts that carry their
        // own view.
        phone.waitUntil("the server's answer", () -> "卡号无效或已被使用".equals(Shop.toast()));
        // A refused code keeps the user on GetVipActivity.
        assertTrue(phone.current() instanceof GetVipActivity);

        phone.type(R.id.et_code, "VIP-2024-0001");
        phone.click(R.id.btn_submit);
        phone.waitFor(MainActivity.class);
        // Reads the end time the server stored once the card was used, so the expected label
        // matches whatever the server computed.
        String end = phone.server.state().user(Shop.MOBILE).get("vip_endtime").getAsString();
        phone.waitUntil("the mine tab shows the VIP", () -> phone.texts().contains("VIP 至 " + end));
    }
}
