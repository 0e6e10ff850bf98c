/*
 * Picks a two-color gradient from a Palette.
 */
package me.work.pay.congmingpay.app.utils;

import android.support.v7.graphics.Palette;

public class ImageManage {
    /**
     * 取渐变色
     */
    public int[] createLinearGradientBitmap(Palette palette){
        // A null palette gives null, not an array, so callers must check.
        if (palette == null){
            return null;
        }
        int color_1;
        int color_2;
        // 0 is the default returned for a missing swatch. The first family whose dark swatch
        // exists wins, dark vibrant before dark muted. Its partner color may still be 0, and the
        // light fallback pair may be 0 for both.
        if (palette.getDarkVibrantColor(0x000000) != 0x000000){
            color_1 = palette.getDarkVibrantColor(0x000000);
            color_2 = palette.getVibrantColor(0x000000);
        }else if (palette.getDarkMutedColor(0x000000) != 0x000000){
            color_1 = palette.getDarkMutedColor(0x000000);
            color_2 = palette.getMutedColor(0x000000);
        }else {
            color_1 = palette.getLightMutedColor(0x000000);
            color_2 = palette.getLightVibrantColor(0x000000);
        }
        return new int[]{color_1,color_2};
    }

    public synchronized void setQrCode() {

    }
}
