/*
 * Exercises a teacher's console screens. signedInTeacher creates the teacher on the backend and
 * signs in with role 3. Each test then calls home(), which launches the app and waits until the
 * profile name has loaded. rows() counts items in the current screen's rv_list. Tests set up data
 * through phone.server.state(), drive the screens by clicks or routes, and check both the screen
 * and the backend records.
 */
package me.work.pay.congmingpay.console;

import android.support.v7.widget.RecyclerView;
import android.util.Base64;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;
import com.lxj.matisse.ui.MatisseActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.Collections;

import me.work.pay.congmingpay.R;
import me.work.pay.congmingpay.app.view.TextEditText;
import me.work.pay.congmingpay.app.utils.Utils;
import me.work.pay.congmingpay.mvp.ui.activity.ConfirmOrderActivity;
import me.work.pay.congmingpay.mvp.ui.activity.GroupListActivity;
import me.work.pay.congmingpay.mvp.ui.activity.HomeActivity;
import me.work.pay.congmingpay.mvp.ui.activity.PartnersActivity;
import me.work.pay.congmingpay.mvp.ui.activity.InviteActivity;
import me.work.pay.congmingpay.mvp.ui.activity.LoginActivity;
import me.work.pay.congmingpay.mvp.ui.activity.PromoteActivity;
import me.work.pay.congmingpay.mvp.ui.activity.RegStudentActivity;
import me.work.pay.congmingpay.mvp.ui.activity.SonListActivity;
import me.work.pay.congmingpay.mvp.ui.activity.TeacherMessageActivity;
import me.work.pay.congmingpay.mvp.ui.activity.TiXianActivity;
import me.work.pay.congmingpay.mvp.ui.activity.WalletActivity;
import me.work.pay.congmingpay.testing.Phone;
import me.work.pay.congmingpay.testing.PhoneRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The teacher's console: a role-3 user lands on HomeActivity and works from its entries. */
@RunWith(PhoneRunner.class)
public class TeacherConsoleTest {
    static final String TEACHER = "13800000001";
    static final String STUDENT = "13900000009";

    @Rule
    public Phone phone = new Phone();
    /**
     * The backend's user record for the teacher. Its share_code links students and appears in the
     * invite link.
     */
    private JsonObject teacher;

    @Before
    public void signedInTeacher() {
        teacher = phone.server.state().createUser(TEACHER, "123456", null);
        phone.signedIn(TEACHER, 3);
    }

    private HomeActivity home() {
        phone.launch();
        HomeActivity home = phone.waitFor(HomeActivity.class);
        // A non-empty name means the profile reply has arrived, so later steps do not race it.
        phone.waitUntil("the teacher's name", () -> ((TextView) phone.view(R.id.tv_name)).length() > 0);
        return home;
    }

    private int rows() {
        RecyclerView list = phone.current().findViewById(R.id.rv_list);
        // Returns 0 while the screen has no list or no adapter yet, so waitUntil can poll without
        // failing. The cast assumes a BaseQuickAdapter.
        return list == null || list.getAdapter() == null ? 0 : ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size();
    }

    @Test
    public void teacherHomeShowsTheProfileAndLogsOut() {
        home();
        assertTrue(phone.texts().contains("中央美术学院"));
        phone.click(R.id.btn_logout);
        // The "确定" text view may not be the click target itself, so the loop climbs parents until
        // it reaches a clickable one.
        View confirm = Phone.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定", false);
        while (!confirm.isClickable()) confirm = (View) confirm.getParent();
        confirm.performClick();
        phone.waitFor(LoginActivity.class);
        // Logging out leaves the stored token as an empty string.
        assertEquals("", SPUtils.getInstance().getString("token"));
    }

    @Test
    public void myStudentsListsWhoSignedUpWithMyCode() {
        // Creating the student with the teacher's share_code is what puts it in this teacher's
        // list.
        phone.server.state().createUser(STUDENT, "123456", teacher.get("share_code").getAsString());
        home();
        phone.click(R.id.ll_student);
        phone.waitFor(SonListActivity.class);
        phone.waitUntil("one student", () -> rows() == 1);
    }

    @Test
    public void enrolledStudentsShowTheirUnpaidSignUp() throws Exception {
        phone.server.state().createUser(STUDENT, "123456", teacher.get("share_code").getAsString());
        // The student places a sign-up order through the API with its own login. Nothing pays for
        // it, so it shows as the one unpaid entry.
        phone.api(phone.server.state().login(STUDENT), "method", "order.addEnlistOrder", "school_id", "7");
        home();
        phone.click(R.id.ll_sign_up);
        phone.waitFor(RegStudentActivity.class);
        phone.waitUntil("the unpaid sign-up", () -> rows() == 1);
    }

    @Test
    public void introductionIsSavedAndReadBack() {
        home();
        phone.clickText("我的简介");
        phone.waitFor(TeacherMessageActivity.class);
        // Waits for the introduction already held by the backend for this teacher to load.
        phone.waitUntil("the saved text", () -> ((TextView) phone.view(R.id.et_content)).getText().toString().startsWith("十年"));
        phone.type(R.id.et_content, "新的简介");
        phone.click(R.id.btn_save);
        // The save is checked on the backend, in the "explain" field of the first entry in the
        // teachers catalogue.
        phone.waitUntil("the save", () -> phone.server.state().catalogue("teachers").get(0).getAsJsonObject().get("explain").getAsString().equals("新的简介"));
        phone.back();
        // Reopening the screen from ll_msg shows the text read back from the backend.
        phone.click(R.id.ll_msg);
        phone.waitFor(TeacherMessageActivity.class);
        phone.waitUntil("the new text", () -> ((TextView) phone.view(R.id.et_content)).getText().toString().equals("新的简介"));
    }

    @Test
    public void walletWithdrawalLowersTheBalance() {
        // The balance is stored as "100", and the wallet shows it as "100.0".
        phone.server.state().setMoney(TEACHER, "100");
        home();
        phone.click(R.id.ll_wallet);
        phone.waitFor(WalletActivity.class);
        phone.waitUntil("the balance", () -> ((TextView) phone.view(R.id.tv_money)).getText().toString().equals("100.0"));
        phone.click(R.id.btn_tixian);
        TiXianActivity tiXian = phone.waitFor(TiXianActivity.class);
        // The wallet opens the withdrawal screen with type "1".
        assertEquals("1", tiXian.getIntent().getStringExtra("type"));
        int[] fields = {R.id.name_et, R.id.kh_et, R.id.khh_et, R.id.khhdz_et, R.id.lxdh_et};
        // All five bank and contact fields get the same filler value, so only the amount can fail.
        for (int id : fields) ((TextEditText) phone.view(id)).getRight_et().setText("6222");
        ((TextEditText) phone.view(R.id.txje_et)).getRight_et().setText("200");
        phone.click(R.id.save_btn);
        // Asking for 200 from a balance of 100 is rejected. The toast is asserted right after the
        // click, with no wait.
        assertEquals("您没有这么多钱了~~", phone.lastToast());
        ((TextEditText) phone.view(R.id.txje_et)).getRight_et().setText("30");
        phone.click(R.id.save_btn);
        // 100 minus 30 leaves 70 on the backend. Back on the wallet, it shows as "70.0".
        phone.waitUntil("the withdrawal", () -> "70".equals(phone.server.state().user(TEACHER).get("money").getAsString()));
        phone.waitFor(WalletActivity.class);
        phone.waitUntil("the lower balance", () -> ((TextView) phone.view(R.id.tv_money)).getText().toString().equals("70.0"));
    }

    @Test
    public void walletLeftBeforeTheBalanceArrives() {
        home();
        // Opens the wallet from home and expects leftBeforeTheReply to report an empty list for
        // it.
        assertEquals(Collections.emptyList(), phone.leftBeforeTheReply(() -> {
            phone.click(R.id.ll_wallet);
            phone.waitFor(WalletActivity.class);
        }));
    }

    @Test
    public void partnerApplicationIsReviewedThenPaid() throws Exception {
        // Writes the same decoded image bytes to front.png and back.png in a cache folder.
        File pictures = new File(phone.app().getCacheDir(), "pictures");
        pictures.mkdirs();
        for (String name : new String[]{"front.png", "back.png"}) {
            try (OutputStream out = new FileOutputStream(new File(pictures, name))) {
                out.write(Base64.decode("iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg==", Base64.DEFAULT));
            }
        }
        // Set before the picker opens. The loop below picks these two files by name in
        // MatisseActivity.
        System.setProperty("matisse.dir", pictures.getAbsolutePath());
        HomeActivity home = home();
        Utils.navigation(home, "/app/PartnersActivity");
        phone.waitFor(PartnersActivity.class);
        String[] values = {"张三", "110101199001011234", "北京市海淀区", "13912345678"};
        int[] fields = {R.id.et2, R.id.et3, R.id.et4, R.id.et5};
        for (int i = 0; i < fields.length; i++) ((TextEditText) phone.view(fields[i])).getRight_et().setText(values[i]);
        phone.click(R.id.save_btn);
        // Submitting the filled form without photos fails first on the front ID photo.
        assertEquals("请上传身份证正面照", phone.lastToast());
        int[] images = {R.id.iv1, R.id.iv2};
        String[] files = {"front.png", "back.png"};
        for (int i = 0; i < images.length; i++) {
            phone.click(images[i]);
            phone.waitFor(MatisseActivity.class);
            phone.clickText(files[i]);
            phone.waitFor(PartnersActivity.class);
            // A final copy is needed for the lambda. The backend's upload count must reach 1 after
            // the first photo and 2 after the second.
            int uploaded = i + 1;
            phone.waitUntil("the upload", () -> phone.server.state().uploadCount() == uploaded);
            // An extra 1.5 seconds lets the upload's reply reach the screen before the next step.
            long replied = System.currentTimeMillis() + 1500;
            phone.waitUntil("the upload's reply", () -> System.currentTimeMillis() > replied);
        }
        phone.click(R.id.save_btn);
        // After submitting, the teacher's status on the backend becomes "1". The stored ID image
        // value must not start with "/", so it is not an absolute local path.
        phone.waitUntil("the application", () -> "1".equals(phone.server.state().user(TEACHER).get("status").getAsString()));
        assertFalse(phone.server.state().user(TEACHER).get("apply_id_card_img_under_apply").getAsString().startsWith("/"));
        // Once the backend approves the application, the reopened screen's button reads "去交钱".
        // Clicking it opens ConfirmOrderActivity with type "5".
        phone.server.state().reviewPartner(TEACHER, true, "");
        Utils.navigation(phone.waitFor(HomeActivity.class), "/app/PartnersActivity");
        phone.waitFor(PartnersActivity.class);
        phone.waitUntil("the approval", () -> ((TextView) phone.view(R.id.save_btn)).getText().toString().equals("去交钱"));
        phone.click(R.id.save_btn);
        assertEquals("5", phone.waitFor(ConfirmOrderActivity.class).getIntent().getStringExtra("type"));
    }

    @Test
    public void inviteShowsTheLinkAndPromoteOpens() {
        home();
        phone.click(R.id.ll_invite);
        phone.waitFor(InviteActivity.class);
        // The invite link on screen must contain this teacher's share_code.
        phone.waitUntil("the invite link", () -> ((TextView) phone.view(R.id.tv_url)).getText().toString().contains(teacher.get("share_code").getAsString()));
        phone.back();
        phone.click(R.id.ll_setting);
        phone.waitFor(PromoteActivity.class);
    }

    /** The shop team: no entry opens it, so by its route; the team request is sent and the empty list shows. */
    @Test
    public void shopTeamScreenOpens() {
        Utils.navigation(home(), "/app/GroupListActivity");
        phone.waitFor(GroupListActivity.class);
        // Checked at once: the team list has no rows.
        assertEquals(0, rows());
        assertTrue(phone.texts().contains("团队成员"));
    }
}
