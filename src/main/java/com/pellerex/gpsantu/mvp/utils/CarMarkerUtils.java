/*
 * Picks marker icons and label styling for a device from its state string. Both methods use the
 * same three-way split: "e_line_on", "e_line_sleep", and everything else, null included, treated
 * as offline. The car image id picks the variant in each state's icon table.
 */
package com.pellerex.gpsantu.mvp.utils;

import android.widget.TextView;

import com.pellerex.gpsantu.R;

/**
 * Car icon and name label of the tracked device's marker, by state (e_line_on online, e_line_sleep
 * static, anything else offline) and car image id 0-9.
 */
public class CarMarkerUtils {
    /**
     * Indexed by car image id: entry 0 is the base icon and entries 1 to 9 are the numbered
     * variants. All three tables must keep ten entries in the same order.
     */
    private static final int[] ONLINE = {R.mipmap.icon_car_online, R.mipmap.icon_car_online_1, R.mipmap.icon_car_online_2,
            R.mipmap.icon_car_online_3, R.mipmap.icon_car_online_4, R.mipmap.icon_car_online_5, R.mipmap.icon_car_online_6,
            R.mipmap.icon_car_online_7, R.mipmap.icon_car_online_8, R.mipmap.icon_car_online_9};
    private static final int[] SLEEP = {R.mipmap.icon_car_sleep, R.mipmap.icon_car_sleep_1, R.mipmap.icon_car_sleep_2,
            R.mipmap.icon_car_sleep_3, R.mipmap.icon_car_sleep_4, R.mipmap.icon_car_sleep_5, R.mipmap.icon_car_sleep_6,
            R.mipmap.icon_car_sleep_7, R.mipmap.icon_car_sleep_8, R.mipmap.icon_car_sleep_9};
    private static final int[] OFFLINE = {R.mipmap.icon_car_offline, R.mipmap.icon_car_offline_1, R.mipmap.icon_car_offline_2,
            R.mipmap.icon_car_offline_3, R.mipmap.icon_car_offline_4, R.mipmap.icon_car_offline_5, R.mipmap.icon_car_offline_6,
            R.mipmap.icon_car_offline_7, R.mipmap.icon_car_offline_8, R.mipmap.icon_car_offline_9};

    /** Unknown image ids get icon_car_online, as RealTimeTrackBaiduActivity does. */
    public static int drawableId(String state, int carImageId) {
        // The range check runs before any array access, so a bad id never throws. Example: id 10
        // gives icon_car_online even when the state is offline.
        if (carImageId < 0 || carImageId > 9) return R.mipmap.icon_car_online;
        if ("e_line_on".equals(state)) return ONLINE[carImageId];
        if ("e_line_sleep".equals(state)) return SLEEP[carImageId];
        // A null or unrecognised state falls through to the offline icons.
        return OFFLINE[carImageId];
    }

    /**
     * Sets the text colour and background image together, following the same state split as
     * drawableId.
     */
    public static void setStateLabel(TextView tvName, String state) {
        if ("e_line_on".equals(state)) {
            tvName.setTextColor(tvName.getResources().getColor(R.color.color_73CA6C));
            tvName.setBackgroundResource(R.mipmap.icon_online_bg);
        } else if ("e_line_sleep".equals(state)) {
            tvName.setTextColor(tvName.getResources().getColor(R.color.color_4592EB));
            tvName.setBackgroundResource(R.mipmap.icon_static_bg);
        } else {
            tvName.setTextColor(tvName.getResources().getColor(R.color.color_AAAAAA));
            tvName.setBackgroundResource(R.mipmap.icon_offline_bg);
        }
    }
}
