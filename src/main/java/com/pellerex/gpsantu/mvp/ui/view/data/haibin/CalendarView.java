package com.pellerex.gpsantu.mvp.ui.view.data.haibin;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Month calendar with multi-select: a header to turn the month, then the days Monday first. A tap
 * on a day selects it (and tells the multi-select listener) or clears it. Each day cell is tagged
 * with its "yyyy-MM-dd".
 */
public class CalendarView extends LinearLayout {
    private static final int MAX_MULTI_SELECT = 31;
    private static final int COLOR_SELECTED = Color.parseColor("#2E7BEC");

    private final List<Calendar> multiSelect = new ArrayList<>();
    private final TextView tvMonth;
    private final LinearLayout llDays;
    private int showYear;
    private int showMonth;
    private OnMonthChangeListener monthChangeListener;
    private OnCalendarMultiSelectListener multiSelectListener;

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LinearLayout header = new LinearLayout(context);
        header.setOrientation(HORIZONTAL);
        TextView tvPre = cell(context, "<");
        tvMonth = cell(context, "");
        TextView tvNext = cell(context, ">");
        tvPre.setOnClickListener(v -> turnMonth(-1));
        tvNext.setOnClickListener(v -> turnMonth(1));
        header.addView(tvPre, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        header.addView(tvMonth, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 5));
        header.addView(tvNext, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        addView(header);
        llDays = new LinearLayout(context);
        llDays.setOrientation(VERTICAL);
        addView(llDays);
        showYear = getCurYear();
        showMonth = getCurMonth();
        render();
    }

    private static TextView cell(Context context, String text) {
        TextView tv = new TextView(context);
        tv.setText(text);
        tv.setGravity(Gravity.CENTER);
        tv.setPadding(0, 12, 0, 12);
        return tv;
    }

    private void turnMonth(int step) {
        showMonth += step;
        if (showMonth < 1) {
            showMonth = 12;
            showYear--;
        } else if (showMonth > 12) {
            showMonth = 1;
            showYear++;
        }
        render();
        if (monthChangeListener != null) monthChangeListener.onMonthChange(showYear, showMonth);
    }

    private void render() {
        tvMonth.setText(String.format(Locale.ENGLISH, "%04d-%02d", showYear, showMonth));
        llDays.removeAllViews();
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(showYear, showMonth - 1, 1);
        int offset = (c.get(java.util.Calendar.DAY_OF_WEEK) + 5) % 7;
        int days = c.getActualMaximum(java.util.Calendar.DAY_OF_MONTH);
        LinearLayout row = null;
        for (int i = 0; i < offset + days; i++) {
            if (i % 7 == 0) {
                row = new LinearLayout(getContext());
                row.setOrientation(HORIZONTAL);
                llDays.addView(row);
            }
            TextView tv;
            if (i < offset) {
                tv = cell(getContext(), "");
            } else {
                Calendar day = new Calendar();
                day.setYear(showYear);
                day.setMonth(showMonth);
                day.setDay(i - offset + 1);
                tv = cell(getContext(), String.valueOf(day.getDay()));
                tv.setTag(day.toString());
                if (multiSelect.contains(day)) {
                    tv.setBackgroundColor(COLOR_SELECTED);
                    tv.setTextColor(Color.WHITE);
                }
                tv.setOnClickListener(v -> onDayClick(day));
            }
            row.addView(tv, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
        while (row != null && row.getChildCount() < 7) {
            row.addView(cell(getContext(), ""), new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
    }

    private void onDayClick(Calendar day) {
        if (multiSelect.contains(day)) {
            multiSelect.remove(day);
            render();
            return;
        }
        if (multiSelect.size() >= MAX_MULTI_SELECT) {
            if (multiSelectListener != null) multiSelectListener.onMultiSelectOutOfSize(day, MAX_MULTI_SELECT);
            return;
        }
        multiSelect.add(day);
        render();
        if (multiSelectListener != null) multiSelectListener.onCalendarMultiSelect(day, multiSelect.size(), MAX_MULTI_SELECT);
    }

    public int getCurYear() {
        return java.util.Calendar.getInstance().get(java.util.Calendar.YEAR);
    }

    public int getCurMonth() {
        return java.util.Calendar.getInstance().get(java.util.Calendar.MONTH) + 1;
    }

    public int getCurDay() {
        return java.util.Calendar.getInstance().get(java.util.Calendar.DAY_OF_MONTH);
    }

    public void clearMultiSelect() {
        multiSelect.clear();
        render();
    }

    public void putMultiSelect(Calendar... calendars) {
        for (Calendar calendar : calendars) {
            if (!multiSelect.contains(calendar)) multiSelect.add(calendar);
        }
        render();
    }

    public void removeMultiSelect(Calendar... calendars) {
        for (Calendar calendar : calendars) {
            multiSelect.remove(calendar);
        }
        render();
    }

    public List<Calendar> getMultiSelectCalendars() {
        return new ArrayList<>(multiSelect);
    }

    public void scrollToCurrent() {
        int year = getCurYear();
        int month = getCurMonth();
        if (year != showYear || month != showMonth) {
            showYear = year;
            showMonth = month;
            render();
            if (monthChangeListener != null) monthChangeListener.onMonthChange(showYear, showMonth);
        }
    }

    public void setOnMonthChangeListener(OnMonthChangeListener listener) {
        this.monthChangeListener = listener;
    }

    public void setOnCalendarMultiSelectListener(OnCalendarMultiSelectListener listener) {
        this.multiSelectListener = listener;
    }

    public interface OnMonthChangeListener {
        void onMonthChange(int year, int month);
    }

    public interface OnCalendarMultiSelectListener {
        void onCalendarMultiSelect(Calendar calendar, int curSize, int maxSize);

        void onCalendarMultiSelectOutOfRange(Calendar calendar);

        void onMultiSelectOutOfSize(Calendar calendar, int maxSize);
    }
}
