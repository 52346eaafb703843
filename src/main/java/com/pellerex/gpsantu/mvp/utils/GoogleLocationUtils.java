/*
 * Asks the platform LocationManager for the last known fix of each enabled provider and reports
 * the newest one as text. No new fix is requested.
 */
package com.pellerex.gpsantu.mvp.utils;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

/**
 * The phone's last known position from the platform's location providers.
 */
public class GoogleLocationUtils {

    /**
     * "lat,lon" of the freshest last known fix (GPS, network or passive), "" when there is none or
     * the location permission is missing.
     */
    public static String getLocation(Context context) {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (manager == null) return "";
        Location best = null;
        try {
            // getProviders(true) lists only enabled providers. The fix with the latest timestamp
            // wins, not the most accurate one.
            for (String provider : manager.getProviders(true)) {
                Location location = manager.getLastKnownLocation(provider);
                if (location != null && (best == null || location.getTime() > best.getTime())) {
                    best = location;
                }
            }
        } catch (SecurityException e) {
            // Thrown when the location permission is not granted.
            return "";
        }
        if (best == null) return "";
        // Doubles concatenate with a dot decimal point whatever the locale, for example
        // "31.2,121.5".
        return best.getLatitude() + "," + best.getLongitude();
    }
}
