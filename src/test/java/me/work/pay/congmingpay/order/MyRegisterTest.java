/*
 * Checks the sign-up list under the mine tab against backend state. One test pays a study-abroad
 * sign-up through the pay hook, has the school accept it on the server, and applies for a stipend
 * with an uploaded picture. The other walks unpaid, paid and in-progress sign-ups through cancel,
 * submit materials, contact teacher and finish. Sign-ups are made through the API, and server
 * state is set directly with markPaid and reviewEnlist so that each list tab has an entry before
 * the screen opens. Order status numbers read back from the server confirm each action.
 */
package me.work.pay.congmingpay.order;

import com.tsy.sdk.pay.weixin.TestPay;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;

import me.work.pay.congmingpay.R;
import me.work.pay.congmingpay.mvp.ui.activity.GetStipendActivity;
import me.work.pay.congmingpay.mvp.ui.activity.MyRegisterActivity;
import me.work.pay.congmingpay.mvp.ui.activity.UserChatActivity;
import me.work.pay.congmingpay.mvp.ui.activity.UserResumeActivity;
import me.work.pay.congmingpay.testing.Phone;
import me.work.pay.congmingpay.testing.PhoneRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** My sign-ups (MyRegisterActivity / MyRegisterFragment) and applying for a stipend (GetStipendActivity). */
@RunWith(PhoneRunner.class)
public class MyRegisterTest {
    @Rule
    public Phone phone = new Phone();
    /**
     * Holds the picture files that Shop.pictures writes for the picture picker.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private String token;

    @Before
    public void signIn() {
        token = Shop.signIn(phone);
    }

    /** A study-abroad sign-up as ConfirmOrderActivity sends it (type 3 arrives as addTouFenOrder type 5). */
    private String signUp(String schoolId) throws Exception {
        // Returns the new order number, which later status checks and server calls key on.
        return Shop.order(phone, token, "method", "order.addTouFenOrder", "type", "5", "school_id", schoolId, "is_share", "0");
    }

    /**
     * Starts from the launcher and opens 我的报名 from the mine tab; both tests first look for an
     * unpaid sign-up there.
     */
    private void mySignUps() {
        Shop.start(phone);
        Shop.mine(phone);
        phone.click(R.id.tv_my_register);
        phone.waitFor(MyRegisterActivity.class);
    }

    @Test
    public void payThenApplyForAStipend() throws Exception {
        // Pictures must be written before the picker opens, since this call also sets the folder
        // the picker reads.
        Shop.pictures(folder.getRoot());
        String london = signUp("7");
        mySignUps();
        phone.waitUntil("the unpaid sign-up", () -> phone.texts().contains("伦敦艺术大学"));
        // Hands TestPay the notice that marks paid the newest order given a prepay_id, so the next
        // 去支付 tap ends with server status 2 and a success toast.
        TestPay.payNext(Shop.notice(phone));
        phone.clickText("去支付");
        phone.waitUntil("paid", () -> Shop.status(phone, london) == 2 && "支付成功".equals(Shop.toast()));

        phone.server.state().reviewEnlist(london, 2, ""); // the school accepts the application
        // The accepted sign-up shows under 进行中, where the stipend button appears.
        phone.clickText("进行中");
        phone.waitUntil("the stipend button", () -> phone.texts().contains("赢奖学金"));
        phone.clickText("赢奖学金");
        phone.waitFor(GetStipendActivity.class);
        assertTrue(phone.texts().contains("申请奖学金"));
        phone.click(R.id.btn_submit);
        // Submitting without a picture is refused on the phone with this toast, before anything is
        // sent.
        assertEquals("请上传图片！", phone.lastToast());
        phone.click(R.id.ll_add);
        phone.waitFor(com.lxj.matisse.ui.MatisseActivity.class);
        phone.back(); // no picture picked: the next pick still fills the first slot
        phone.waitFor(GetStipendActivity.class);
        phone.click(R.id.ll_add);
        phone.waitFor(com.lxj.matisse.ui.MatisseActivity.class);
        phone.clickText("a.png");
        phone.waitFor(GetStipendActivity.class);
        // ll_contain already holds one child, so more than one child means the picked picture was
        // added.
        phone.waitUntil("the proof uploaded", () -> ((android.view.ViewGroup) phone.view(R.id.ll_contain)).getChildCount() > 1);
        phone.click(R.id.btn_submit);
        phone.waitFor(MyRegisterActivity.class);
        assertEquals("申请已提交", phone.lastToast());
    }

    @Test
    public void cancelSubmitContactAndFinish() throws Exception {
        // Three sign-ups in three states: monash stays unpaid, malaya is paid, and ningbo is paid
        // and reviewed with 1, so each tab opened below has one entry.
        String monash = signUp("8");
        String malaya = signUp("9");
        phone.server.state().markPaid(malaya);
        String ningbo = signUp("10");
        phone.server.state().markPaid(ningbo);
        phone.server.state().reviewEnlist(ningbo, 1, "");
        mySignUps();

        phone.waitUntil("the unpaid sign-up", () -> phone.texts().contains("莫纳什大学"));
        phone.clickText("取消报名");
        Shop.tapInDialog(phone, "确定");
        // Confirming the dialog cancels on the server, which sets status 5.
        phone.waitUntil("cancelled", () -> Shop.status(phone, monash) == 5);

        phone.clickText("已支付");
        phone.waitUntil("the paid sign-up", () -> phone.texts().contains("提交资料"));
        phone.clickText("提交资料"); // no résumé yet: the résumé screen opens
        phone.waitFor(UserResumeActivity.class);
        phone.back();
        phone.waitFor(MyRegisterActivity.class);
        phone.clickText("联系老师");
        phone.waitFor(UserChatActivity.class);
        phone.back();

        phone.waitFor(MyRegisterActivity.class);
        phone.clickText("进行中");
        // ningbo, reviewed with 1, shows under 进行中 with a 报名完成 button; finishing it sets status 4.
        phone.waitUntil("the sign-up in progress", () -> phone.texts().contains("报名完成"));
        phone.clickText("报名完成");
        phone.waitUntil("finished", () -> Shop.status(phone, ningbo) == 4);
    }
}
