package me.work.pay.congmingpay.mvp.model.entity;

import java.util.concurrent.atomic.AtomicInteger;

import cn.jiguang.imui.commons.models.IMessage;
import cn.jiguang.imui.commons.models.IUser;
import cn.jpush.im.android.api.model.Message;

/**
 * @Description: 聊天列表里的一条消息，包着 JMessage 的 Message
 */
public class MyMessage implements IMessage {

    /**
     * Ids for messages that have no JMessage message yet. They count down from -1, so they never
     * clash with JMessage's local ids, which are positive.
     */
    private static final AtomicInteger LOCAL_IDS = new AtomicInteger();

    private final int localId = LOCAL_IDS.decrementAndGet();
    private String text;
    private MessageType type;
    private MessageStatus messageStatus;
    private Message message;
    private String timeString;
    private IUser userInfo;
    private int position;
    /**
     * The server message id, null until the message has reached the server.
     */
    private Long msgID;
    private String mediaFilePath;

    public MyMessage(String text, MessageType type) {
        this.text = text;
        this.type = type;
    }

    /**
     * The JMessage local id when a JMessage message is attached, so it can be passed to
     * Conversation.deleteMessage(int); otherwise a negative id of this object.
     */
    @Override
    public String getMsgId() {
        return String.valueOf(message != null ? message.getId() : localId);
    }

    public long getMsgID() {
        return msgID == null ? 0L : msgID;
    }

    public void setMsgID(Long msgID) {
        this.msgID = msgID;
    }

    public Message getMessage() {
        return message;
    }

    public void setMessage(Message message) {
        this.message = message;
    }

    @Override
    public IUser getFromUser() {
        return userInfo;
    }

    public void setUserInfo(DefaultUser userInfo) {
        this.userInfo = userInfo;
    }

    @Override
    public String getTimeString() {
        return timeString;
    }

    public void setTimeString(String timeString) {
        this.timeString = timeString;
    }

    @Override
    public MessageType getType() {
        return type;
    }

    @Override
    public MessageStatus getMessageStatus() {
        return messageStatus;
    }

    public void setMessageStatus(MessageStatus messageStatus) {
        this.messageStatus = messageStatus;
    }

    @Override
    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    @Override
    public String getMediaFilePath() {
        return mediaFilePath;
    }
}
