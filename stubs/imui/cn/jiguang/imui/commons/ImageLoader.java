// Stand-in for Aurora IMUI's ImageLoader (cn.jiguang.imui.commons), not served by Maven Central: only the members this app calls.
package cn.jiguang.imui.commons;

import android.widget.ImageView;

/** Supplied by the app; the message list calls it to fill avatars and pictures. */
public interface ImageLoader {

    void loadAvatarImage(ImageView avatarImageView, String string);

    void loadImage(ImageView imageView, String string);
}
