// Stand-in for Aurora IMUI's IMessage (cn.jiguang.imui.commons.models), not served by Maven Central: the members the app and the message list use.
package cn.jiguang.imui.commons.models;

/** A row of the message list; types starting with SEND_ are shown on the sender's side. */
public interface IMessage {

    enum MessageType {
        SEND_TEXT,
        RECEIVE_TEXT,
        SEND_IMAGE,
        SEND_VIDEO,
        RECEIVE_VIDEO,
        SEND_FILE,
        SEND_LOCATION,
        SEND_CUSTOM
    }

    enum MessageStatus {
        SEND_GOING,
        SEND_SUCCEED,
        /** Tapping the status of such a row asks for a resend. */
        SEND_FAILED
    }

    /** Identifies the row for updateMessage / deleteById. */
    String getMsgId();

    IUser getFromUser();

    String getTimeString();

    MessageType getType();

    MessageStatus getMessageStatus();

    String getText();

    String getMediaFilePath();
}
