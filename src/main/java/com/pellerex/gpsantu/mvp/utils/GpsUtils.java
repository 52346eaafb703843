/*
 * Converts device WGS-84 points into each map's coordinate system and back again. The forward
 * converters share wgs84ToGcj02, which leaves points outside isChinaLocation's box unchanged. The
 * Baidu converter adds a BD-09 step on top, and the Google converter also skips Taiwan. Each
 * inverse converter runs its matching forward converter in a fixed number of correction rounds,
 * chosen by a map id: 0 for Amap, 1 for Baidu and 2 for Google.
 */
package com.pellerex.gpsantu.mvp.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * 坐标转换：设备上报 WGS-84，高德/谷歌中国瓦片用 GCJ-02，百度用 BD-09。
 */
public class GpsUtils {
    private static final double A = 6378245.0;
    private static final double EE = 0.00669342162296594323;
    private static final double X_PI = Math.PI * 3000.0 / 180.0;

    /**
     * Rough mainland-China box of the published GCJ-02 algorithm; points outside are not offset.
     */
    public static boolean isChinaLocation(double lat, double lon) {
        // A plain latitude and longitude box that reaches well past the mainland. Example: lat
        // 13.7, lon 100.5 lies inside it and gets offset.
        return lon >= 72.004 && lon <= 137.8347 && lat >= 0.8293 && lat <= 55.8271;
    }

    /**
     * Taiwan (main island, Orchid/Green islands) and Penghu.
     */
    public static boolean isChinaTaiWan(double lat, double lon) {
        // The first box covers Taiwan with its offshore islands, and the second covers Penghu.
        if (lat >= 21.8 && lat <= 25.4 && lon >= 119.9 && lon <= 122.1) {
            return true;
        }
        return lat >= 23.1 && lat <= 23.8 && lon >= 119.3 && lon <= 119.75;
    }

    /**
     * WGS-84 to GCJ-02, rounded to scale decimals; {lat, lon}.
     */
    public static double[] toGCJ02Point(double lat, double lon, int scale) {
        double[] gcj = wgs84ToGcj02(lat, lon);
        // Example: with scale 6, a latitude of 31.1234565 rounds to 31.123457.
        return new double[]{round(gcj[0], scale), round(gcj[1], scale)};
    }

    /**
     * Device point for the Amap map. Amap's own tiles and the Google China tiles it can show instead
     * are both in GCJ-02, so both take the same offset.
     */
    public static com.amap.api.maps.model.LatLng aMapGPSConverter(boolean isGoogleMap, double lat, double lon) {
        double[] gcj = wgs84ToGcj02(lat, lon);
        return new com.amap.api.maps.model.LatLng(gcj[0], gcj[1]);
    }

    /**
     * Device point for the Baidu map: WGS-84 → GCJ-02 → BD-09 inside China, unchanged outside.
     */
    public static com.baidu.mapapi.model.LatLng baiduGPSConverter(double lat, double lon) {
        // Outside the box the point is returned unchanged, with neither the GCJ-02 nor the BD-09
        // step applied.
        if (!isChinaLocation(lat, lon)) {
            return new com.baidu.mapapi.model.LatLng(lat, lon);
        }
        double[] gcj = wgs84ToGcj02(lat, lon);
        double x = gcj[1];
        double y = gcj[0];
        // Treats the GCJ-02 point as polar radius and angle, nudges both by terms based on
        // position, then adds fixed shifts to latitude and longitude.
        double z = Math.sqrt(x * x + y * y) + 0.00002 * Math.sin(y * X_PI);
        double theta = Math.atan2(y, x) + 0.000003 * Math.cos(x * X_PI);
        return new com.baidu.mapapi.model.LatLng(z * Math.sin(theta) + 0.006, z * Math.cos(theta) + 0.0065);
    }

    /**
     * Device point for the Google map: Google's mainland-China tiles are GCJ-02, elsewhere WGS-84.
     */
    public static com.google.android.gms.maps.model.LatLng googleGPSConverter(double lat, double lon) {
        // Taiwan falls inside the China box, so it is excluded here to keep those points in
        // WGS-84.
        if (isChinaLocation(lat, lon) && !isChinaTaiWan(lat, lon)) {
            double[] gcj = wgs84ToGcj02(lat, lon);
            return new com.google.android.gms.maps.model.LatLng(gcj[0], gcj[1]);
        }
        return new com.google.android.gms.maps.model.LatLng(lat, lon);
    }

    /**
     * An Amap map point back to the device's WGS-84 {lat, lon}, the inverse of aMapGPSConverter.
     */
    public static double[] aMapToGps(double lat, double lon) {
        return inverse(0, lat, lon);
    }

    /**
     * A Baidu map point back to the device's WGS-84 {lat, lon}, the inverse of baiduGPSConverter.
     */
    public static double[] baiduToGps(double lat, double lon) {
        return inverse(1, lat, lon);
    }

    /**
     * A Google map point back to the device's WGS-84 {lat, lon}, the inverse of googleGPSConverter.
     */
    public static double[] googleToGps(double lat, double lon) {
        return inverse(2, lat, lon);
    }

    /**
     * Map id 1 uses Baidu, 2 uses Google, and any other value takes the plain GCJ-02 path used for
     * Amap.
     */
    private static double[] forward(int map, double lat, double lon) {
        if (map == 1) {
            com.baidu.mapapi.model.LatLng p = baiduGPSConverter(lat, lon);
            return new double[]{p.latitude, p.longitude};
        }
        if (map == 2) {
            com.google.android.gms.maps.model.LatLng p = googleGPSConverter(lat, lon);
            return new double[]{p.latitude, p.longitude};
        }
        return wgs84ToGcj02(lat, lon);
    }

    /**
     * The offsets change slowly, so stepping back by the forward error converges to well under a
     * millionth of a degree.
     */
    private static double[] inverse(int map, double lat, double lon) {
        // Starts from the map point as the guess and moves the guess by the remaining error after
        // each forward pass. Outside the box the forward step returns its input, so the first
        // round leaves the point unchanged. The loop always runs 20 rounds and never tests for
        // convergence.
        double[] gps = {lat, lon};
        for (int i = 0; i < 20; i++) {
            double[] f = forward(map, gps[0], gps[1]);
            gps[0] += lat - f[0];
            gps[1] += lon - f[1];
        }
        return gps;
    }

    private static double[] wgs84ToGcj02(double lat, double lon) {
        if (!isChinaLocation(lat, lon)) {
            return new double[]{lat, lon};
        }
        // The offsets are measured from lon 105, lat 35. transformLat and transformLon both take
        // the longitude difference first.
        double dLat = transformLat(lon - 105.0, lat - 35.0);
        double dLon = transformLon(lon - 105.0, lat - 35.0);
        double radLat = lat / 180.0 * Math.PI;
        double magic = Math.sin(radLat);
        magic = 1 - EE * magic * magic;
        double sqrtMagic = Math.sqrt(magic);
        // Divides by the meridian radius A(1-EE)/magic^1.5 and the parallel radius
        // A·cos(lat)/√magic, each times π/180, to turn the offsets into degrees.
        dLat = (dLat * 180.0) / ((A * (1 - EE)) / (magic * sqrtMagic) * Math.PI);
        dLon = (dLon * 180.0) / (A / sqrtMagic * Math.cos(radLat) * Math.PI);
        return new double[]{lat + dLat, lon + dLon};
    }

    private static double transformLat(double x, double y) {
        // A polynomial plus sine terms in x = lon − 105 and y = lat − 35. Example: at x=0, y=0
        // every sine is 0, so this gives −100 and transformLon gives 300.
        double ret = -100.0 + 2.0 * x + 3.0 * y + 0.2 * y * y + 0.1 * x * y + 0.2 * Math.sqrt(Math.abs(x));
        ret += (20.0 * Math.sin(6.0 * x * Math.PI) + 20.0 * Math.sin(2.0 * x * Math.PI)) * 2.0 / 3.0;
        ret += (20.0 * Math.sin(y * Math.PI) + 40.0 * Math.sin(y / 3.0 * Math.PI)) * 2.0 / 3.0;
        ret += (160.0 * Math.sin(y / 12.0 * Math.PI) + 320 * Math.sin(y * Math.PI / 30.0)) * 2.0 / 3.0;
        return ret;
    }

    private static double transformLon(double x, double y) {
        double ret = 300.0 + x + 2.0 * y + 0.1 * x * x + 0.1 * x * y + 0.1 * Math.sqrt(Math.abs(x));
        ret += (20.0 * Math.sin(6.0 * x * Math.PI) + 20.0 * Math.sin(2.0 * x * Math.PI)) * 2.0 / 3.0;
        ret += (20.0 * Math.sin(x * Math.PI) + 40.0 * Math.sin(x / 3.0 * Math.PI)) * 2.0 / 3.0;
        ret += (150.0 * Math.sin(x / 12.0 * Math.PI) + 300.0 * Math.sin(x / 30.0 * Math.PI)) * 2.0 / 3.0;
        return ret;
    }

    private static double round(double value, int scale) {
        // BigDecimal.valueOf rounds the shortest decimal text of the double instead of its exact
        // binary value, so HALF_UP acts on the digits a reader sees.
        return BigDecimal.valueOf(value).setScale(scale, RoundingMode.HALF_UP).doubleValue();
    }
}
