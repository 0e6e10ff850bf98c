// Stand-in for JMessage's MessageDirect (cn.jpush.im.android.api.enums), not served by Maven Central: only the values this app uses.
package cn.jpush.im.android.api.enums;

public enum MessageDirect {
    /** The copy kept by the user who sent the message. */
    send,
    /** The copy delivered to the other user. */
    receive
}
