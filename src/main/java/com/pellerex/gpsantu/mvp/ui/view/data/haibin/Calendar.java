/*
 * Holds a year, month and day as plain mutable ints, with equality on all three so that lists of
 * days can be searched with contains and remove. Changing the fields of an instance already held
 * in such a list changes what it matches.
 */
package com.pellerex.gpsantu.mvp.ui.view.data.haibin;

import java.io.Serializable;

/**
 * One day of the calendar view; month is 1-based. Two instances of the same day are equal.
 */
public class Calendar implements Serializable {
    private int year;
    private int month;
    private int day;

    public int getYear() {
        return year;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public int getMonth() {
        return month;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public int getDay() {
        return day;
    }

    public void setDay(int day) {
        this.day = day;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof Calendar)) return false;
        Calendar c = (Calendar) o;
        return year == c.year && month == c.month && day == c.day;
    }

    @Override
    public int hashCode() {
        // Packs the fields as decimal digits, so year 7, month 12, day 31 gives (700 + 12) * 100 +
        // 31 = 71231, and equal days always get equal codes.
        return (year * 100 + month) * 100 + day;
    }
}
