package com.pellerex.gpsantu.mvp.utils;

import android.content.Context;

import com.pellerex.gpsantu.R;

/**
 * Texts for values the server returns as codes.
 */
public class ResultDataUtils {

    /**
     * How a position was fixed (last_pos type): GPS, Wi-Fi or base station; "" when unknown.
     */
    public static String onShowLocationType(Context context, String type) {
        if (type == null) return "";
        switch (type) {
            case "e_loc_gps":
                return context.getString(R.string.txt_loc_type_gps);
            case "e_loc_wifi":
                return context.getString(R.string.txt_loc_type_wifi);
            case "e_loc_lbs":
                return context.getString(R.string.txt_loc_type_lbs);
            default:
                return "";
        }
    }
}
