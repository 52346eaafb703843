// Stand-in for Baidu panorama SDK's PanoramaRequest (the street-imagery service cannot be reached here):
// keeps the places that have street imagery, which a test adds, and finds imagery only near them.
package com.baidu.lbsapi.panoramaview;

import android.content.Context;

import com.baidu.lbsapi.model.BaiduPanoData;

import java.util.ArrayList;
import java.util.List;

public class PanoramaRequest {
    /** How far from a place with imagery a point still finds it, in metres. */
    private static final double NEAR_METRES = 50;
    private static final List<Object[]> places = new ArrayList<>();
    private static PanoramaRequest instance;

    private PanoramaRequest() {
    }

    public static synchronized PanoramaRequest getInstance(Context context) {
        if (instance == null) {
            instance = new PanoramaRequest();
        }
        return instance;
    }

    /** A place (BD-09 longitude and latitude) that has street imagery under the panorama id pid. */
    public static synchronized void addStreetImagery(double lon, double lat, String pid) {
        places.add(new Object[]{lon, lat, pid});
    }

    /** BD-09 longitude and latitude; the panorama id of the nearest place with imagery within NEAR_METRES. */
    public BaiduPanoData getPanoramaInfoByLatLon(double lon, double lat) {
        String pid = null;
        double best = NEAR_METRES;
        synchronized (PanoramaRequest.class) {
            for (Object[] place : places) {
                // This is a flat-earth distance: degrees times about 111 km, with longitude scaled
                // by cos(latitude). For example, a place 0.0003° of latitude away is about 33 m
                // off, which is inside NEAR_METRES, so the nearest such place wins.
                double dx = ((double) place[0] - lon) * 111320 * Math.cos(Math.toRadians(lat));
                double dy = ((double) place[1] - lat) * 110574;
                double metres = Math.sqrt(dx * dx + dy * dy);
                if (metres <= best) {
                    best = metres;
                    pid = (String) place[2];
                }
            }
        }
        return new BaiduPanoData(pid);
    }
}
