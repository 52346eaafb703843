/*
 * Sends and listens for the device-list refresh broadcast, with sender and receiver sharing
 * ACTION_FRESH_DEVICE_LIST as the action.
 */
package com.pellerex.gpsantu.mvp.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;

/**
 * In-app broadcasts: the home map reloads its devices when the account in use changes.
 */
public class BroadcastReceiverUtil {
    public static final String ACTION_FRESH_DEVICE_LIST = "com.pellerex.gpsantu.FRESH_DEVICE_LIST";

    public static void checkUserFreshDeviceList(Context context) {
        Intent intent = new Intent(ACTION_FRESH_DEVICE_LIST);
        // Setting the package limits delivery to this app's own receivers.
        intent.setPackage(context.getPackageName());
        context.sendBroadcast(intent);
    }

    public static void registerFreshDeviceList(Context context, BroadcastReceiver receiver) {
        IntentFilter filter = new IntentFilter(ACTION_FRESH_DEVICE_LIST);
        // The flagged overload exists from API 33, and RECEIVER_NOT_EXPORTED stops other apps from
        // sending to this receiver.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            context.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            context.registerReceiver(receiver, filter);
        }
    }
}
