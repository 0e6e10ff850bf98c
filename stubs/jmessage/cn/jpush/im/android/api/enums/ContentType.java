// Stand-in for JMessage's ContentType (cn.jpush.im.android.api.enums), not served by Maven Central: only the values this app uses.
package cn.jpush.im.android.api.enums;

public enum ContentType {
    text,
    /** What a message turns into once its sender has retracted it. */
    prompt
}
