/*
 * A read-only position fix with coordinates, heading, speed, a type string and a time. With no
 * setters, its values stay at the Java defaults unless the private fields are filled by
 * reflection.
 */
package com.pellerex.gpsantu.mvp.model.bean;

/**
 * A device's last position (last_pos): lat/lon in millionths of a degree, time in epoch seconds.
 */
public class DeviceLocationInfoBean {
    /**
     * To get degrees, divide by 1,000,000; for example, 22543210 becomes 22.54321.
     */
    private long lat;
    private long lon;
    private float direction;
    private String type;
    private long time;
    private float speed;

    public long getLat() {
        return lat;
    }

    public long getLon() {
        return lon;
    }

    public float getDirection() {
        return direction;
    }

    public String getType() {
        return type;
    }

    public long getTime() {
        return time;
    }

    public float getSpeed() {
        return speed;
    }
}
