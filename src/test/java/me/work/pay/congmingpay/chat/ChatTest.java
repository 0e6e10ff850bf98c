/*
 * Exercises chat from a signed-in student's main screen. ImCloud plays the other side: it
 * registers accounts, sends and retracts messages, and clicks notifications. Each test first runs
 * signedInStart, which resets ImCloud, registers the teacher, creates and signs in the student,
 * and waits for MainActivity. Checks read what is on screen through phone.texts and what the IM
 * side holds through ImCloud.conversationOf.
 */
package me.work.pay.congmingpay.chat;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;


import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.content.TextContent;
import cn.jpush.im.android.api.model.ImCloud;
import cn.jpush.im.android.api.model.Message;
import me.work.pay.congmingpay.R;
import me.work.pay.congmingpay.mvp.ui.activity.MainActivity;
import me.work.pay.congmingpay.mvp.ui.activity.TeachersListActivity;
import me.work.pay.congmingpay.mvp.ui.activity.UserChatActivity;
import me.work.pay.congmingpay.mvp.ui.service.MyService;
import me.work.pay.congmingpay.testing.Phone;
import me.work.pay.congmingpay.testing.PhoneRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Chat jobs from the app's start; the other user is played through the IM stand-in. */
@RunWith(PhoneRunner.class)
public class ChatTest {
    /**
     * ME is the signed-in account, and TEACHER is the IM peer that sends to it.
     */
    static final String ME = "13900001301", TEACHER = "13800000001";
    @Rule
    public Phone phone = new Phone();

    /** A signed-in student (as LoginPresenter leaves it) on the main screen; the teacher has an IM account. */
    @Before
    public void signedInStart() {
        // The reset keeps conversations from leaking between tests. The empty-list text "暂无消息" in
        // the first test depends on it.
        ImCloud.reset();
        ImCloud.register(TEACHER, "teacher-pwd");
        phone.server.state().createUser(ME, "123456", null);
        phone.signedIn(ME, 1);
        phone.launch();
        phone.waitFor(MainActivity.class);
    }

    @Test
    public void conversationListShowsNewMessagesAndOpensTheChat() {
        phone.click(phone.view(R.id.rb_chat));
        assertTrue(phone.texts().contains("暂无消息"));
        ImCloud.sendText(TEACHER, ME, "你好，我是王老师");
        // Delivery is asynchronous, so the test polls. The "1" is the unread count on the
        // conversation row.
        phone.waitUntil("row with last message and unread count",
                () -> phone.texts().contains("你好，我是王老师") && phone.texts().contains("1") && phone.texts().contains(TEACHER));
        phone.clickText(TEACHER);
        assertEquals(TEACHER, phone.waitFor(UserChatActivity.class).getTitle().toString());
        assertTrue(phone.texts().contains("你好，我是王老师"));
        phone.back();
        phone.waitFor(MainActivity.class);
        assertTrue(phone.texts().contains("你好，我是王老师"));
        // Opening and leaving the chat marks the message read, so the count text disappears.
        assertFalse("read now", phone.texts().contains("1"));
        ImCloud.sendText(TEACHER, ME, "还在吗");
        // A message arriving after the chat is closed is counted as unread again.
        phone.waitUntil("counted unread again once the chat is left", () -> phone.texts().contains("还在吗") && phone.texts().contains("1"));
    }

    @Test
    public void chatWithAServiceTeacher() {
        RecyclerView home = phone.view(R.id.rv);
        // Scrolling to the last home item makes the lower entries bind, so the "留学服务" text can
        // appear.
        home.scrollToPosition(home.getAdapter().getItemCount() - 1);
        phone.waitUntil("more home buttons", () -> phone.texts().contains("留学服务"));
        phone.clickText("留学服务");
        phone.waitFor(TeachersListActivity.class);
        phone.waitUntil("services listed", () -> phone.current().findViewById(R.id.btn_tel) != null);
        phone.click(R.id.btn_tel);
        String peer = phone.waitFor(UserChatActivity.class).getTitle().toString();
        // The peer's name is only known from the chat title. It is registered here so that the
        // peer can reply later.
        ImCloud.register(peer, "peer-pwd");

        phone.type(R.id.chat_et, "老师您好");
        phone.click(R.id.chat_send);
        // Waiting for "发送中…" to disappear as well means the send has finished, not just been
        // shown.
        phone.waitUntil("sent", () -> phone.texts().contains("老师您好") && !phone.texts().contains("发送中…"));
        // Checks that the sent text actually reached the IM side, in the peer's view of the
        // conversation.
        assertEquals("老师您好", ((TextContent) ImCloud.conversationOf(peer, ME).getLatestMessage().getContent()).getText());

        Message reply = ImCloud.sendText(peer, ME, "请讲");
        phone.waitUntil("reply shown", () -> phone.texts().contains("请讲"));
        ImCloud.sendText(TEACHER, ME, "另一位老师的消息");
        // Lets any delivery run first, so that the absence check below is meaningful.
        phone.idle();
        assertFalse("another peer's message stays out of this chat", phone.texts().contains("另一位老师的消息"));
        phone.withText("请讲").performLongClick();
        phone.idle();
        Dialog menu = ShadowDialog.getLatestDialog();
        // The long-press menu's "复制" entry copies the message text to the clipboard and shows a
        // toast.
        Phone.find(menu.getWindow().getDecorView(), "复制", false).performClick();
        phone.idle();
        ClipboardManager clip = (ClipboardManager) phone.app().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("请讲", clip.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("复制成功", phone.lastToast());

        // After the peer retracts it, the chat replaces the reply with the retraction notice.
        assertEquals(ImCloud.OK, ImCloud.retractAs(peer, reply));
        phone.waitUntil("retracted", () -> phone.texts().contains("[对方撤回了一条消息]") && !phone.texts().contains("请讲"));
    }

    @Test
    public void notificationClickOpensTheChat() {
        ImCloud.sendText(TEACHER, ME, "明天上课");
        phone.idle();
        // Clicking the notification for the latest incoming message must open that chat and leave
        // nothing unread.
        ImCloud.clickNotification(ImCloud.conversationOf(ME, TEACHER).getLatestMessage());
        phone.idle();
        assertEquals(TEACHER, phone.waitFor(UserChatActivity.class).getTitle().toString());
        assertTrue(phone.texts().contains("明天上课"));
        assertEquals(0, ImCloud.conversationOf(ME, TEACHER).getUnReadMsgCnt());
    }

    @Test
    public void pushServiceIsStarted() {
        // Takes the first service the app started after launch and checks that it is MyService. It
        // then checks that the service can be created and started.
        Intent started = shadowOf(phone.app()).getNextStartedService();
        assertEquals(MyService.class.getName(), started.getComponent().getClassName());
        assertTrue(Robolectric.buildService(MyService.class, started).create().startCommand(0, 1).get() != null);
    }

    @Test
    public void emptyTextIsNotSent() {
        ImCloud.sendText(TEACHER, ME, "在吗");
        phone.click(phone.view(R.id.rb_chat));
        phone.waitUntil("row", () -> phone.texts().contains(TEACHER));
        phone.clickText(TEACHER);
        phone.waitFor(UserChatActivity.class);
        // Send is pressed with an empty input, so the conversation still holds only the teacher's
        // one message.
        phone.click(R.id.chat_send);
        assertEquals(1, ImCloud.conversationOf(TEACHER, ME).getAllMessage().size());
    }

    @Test
    public void chatClosesWhenTheImSessionIsGone() {
        ImCloud.sendText(TEACHER, ME, "在吗");
        phone.click(phone.view(R.id.rb_chat));
        phone.waitUntil("row", () -> phone.texts().contains(TEACHER));
        // Logging out of IM before opening the row makes the chat fail to open. A toast is shown
        // and the app returns to MainActivity.
        JMessageClient.logout();
        phone.clickText(TEACHER);
        phone.waitUntil("closed", () -> "不存在该用户".equals(phone.lastToast()) && phone.current() instanceof MainActivity);
    }

}
