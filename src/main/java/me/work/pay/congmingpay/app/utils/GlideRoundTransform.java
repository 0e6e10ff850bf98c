/*
 * Glide transformation that centre-crops the image to the requested size and then rounds its
 * corners, using a radius converted once from dp to pixels. equals, hashCode and
 * updateDiskCacheKey depend only on the class id and radiusPx, so Glide treats two instances with
 * the same pixel radius as the same transformation and reuses their cached results.
 */
package me.work.pay.congmingpay.app.utils;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.support.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * Glide transformation that fills the target (centre crop) and rounds the corners. The radius is
 * given in dp.
 */
public class GlideRoundTransform extends BitmapTransformation {

    private static final String ID = "me.work.pay.congmingpay.app.utils.GlideRoundTransform";
    private static final byte[] ID_BYTES = ID.getBytes(Charset.forName("UTF-8"));

    private final int radiusPx;

    public GlideRoundTransform(int radiusDp) {
        // Uses the system display density, e.g. 8 dp at density 2.75 gives 22 px.
        this.radiusPx = Math.round(Resources.getSystem().getDisplayMetrics().density * radiusDp);
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        Bitmap cropped = TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight);
        Bitmap rounded = TransformationUtils.roundedCorners(pool, cropped, radiusPx);
        // Only an intermediate bitmap made by the crop step goes back to the pool, never the
        // input, which Glide owns, or the bitmap returned.
        if (cropped != toTransform && cropped != rounded) {
            // the intermediate crop is no longer needed
            pool.put(cropped);
        }
        return rounded;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof GlideRoundTransform && ((GlideRoundTransform) o).radiusPx == radiusPx;
    }

    @Override
    public int hashCode() {
        return ID.hashCode() * 31 + radiusPx;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(ID_BYTES);
        // The radius is written as four big-endian bytes after the id, so images cached with other
        // radii get different keys.
        messageDigest.update(ByteBuffer.allocate(4).putInt(radiusPx).array());
    }
}
