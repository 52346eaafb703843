/*
 * A bottom-sheet time picker that opens on a given "HH:mm" value and returns the time picked.
 * show() stores the starting value and the callback, closing any copy already attached.
 * onCreateDialog builds the window, and initView seeds a 24-hour picker through parseTime. Confirm
 * formats the picked hour and minute, calls back and then closes; cancel only closes.
 * SelectTimeWeekDialog uses parseTime as well.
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
import android.widget.TimePicker;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.pellerex.gpsantu.R;

import java.util.Calendar;
import java.util.Locale;

/**
 * Picks one time of day in 24-hour form and hands it back as "HH:mm".
 */
public class SelectTimeDialog extends DialogFragment {

    /**
     * Starting time as given to show(). It may be null or malformed; parseTime copes with both.
     */
    private String value;
    private onSelectTimeChange timeChange;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity(), R.style.BottomDialogStyle);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView((ViewGroup) View.inflate(getActivity(), R.layout.dialog_select_time, null));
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
        TextView tvCancel = dialog.findViewById(R.id.tv_cancel);
        TextView tvConfirm = dialog.findViewById(R.id.tv_confirm);
        timePicker.setIs24HourView(true);
        // parseTime always returns an hour in 0..23 and a minute in 0..59, falling back to the
        // current time for bad input.
        int[] time = parseTime(value);
        timePicker.setCurrentHour(time[0]);
        timePicker.setCurrentMinute(time[1]);
        tvCancel.setOnClickListener(v -> dismiss());
        tvConfirm.setOnClickListener(v -> {
            if (timeChange != null) {
                // %02d pads to two digits and Locale.ENGLISH keeps the digits ASCII, so hour 9 and
                // minute 5 give "09:05".
                timeChange.onSelectTime(String.format(Locale.ENGLISH, "%02d:%02d",
                        timePicker.getCurrentHour(), timePicker.getCurrentMinute()));
            }
            dismiss();
        });
    }

    /**
     * Hour and minute of an "HH:mm" value; anything else gives the current time.
     */
    static int[] parseTime(String value) {
        // Allows one or two hour digits and exactly two minute digits: "7:05" and "07:05" match,
        // while "7:5" and "07:05:00" do not.
        if (value != null && value.matches("\\d{1,2}:\\d{2}")) {
            String[] parts = value.split(":");
            int hour = Integer.parseInt(parts[0]);
            int minute = Integer.parseInt(parts[1]);
            // The pattern still lets through values such as "24:00" or "12:75". Those fail this
            // check and fall through to the current time.
            if (hour < 24 && minute < 60) return new int[]{hour, minute};
        }
        Calendar now = Calendar.getInstance();
        return new int[]{now.get(Calendar.HOUR_OF_DAY), now.get(Calendar.MINUTE)};
    }

    /**
     * Any earlier copy is closed before the new value and callback are stored, so the picker opens
     * on the new value.
     */
    public void show(FragmentManager manager, String value, onSelectTimeChange timeChange) {
        if (isAdded()) {
            dismiss();
        }
        this.value = value;
        this.timeChange = timeChange;
        super.show(manager, "SelectTimeDialog");
    }

    public interface onSelectTimeChange {
        void onSelectTime(String value);
    }
}
