/*
 * Holds a coarse outline of mainland China as latitude/longitude pairs and hands it out as Baidu
 * LatLng points.
 */
package com.pellerex.gpsantu.mvp.utils;

import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.List;

/**
 * Outline of mainland China (coarse), where the Chinese geocoders answer.
 */
public class PolygonalArea {
    /**
     * Each row is {latitude, longitude}, and the rows run in order around the border, so
     * reordering them changes the shape.
     */
    private static final double[][] MAINLAND = {
            {53.56, 123.27}, {48.40, 135.08}, {42.42, 130.64}, {39.83, 124.27}, {37.40, 122.70},
            {31.00, 122.40}, {25.30, 119.90}, {23.40, 117.20}, {21.40, 111.70}, {18.15, 109.60},
            {21.50, 108.00}, {22.90, 106.60}, {21.15, 101.20}, {24.00, 97.60}, {28.30, 97.30},
            {27.80, 91.70}, {28.00, 86.00}, {30.20, 81.30}, {35.60, 78.00}, {37.00, 74.90},
            {40.50, 73.50}, {42.80, 80.20}, {45.10, 82.50}, {47.20, 85.50}, {49.10, 87.30},
            {45.30, 90.90}, {42.60, 96.40}, {42.70, 100.90}, {41.60, 105.20}, {42.60, 111.30},
            {45.00, 113.60}, {46.70, 119.90}, {49.90, 117.80}, {53.30, 120.00}
    };

    /**
     * Builds a new list on every call, so callers may modify it without touching MAINLAND.
     */
    public static List<LatLng> getBaiduGListPoint() {
        List<LatLng> points = new ArrayList<>();
        for (double[] p : MAINLAND) {
            points.add(new LatLng(p[0], p[1]));
        }
        return points;
    }
}
