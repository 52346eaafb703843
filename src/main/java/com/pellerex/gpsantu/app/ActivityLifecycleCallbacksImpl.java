/*
 * Listens to the lifecycle of every activity in the app once it is registered with the
 * Application. Only onActivityCreated and onActivityDestroyed do anything: each writes one info
 * line through Timber. The other five callbacks are empty.
 */
package com.pellerex.gpsantu.app;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import timber.log.Timber;

/**
 * Activities show their titles in the theme's action bar; this only logs their lifecycle.
 */
public class ActivityLifecycleCallbacksImpl implements Application.ActivityLifecycleCallbacks {

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        // The message is the activity's toString() followed by the event name, so each line
        // identifies the instance. Timber drops the call unless a tree is planted, which
        // AppLifecyclesImpl does only when LOG_DEBUG is set.
        Timber.i(activity + " - onActivityCreated");
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        Timber.i(activity + " - onActivityDestroyed");
    }
}
