// Stand-in for JMessage's Conversation (cn.jpush.im.android.api.model), not served by Maven Central: only the members this app calls.
package cn.jpush.im.android.api.model;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import cn.jpush.im.android.api.content.MessageContent;
import cn.jpush.im.android.api.enums.ConversationType;
import cn.jpush.im.api.BasicCallback;

/** A single (one-to-one) conversation as one user sees it; kept by {@link ImCloud}. */
public class Conversation {
    final String owner;
    final UserInfo target;
    final List<Message> messages = new ArrayList<>();
    final long createTime = System.currentTimeMillis();
    int unread;
    long lastActivity;

    Conversation(String owner, UserInfo target) {
        this.owner = owner;
        this.target = target;
    }

    /** The signed-in user's conversation with {@code userName}, made if needed; null when nobody is signed in. */
    public static Conversation createSingleConversation(String userName) {
        return ImCloud.conversationOfMe(userName, true);
    }

    public ConversationType getType() {
        return ConversationType.single;
    }

    /** User name of the other side. */
    public String getTargetId() {
        return target.getUserName();
    }

    /** The other side's {@link UserInfo}. */
    public Object getTargetInfo() {
        return target;
    }

    public String getTitle() {
        return target.getUserName();
    }

    public File getAvatarFile() {
        return target.getAvatarFile();
    }

    /** Every message, oldest first. */
    public List<Message> getAllMessage() {
        synchronized (ImCloud.class) {
            return new ArrayList<>(messages);
        }
    }

    public Message getLatestMessage() {
        synchronized (ImCloud.class) {
            return messages.isEmpty() ? null : messages.get(messages.size() - 1);
        }
    }

    public int getUnReadMsgCnt() {
        synchronized (ImCloud.class) {
            return unread;
        }
    }

    public boolean resetUnreadCount() {
        synchronized (ImCloud.class) {
            unread = 0;
            return true;
        }
    }

    /** Time of the latest message, or of the conversation's creation when it has none. */
    public long getLastMsgDate() {
        Message latest = getLatestMessage();
        return latest != null ? latest.getCreateTime() : createTime;
    }

    /** A new outgoing message in this conversation (status created); send it with JMessageClient.sendMessage. */
    public Message createSendMessage(MessageContent content) {
        return ImCloud.createSendMessage(this, content);
    }

    /** Retracts a message the signed-in user sent here; the answer comes through {@code callback}. */
    public void retractMessage(Message message, BasicCallback callback) {
        ImCloud.retractMine(this, message, callback);
    }

    /** Removes the message with local id {@code messageId} from this user's copy of the conversation. */
    public boolean deleteMessage(int messageId) {
        synchronized (ImCloud.class) {
            for (Iterator<Message> it = messages.iterator(); it.hasNext(); ) {
                if (it.next().id == messageId) {
                    it.remove();
                    return true;
                }
            }
            return false;
        }
    }
}
