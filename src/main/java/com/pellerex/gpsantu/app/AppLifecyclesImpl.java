/*
 * Hooks into application startup only to switch on logging. attachBaseContext and onTerminate are
 * left empty.
 */
package com.pellerex.gpsantu.app;

import android.app.Application;
import android.content.Context;

import com.jess.arms.base.delegate.AppLifecycles;
import com.pellerex.gpsantu.BuildConfig;

import timber.log.Timber;

/**
 * App start: logging in debug builds.
 */
public class AppLifecyclesImpl implements AppLifecycles {

    @Override
    public void attachBaseContext(Context base) {
    }

    @Override
    public void onCreate(Application application) {
        // Until a tree is planted, every Timber call in the app is discarded, so when LOG_DEBUG is
        // false the lifecycle and error logs stay silent.
        if (BuildConfig.LOG_DEBUG) {
            Timber.plant(new Timber.DebugTree());
        }
    }

    @Override
    public void onTerminate(Application application) {
    }
}
