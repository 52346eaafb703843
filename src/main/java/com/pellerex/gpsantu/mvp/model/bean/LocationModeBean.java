/*
 * A list row for one location mode. The constructor fixes the mode's data; the display suffix and
 * the selection flag change afterwards.
 */
package com.pellerex.gpsantu.mvp.model.bean;

/**
 * One row of the location-mode list; modeNamePlus is the value shown after the name.
 */
public class LocationModeBean {
    private int modeId;
    private String modeName;
    private String msg;
    private String param;
    private int uid;
    /**
     * Starts as an empty string, so the getter returns null only after setModeNamePlus(null).
     */
    private String modeNamePlus = "";
    private boolean select;

    /**
     * The five arguments match LocationModeGetResultBean.ModeListBean field for field: mid, name,
     * msg, param, uid.
     */
    public LocationModeBean(int modeId, String modeName, String msg, String param, int uid) {
        this.modeId = modeId;
        this.modeName = modeName;
        this.msg = msg;
        this.param = param;
        this.uid = uid;
    }

    public int getModeId() {
        return modeId;
    }

    public String getModeName() {
        return modeName;
    }

    public String getMsg() {
        return msg;
    }

    public String getParam() {
        return param;
    }

    public int getUid() {
        return uid;
    }

    public String getModeNamePlus() {
        return modeNamePlus;
    }

    public void setModeNamePlus(String modeNamePlus) {
        this.modeNamePlus = modeNamePlus;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
