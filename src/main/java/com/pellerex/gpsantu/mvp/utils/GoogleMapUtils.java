/*
 * Turns the phone's text coordinates into a Google map point, with the same offset that GpsUtils
 * applies to device points. Also measures the distance between two map points.
 */
package com.pellerex.gpsantu.mvp.utils;

import com.google.android.gms.maps.model.LatLng;

/**
 * Google map helpers for the phone's position.
 */
public class GoogleMapUtils {
    private static final double EARTH_RADIUS = 6378137.0;

    /**
     * The phone's WGS-84 fix as a point of the Google map (offset like the devices' points); null
     * when the text is not a coordinate.
     */
    public static LatLng getGoogleLocation(String lat, String lon) {
        try {
            return GpsUtils.googleGPSConverter(Double.parseDouble(lat), Double.parseDouble(lon));
        } catch (NumberFormatException | NullPointerException e) {
            return null;
        }
    }

    /**
     * Great-circle distance in metres.
     */
    public static double toRadiusMeters(LatLng start, LatLng end) {
        double lat1 = Math.toRadians(start.latitude);
        double lat2 = Math.toRadians(end.latitude);
        double dLat = lat2 - lat1;
        double dLon = Math.toRadians(end.longitude - start.longitude);
        // Haversine term: the squared half-chord between the points on a unit sphere.
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(lat1) * Math.cos(lat2) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        // Math.min stops rounding from pushing the value above 1, which would make asin return
        // NaN. Example: one degree of latitude gives about 111 319 m.
        return 2 * EARTH_RADIUS * Math.asin(Math.min(1, Math.sqrt(a)));
    }
}
