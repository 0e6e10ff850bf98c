// Stand-in for QMUI (com.qmuiteam.qmui), not served by Maven Central: only the members this app calls.
package com.qmuiteam.qmui.util;

import android.content.Context;

public class QMUIDisplayHelper {

    private QMUIDisplayHelper() {
    }

    /** Converts dp to whole pixels for the context's display, rounding to the nearest pixel. */
    public static int dp2px(Context context, int dp) {
        float density = context.getResources().getDisplayMetrics().density;
        return (int) (dp * density + 0.5f);
    }
}
