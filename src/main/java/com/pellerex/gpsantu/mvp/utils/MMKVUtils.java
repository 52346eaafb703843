/*
 * Stores strings, booleans and ints by key in one app-private SharedPreferences file named
 * "gpsantu". Each put opens its own editor and applies it, so the value is readable at once and
 * written to disk in the background.
 */
package com.pellerex.gpsantu.mvp.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 键值存储; kept in SharedPreferences.
 */
public class MMKVUtils {
    private final SharedPreferences preferences;

    public MMKVUtils(Context context) {
        // MODE_PRIVATE limits the file to this app. Every instance opens the same file, so values
        // are shared between them.
        preferences = context.getSharedPreferences("gpsantu", Context.MODE_PRIVATE);
    }

    public void put(String key, String value) {
        // apply does not block or report failure. Several puts in a row each start a separate
        // commit.
        preferences.edit().putString(key, value).apply();
    }

    public void put(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }

    public void put(String key, int value) {
        preferences.edit().putInt(key, value).apply();
    }

    public String getString(String key, String defValue) {
        return preferences.getString(key, defValue);
    }

    public boolean getBoolean(String key, boolean defValue) {
        // Reading a key that was stored with another type throws ClassCastException instead of
        // returning defValue.
        return preferences.getBoolean(key, defValue);
    }

    public int getInt(String key, int defValue) {
        return preferences.getInt(key, defValue);
    }

    public void remove(String key) {
        preferences.edit().remove(key).apply();
    }
}
