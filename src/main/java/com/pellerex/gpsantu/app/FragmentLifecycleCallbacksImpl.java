/*
 * Logs each fragment's attach and detach through Timber, naming the fragment by its toString().
 * Every other fragment event keeps the empty behaviour inherited from
 * FragmentManager.FragmentLifecycleCallbacks.
 */
package com.pellerex.gpsantu.app;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import timber.log.Timber;

public class FragmentLifecycleCallbacksImpl extends FragmentManager.FragmentLifecycleCallbacks {

    @Override
    public void onFragmentAttached(FragmentManager fm, Fragment f, Context context) {
        Timber.i(f + " - onFragmentAttached");
    }

    @Override
    public void onFragmentDetached(FragmentManager fm, Fragment f) {
        Timber.i(f + " - onFragmentDetached");
    }
}
