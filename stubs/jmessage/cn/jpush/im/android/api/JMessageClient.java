// Stand-in for JMessage's JMessageClient (cn.jpush.im.android.api), not served by Maven Central: only the members this app calls, backed by the in-memory ImCloud.
package cn.jpush.im.android.api;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import java.util.List;

import cn.jpush.im.android.api.model.Conversation;
import cn.jpush.im.android.api.model.ImCloud;
import cn.jpush.im.android.api.model.Message;
import cn.jpush.im.android.api.model.UserInfo;
import cn.jpush.im.api.BasicCallback;

/** The device's client of the IM service; see {@link ImCloud} for the service itself and its test hooks. */
public class JMessageClient {

    private JMessageClient() {
    }

    /** Starts the client for this app process (event receivers of an earlier process are gone). */
    public static void init(Context context) {
        ImCloud.startProcess(context.getApplicationContext());
        startPushService(context.getApplicationContext());
    }

    /** The action the app's JCommonService subclass is declared with; the push channel starts that service. */
    static final String USER_SERVICE_ACTION = "cn.jiguang.user.service.action";

    /** Starts the app's own push service (a JCommonService declared with {@link #USER_SERVICE_ACTION}), if it declares one. */
    private static void startPushService(Context context) {
        Intent intent = new Intent(USER_SERVICE_ACTION).setPackage(context.getPackageName());
        List<ResolveInfo> found = context.getPackageManager().queryIntentServices(intent, 0);
        if (found == null || found.isEmpty() || found.get(0).serviceInfo == null) {
            return;
        }
        intent.setClassName(context.getPackageName(), found.get(0).serviceInfo.name);
        try {
            context.startService(intent);
        } catch (IllegalStateException | SecurityException e) {
            // not allowed to start it now (app in the background): the channel runs without it
        }
    }

    /** Creates an account; answers 0 "Success", or an error such as "user exists". */
    public static void register(String userName, String password, BasicCallback callback) {
        ImCloud.answer(callback, ImCloud.register(userName, password));
    }

    /**
     * Signs in. A name the service has not seen gets an account with this password; a known name
     * must give its password. Answers 0 "Success" or an error code and text.
     */
    public static void login(String userName, String password, BasicCallback callback) {
        ImCloud.answer(callback, ImCloud.login(userName, password));
    }

    public static void logout() {
        ImCloud.logout();
    }

    /** The signed-in user, or null. */
    public static UserInfo getMyInfo() {
        return ImCloud.myInfo();
    }

    /** {@code receiver}'s public onEvent / onEventMainThread methods get the events whose type they take. */
    public static void registerEventReceiver(Object receiver) {
        ImCloud.addReceiver(receiver);
    }

    public static void unRegisterEventReceiver(Object receiver) {
        ImCloud.removeReceiver(receiver);
    }

    /** The signed-in user's conversations, most recent activity first. */
    public static List<Conversation> getConversationList() {
        return ImCloud.myConversations();
    }

    /** The signed-in user's existing conversation with {@code userName}, or null. */
    public static Conversation getSingleConversation(String userName) {
        return ImCloud.conversationOfMe(userName, false);
    }

    /** Marks {@code userName}'s chat as the one on screen: messages from that user stop adding to its unread count. */
    public static void enterSingleConversation(String userName) {
        ImCloud.enter(userName);
    }

    /** No chat is on screen any more: messages from every user add to their unread counts again. */
    public static void exitConversation() {
        ImCloud.enter(null);
    }

    /** Sends {@code message}; the answer goes to the callback set with Message.setOnSendCompleteCallback. */
    public static void sendMessage(Message message) {
        ImCloud.send(message);
    }
}
