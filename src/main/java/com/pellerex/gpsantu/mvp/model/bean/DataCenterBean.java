/*
 * Immutable grid entry: all three fields are set once in the constructor and only getters follow.
 */
package com.pellerex.gpsantu.mvp.model.bean;

/**
 * One entry of a function grid: an id the click is routed by, its label and its icon.
 */
public class DataCenterBean {
    private int id;
    private String function;
    /**
     * Held as a plain int; nothing here checks that it names a real drawable.
     */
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
