/*
 * Describes one selectable weekday: a display name and day number fixed at construction, plus a
 * selection flag that alone can change afterwards.
 */
package com.pellerex.gpsantu.mvp.model.bean;

/**
 * One weekday of the week picker; week runs from 1 (Monday) to 7 (Sunday).
 */
public class WeekValueBean {
    private String weekName;
    /**
     * The constructor stores any int given; nothing here keeps it within the documented range.
     */
    private int week;
    private boolean select;

    public WeekValueBean(String weekName, int week, boolean select) {
        this.weekName = weekName;
        this.week = week;
        this.select = select;
    }

    public String getWeekName() {
        return weekName;
    }

    public int getWeek() {
        return week;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
