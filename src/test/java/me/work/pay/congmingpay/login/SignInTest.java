/*
 * Covers login, sign-up, password reset and start-up routing against the test server's State. The
 * State lets tests create users, set roles, and read issued SMS codes and stored user fields.
 * setUp clears shared preferences and the IM client so no session carries over from another test.
 * Each test then either stores a login and launches, or reaches the sign-in screen through the 我的
 * tab. Assertions check the screen reached and what was persisted: preference keys, the IM user
 * and server records.
 */
package me.work.pay.congmingpay.login;

import com.blankj.utilcode.util.SPUtils;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;

import cn.jpush.im.android.api.model.ImCloud;
import me.work.pay.congmingpay.R;
import me.work.pay.congmingpay.mvp.ui.activity.ForgetPwdActivity;
import me.work.pay.congmingpay.mvp.ui.activity.HomeActivity;
import me.work.pay.congmingpay.mvp.ui.activity.LoginActivity;
import me.work.pay.congmingpay.mvp.ui.activity.MainActivity;
import me.work.pay.congmingpay.mvp.ui.activity.RegisterActivity;
import me.work.pay.congmingpay.testing.Phone;
import me.work.pay.congmingpay.testing.PhoneRunner;
import server.State;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Log in, sign up, reset the password and the stored login at start, from the app's launcher. */
@RunWith(PhoneRunner.class)
public class SignInTest {
    private static final String TEL = "13800138000";

    @Rule
    public Phone phone = new Phone();

    private State state;

    @Before
    public void setUp() {
        // Both stores start empty, which noStoredLoginGoesToMainWithoutIm depends on.
        SPUtils.getInstance().clear();
        ImCloud.reset();
        state = phone.server.state();
    }

    /** Nobody signed in: the 我的 tab asks for user.info, the 14007 reply opens the sign-in screen. */
    private void toLogin() {
        phone.launch();
        phone.waitFor(MainActivity.class);
        phone.clickText("我的");
        phone.waitFor(LoginActivity.class);
        assertEquals("请先登录", phone.lastToast());
    }

    /**
     * Types both fields and presses login without waiting, so callers wait on a screen or toast
     * afterwards.
     */
    private void logIn(String tel, String pwd) {
        phone.type(R.id.et_phone, tel);
        phone.type(R.id.et_pwd, pwd);
        phone.click(R.id.btn_login);
    }

    private void waitToast(String text) {
        // Polls instead of asserting once, because the toast appears only after the server
        // replies.
        phone.waitUntil("toast " + text, () -> text.equals(phone.lastToast()));
    }

    @Test
    public void logIn() {
        state.createUser(TEL, "secret1", "");
        toLogin();
        logIn(TEL, "secret1");
        phone.waitFor(MainActivity.class);
        // A successful login persists username, role and code; code is this user's server-issued
        // share_code, and a user made by createUser here logs in as role 1.
        assertEquals(TEL, SPUtils.getInstance().getString("username"));
        assertEquals(1, SPUtils.getInstance().getInt("role"));
        assertEquals(state.user(TEL).get("share_code").getAsString(), SPUtils.getInstance().getString("code"));
        assertEquals(TEL, ImCloud.myInfo().getUserName());
        phone.clickText("我的");
        phone.waitUntil("the user's number on 我的", () -> phone.texts().contains(TEL));
    }

    @Test
    public void signUpWithInviteCode() {
        // The first user's share_code is typed as the invite code and must end up as the new
        // user's shared_code.
        String invite = state.createUser("13900139000", "secret1", "").get("share_code").getAsString();
        toLogin();
        phone.click(R.id.tv_register);
        phone.waitFor(RegisterActivity.class);
        phone.type(R.id.et_phone, TEL);
        phone.click(R.id.get_code_btn);
        // As used here, the second argument selects the flow: "1" for sign-up and "2" in
        // resetPassword. A code exists only after the app requests it, hence the wait.
        phone.waitUntil("the SMS code", () -> state.smsCode(TEL, "1") != null);
        phone.type(R.id.et_code, state.smsCode(TEL, "1"));
        phone.type(R.id.et_pwd, "secret2");
        phone.type(R.id.et_ycode, invite);
        phone.click(R.id.btn_top);
        phone.waitFor(LoginActivity.class);
        assertEquals("注册成功", phone.lastToast());
        assertEquals(invite, state.user(TEL).get("shared_code").getAsString());
        logIn(TEL, "secret2");
        phone.waitFor(MainActivity.class);
    }

    @Test
    public void resetPassword() {
        state.createUser(TEL, "oldpass1", "");
        toLogin();
        phone.click(R.id.tv_forget_pwd);
        phone.waitFor(ForgetPwdActivity.class);
        phone.type(R.id.et_phone, TEL);
        phone.click(R.id.get_code_btn);
        phone.waitUntil("the SMS code", () -> state.smsCode(TEL, "2") != null);
        phone.type(R.id.et_code, state.smsCode(TEL, "2"));
        phone.type(R.id.et_pwd, "newpass1");
        phone.click(R.id.btn_top);
        phone.waitFor(LoginActivity.class);
        // Trying the old password first proves the reset changed the password on the server, not
        // just that the screen closed.
        logIn(TEL, "oldpass1");
        waitToast("密码错误");
        logIn(TEL, "newpass1");
        phone.waitFor(MainActivity.class);
    }

    /** A teacher (康比师, role 3) stored as LoginPresenter stores a login: IM sign-in, then HomeActivity. */
    @Test
    public void storedTeacherLoginAtStartGoesHome() {
        String teacher = "13800000001";
        state.createUser(teacher, "secret1", "");
        state.setRole(teacher, "3");
        // Stores the session as a login would, with integer role 3, so launch takes the
        // stored-login path.
        phone.signedIn(teacher, 3);
        phone.launch();
        phone.waitFor(HomeActivity.class);
        assertEquals(teacher, ImCloud.myInfo().getUserName());
    }

    @Test
    public void noStoredLoginGoesToMainWithoutIm() {
        phone.launch();
        phone.waitFor(MainActivity.class);
        assertNull(ImCloud.myInfo());
    }

    @Test
    public void emptyFieldAndWrongPasswordAreRefused() {
        state.createUser(TEL, "secret1", "");
        toLogin();
        logIn(TEL, "");
        // An empty password is refused in the app, so the toast is checked at once without
        // waiting.
        assertEquals("请输入密码", phone.lastToast());
        logIn(TEL, "wrong99");
        waitToast("密码错误");
        assertTrue(phone.current() instanceof LoginActivity);
        // No token is stored after either refused attempt.
        assertEquals("", SPUtils.getInstance().getString("token"));
    }

    @Test
    public void wrongSmsCodeCreatesNoUser() {
        toLogin();
        phone.click(R.id.tv_register);
        phone.waitFor(RegisterActivity.class);
        phone.type(R.id.et_phone, TEL);
        phone.click(R.id.get_code_btn);
        phone.waitUntil("the SMS code", () -> state.smsCode(TEL, "1") != null);
        // Picks a code that always differs from the issued one: 111111 if the issued code is
        // 000000, otherwise 000000.
        String wrong = state.smsCode(TEL, "1").equals("000000") ? "111111" : "000000";
        phone.type(R.id.et_code, wrong);
        phone.type(R.id.et_pwd, "secret2");
        phone.click(R.id.btn_top);
        waitToast("验证码错误");
        assertTrue(phone.current() instanceof RegisterActivity);
        // The refused sign-up leaves no user record on the server.
        assertNull(state.user(TEL));
    }
}
