package me.work.pay.congmingpay.chat;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.blankj.utilcode.util.SPUtils;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.content.TextContent;
import cn.jpush.im.android.api.model.Conversation;
import cn.jpush.im.android.api.model.ImCloud;
import cn.jpush.im.android.api.model.Message;
import me.work.pay.congmingpay.R;
import me.work.pay.congmingpay.app.utils.SkipUtils;
import me.work.pay.congmingpay.mvp.ui.activity.UserChatActivity;
import me.work.pay.congmingpay.mvp.ui.service.MyService;
import me.work.pay.congmingpay.testing.Phone;
import me.work.pay.congmingpay.testing.PhoneRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Chat with another user, played by the IM stand-in. */
@RunWith(PhoneRunner.class)
public class ChatTest {
    static final String ME = "13900001301", TEACHER = "13900001302", PWD = "IM_PASSWORD_PLACEHOLDER";
    @Rule
    public Phone phone = new Phone();

    @Before
    public void accounts() {
        ImCloud.reset();
        ImCloud.register(ME, PWD);
        ImCloud.register(TEACHER, "teacher-pwd");
    }

    private UserChatActivity chatWithTeacher() {
        JMessageClient.login(ME, PWD, null);
        SPUtils.getInstance().put("username", ME);
        android.os.Bundle b = new android.os.Bundle();
        b.putString(me.work.pay.congmingpay.mvp.ui.fragment.ChatListFragment.targetIds, TEACHER);
        me.work.pay.congmingpay.app.utils.Utils.navigation(phone.app(), "/app/UserChatActivity", b);
        phone.idle();
        return phone.waitFor(UserChatActivity.class);
    }

    @Test
    public void sendReceiveCopyAndRetract() {
        chatWithTeacher();
        phone.type(R.id.chat_et, "老师您好");
        phone.click(R.id.chat_send);
        phone.waitUntil("sent", () -> phone.texts().contains("老师您好") && !phone.texts().contains("发送中…"));
        Conversation theirs = ImCloud.conversationOf(TEACHER, ME);
        assertEquals("老师您好", ((TextContent) theirs.getLatestMessage().getContent()).getText());

        Message reply = ImCloud.sendText(TEACHER, ME, "请讲");
        phone.waitUntil("reply shown", () -> phone.texts().contains("请讲"));

        phone.withText("请讲").performLongClick();
        phone.idle();
        // the menu dialog
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        View copy = find(dialog.getWindow().getDecorView(), "复制");
        copy.performClick();
        phone.idle();
        ClipboardManager clip = (ClipboardManager) phone.app().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("请讲", clip.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("复制成功", phone.lastToast());

        assertEquals(ImCloud.OK, ImCloud.retractAs(TEACHER, reply));
        phone.waitUntil("retracted", () -> phone.texts().contains("[对方撤回了一条消息]") && !phone.texts().contains("请讲"));
    }

    @Test
    public void notificationClickOpensTheChat() {
        JMessageClient.login(ME, PWD, null);
        SPUtils.getInstance().put("username", ME);
        ImCloud.sendText(TEACHER, ME, "明天上课");
        phone.idle();
        ImCloud.clickNotification(ImCloud.conversationOf(ME, TEACHER).getLatestMessage());
        phone.idle();
        UserChatActivity chat = phone.waitFor(UserChatActivity.class);
        assertEquals(TEACHER, chat.getTitle().toString());
        assertTrue(phone.texts().contains("明天上课"));
        assertEquals(0, ImCloud.conversationOf(ME, TEACHER).getUnReadMsgCnt());
    }

    @Test
    public void pushServiceStarts() {
        Intent started = org.robolectric.Shadows.shadowOf(phone.app()).getNextStartedService();
        assertEquals(MyService.class.getName(), started.getComponent().getClassName());
        assertTrue(org.robolectric.Robolectric.buildService(MyService.class, started).create().startCommand(0, 1).get() != null);
    }

    @Test
    public void emptyTextIsNotSent() {
        chatWithTeacher();
        phone.click(R.id.chat_send);
        assertEquals(null, ImCloud.conversationOf(TEACHER, ME));
    }

    @Test
    public void chatWithoutImSignInCloses() {
        SPUtils.getInstance().put("username", ME);
        android.os.Bundle b = new android.os.Bundle();
        b.putString(me.work.pay.congmingpay.mvp.ui.fragment.ChatListFragment.targetIds, TEACHER);
        me.work.pay.congmingpay.app.utils.Utils.navigation(phone.app(), "/app/UserChatActivity", b);
        phone.waitUntil("closed", () -> "不存在该用户".equals(phone.lastToast()));
    }

    private static View find(View view, String text) {
        if (view instanceof android.widget.TextView && text.equals(((android.widget.TextView) view).getText().toString())) return view;
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                View found = find(((android.view.ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
