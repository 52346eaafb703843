package com.pellerex.gpsantu.mvp.utils;

import android.content.Context;

import com.pellerex.gpsantu.R;

/**
 * 返回数据处理
 */
public class ResultDataUtils {

    /**
     * How long the device has been in its state, from stateTime (seconds) to now, e.g. " 2d 3h 5min".
     */
    public static String getDeviceStateTime(long stateTime, String state, Context context) {
        long seconds = System.currentTimeMillis() / 1000 - stateTime;
        if (seconds < 60) seconds = 60;
        long days = seconds / 86400;
        long hours = seconds % 86400 / 3600;
        long minutes = seconds % 3600 / 60;
        StringBuilder builder = new StringBuilder();
        if (days > 0) builder.append(' ').append(days).append(context.getString(R.string.txt_unit_day));
        if (hours > 0) builder.append(' ').append(hours).append(context.getString(R.string.txt_unit_hour));
        if (minutes > 0 && days == 0) builder.append(' ').append(minutes).append(context.getString(R.string.txt_unit_minute));
        return builder.toString();
    }
}
