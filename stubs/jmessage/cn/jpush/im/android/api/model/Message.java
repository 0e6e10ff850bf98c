// Stand-in for JMessage's Message (cn.jpush.im.android.api.model), not served by Maven Central: only the members this app calls.
package cn.jpush.im.android.api.model;

import cn.jpush.im.android.api.content.MessageContent;
import cn.jpush.im.android.api.enums.ContentType;
import cn.jpush.im.android.api.enums.ConversationType;
import cn.jpush.im.android.api.enums.MessageDirect;
import cn.jpush.im.android.api.enums.MessageStatus;
import cn.jpush.im.api.BasicCallback;

/**
 * One user's copy of a message. A sent message has two copies, the sender's (direct send) and the
 * receiver's (direct receive); they share the server message id.
 */
public class Message {
    final int id;
    final String owner;
    final UserInfo fromUser;
    final String targetId;
    final MessageDirect direct;
    final long createTime;
    final String fromAppKey;
    long serverMessageId;
    MessageContent content;
    MessageStatus status;
    BasicCallback onSendComplete;

    Message(int id, String owner, UserInfo fromUser, String targetId, MessageDirect direct,
            MessageContent content, MessageStatus status, long createTime, String fromAppKey) {
        this.id = id;
        this.owner = owner;
        this.fromUser = fromUser;
        this.targetId = targetId;
        this.direct = direct;
        this.content = content;
        this.status = status;
        this.createTime = createTime;
        this.fromAppKey = fromAppKey;
    }

    /** Local id, unique on this device. */
    public int getId() {
        return id;
    }

    /** Id given by the cloud when the message is sent; 0 before that. */
    public Long getServerMessageId() {
        return serverMessageId;
    }

    /** The other side of the conversation this copy sits in (the receiver for a sent copy, the sender for a received one). */
    public String getTargetID() {
        return targetId;
    }

    public ConversationType getTargetType() {
        return ConversationType.single;
    }

    public String getFromAppKey() {
        return fromAppKey;
    }

    public UserInfo getFromUser() {
        return fromUser;
    }

    public MessageDirect getDirect() {
        return direct;
    }

    public MessageContent getContent() {
        return content;
    }

    public ContentType getContentType() {
        return content.getContentType();
    }

    public MessageStatus getStatus() {
        return status;
    }

    public long getCreateTime() {
        return createTime;
    }

    /** Called once JMessageClient.sendMessage has an answer for this message. */
    public void setOnSendCompleteCallback(BasicCallback callback) {
        this.onSendComplete = callback;
    }

    @Override
    public String toString() {
        return "Message{id=" + id + ", serverId=" + serverMessageId + ", " + direct + " " + owner + "/" + targetId
                + ", " + getContentType() + ", " + status + "}";
    }
}
