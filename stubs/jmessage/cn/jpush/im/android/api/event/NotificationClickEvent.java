// Stand-in for JMessage's NotificationClickEvent (cn.jpush.im.android.api.event), not served by Maven Central: only the members this app calls.
package cn.jpush.im.android.api.event;

import cn.jpush.im.android.api.model.Message;

/** Posted to the event receivers when the user taps the notification of a received message. */
public class NotificationClickEvent {
    private final Message message;

    public NotificationClickEvent(Message message) {
        this.message = message;
    }

    public Message getMessage() {
        return message;
    }
}
