package com.pellerex.gpsantu.mvp.utils;

import android.content.Context;

import com.pellerex.gpsantu.R;

/**
 * 返回数据处理
 */
public class ResultDataUtils {

    /**
     * The name of a fix's location type: e_loc_gps, e_loc_lbs (base station) or e_loc_wifi; "" for
     * any other.
     */
    public static String onShowLocationType(Context context, String type) {
        if ("e_loc_gps".equals(type)) return context.getString(R.string.txt_location_gps);
        if ("e_loc_lbs".equals(type)) return context.getString(R.string.txt_location_lbs);
        if ("e_loc_wifi".equals(type)) return context.getString(R.string.txt_location_wifi);
        return "";
    }
}
