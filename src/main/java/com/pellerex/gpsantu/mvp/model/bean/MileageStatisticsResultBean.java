/*
 * Adds a single long, mileage, to BaseBean. No unit is fixed here, and a missing value reads as 0.
 */
package com.pellerex.gpsantu.mvp.model.bean;

import com.pellerex.gpsantu.mvp.model.entity.BaseBean;

public class MileageStatisticsResultBean extends BaseBean {
    private long mileage;

    public long getMileage() {
        return mileage;
    }

    public void setMileage(long mileage) {
        this.mileage = mileage;
    }
}
