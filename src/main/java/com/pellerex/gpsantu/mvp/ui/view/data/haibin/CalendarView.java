/*
 * Builds a month calendar entirely in code: a header with previous and next arrows around a
 * year-month title, then a fixed 6 by 7 grid of TextViews whose tags hold the Calendar of the day
 * each one shows. The shown month lives in mYear and mMonth (1-based), and page and
 * scrollToCurrent change it. Every change to the month or to the selection ends in showMonth,
 * which redraws all 42 cells from those fields and mSelected. A tap toggles its day in mSelected,
 * then the grid is redrawn and the multi-select listener gets the new count. Selections persist
 * across months.
 */
package com.pellerex.gpsantu.mvp.ui.view.data.haibin;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.pellerex.gpsantu.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * A month grid in multi-select mode: a tap on a day toggles it, the arrows page between months.
 */
public class CalendarView extends LinearLayout {
    /**
     * Holds the selected days in the order they were added, with no duplicates because every add
     * first checks contains, and lookups rely on Calendar.equals.
     */
    private final List<Calendar> mSelected = new ArrayList<>();
    private final TextView mTitle;
    /**
     * 42 cells cover the worst case, since a first day in the last column (offset 6) plus 31 days
     * needs 37.
     */
    private final TextView[] mCells = new TextView[42];
    private int mYear;
    private int mMonth;
    private OnMonthChangeListener mMonthChangeListener;
    private OnCalendarMultiSelectListener mMultiSelectListener;

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LinearLayout header = new LinearLayout(context);
        TextView prev = cell(context, "<");
        mTitle = cell(context, "");
        TextView next = cell(context, ">");
        prev.setId(R.id.calendar_prev);
        next.setId(R.id.calendar_next);
        // Paging goes through page so that the month listener hears of each arrow tap.
        prev.setOnClickListener(v -> page(-1));
        next.setOnClickListener(v -> page(1));
        header.addView(prev, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        header.addView(mTitle, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 5));
        header.addView(next, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        addView(header);
        for (int row = 0; row < 6; row++) {
            LinearLayout line = new LinearLayout(context);
            for (int col = 0; col < 7; col++) {
                TextView day = cell(context, "");
                // Blank cells carry a null tag, which onDayClick ignores.
                day.setOnClickListener(v -> onDayClick((Calendar) v.getTag()));
                mCells[row * 7 + col] = day;
                line.addView(day, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
            }
            addView(line);
        }
        mYear = getCurYear();
        mMonth = getCurMonth();
        // setOnClickListener makes a view clickable, so showMonth must run after the listeners
        // above for its setClickable(false) on blank cells to hold.
        showMonth();
    }

    private static TextView cell(Context context, String text) {
        TextView view = new TextView(context);
        view.setGravity(Gravity.CENTER);
        // Padding is in raw pixels, not dp.
        view.setPadding(0, 16, 0, 16);
        view.setText(text);
        return view;
    }

    private void page(int step) {
        java.util.Calendar c = java.util.Calendar.getInstance();
        // Day 1 is set before adding so the step is a clean month move, and java.util.Calendar
        // carries the year: month 12 with step 1 is set as index 11, becomes index 0 of the next
        // year, and is stored back as month 1.
        c.set(mYear, mMonth - 1, 1);
        c.add(java.util.Calendar.MONTH, step);
        mYear = c.get(java.util.Calendar.YEAR);
        mMonth = c.get(java.util.Calendar.MONTH) + 1;
        showMonth();
        if (mMonthChangeListener != null) mMonthChangeListener.onMonthChange(mYear, mMonth);
    }

    private void showMonth() {
        // Locale.ENGLISH keeps the digits ASCII whatever the device locale.
        mTitle.setText(String.format(Locale.ENGLISH, "%04d-%02d", mYear, mMonth));
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.set(mYear, mMonth - 1, 1);
        // DAY_OF_WEEK is 1 for Sunday, so columns run Sunday to Saturday. A month starting on
        // Wednesday (4) gets offset 3, so cell 3 shows day 1 and cell i shows day i - 2.
        int offset = c.get(java.util.Calendar.DAY_OF_WEEK) - 1;
        int days = c.getActualMaximum(java.util.Calendar.DAY_OF_MONTH);
        for (int i = 0; i < mCells.length; i++) {
            int day = i - offset + 1;
            TextView view = mCells[i];
            // Cells before day 1 or past the month's last day are blanked and untagged, and they
            // lose any selection look left from the month shown before.
            if (day < 1 || day > days) {
                view.setText("");
                view.setTag(null);
                view.setClickable(false);
                view.setSelected(false);
                view.setBackgroundColor(0);
                continue;
            }
            Calendar calendar = new Calendar();
            calendar.setYear(mYear);
            calendar.setMonth(mMonth);
            calendar.setDay(day);
            view.setText(String.valueOf(day));
            view.setTag(calendar);
            view.setClickable(true);
            // A fresh Calendar is compared by value, so a day selected while another month was
            // shown still appears selected here.
            boolean selected = mSelected.contains(calendar);
            view.setSelected(selected);
            view.setBackgroundColor(selected ? ContextCompat.getColor(getContext(), R.color.color_2E7BEC) : 0);
        }
    }

    private void onDayClick(Calendar calendar) {
        if (calendar == null) return;
        if (mSelected.contains(calendar)) {
            mSelected.remove(calendar);
        } else {
            mSelected.add(calendar);
        }
        showMonth();
        if (mMultiSelectListener != null) {
            // maxSize is always Integer.MAX_VALUE, so the selection has no size limit, and curSize
            // is the count after the toggle.
            mMultiSelectListener.onCalendarMultiSelect(calendar, mSelected.size(), Integer.MAX_VALUE);
        }
    }

    public void clearMultiSelect() {
        mSelected.clear();
        showMonth();
    }

    public void putMultiSelect(Calendar... calendars) {
        for (Calendar calendar : calendars) {
            // Days already selected are skipped, which keeps mSelected free of duplicates. Days of
            // any month may be passed, and they appear once their month is shown.
            if (!mSelected.contains(calendar)) mSelected.add(calendar);
        }
        showMonth();
    }

    public void removeMultiSelect(Calendar... calendars) {
        for (Calendar calendar : calendars) {
            // One remove per day is enough because the list never holds duplicates, and a day that
            // is not selected is ignored.
            mSelected.remove(calendar);
        }
        showMonth();
    }

    public List<Calendar> getMultiSelectCalendars() {
        // Returns a new list, so callers can change it without touching the selection, but the
        // Calendar objects in it are the same instances held here.
        return new ArrayList<>(mSelected);
    }

    public int getCurYear() {
        // These read the device's default time zone at each call.
        return java.util.Calendar.getInstance().get(java.util.Calendar.YEAR);
    }

    public int getCurMonth() {
        return java.util.Calendar.getInstance().get(java.util.Calendar.MONTH) + 1;
    }

    public int getCurDay() {
        return java.util.Calendar.getInstance().get(java.util.Calendar.DAY_OF_MONTH);
    }

    /**
     * Shows the current month and reports it to the month listener.
     */
    public void scrollToCurrent() {
        mYear = getCurYear();
        mMonth = getCurMonth();
        showMonth();
        if (mMonthChangeListener != null) mMonthChangeListener.onMonthChange(mYear, mMonth);
    }

    public void setOnMonthChangeListener(OnMonthChangeListener listener) {
        mMonthChangeListener = listener;
    }

    public void setOnCalendarMultiSelectListener(OnCalendarMultiSelectListener listener) {
        mMultiSelectListener = listener;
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
