/*
 * Reply giving the device's remaining SMS and phone counts as two ints.
 */
package com.pellerex.gpsantu.mvp.model.bean;

import com.pellerex.gpsantu.mvp.model.entity.BaseBean;

public class DevCurrentLeftFlowResultBean extends BaseBean {
    /**
     * Both counts read 0 when the reply omits them, the same as a real zero.
     */
    private int left_sms;
    private int left_phone;

    public int getLeft_sms() {
        return left_sms;
    }

    public void setLeft_sms(int left_sms) {
        this.left_sms = left_sms;
    }

    public int getLeft_phone() {
        return left_phone;
    }

    public void setLeft_phone(int left_phone) {
        this.left_phone = left_phone;
    }
}
