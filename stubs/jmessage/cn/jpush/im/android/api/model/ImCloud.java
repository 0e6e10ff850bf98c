// Stand-in for the JMessage IM cloud behind cn.jpush.im (not served by Maven Central): users, conversations and messages kept in memory.
package cn.jpush.im.android.api.model;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import cn.jpush.im.android.api.content.MessageContent;
import cn.jpush.im.android.api.content.PromptContent;
import cn.jpush.im.android.api.content.TextContent;
import cn.jpush.im.android.api.enums.MessageDirect;
import cn.jpush.im.android.api.enums.MessageStatus;
import cn.jpush.im.android.api.event.MessageEvent;
import cn.jpush.im.android.api.event.MessageRetractEvent;
import cn.jpush.im.android.api.event.NotificationClickEvent;
import cn.jpush.im.api.BasicCallback;

/**
 * The IM service in one process. Every account keeps its own conversations; a message sent by A
 * to B lands in A's conversation with B (direct send) and in B's conversation with A (direct
 * receive, unread count up). One account at a time is signed in on this device ("me"); events for
 * it go to the receivers registered through JMessageClient, on the main thread, to their public
 * {@code onEvent(XxxEvent)} / {@code onEventMainThread(XxxEvent)} methods. Answers to callbacks
 * also come on the main thread, posted like the real SDK's network answers.
 *
 * <p>Test hooks: {@link #reset()}, {@link #register}, {@link #sendText} and {@link #retractAs}
 * (act as another user), {@link #conversationOf} (look at another user's side) and
 * {@link #clickNotification} (the user taps a message's notification).
 */
public final class ImCloud {

    public static final int OK = 0;
    public static final int ERR_WRONG_PASSWORD = 801004;
    public static final int ERR_NOT_LOGGED_IN = 871300;
    public static final int ERR_INVALID_PARAM = 871301;
    public static final int ERR_USER_EXISTS = 898001;
    public static final int ERR_NO_SUCH_USER = 898002;
    public static final int ERR_RETRACT_TOO_LATE = 855001;

    /** A sender may take a message back this long after sending it. */
    static final long RETRACT_WINDOW_MS = 3 * 60 * 1000L;

    private static final class Account {
        final UserInfo info;
        final String password;
        final Map<String, Conversation> conversations = new LinkedHashMap<>();

        Account(String userName, String password) {
            this.info = new UserInfo(userName);
            this.password = password;
        }
    }

    private static final Map<String, Account> accounts = new HashMap<>();
    private static final List<Object> receivers = new ArrayList<>();
    private static String me;
    private static String entered;
    private static String appKey = "";
    private static int nextLocalId = 1;
    private static long nextServerId = 1;
    private static long nextActivity = 1;

    private ImCloud() {
    }

    // ---------------------------------------------------------------- test hooks

    /**
     * Forgets every account, conversation and message, and signs the device out. The event
     * receivers stay: they belong to the running app (JMessageClient.init drops them).
     */
    public static synchronized void reset() {
        accounts.clear();
        me = null;
        entered = null;
        nextLocalId = 1;
        nextServerId = 1;
        nextActivity = 1;
    }

    /** Creates an account; {@link #ERR_USER_EXISTS} if the name is taken. */
    public static synchronized int register(String userName, String password) {
        if (TextUtils.isEmpty(userName) || TextUtils.isEmpty(password)) {
            return ERR_INVALID_PARAM;
        }
        if (accounts.containsKey(userName)) {
            return ERR_USER_EXISTS;
        }
        accounts.put(userName, new Account(userName, password));
        return OK;
    }

    /**
     * Sends a text as {@code fromUser} (a registered account, usually not the one signed in here)
     * to {@code toUser}. Returns the sender's copy: status send_success, or send_fail when
     * {@code toUser} has no account.
     */
    public static Message sendText(String fromUser, String toUser, String text) {
        Message message;
        synchronized (ImCloud.class) {
            Account from = accounts.get(fromUser);
            if (from == null) {
                throw new IllegalArgumentException("no IM account " + fromUser);
            }
            message = newSendMessage(conversation(from, toUser), new TextContent(text));
            deliver(message);
        }
        return message;
    }

    /** Retracts {@code sentCopy} as its sender {@code byUser}; returns the answer code. */
    public static int retractAs(String byUser, Message sentCopy) {
        synchronized (ImCloud.class) {
            return retract(byUser, sentCopy);
        }
    }

    /** {@code owner}'s conversation with {@code peer}, or null (no account or no such conversation). */
    public static synchronized Conversation conversationOf(String owner, String peer) {
        Account account = accounts.get(owner);
        return account == null ? null : account.conversations.get(peer);
    }

    /** The user taps the system notification of {@code message}: receivers get a NotificationClickEvent. */
    public static void clickNotification(Message message) {
        post(new NotificationClickEvent(message));
    }

    // ---------------------------------------------------------------- JMessageClient's side

    /** A new app process: no receivers yet. The signed-in user stays signed in, as the SDK keeps its session. */
    public static synchronized void startProcess(Context context) {
        receivers.clear();
        entered = null;
        appKey = readAppKey(context);
    }

    /** Signs {@code userName} in on this device; an unknown name gets an account with this password. */
    public static synchronized int login(String userName, String password) {
        if (TextUtils.isEmpty(userName) || TextUtils.isEmpty(password)) {
            return ERR_INVALID_PARAM;
        }
        Account account = accounts.get(userName);
        if (account == null) {
            register(userName, password);
        } else if (!account.password.equals(password)) {
            return ERR_WRONG_PASSWORD;
        }
        me = userName;
        entered = null;
        return OK;
    }

    public static synchronized void logout() {
        me = null;
        entered = null;
    }

    public static synchronized UserInfo myInfo() {
        Account account = me == null ? null : accounts.get(me);
        return account == null ? null : account.info;
    }

    /** The signed-in user's conversations, latest activity first; empty when nobody is signed in. */
    public static synchronized List<Conversation> myConversations() {
        Account account = me == null ? null : accounts.get(me);
        if (account == null) {
            return new ArrayList<>();
        }
        List<Conversation> list = new ArrayList<>(account.conversations.values());
        Collections.sort(list, new Comparator<Conversation>() {
            @Override
            public int compare(Conversation a, Conversation b) {
                return Long.compare(b.lastActivity, a.lastActivity);
            }
        });
        return list;
    }

    /** The signed-in user's conversation with {@code peer}; made when {@code create}. Null when nobody is signed in. */
    public static synchronized Conversation conversationOfMe(String peer, boolean create) {
        Account account = me == null ? null : accounts.get(me);
        if (account == null || TextUtils.isEmpty(peer)) {
            return null;
        }
        return create ? conversation(account, peer) : account.conversations.get(peer);
    }

    /** The user has {@code peer}'s chat on screen: its messages no longer count as unread. */
    public static synchronized void enter(String peer) {
        entered = peer;
    }

    public static synchronized void addReceiver(Object receiver) {
        if (indexOf(receiver) < 0) {
            receivers.add(receiver);
        }
    }

    public static synchronized void removeReceiver(Object receiver) {
        int i = indexOf(receiver);
        if (i >= 0) {
            receivers.remove(i);
        }
    }

    /** Sends a message made by Conversation.createSendMessage; the answer goes to its send-complete callback. */
    public static void send(Message message) {
        int code;
        synchronized (ImCloud.class) {
            if (message == null) {
                return;
            }
            if (me == null || !me.equals(message.owner)) {
                code = ERR_NOT_LOGGED_IN;
            } else if (message.direct != MessageDirect.send
                    || (message.status != MessageStatus.created && message.status != MessageStatus.send_fail)) {
                code = ERR_INVALID_PARAM;
            } else {
                code = deliver(message);
            }
        }
        answer(message.onSendComplete, code);
    }

    static Message createSendMessage(Conversation conversation, MessageContent content) {
        if (content == null) {
            return null;
        }
        synchronized (ImCloud.class) {
            return newSendMessage(conversation, content);
        }
    }

    static void retractMine(Conversation conversation, Message message, BasicCallback callback) {
        int code;
        synchronized (ImCloud.class) {
            if (me == null || !me.equals(conversation.owner)) {
                code = ERR_NOT_LOGGED_IN;
            } else if (message == null || !conversation.messages.contains(message)) {
                code = ERR_INVALID_PARAM;
            } else {
                code = retract(me, message);
            }
        }
        answer(callback, code);
    }

    /** Gives {@code callback} the answer for {@code code} on the main thread. */
    public static void answer(final BasicCallback callback, final int code) {
        if (callback == null) {
            return;
        }
        onMain(new Runnable() {
            @Override
            public void run() {
                callback.gotResult(code, describe(code));
            }
        });
    }

    public static String describe(int code) {
        switch (code) {
            case OK:
                return "Success";
            case ERR_WRONG_PASSWORD:
                return "invalid password";
            case ERR_NOT_LOGGED_IN:
                return "user not logged in";
            case ERR_INVALID_PARAM:
                return "invalid parameters";
            case ERR_USER_EXISTS:
                return "user exists";
            case ERR_NO_SUCH_USER:
                return "user not exist";
            case ERR_RETRACT_TOO_LATE:
                return "out of retract message time";
            default:
                return "error " + code;
        }
    }

    // ---------------------------------------------------------------- inside the cloud (callers hold the lock)

    private static Conversation conversation(Account owner, String peer) {
        Conversation conversation = owner.conversations.get(peer);
        if (conversation == null) {
            Account peerAccount = accounts.get(peer);
            conversation = new Conversation(owner.info.getUserName(),
                    peerAccount != null ? peerAccount.info : new UserInfo(peer));
            conversation.lastActivity = nextActivity++;
            owner.conversations.put(peer, conversation);
        }
        return conversation;
    }

    private static Message newSendMessage(Conversation conversation, MessageContent content) {
        Account owner = accounts.get(conversation.owner);
        Message message = new Message(nextLocalId++, conversation.owner, owner.info, conversation.getTargetId(),
                MessageDirect.send, content, MessageStatus.created, System.currentTimeMillis(), appKey);
        conversation.messages.add(message);
        conversation.lastActivity = nextActivity++;
        return message;
    }

    /** Puts the receiver's copy into the receiver's conversation and tells this device if it is the receiver. */
    private static int deliver(Message sent) {
        Account to = accounts.get(sent.targetId);
        if (to == null) {
            sent.status = MessageStatus.send_fail;
            return ERR_NO_SUCH_USER;
        }
        sent.serverMessageId = nextServerId++;
        sent.status = MessageStatus.send_success;
        Conversation mine = accounts.get(sent.owner).conversations.get(sent.targetId);
        if (mine != null) {
            mine.lastActivity = nextActivity++;
        }
        String toName = to.info.getUserName();
        Conversation theirs = conversation(to, sent.owner);
        Message copy = new Message(nextLocalId++, toName, sent.fromUser, sent.owner, MessageDirect.receive,
                sent.content, MessageStatus.receive_success, sent.createTime, sent.fromAppKey);
        copy.serverMessageId = sent.serverMessageId;
        theirs.messages.add(copy);
        theirs.lastActivity = nextActivity++;
        boolean onDevice = toName.equals(me);
        if (!(onDevice && sent.owner.equals(entered))) {
            theirs.unread++;
        }
        if (onDevice) {
            post(new MessageEvent(copy));
        }
        return OK;
    }

    private static int retract(String byUser, Message sent) {
        if (sent == null || !byUser.equals(sent.owner) || sent.direct != MessageDirect.send
                || sent.status != MessageStatus.send_success) {
            return ERR_INVALID_PARAM;
        }
        if (System.currentTimeMillis() - sent.createTime > RETRACT_WINDOW_MS) {
            return ERR_RETRACT_TOO_LATE;
        }
        sent.content = new PromptContent("你撤回了一条消息");
        Account to = accounts.get(sent.targetId);
        Conversation theirs = to == null ? null : to.conversations.get(byUser);
        if (theirs != null) {
            for (Message copy : theirs.messages) {
                if (copy.serverMessageId == sent.serverMessageId) {
                    copy.content = new PromptContent("对方撤回了一条消息");
                    if (to.info.getUserName().equals(me)) {
                        post(new MessageRetractEvent(copy));
                    }
                }
            }
        }
        return OK;
    }

    private static int indexOf(Object receiver) {
        for (int i = 0; i < receivers.size(); i++) {
            if (receivers.get(i) == receiver) {
                return i;
            }
        }
        return -1;
    }

    private static String readAppKey(Context context) {
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            String key = info.metaData == null ? null : info.metaData.getString("JPUSH_APPKEY");
            return key == null ? "" : key;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    // ---------------------------------------------------------------- event delivery

    /** Hands {@code event} to every receiver still registered when the main thread gets to it. */
    private static void post(final Object event) {
        onMain(new Runnable() {
            @Override
            public void run() {
                List<Object> targets;
                synchronized (ImCloud.class) {
                    targets = new ArrayList<>(receivers);
                }
                for (Object receiver : targets) {
                    synchronized (ImCloud.class) {
                        if (indexOf(receiver) < 0) {
                            continue;
                        }
                    }
                    dispatch(receiver, event);
                }
            }
        });
    }

    private static void dispatch(Object receiver, Object event) {
        for (Method method : receiver.getClass().getMethods()) {
            String name = method.getName();
            if (!name.equals("onEvent") && !name.equals("onEventMainThread")
                    && !name.equals("onEventBackgroundThread") && !name.equals("onEventAsync")) {
                continue;
            }
            Class<?>[] params = method.getParameterTypes();
            if (params.length != 1 || !params[0].isInstance(event)) {
                continue;
            }
            try {
                method.setAccessible(true);
                method.invoke(receiver, event);
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            } catch (InvocationTargetException e) {
                Throwable cause = e.getCause();
                if (cause instanceof RuntimeException) {
                    throw (RuntimeException) cause;
                }
                if (cause instanceof Error) {
                    throw (Error) cause;
                }
                throw new IllegalStateException(cause);
            }
        }
    }

    private static void onMain(Runnable task) {
        Looper main = Looper.getMainLooper();
        if (main == null) {
            task.run();
        } else {
            new Handler(main).post(task);
        }
    }
}
