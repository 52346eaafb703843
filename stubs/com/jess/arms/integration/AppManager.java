// Stand-in for MVPArms (com.jess.arms, not served by any registry): only the members this app calls.
package com.jess.arms.integration;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.LinkedList;

/**
 * Keeps the created activities, fed by the activity lifecycle, so the top one can be asked for.
 */
public final class AppManager implements Application.ActivityLifecycleCallbacks {
    private static AppManager sAppManager = new AppManager();
    private final LinkedList<Activity> mActivities = new LinkedList<>();
    private Activity mCurrentActivity;

    /**
     * A new application starts with no activities.
     */
    public static AppManager init() {
        sAppManager = new AppManager();
        return sAppManager;
    }

    public static AppManager getAppManager() {
        return sAppManager;
    }

    public Activity getTopActivity() {
        if (mCurrentActivity != null) return mCurrentActivity;
        return mActivities.isEmpty() ? null : mActivities.getLast();
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        mActivities.add(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
        mCurrentActivity = activity;
    }

    @Override
    public void onActivityPaused(Activity activity) {
        if (mCurrentActivity == activity) mCurrentActivity = null;
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        mActivities.remove(activity);
    }
}
