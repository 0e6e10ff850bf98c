// Stand-in for Banner 1.4.x (com.youth.banner), not served by Maven Central: only the members this app calls.
package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

/** Makes each banner page's ImageView and loads one image item (URL, file, resource...) into it. */
public abstract class ImageLoader {

    public ImageView createImageView(Context context) {
        return new ImageView(context);
    }

    public abstract void displayImage(Context context, Object path, ImageView imageView);
}
