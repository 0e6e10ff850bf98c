// Stand-in for Aurora IMUI's OnMenuClickListener (cn.jiguang.imui.chatinput.listener), not served by Maven Central: the callbacks this app overrides.
package cn.jiguang.imui.chatinput.listener;

import java.util.List;

import cn.jiguang.imui.chatinput.model.FileItem;

public interface OnMenuClickListener {

    /** Send pressed with text in the input; true clears the input. */
    boolean onSendTextMessage(CharSequence input);

    /** Files picked to send. */
    void onSendFiles(List<FileItem> list);

    /** The menu buttons; true opens the menu panel for that mode. */
    boolean switchToMicrophoneMode();

    boolean switchToGalleryMode();

    boolean switchToCameraMode();

    boolean switchToEmojiMode();
}
