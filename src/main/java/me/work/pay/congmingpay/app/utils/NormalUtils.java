package me.work.pay.congmingpay.app.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Small app-wide helpers: the 文/理 rule of the provinces, saving a picture to the gallery and
 * sharing a file with other apps.
 */
public class NormalUtils {

    /**
     * Provinces whose gaokao no longer splits 文科 and 理科 (the same list AddResultActivity uses
     * for the reformed gaokao, apart from 江苏, which keeps the split).
     */
    private static final String[] NO_WENLI_PROVINCES = {"天津", "山东", "北京", "海南", "上海", "浙江"};

    private NormalUtils() {
    }

    /**
     * Whether the province still splits 文科 and 理科, so the 科类 of a score is worth showing.
     * Accepts the short or the full name ("浙江" or "浙江省"). An unknown or empty province counts
     * as split.
     */
    public static boolean is_wenli(String province) {
        if (TextUtils.isEmpty(province)) {
            return true;
        }
        for (String p : NO_WENLI_PROVINCES) {
            if (province.trim().startsWith(p)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Writes the bitmap as a JPEG to Pictures/&lt;app name&gt;/ on the shared storage and asks the
     * media scanner to add it to the gallery. Returns false when it could not be written.
     */
    public static boolean saveImageToGallery(Context context, Bitmap bitmap) {
        if (bitmap == null) {
            return false;
        }
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
                albumName(context));
        if (!dir.isDirectory() && !dir.mkdirs()) {
            return false;
        }
        File file = new File(dir, "IMG_" + System.currentTimeMillis() + ".jpg");
        OutputStream out = null;
        try {
            out = new FileOutputStream(file);
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)) {
                out.close();
                out = null;
                file.delete();
                return false;
            }
            out.flush();
        } catch (IOException e) {
            file.delete();
            return false;
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException ignored) {
                }
            }
        }
        MediaScannerConnection.scanFile(context.getApplicationContext(),
                new String[]{file.getAbsolutePath()}, new String[]{"image/jpeg"}, null);
        return true;
    }

    private static String albumName(Context context) {
        CharSequence label = context.getApplicationInfo().loadLabel(context.getPackageManager());
        String name = label == null ? "" : label.toString().replaceAll("[\\\\/:*?\"<>|]", "").trim();
        return TextUtils.isEmpty(name) ? context.getPackageName() : name;
    }

    /**
     * A URI other apps may open for the file: from Android 7 through the app's FileProvider
     * (authority "&lt;package&gt;.fileprovider"), before that the plain file URI.
     */
    public static Uri getUriForFile(Context context, File file) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
        }
        return Uri.fromFile(file);
    }
}
