// Plain stand-in for the Aliyun player demo's ScreenUtils (com.aliyun.vodplayerview.utils), not served by Maven Central: only the members this app calls.
package com.aliyun.vodplayerview.utils;

import android.content.Context;

public class ScreenUtils {

    private ScreenUtils() {
    }

    /** Screen width in pixels. */
    public static int getWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
