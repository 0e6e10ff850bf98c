/*
 * Exercises the 我的 tab and the screens it opens. Before every test a user is created and a role-1
 * session stored. openSettings builds on openMine, which launches and waits for the header to show
 * the account number. dialogClick and editText act on the latest Robolectric dialog. Tests check
 * texts, toasts, the current activity and WebView loads, plus server State, and some first seed
 * files in the app's cache or external directories. get downloads an uploaded avatar so its bytes
 * can be compared with the picked file.
 */
package me.work.pay.congmingpay.mine;

import android.app.Dialog;
import android.content.Intent;
import android.webkit.WebView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.blankj.utilcode.util.SPUtils;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;

import me.work.pay.congmingpay.R;
import me.work.pay.congmingpay.app.utils.SkipUtils;
import me.work.pay.congmingpay.mvp.ui.activity.EditPwdActivity;
import me.work.pay.congmingpay.mvp.ui.activity.LoginActivity;
import me.work.pay.congmingpay.mvp.ui.activity.MainActivity;
import me.work.pay.congmingpay.mvp.ui.activity.SystemSetActivity;
import me.work.pay.congmingpay.mvp.ui.activity.TiXianActivity;
import me.work.pay.congmingpay.mvp.ui.activity.UserDetailActivity;
import me.work.pay.congmingpay.mvp.ui.activity.WebActivity;
import me.work.pay.congmingpay.testing.Phone;
import me.work.pay.congmingpay.testing.PhoneRunner;
import server.State;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The 我的 tab and what it opens: profile, password, settings, web pages. */
@RunWith(PhoneRunner.class)
public class MineTest {
    /**
     * The profile test expects a default name ending in this number's last four digits, 7000.
     */
    static final String TEL = "13700137000";
    /** A 1x1 PNG. */
    static final byte[] PNG = {(byte) 0x89, 'P', 'N', 'G', 13, 10, 26, 10, 0, 0, 0, 13, 'I', 'H', 'D', 'R', 0, 0, 0, 1, 0, 0, 0, 1, 8, 2, 0, 0, 0,
            (byte) 0x90, 'w', 'S', (byte) 0xde, 0, 0, 0, 12, 'I', 'D', 'A', 'T', 8, (byte) 0xd7, 99, (byte) 0xf8, (byte) 0xcf, (byte) 0xc0, 0, 0,
            3, 1, 1, 0, 24, (byte) 0xdd, (byte) 0x8d, (byte) 0xb0, 0, 0, 0, 0, 'I', 'E', 'N', 'D', (byte) 0xae, 'B', '`', (byte) 0x82};

    @Rule
    public Phone phone = new Phone();

    State state;

    @Before
    public void setUp() throws Exception {
        // Runs before every test, so even tests that only launch, such as
        // homeBannerOpensItsWebAddress, start signed in.
        state = phone.server.state();
        state.createUser(TEL, "secret1", "");
        phone.signedIn(TEL, 1);
    }

    /** Logged-in start, then the 我的 tab with user.info in its header. */
    void openMine() {
        phone.launch();
        phone.waitFor(MainActivity.class);
        phone.clickText("我的");
        phone.waitUntil("the header", () -> phone.texts().contains(TEL));
    }

    void openSettings() {
        openMine();
        phone.clickText("系统设置");
        phone.waitFor(SystemSetActivity.class);
    }

    void toast(String text) {
        // The message captures the toast seen when the helper is called, for diagnosing timeouts;
        // the condition re-reads the toast on each poll.
        phone.waitUntil("toast " + text + " (last " + phone.lastToast() + ")", () -> text.equals(phone.lastToast()));
    }

    /** Taps the dialog button (or other text) on the dialog showing now. */
    void dialogClick(String text) {
        // Acts on the most recently created dialog, so the intended dialog must be the latest; the
        // assert fails fast if it is already dismissed.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        View view = Phone.find(dialog.getWindow().getDecorView(), text, false);
        view.performClick();
        // Idling runs the work queued by the click, so callers can assert on its effects right
        // away.
        phone.idle();
    }

    /**
     * Depth-first search that returns the first EditText in the tree, or null when there is none.
     */
    static EditText editText(View view) {
        if (view instanceof EditText) return (EditText) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                EditText found = editText(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void myProfileFillsTheHeaderAndEntriesOpenScreens() {
        state.setVip(TEL, "2099-01-01");
        state.setMoney(TEL, "12.5");
        openMine();
        assertTrue(phone.texts().contains("用户7000"));
        assertTrue(phone.texts().contains("VIP 至 2099-01-01"));
        assertTrue(phone.texts().contains("余额 12.5"));
        phone.clickText("意见反馈");
        phone.waitFor(TiXianActivity.class);
        assertEquals("意见反馈", phone.current().getTitle().toString());
    }

    @Test
    public void editNicknameAndAvatar() throws Exception {
        // Writes the picture to the app's external Pictures directory before the tab opens; it is
        // later chosen by its name, me.png.
        File pictures = phone.app().getExternalFilesDir("Pictures");
        pictures.mkdirs();
        Files.write(new File(pictures, "me.png").toPath(), PNG);
        openMine();
        phone.click(R.id.ll_user);
        phone.waitFor(UserDetailActivity.class);
        phone.clickText("昵称");
        // Sets the text directly on the dialog's input instead of typing, then confirms.
        editText(ShadowDialog.getLatestDialog().getWindow().getDecorView()).setText("小明");
        dialogClick("确定");
        toast("修改成功");
        phone.clickText("头像");
        phone.clickText("me.png");
        // Two waits: the server first stores a non-empty portrait, then the latest dialog closes,
        // so back is pressed only after the save's reply.
        phone.waitUntil("the avatar saved", () -> !state.user(TEL).get("portrait").getAsString().isEmpty());
        phone.waitUntil("the save's reply", () -> !ShadowDialog.getLatestDialog().isShowing());
        phone.back();
        phone.waitFor(MainActivity.class);
        // The avatar view keeps its loaded URL as a tag keyed by its own id, and the check
        // requires an uploads/ path on this server.
        phone.waitUntil("the new nickname and avatar on 我的", () -> phone.texts().contains("小明")
                && String.valueOf(phone.view(R.id.iv_avatar).getTag(R.id.iv_avatar)).startsWith(phone.server.url() + "uploads/"));
        String url = (String) phone.view(R.id.iv_avatar).getTag(R.id.iv_avatar);
        // Comparing downloaded bytes with the picked file proves the upload stored the image
        // unchanged.
        assertArrayEquals(PNG, get(url));
    }

    static byte[] get(String url) throws Exception {
        try (InputStream in = new URL(url).openStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] b = new byte[4096];
            // Copies in 4096-byte chunks until read returns -1 at end of stream.
            for (int n; (n = in.read(b)) > 0; ) out.write(b, 0, n);
            return out.toByteArray();
        }
    }

    @Test
    public void changePassword() {
        openSettings();
        phone.clickText("修改密码");
        phone.waitFor(EditPwdActivity.class);
        phone.type(R.id.et_pass1, "secret1");
        phone.type(R.id.et_pass2, "secret2");
        phone.type(R.id.et_pass3, "secret2");
        phone.click(R.id.btn_top);
        phone.waitFor(SystemSetActivity.class);
        assertEquals("修改成功", phone.lastToast());
        // The server keeps the password as entered, so the new value is compared directly.
        assertEquals("secret2", state.user(TEL).get("password").getAsString());
    }

    @Test
    public void passwordRules() {
        openSettings();
        phone.clickText("修改密码");
        phone.waitFor(EditPwdActivity.class);
        // With every field empty, the press is refused in the app before any request.
        phone.click(R.id.btn_top);
        assertEquals("请输入原密码", phone.lastToast());
        phone.type(R.id.et_pass1, "wrong11");
        phone.type(R.id.et_pass2, "secret2");
        phone.type(R.id.et_pass3, "secret2");
        phone.click(R.id.btn_top);
        toast("原密码错误");
        phone.type(R.id.et_pass1, "secret1");
        // Only the confirmation changes, so the mismatch is the one remaining error; the original
        // password was retyped correctly just above.
        phone.type(R.id.et_pass3, "secret3");
        phone.click(R.id.btn_top);
        toast("两次输入的密码不一致");
        assertTrue(phone.current() instanceof EditPwdActivity);
        // After both refusals the stored password is still the original.
        assertEquals("secret1", state.user(TEL).get("password").getAsString());
    }

    @Test
    public void clearTheCache() throws Exception {
        // 2048 bytes are expected to show as 2.00KB (2048 / 1024 = 2, with two decimals); on
        // failure the assert lists every text.
        Files.write(new File(phone.app().getCacheDir(), "img.cache").toPath(), new byte[2048]);
        openSettings();
        assertTrue(phone.texts().toString(), phone.texts().contains("2.00KB"));
        phone.clickText("清空缓存");
        dialogClick("确定");
        assertEquals("清理成功~~", phone.lastToast());
        assertTrue(phone.texts().contains("0B"));
        assertEquals(0, phone.app().getCacheDir().list().length);
    }

    @Test
    public void versionCheckDownloadsTheNewerApp() throws Exception {
        openSettings();
        phone.clickText("版本号");
        // With the server's starting version the check reports up to date; setVersion(2) makes a
        // newer version available, which is downloaded and handed to an installer.
        toast("当前是最新版本！");
        state.setVersion(2);
        phone.clickText("版本号");
        File apk = new File(phone.app().getExternalFilesDir("Download"), "congmingpay-1.apk");
        // phone.outside collects intents sent outside the app; the first is the install request,
        // whose MIME type marks an Android package.
        phone.waitUntil("the installer", () -> !phone.outside.isEmpty());
        Intent install = phone.outside.get(0);
        assertTrue(apk.isFile());
        assertEquals("application/vnd.android.package-archive", install.getType());
    }

    @Test
    public void aboutUsAndContactUsAreServerPages() {
        openSettings();
        phone.clickText("关于我们");
        WebActivity web = phone.waitFor(WebActivity.class);
        assertEquals("关于我们", web.getTitle().toString());
        // These pages arrive through loadDataWithBaseURL, so the test waits for that call and
        // checks its HTML, not a loaded URL.
        phone.waitUntil("the page", () -> shadowOf((WebView) phone.view(R.id.web_view)).getLastLoadDataWithBaseURL() != null);
        assertTrue(shadowOf((WebView) phone.view(R.id.web_view)).getLastLoadDataWithBaseURL().data.contains("聪明升学"));
        phone.back();
        phone.clickText("联系我们");
        phone.waitFor(WebActivity.class);
        phone.waitUntil("the page", () -> shadowOf((WebView) phone.view(R.id.web_view)).getLastLoadDataWithBaseURL() != null);
        assertTrue(shadowOf((WebView) phone.view(R.id.web_view)).getLastLoadDataWithBaseURL().data.contains("客服电话"));
    }

    @Test
    public void logOut() {
        openSettings();
        phone.click(R.id.exit_btn);
        dialogClick("确定");
        phone.waitFor(LoginActivity.class);
        assertEquals("", SPUtils.getInstance().getString("token"));
        // MainActivity.main is a static reference to the main screen, and logout must finish or
        // destroy it as well as opening login.
        assertTrue(MainActivity.main.isFinishing() || MainActivity.main.isDestroyed());
    }

    @Test
    public void homeBannerOpensItsWebAddress() {
        phone.launch();
        MainActivity main = phone.waitFor(MainActivity.class);
        phone.waitUntil("system.homepage shown", () -> phone.texts().contains("2024年普通高校招生艺术类统考成绩已公布"));
        // The banner page is found by walking the decor view from the window root.
        phone.click(pagerPage(main.getWindow().getDecorView()));
        phone.waitFor(WebActivity.class);
        assertEquals("资讯", phone.current().getTitle().toString());
        // Unlike the settings pages, this one loads as a URL built from the server base and the
        // banner's target path.
        assertEquals(phone.server.url() + "pages/art-exam.html", shadowOf((WebView) phone.view(R.id.web_view)).getLastLoadedUrl());
    }

    /** The first page of the home banner (the Banner's ViewPager child). */
    static View pagerPage(View view) {
        // Matches a ViewPager only when its direct parent is the Banner, so other pagers are
        // skipped; returns null if the pager has no pages yet or none is found.
        if (view instanceof android.support.v4.view.ViewPager && view.getParent() instanceof com.youth.banner.Banner) {
            ViewGroup pager = (ViewGroup) view;
            return pager.getChildCount() > 0 ? pager.getChildAt(0) : null;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = pagerPage(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void unknownArticleShowsTheServersMessage() {
        phone.launch();
        phone.waitFor(MainActivity.class);
        // Opens the web screen directly through SkipUtils with arguments the server has no article
        // for, so the server's message is shown and no HTML is loaded.
        SkipUtils.web(phone.current(), "404", "帮助", "3");
        phone.waitFor(WebActivity.class);
        toast("文章不存在");
        assertEquals(null, shadowOf((WebView) phone.view(R.id.web_view)).getLastLoadDataWithBaseURL());
    }
}
