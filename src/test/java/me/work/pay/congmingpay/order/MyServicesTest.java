/*
 * Checks 我的服务 against backend order states. In the first test two service orders are made through
 * the API; one is cancelled, and the other fails to pay once and then pays through the pay hook.
 * In the second test a paid order is finished and then rated, with the rating and comment checks
 * tried before a valid submission. After each tap, Shop.status reads the server to confirm the
 * change arrived, expecting 1 unpaid, 2 paid, 3 finished, 4 rated and 5 cancelled.
 */
package me.work.pay.congmingpay.order;

import android.widget.EditText;
import android.widget.RatingBar;

import com.tsy.sdk.pay.weixin.TestPay;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;

import me.work.pay.congmingpay.R;
import me.work.pay.congmingpay.mvp.ui.activity.MyServerActivity;
import me.work.pay.congmingpay.mvp.ui.activity.ServerCommentActivity;
import me.work.pay.congmingpay.testing.Phone;
import me.work.pay.congmingpay.testing.PhoneRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** My services (MyServerActivity / MyServerFragment) and rating a service (ServerCommentActivity). */
@RunWith(PhoneRunner.class)
public class MyServicesTest {
    @Rule
    public Phone phone = new Phone();
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private String token;

    @Before
    public void signIn() {
        token = Shop.signIn(phone);
    }

    /**
     * Makes one unit of the given service as the signed-in user and returns its order number.
     */
    private String serviceOrder(String serverId) throws Exception {
        return Shop.order(phone, token, "method", "order.addServerOrder", "server_id", serverId, "count", "1");
    }

    /** The "mine" tab's 我的服务, which opens on the unpaid page. */
    private void myServices() {
        Shop.start(phone);
        Shop.mine(phone);
        phone.clickText("我的服务");
        phone.waitFor(MyServerActivity.class);
    }

    @Test
    public void cancelOneAndPayTheOther() throws Exception {
        String art = serviceOrder("1");
        String plan = serviceOrder("2");
        myServices();
        phone.waitUntil("two unpaid services", () -> phone.texts().contains("美术艺考一对一规划") && phone.texts().contains("高考志愿填报指导"));
        phone.clickText("取消"); // the newest first: 高考志愿填报指导
        Shop.tapInDialog(phone, "确定");
        // Waits both for the server status and for the row to leave the list, so the next 去支付 tap
        // can only hit the remaining order.
        phone.waitUntil("cancelled", () -> Shop.status(phone, plan) == 5 && !phone.texts().contains("高考志愿填报指导"));

        phone.clickText("去支付"); // WeChat's stand-in answers unpaid
        phone.waitUntil("unpaid", () -> "未安装微信或微信版本过低".equals(phone.lastToast()));
        // The failed payment leaves the order at status 1 on the server.
        assertEquals(1, Shop.status(phone, art));
        // Payment succeeds only after this: the notice marks paid the newest order that has a
        // prepay_id.
        TestPay.payNext(Shop.notice(phone));
        phone.clickText("去支付");
        // Paid orders leave the unpaid page, so no 去支付 remains on it.
        phone.waitUntil("paid and gone from the unpaid page", () -> Shop.status(phone, art) == 2 && !phone.texts().contains("去支付"));
    }

    @Test
    public void finishThenRateTheService() throws Exception {
        Shop.pictures(folder.getRoot());
        String art = serviceOrder("1");
        // Marked paid directly on the server, so the order starts under 服务中.
        phone.server.state().markPaid(art);
        myServices();
        phone.clickText("服务中");
        phone.waitUntil("the service in progress", () -> phone.texts().contains("服务完成"));
        phone.clickText("服务完成");
        Shop.tapInDialog(phone, "确定");
        phone.waitUntil("finished", () -> Shop.status(phone, art) == 3);

        phone.clickText("待评价");
        phone.waitUntil("to comment", () -> phone.texts().contains("去评论"));
        phone.clickText("去评论");
        phone.waitFor(ServerCommentActivity.class);
        assertTrue(phone.texts().contains("服务评价"));
        phone.click(R.id.btn_submit);
        // Ratings are checked before the comment: with no rating set, the first refusal names
        // service attitude.
        assertEquals("请为服务态度评分！", phone.lastToast());
        // Sets all three rating bars to 4 directly, so the next refusal can only be the empty
        // comment.
        for (int id : new int[]{R.id.rating1, R.id.rating2, R.id.rating3}) ((RatingBar) phone.view(id)).setRating(4);
        phone.click(R.id.btn_submit);
        assertEquals("请输入评价", phone.lastToast());

        ((EditText) phone.view(R.id.et_comment)).setText("老师很专业");
        phone.click(R.id.ll_add);
        phone.waitFor(com.lxj.matisse.ui.MatisseActivity.class);
        phone.clickText("a.png");
        phone.waitFor(ServerCommentActivity.class);
        // Waits for the upload to add a child to ll_contain before submitting.
        phone.waitUntil("the photo uploaded", () -> ((android.view.ViewGroup) phone.view(R.id.ll_contain)).getChildCount() > 1);
        phone.click(R.id.btn_submit);
        phone.waitFor(MyServerActivity.class);
        // Submitting the rating moves the order from status 3 to 4.
        assertEquals(4, Shop.status(phone, art));
    }
}
