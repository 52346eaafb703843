/*
 * Adds two ints, type and value, to BaseBean. Both read 0 when not set, so a real 0 and a missing
 * value look the same.
 */
package com.pellerex.gpsantu.mvp.model.bean;

import com.pellerex.gpsantu.mvp.model.entity.BaseBean;

public class RealTimeModeResultBean extends BaseBean {
    private int type;
    private int value;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }
}
