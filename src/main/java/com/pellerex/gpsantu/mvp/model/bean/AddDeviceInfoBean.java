/*
 * Mutable holder for one device to add: its IMEI plus remark, name and mobile, every field null
 * until a setter fills it.
 */
package com.pellerex.gpsantu.mvp.model.bean;

/**
 * One IMEI typed, pasted or scanned on the add-device screen.
 */
public class AddDeviceInfoBean {
    /**
     * Kept as a String, unlike the long imei of the reply beans, so the text is held exactly as
     * entered.
     */
    private String imei;
    private String remark;
    private String name;
    private String mobile;

    public String getImei() {
        return imei;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }
}
