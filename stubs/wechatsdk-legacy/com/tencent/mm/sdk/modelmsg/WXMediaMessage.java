// Stand-in for the legacy WeChat SDK (com.tencent.mm.sdk, libammsdk), not served by Maven Central: only the members this app calls; it hands the work to the served WeChat opensdk.
package com.tencent.mm.sdk.modelmsg;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;

/** A message to share: the shared object, its title, text and cover. */
public class WXMediaMessage {
    public Object mediaObject;
    public String title;
    public String description;
    public byte[] thumbData;

    public WXMediaMessage(Object mediaObject) {
        this.mediaObject = mediaObject;
    }

    /** Sets the cover from a bitmap (kept as JPEG bytes); null leaves no cover. */
    public final void setThumbImage(Bitmap bitmap) {
        if (bitmap == null) {
            thumbData = null;
            return;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 85, out);
        thumbData = out.toByteArray();
    }
}
