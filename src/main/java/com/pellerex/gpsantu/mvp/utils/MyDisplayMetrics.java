package com.pellerex.gpsantu.mvp.utils;

import android.content.res.Resources;

/**
 * Screen density conversions.
 */
public class MyDisplayMetrics {

    /**
     * Uses the system density, not an activity's. At density 2.75, 10 dp gives 27.5, which rounds
     * to 28 px.
     */
    public static int dpToPxInt(int dp) {
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }
}
