// Stand-in for MVPArms (com.jess.arms), not served by Maven Central: only the members this app calls.
package com.jess.arms.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.NonNull;
import android.widget.Toast;

import com.jess.arms.base.App;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;

/**
 * App-wide helpers: messages, starting and finishing activities, the AppComponent.
 */
public final class ArmsUtils {
    private ArmsUtils() {
    }

    /** Shows a short message over the foreground activity (or the app when none is up). */
    public static void snackbarText(final String text) {
        // In this stub the message is shown as a Toast, while in MVPArms snackbarText shows a
        // Snackbar on the foreground activity.
        final AppManager manager = AppManager.getAppManager();
        runOnMain(() -> {
            Activity activity = manager.getCurrentActivity();
            Context context = activity != null ? activity : manager.getApplication();
            Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
        });
    }

    public static void makeText(final Context context, final String text) {
        runOnMain(() -> Toast.makeText(context, text, Toast.LENGTH_SHORT).show());
    }

    public static void startActivity(Intent intent) {
        AppManager.getAppManager().startActivity(intent);
    }

    public static void startActivity(Class activityClass) {
        AppManager.getAppManager().startActivity(activityClass);
    }

    public static void killAll() {
        AppManager.getAppManager().killAll();
    }

    @NonNull
    public static AppComponent obtainAppComponentFromContext(Context context) {
        Preconditions.checkNotNull(context, "context == null");
        Context app = context.getApplicationContext();
        if (!(app instanceof App)) {
            throw new IllegalStateException("Application does not implement com.jess.arms.base.App");
        }
        return ((App) app).getAppComponent();
    }

    private static void runOnMain(Runnable action) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            action.run();
        } else {
            new Handler(Looper.getMainLooper()).post(action);
        }
    }
}
