// Stand-in for MVPArms (com.jess.arms), not served by Maven Central: only the members this app calls.
package com.jess.arms.integration;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the app's live activities (fed by ActivityLifecycle) and starts/finishes them.
 * An activity started with the boolean extra {@link #IS_NOT_ADD_ACTIVITY_LIST} = true is not kept,
 * so {@link #killAll()} spares it.
 */
public final class AppManager {
    public static final String IS_NOT_ADD_ACTIVITY_LIST = "is_not_add_activity_list";

    private static volatile AppManager sAppManager;

    private final Application mApplication;
    private final List<Activity> mActivityList = new ArrayList<>();
    private Activity mCurrentActivity;

    public AppManager(@NonNull Application application) {
        mApplication = application;
        sAppManager = this;
    }

    /** The manager of the running Application. */
    @NonNull
    public static AppManager getAppManager() {
        AppManager manager = sAppManager;
        if (manager == null) {
            throw new IllegalStateException("AppManager is not made yet: the Application must extend BaseApplication");
        }
        return manager;
    }

    public static boolean isNotAddActivityList(@NonNull Activity activity) {
        Intent intent = activity.getIntent();
        return intent != null && intent.getBooleanExtra(IS_NOT_ADD_ACTIVITY_LIST, false);
    }

    public synchronized void addActivity(@NonNull Activity activity) {
        if (!mActivityList.contains(activity)) {
            mActivityList.add(activity);
        }
    }

    public synchronized void removeActivity(@NonNull Activity activity) {
        mActivityList.remove(activity);
        if (mCurrentActivity == activity) {
            mCurrentActivity = null;
        }
    }

    /** Called when an activity comes to the foreground (resumed). */
    public synchronized void setCurrentActivity(@Nullable Activity activity) {
        mCurrentActivity = activity;
    }

    /** Called when an activity leaves the foreground (stopped). */
    public synchronized void clearCurrentActivity(@NonNull Activity activity) {
        if (mCurrentActivity == activity) {
            mCurrentActivity = null;
        }
    }

    /** The activity in the foreground, or the top live one when none is resumed. */
    @Nullable
    public synchronized Activity getCurrentActivity() {
        if (mCurrentActivity != null && !mCurrentActivity.isFinishing()) {
            return mCurrentActivity;
        }
        return getTopActivity();
    }

    /** The most recently created live activity that is still kept. */
    @Nullable
    public synchronized Activity getTopActivity() {
        for (int i = mActivityList.size() - 1; i >= 0; i--) {
            Activity activity = mActivityList.get(i);
            if (!activity.isFinishing()) {
                return activity;
            }
        }
        return null;
    }

    /** Finishes every kept activity (those flagged IS_NOT_ADD_ACTIVITY_LIST are never kept). */
    public void killAll() {
        List<Activity> toFinish;
        synchronized (this) {
            toFinish = new ArrayList<>(mActivityList);
            mActivityList.clear();
            if (mCurrentActivity != null && !isNotAddActivityList(mCurrentActivity)) {
                mCurrentActivity = null;
            }
        }
        for (Activity activity : toFinish) {
            if (!isNotAddActivityList(activity)) {
                activity.finish();
            }
        }
    }

    /** Starts from the foreground activity, or from the Application as a new task when there is none. */
    public void startActivity(@NonNull Intent intent) {
        Activity from = getCurrentActivity();
        if (from == null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            mApplication.startActivity(intent);
        } else {
            from.startActivity(intent);
        }
    }

    public void startActivity(@NonNull Class<?> activityClass) {
        startActivity(new Intent(mApplication, activityClass));
    }

    @NonNull
    public Application getApplication() {
        return mApplication;
    }
}
