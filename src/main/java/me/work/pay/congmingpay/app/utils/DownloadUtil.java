/*
 * Downloads a URL with its own OkHttp client into the activity's download directory and reports
 * each step to a DownloadListener. downloadFile reports the start, builds the request and enqueues
 * it. On OkHttp's callback thread, save streams the body into a .part file and renames it to the
 * target. Every listener call goes through runOnMain, so it reaches the main looper. The target
 * name comes from the URL's last path segment, so two URLs ending in the same name write the same
 * file.
 */
package me.work.pay.congmingpay.app.utils;

import android.app.Activity;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.TimeUnit;

import me.work.pay.congmingpay.app.listener.DownloadListener;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Downloads a file (the new APK) to the app's download directory. Every listener call is made on
 * the main thread: onStart once, then onProgress as the percentage grows, then exactly one of
 * onFinish(path) or onFailure().
 */
public class DownloadUtil {

    private static final String DEFAULT_NAME = "download.apk";

    private final Activity activity;
    private final OkHttpClient client;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public DownloadUtil(Activity activity) {
        this.activity = activity;
        // A client separate from the app's Retrofit one, with a 15 s connect timeout and a 60 s
        // read timeout; the read timeout limits each read, not the whole download.
        this.client = new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .build();
    }

    public void downloadFile(String url, DownloadListener listener) {
        // onStart is reported before the URL is checked, so an invalid URL gives onStart followed
        // by onFailure.
        runOnMain(listener::onStart);
        Request request;
        try {
            request = new Request.Builder().url(url).get().build();
        } catch (RuntimeException e) {
            // null, empty or not an http(s) URL
            runOnMain(listener::onFailure);
            return;
        }
        // The target path is fixed before the call runs, and the failure branch below deletes it.
        File target = new File(downloadDir(), fileName(url));
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                runOnMain(listener::onFailure);
            }

            @Override
            public void onResponse(Call call, Response response) {
                boolean ok = false;
                try {
                    // A non-2xx status skips save, so nothing is written. An IOException while
                    // reading or writing is also reported as a failure.
                    ok = response.isSuccessful() && save(response.body(), target, listener);
                } catch (IOException e) {
                    ok = false;
                } finally {
                    // Closing the response releases the connection whether or not save read the
                    // body.
                    response.close();
                }
                if (ok) {
                    String path = target.getAbsolutePath();
                    runOnMain(() -> listener.onFinish(path));
                } else {
                    // This also removes an earlier file with the same name, even when the failure
                    // was only an HTTP error status.
                    target.delete();
                    runOnMain(listener::onFailure);
                }
            }
        });
    }

    /**
     * Streams the body into a temporary file beside target and renames it when complete, so a
     * broken download never leaves a file with the final name.
     */
    private boolean save(ResponseBody body, File target, DownloadListener listener) throws IOException {
        if (body == null) {
            return false;
        }
        File dir = target.getParentFile();
        if (!dir.isDirectory() && !dir.mkdirs()) {
            return false;
        }
        File part = new File(dir, target.getName() + ".part");
        // contentLength is -1 when the server sends no length. Then no progress is reported and
        // the size check after the loop is skipped.
        long total = body.contentLength();
        long done = 0;
        int lastPercent = -1;
        byte[] buffer = new byte[8192];
        InputStream in = body.byteStream();
        OutputStream out = new FileOutputStream(part);
        try {
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
                done += n;
                if (total > 0) {
                    // The multiplication is done in long before the cast, e.g. 3,000,000 of
                    // 12,000,000 bytes gives 25. A value is posted only when it changes, so each 8
                    // KB read does not post a main-thread call.
                    int percent = (int) (done * 100 / total);
                    if (percent != lastPercent) {
                        lastPercent = percent;
                        runOnMain(() -> listener.onProgress(percent));
                    }
                }
            }
            out.flush();
        } finally {
            // Both streams are closed before the size check and the rename, so the .part file is
            // complete on disk when it is renamed.
            out.close();
            in.close();
        }
        // A body that ends early without an error, e.g. 900 of 1000 bytes, is rejected here and
        // its .part file removed.
        if (total > 0 && done != total) {
            part.delete();
            return false;
        }
        // An older file with the final name is removed first, since File.renameTo may fail when
        // the destination exists.
        if (target.exists() && !target.delete()) {
            part.delete();
            return false;
        }
        return part.renameTo(target);
    }

    private File downloadDir() {
        // getExternalFilesDir returns null when shared storage is unavailable. The fallback folder
        // in internal storage is created by save when it is missing.
        File dir = activity.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        if (dir == null) {
            dir = new File(activity.getFilesDir(), "download");
        }
        return dir;
    }

    /**
     * The last path segment of the URL, e.g. "app-v2.apk", or "download.apk" when it has none.
     */
    static String fileName(String url) {
        String name = Uri.parse(url).getLastPathSegment();
        if (TextUtils.isEmpty(name)) {
            return DEFAULT_NAME;
        }
        // Characters that file systems reject are replaced, e.g. a segment "a:b.apk" becomes
        // "a_b.apk".
        name = name.replaceAll("[\\\\/:*?\"<>|]", "_");
        return name.isEmpty() ? DEFAULT_NAME : name;
    }

    private void runOnMain(Runnable action) {
        // Runs the action at once when already on the main thread, as for onStart when
        // downloadFile is called from the UI. Otherwise it posts the action, and posted actions
        // run in the order they were posted.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            action.run();
        } else {
            mainHandler.post(action);
        }
    }
}
