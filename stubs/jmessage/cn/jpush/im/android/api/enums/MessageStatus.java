// Stand-in for JMessage's MessageStatus (cn.jpush.im.android.api.enums), not served by Maven Central: the states the in-memory IM cloud uses.
package cn.jpush.im.android.api.enums;

public enum MessageStatus {
    created,
    send_going,
    send_success,
    send_fail,
    receive_success
}
