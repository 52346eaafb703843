/*
 * A device as a name and IMEI pair, the element type of AlarmScreenBean's device list.
 */
package com.pellerex.gpsantu.mvp.model.bean;

public class AlarmScreenDeviceBean {
    private String name;
    private long imei;

    /**
     * Leaves name null and imei 0 until the setters run.
     */
    public AlarmScreenDeviceBean() {
    }

    public AlarmScreenDeviceBean(String name, long imei) {
        this.name = name;
        this.imei = imei;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public long getImei() {
        return imei;
    }

    public void setImei(long imei) {
        this.imei = imei;
    }
}
