// Stand-in for Aurora IMUI's IUser (cn.jiguang.imui.commons.models), not served by Maven Central: what the message list reads of a sender.
package cn.jiguang.imui.commons.models;

public interface IUser {

    String getId();

    String getDisplayName();

    /** Passed to ImageLoader.loadAvatarImage. */
    String getAvatarFilePath();
}
