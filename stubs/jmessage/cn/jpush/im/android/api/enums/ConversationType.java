// Stand-in for JMessage's ConversationType (cn.jpush.im.android.api.enums), not served by Maven Central: only the values this app uses.
package cn.jpush.im.android.api.enums;

public enum ConversationType {
    single
}
