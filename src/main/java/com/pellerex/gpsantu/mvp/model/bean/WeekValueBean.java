package com.pellerex.gpsantu.mvp.model.bean;

/**
 * A weekday in the week picker: value 1 (Monday) to 7 (Sunday).
 */
public class WeekValueBean {
    private int value;
    private String weekName;
    private boolean select;

    public WeekValueBean(int value, String weekName, boolean select) {
        this.value = value;
        this.weekName = weekName;
        this.select = select;
    }

    public int getValue() {
        return value;
    }

    public String getWeekName() {
        return weekName;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
