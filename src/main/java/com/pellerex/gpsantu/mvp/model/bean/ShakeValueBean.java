/*
 * A sensitivity entry: its name and value are fixed at construction, and only the selection flag
 * can change.
 */
package com.pellerex.gpsantu.mvp.model.bean;

/**
 * One shake sensitivity level of the alarm settings grid.
 */
public class ShakeValueBean {
    private String sensitivityName;
    private int value;
    private boolean select;

    /**
     * Unlike IconCheckBean, the starting selection is passed in, so a list can be built with one
     * entry already selected.
     */
    public ShakeValueBean(String sensitivityName, int value, boolean select) {
        this.sensitivityName = sensitivityName;
        this.value = value;
        this.select = select;
    }

    public String getSensitivityName() {
        return sensitivityName;
    }

    public int getValue() {
        return value;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
