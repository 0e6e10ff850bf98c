// Stand-in for JMessage's BasicCallback (cn.jpush.im.api), not served by Maven Central: only the members this app calls.
package cn.jpush.im.api;

/**
 * Answer of an IM call: {@code responseCode} 0 with "Success" when it worked, otherwise an error
 * code and a description. The stand-in always answers on the main thread.
 */
public abstract class BasicCallback {

    public abstract void gotResult(int responseCode, String responseMessage);
}
