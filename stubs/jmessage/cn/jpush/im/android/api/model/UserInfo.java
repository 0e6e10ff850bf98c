// Stand-in for JMessage's UserInfo (cn.jpush.im.android.api.model), not served by Maven Central: only the members this app calls.
package cn.jpush.im.android.api.model;

import java.io.File;

public class UserInfo {
    private final String userName;

    UserInfo(String userName) {
        this.userName = userName;
    }

    public String getUserName() {
        return userName;
    }

    /** The in-memory IM cloud takes no avatar uploads, so no user has an avatar file. */
    public File getAvatarFile() {
        return null;
    }
}
