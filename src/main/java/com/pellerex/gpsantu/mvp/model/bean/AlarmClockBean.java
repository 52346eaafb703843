package com.pellerex.gpsantu.mvp.model.bean;

/**
 * One alarm-clock time, "HH:mm"; empty until set.
 */
public class AlarmClockBean {
    private String time;

    public AlarmClockBean(String time) {
        this.time = time;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
