// Stand-in for JMessage's MessageEvent (cn.jpush.im.android.api.event), not served by Maven Central: only the members this app calls.
package cn.jpush.im.android.api.event;

import cn.jpush.im.android.api.model.Message;

/** Posted to the event receivers when a message reaches the signed-in user. */
public class MessageEvent {
    private final Message message;

    public MessageEvent(Message message) {
        this.message = message;
    }

    public Message getMessage() {
        return message;
    }
}
