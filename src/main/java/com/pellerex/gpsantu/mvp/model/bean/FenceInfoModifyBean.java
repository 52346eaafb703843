/*
 * A mutable, Serializable fence description, so a whole fence can go through Java serialization in
 * one piece, corner list included. Every field is set separately, and nothing checks that the
 * fields agree with type.
 */
package com.pellerex.gpsantu.mvp.model.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The fence handed to the editor: circle centre or polygon corners in degrees, radius in meters.
 */
public class FenceInfoModifyBean implements Serializable {
    private String sfid;
    /**
     * Decides which fields matter. For a circle they are lat, lon and radius; for a polygon they
     * are pointBeans. The other fields keep whatever they were set to.
     */
    private String type;
    private String fenceAlarmType;
    private String name;
    private int radius;
    /**
     * Degrees as doubles. A value from FenceResultBean such as 22543210 has to be divided by
     * 1,000,000 first, giving 22.54321.
     */
    private double lat;
    private double lon;
    /**
     * Java serialization copies the list with the bean. That works only if the List implementation
     * is itself Serializable, such as ArrayList.
     */
    private List<FencePointBean> pointBeans;

    public String getSfid() {
        return sfid;
    }

    public void setSfid(String sfid) {
        this.sfid = sfid;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getFenceAlarmType() {
        return fenceAlarmType;
    }

    public void setFenceAlarmType(String fenceAlarmType) {
        this.fenceAlarmType = fenceAlarmType;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getRadius() {
        return radius;
    }

    public void setRadius(int radius) {
        this.radius = radius;
    }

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

    public List<FencePointBean> getPointBeans() {
        return pointBeans;
    }

    public void setPointBeans(List<FencePointBean> pointBeans) {
        this.pointBeans = pointBeans;
    }
}
