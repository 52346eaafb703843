/*
 * Holds a reply about push and do-not-disturb settings, adding four string fields to the error
 * code and message inherited from BaseBean; each is read and written only through its plain getter
 * and setter.
 */
package com.pellerex.gpsantu.mvp.model.bean;

import com.pellerex.gpsantu.mvp.model.entity.BaseBean;

public class UidInfoResultBean extends BaseBean {
    /**
     * Kept as a string, not a boolean, so any value is stored unchanged, and it stays null until
     * set.
     */
    private String push_switch;
    private String disturb_switch;
    /**
     * Start and end are plain strings; nothing here checks their format or that start comes before
     * end.
     */
    private String disturb_start_time;
    private String disturb_end_time;

    public String getPush_switch() {
        return push_switch;
    }

    public void setPush_switch(String push_switch) {
        this.push_switch = push_switch;
    }

    public String getDisturb_switch() {
        return disturb_switch;
    }

    public void setDisturb_switch(String disturb_switch) {
        this.disturb_switch = disturb_switch;
    }

    public String getDisturb_start_time() {
        return disturb_start_time;
    }

    public void setDisturb_start_time(String disturb_start_time) {
        this.disturb_start_time = disturb_start_time;
    }

    public String getDisturb_end_time() {
        return disturb_end_time;
    }

    public void setDisturb_end_time(String disturb_end_time) {
        this.disturb_end_time = disturb_end_time;
    }
}
