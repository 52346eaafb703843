/*
 * Adds one string, sid, to BaseBean. FamilysBean uses the same key name for its entries in
 * DeviceGroupResultBean.
 */
package com.pellerex.gpsantu.mvp.model.bean;

import com.pellerex.gpsantu.mvp.model.entity.BaseBean;

public class FamilyAddResultBean extends BaseBean {
    private String sid;

    public String getSid() {
        return sid;
    }

    public void setSid(String sid) {
        this.sid = sid;
    }
}
