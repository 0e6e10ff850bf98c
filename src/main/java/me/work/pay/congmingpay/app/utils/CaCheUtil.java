package me.work.pay.congmingpay.app.utils;

import android.content.Context;

import com.blankj.utilcode.util.FileUtils;

import java.util.Locale;

/**
 * The app's cache: its size for the settings screen, and clearing it. The cache is the contents
 * of the internal and the external cache directories (Glide's and OkHttp's caches included).
 */
public class CaCheUtil {

    private final Context context;

    private CaCheUtil(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    /**
     * The cache of the context's application. The util holds nothing but that context, so each
     * call makes one for the application running now.
     */
    public static CaCheUtil getInstance(Context context) {
        return new CaCheUtil(context);
    }

    /**
     * The size of the cache for display, e.g. "0B", "12.50KB", "3.20MB".
     */
    public String getTotalCacheSize() {
        return formatSize(FileUtils.getLength(context.getCacheDir()) + FileUtils.getLength(context.getExternalCacheDir()));
    }

    /**
     * Deletes everything inside the cache directories; the directories themselves stay.
     */
    public void clearAllCache() {
        FileUtils.deleteAllInDir(context.getCacheDir());
        FileUtils.deleteAllInDir(context.getExternalCacheDir());
    }

    static String formatSize(long bytes) {
        if (bytes < 1024) {
            return bytes + "B";
        }
        double kb = bytes / 1024d;
        if (kb < 1024) {
            return String.format(Locale.US, "%.2fKB", kb);
        }
        double mb = kb / 1024d;
        if (mb < 1024) {
            return String.format(Locale.US, "%.2fMB", mb);
        }
        return String.format(Locale.US, "%.2fGB", mb / 1024d);
    }
}
