package com.pellerex.gpsantu.mvp.model.bean;

/**
 * A menu entry: id picks the action, function is the label, drawableId the icon.
 */
public class DataCenterBean {
    private int id;
    private String function;
    private int drawableId;

    public DataCenterBean(int id, String function, int drawableId) {
        this.id = id;
        this.function = function;
        this.drawableId = drawableId;
    }

    public int getId() {
        return id;
    }

    public String getFunction() {
        return function;
    }

    public int getDrawableId() {
        return drawableId;
    }
}
