// Stand-in for JMessage's MessageRetractEvent (cn.jpush.im.android.api.event), not served by Maven Central: only the members this app calls.
package cn.jpush.im.android.api.event;

import cn.jpush.im.android.api.model.Message;

/** Posted to the event receivers when the other side retracts a message it sent to the signed-in user. */
public class MessageRetractEvent {
    private final Message retractedMessage;

    public MessageRetractEvent(Message retractedMessage) {
        this.retractedMessage = retractedMessage;
    }

    /** The signed-in user's copy; it keeps its server message id, its content is now a prompt. */
    public Message getRetractedMessage() {
        return retractedMessage;
    }
}
