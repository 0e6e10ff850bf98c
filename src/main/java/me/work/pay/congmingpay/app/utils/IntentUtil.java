/*
 * Builds an ACTION_VIEW intent that opens an APK file in the package installer, or returns null if
 * the file is missing.
 */
package me.work.pay.congmingpay.app.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import java.io.File;

public class IntentUtil {
    public static Intent getInstallAppIntent(Context context, String filePath) {
        Intent intent = null;
        File apkfile = new File(filePath);
        if (!apkfile.exists()){
            return null;
        }
        intent = new Intent(Intent.ACTION_VIEW);
        // The file is turned into a Uri through NormalUtils, and that Uri becomes the intent's
        // data.
        Uri contentUri = NormalUtils.getUriForFile(context,apkfile);
        // NEW_TASK lets a caller start this from a context that is not an Activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {// 7.0
            // From Android 7.0 on, the installer needs a URI permission grant to read the file
            // behind the Uri.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        }
        intent.setDataAndType(contentUri,
                "application/vnd.android.package-archive");
        return intent;
    }
}
