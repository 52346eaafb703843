/*
 * A mutable pair of doubles. It is Serializable so that a list of corners can be serialized inside
 * FenceInfoModifyBean, which also implements Serializable.
 */
package com.pellerex.gpsantu.mvp.model.bean;

import java.io.Serializable;

/**
 * One polygon corner in degrees, as the device reports it.
 */
public class FencePointBean implements Serializable {
    private double lat;
    private double lon;

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public double getLon() {
        return lon;
    }

    public void setLon(double lon) {
        this.lon = lon;
    }
}
