// Stand-in for JMessage's CommandNotificationEvent (cn.jpush.im.android.api.event), not served by Maven Central: the app names the type only.
package cn.jpush.im.android.api.event;

/** Transparent command messages; the in-memory IM cloud has none to post, the app only names the type. */
public class CommandNotificationEvent {
}
