// Stand-in for AndroidAutoLayout (com.zhy.autolayout), not served by Maven Central: only the members this app calls.
package com.zhy.autolayout.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

/**
 * Scales a view's size, margins and padding from design pixels to screen pixels, by
 * screen width / design width. The design width is the application meta-data "design_width";
 * without it the layouts are taken as already in screen units and nothing is changed.
 */
public final class AutoUtils {
    private static final String KEY_DESIGN_WIDTH = "design_width";

    private AutoUtils() {
    }

    public static void autoSize(View view) {
        int designWidth = designWidth(view.getContext());
        if (designWidth <= 0) {
            return;
        }
        float ratio = view.getResources().getDisplayMetrics().widthPixels / (float) designWidth;
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        if (lp != null) {
            lp.width = scale(lp.width, ratio);
            lp.height = scale(lp.height, ratio);
            if (lp instanceof ViewGroup.MarginLayoutParams) {
                ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) lp;
                mlp.setMargins(scale(mlp.leftMargin, ratio), scale(mlp.topMargin, ratio),
                        scale(mlp.rightMargin, ratio), scale(mlp.bottomMargin, ratio));
            }
            view.setLayoutParams(lp);
        }
        view.setPadding(scale(view.getPaddingLeft(), ratio), scale(view.getPaddingTop(), ratio),
                scale(view.getPaddingRight(), ratio), scale(view.getPaddingBottom(), ratio));
    }

    /** Positive pixel sizes are scaled; MATCH_PARENT/WRAP_CONTENT (negative) and 0 stay. */
    private static int scale(int px, float ratio) {
        return px > 0 ? Math.max(1, Math.round(px * ratio)) : px;
    }

    private static int designWidth(Context context) {
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle metaData = info.metaData;
            return metaData == null ? 0 : metaData.getInt(KEY_DESIGN_WIDTH, 0);
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }
}
