/*
 * Shows a bottom-anchored, full-screen calendar dialog where the user multi-selects days and gets
 * them back through a callback on confirm. Callers open it with the four-argument show. That
 * method stores the mode string, the days to preselect and the callback before the fragment is
 * shown. onCreateDialog then builds the window, and initView preselects those days in the
 * calendar's current month. Listeners keep the selection inside the displayed month and, depending
 * on the mode, undo picks that break its rule.
 */
package com.pellerex.gpsantu.mvp.weiget;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.blankj.utilcode.util.ToastUtils;
import com.pellerex.gpsantu.R;
import com.pellerex.gpsantu.mvp.ui.view.data.haibin.Calendar;
import com.pellerex.gpsantu.mvp.ui.view.data.haibin.CalendarView;

import java.util.ArrayList;
import java.util.List;

public class TimeSwitchDataDialog extends DialogFragment {

    private TextView tvData, tvConfirm, tvDismiss;

    private CalendarView calendarView;
    private int year;
    private int month;

    /**
     * Day-of-month numbers to preselect, set only by show; a null value also marks a
     * system-restored instance.
     */
    private List<Integer> mDatas;

    /**
     * Mode string, which must be non-null. It is compared against "e_loctype_currentmonth" and
     * "e_loctype_eachday", and any other value leaves picks unchecked.
     */
    private String timeSwitchType;

    private onTimeSwitchDataChange dataChange;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restored by the system, e.g. on rotation, without the type, days and callback that show()
        // hands in: closed instead of built.
        if (mDatas == null) {
            setShowsDialog(false);
            dismissAllowingStateLoss();
        }
    }

    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // Built with R.style.BottomDialogStyle and no title bar, then filled from
        // dialog_time_switch_data.
        Dialog dialog = new Dialog(getActivity(), R.style.BottomDialogStyle);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        dialog.setContentView((ViewGroup) View.inflate(getActivity(), R.layout.dialog_time_switch_data, null));
        dialog.setCanceledOnTouchOutside(true);
        initView(dialog);
        return dialog;
    }

    private void initView(Dialog dialog) {
        try {
            Window window = dialog.getWindow();
            WindowManager.LayoutParams lp = window.getAttributes();
            // 使用ViewGroup.LayoutParams，以便Dialog 宽度充满整个屏幕
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            // Both dimensions are MATCH_PARENT with bottom gravity. Any failure here is only
            // printed, and setup goes on with the window as it was.
            lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
            lp.gravity = Gravity.BOTTOM;
            window.setAttributes(lp);
        } catch (Exception e) {
            e.printStackTrace();
        }

        tvData = dialog.findViewById(R.id.tv_data);
        tvConfirm = dialog.findViewById(R.id.tv_confirm);
        tvDismiss = dialog.findViewById(R.id.tv_cancel);
        calendarView = dialog.findViewById(R.id.calendarView);
        // Clears any earlier selection before preselecting, so only the days from mDatas start out
        // selected.
        calendarView.clearMultiSelect();

        year = calendarView.getCurYear();
        month = calendarView.getCurMonth();

        //预选当月的指定日期
        for (int i = 0; i < mDatas.size(); i++) {
            // Each day number becomes a date in the calendar's current year and month, so days [1,
            // 15] preselect the 1st and 15th of that month.
            calendarView.putMultiSelect(getCalendar(year, month, mDatas.get(i)));
        }

        calendarView.setOnMonthChangeListener(new CalendarView.OnMonthChangeListener() {
            @Override
            public void onMonthChange(int year, int month) {
                // The header shows the new year and month with the day from getCurDay, zero-padded
                // to four, two and two digits.
                tvData.setText(String.format("%04d-%02d-%02d", year, month, calendarView.getCurDay()));
                List<Calendar> list = calendarView.getMultiSelectCalendars();
                // Picks outside the new month are dropped, so leaving month 5 for month 6
                // deselects the days picked in month 5. Removals are gathered first and applied
                // after the loop, so the selection is not changed while it is being iterated.
                List<Calendar> removeList = new ArrayList<>();
                for (Calendar calendar : list) {
                    if (calendar.getYear() != year || calendar.getMonth() != month) {
                        removeList.add(calendar);
                    }
                }
                for (Calendar calendar : removeList) {
                    calendarView.removeMultiSelect(calendar);
                }
            }
        });


        //多日期选择
        calendarView.setOnCalendarMultiSelectListener(new CalendarView.OnCalendarMultiSelectListener() {
            @Override
            public void onCalendarMultiSelect(Calendar calendar, int curSize, int maxSize) {
                // In "e_loctype_currentmonth" mode, a pick is undone when it is not in today's month
                // of today's year, or its day is earlier than today.
                if (timeSwitchType.equals("e_loctype_currentmonth")) {
                    //判断是否当前月
                    java.util.Calendar c = java.util.Calendar.getInstance();
                    // java.util.Calendar counts months from 0, so 1 is added to match the picked
                    // day's month.
                    int currentMonth = c.get(java.util.Calendar.MONTH) + 1;
                    if (calendar.getYear() != c.get(java.util.Calendar.YEAR) || calendar.getMonth() != currentMonth) {
                        calendarView.removeMultiSelect(calendar);
                        ToastUtils.showShort(getString(R.string.txt_current_month_hint));
                    } else {
                        //判断今天以前的天
                        int curr_day = c.get(java.util.Calendar.DATE);
                        // If today is the 15th, picking the 14th is undone, while the 15th or any
                        // later day stays.
                        if (calendar.getDay() < curr_day) {
                            calendarView.removeMultiSelect(calendar);
                            ToastUtils.showShort(getString(R.string.txt_current_day_hint));
                        }
                    }
                } else if (timeSwitchType.equals("e_loctype_eachday")) {
                    // In this mode every new pick is undone, so the selection stays at the
                    // preselected days.
                    calendarView.removeMultiSelect(calendar);
                    ToastUtils.showShort(getString(R.string.txt_every_day_hint));
                }
            }

            @Override
            public void onCalendarMultiSelectOutOfRange(Calendar calendar) {
            }

            @Override
            public void onMultiSelectOutOfSize(Calendar calendar, int maxSize) {
            }
        });


        // 滚动到当前日期
        calendarView.scrollToCurrent();

        //监听点击事件
        tvDismiss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel closes the dialog without calling the callback.
                dismiss();
            }
        });
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirm hands over the current multi-selection and then closes; without a
                // callback it only closes.
                if (dataChange != null) {
                    dataChange.onDataSelect(calendarView.getMultiSelectCalendars());
                }
                dismiss();
            }
        });
    }

    /**
     * Builds a calendar date that carries only a year, month and day.
     */
    private Calendar getCalendar(int year, int month, int day) {
        Calendar calendar = new Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        return calendar;
    }

    public void show(FragmentManager manager, String timeSwitchType, List<Integer> days, onTimeSwitchDataChange dataChange) {
        // If this instance is already added, it is dismissed before its mode, days and callback
        // are replaced. It is then shown again under the fixed tag "TimeSwitchDataDialog".
        if (isAdded()) {
            dismiss();
        }
        this.timeSwitchType = timeSwitchType;
        this.mDatas = days;
        this.dataChange = dataChange;
        super.show(manager, "TimeSwitchDataDialog");
    }

    public interface onTimeSwitchDataChange {

        void onDataSelect(List<Calendar> calendars);
    }
}
