package com.pellerex.gpsantu.mvp.utils;

import android.content.Context;
import android.content.Intent;

/**
 * 广播
 */
public class BroadcastReceiverUtil {
    public static final String ACTION_USER_FRESH_DEVICE_LIST = "com.pellerex.gpsantu.USER_FRESH_DEVICE_LIST";

    /**
     * Tells the screens that list devices that the account changed.
     */
    public static void checkUserFreshDeviceList(Context context) {
        Intent intent = new Intent(ACTION_USER_FRESH_DEVICE_LIST);
        intent.setPackage(context.getPackageName());
        context.sendBroadcast(intent);
    }
}
