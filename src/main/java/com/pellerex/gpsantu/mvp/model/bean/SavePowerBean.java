/*
 * A mutable pair of an int interval and its label. It has no constructor taking arguments, so both
 * values are set through setters.
 */
package com.pellerex.gpsantu.mvp.model.bean;

/**
 * One power-saving interval: time in seconds (-1 for the custom entry) and its label.
 */
public class SavePowerBean {
    private int time;
    private String des;

    public int getTime() {
        return time;
    }

    public void setTime(int time) {
        this.time = time;
    }

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }
}
