/*
 * A bottom sheet that picks a time of day together with a set of weekdays. show() stores the
 * starting time, the weekday numbers to preselect and the callback. initView seeds the picker
 * through SelectTimeDialog.parseTime and builds one WeekValueBean per entry of the week_names
 * array. Taps on the grid flip a bean's selection and redraw it. Confirm collects the selected
 * numbers in grid order, hands them back with the "HH:mm" time and then closes.
 */
package com.pellerex.gpsantu.mvp.weiget;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.GridView;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.pellerex.gpsantu.R;
import com.pellerex.gpsantu.mvp.model.bean.WeekValueBean;
import com.pellerex.gpsantu.mvp.ui.adapter.WeekSelectAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Picks a time of day and the weekdays it repeats on (1 Monday ... 7 Sunday).
 */
public class SelectTimeWeekDialog extends DialogFragment {

    private String time;
    /**
     * Weekday numbers to preselect. Null preselects none.
     */
    private List<Integer> weekValues;
    private onSelectTimeChange timeChange;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity(), R.style.BottomDialogStyle);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView((ViewGroup) View.inflate(getActivity(), R.layout.dialog_select_time_week, null));
        dialog.setCanceledOnTouchOutside(true);
        initView(dialog);
        return dialog;
    }

    private void initView(Dialog dialog) {
        Window window = dialog.getWindow();
        if (window != null) {
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            lp.gravity = Gravity.BOTTOM;
            window.setAttributes(lp);
        }
        TimePicker timePicker = dialog.findViewById(R.id.time_picker);
        GridView gridView = dialog.findViewById(R.id.gridView_week);
        TextView tvCancel = dialog.findViewById(R.id.tv_cancel);
        TextView tvConfirm = dialog.findViewById(R.id.tv_confirm);
        timePicker.setIs24HourView(true);
        // Same parsing as SelectTimeDialog, so a missing or bad time opens on the current time.
        int[] hm = SelectTimeDialog.parseTime(time);
        timePicker.setCurrentHour(hm[0]);
        timePicker.setCurrentMinute(hm[1]);

        String[] names = getResources().getStringArray(R.array.week_names);
        List<WeekValueBean> weekBeans = new ArrayList<>();
        for (int i = 0; i < names.length; i++) {
            // A name's number is its index plus one, so the first entry gets 1. With weekValues
            // [1, 7] and seven names, the first and last entries start selected.
            weekBeans.add(new WeekValueBean(names[i], i + 1, weekValues != null && weekValues.contains(i + 1)));
        }
        WeekSelectAdapter adapter = new WeekSelectAdapter(getActivity(), R.layout.item_week_select, weekBeans);
        gridView.setAdapter(adapter);
        gridView.setOnItemClickListener((parent, view, position, id) -> {
            WeekValueBean bean = weekBeans.get(position);
            // Selection lives in the beans, which the confirm handler reads back.
            // notifyDataSetChanged makes the grid show the new state.
            bean.setSelect(!bean.isSelect());
            adapter.notifyDataSetChanged();
        });

        tvCancel.setOnClickListener(v -> dismiss());
        tvConfirm.setOnClickListener(v -> {
            // Rebuilt on every confirm, in grid order, e.g. [1, 3, 5]. With nothing selected the
            // callback gets an empty list, never null.
            List<Integer> selected = new ArrayList<>();
            for (WeekValueBean bean : weekBeans) {
                if (bean.isSelect()) selected.add(bean.getWeek());
            }
            if (timeChange != null) {
                // Time formatting is the same as in SelectTimeDialog: hour 7 and minute 0 give
                // "07:00".
                timeChange.onSelectTime(String.format(Locale.ENGLISH, "%02d:%02d",
                        timePicker.getCurrentHour(), timePicker.getCurrentMinute()), selected);
            }
            dismiss();
        });
    }

    public void show(FragmentManager manager, String time, List<Integer> weekValues, onSelectTimeChange timeChange) {
        // A copy still attached from an earlier call is closed before the new values are stored.
        if (isAdded()) {
            dismiss();
        }
        this.time = time;
        this.weekValues = weekValues;
        this.timeChange = timeChange;
        super.show(manager, "SelectTimeWeekDialog");
    }

    public interface onSelectTimeChange {
        void onSelectTime(String time, List<Integer> weekdays);
    }
}
