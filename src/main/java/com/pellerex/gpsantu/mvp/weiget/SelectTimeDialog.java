package com.pellerex.gpsantu.mvp.weiget;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TimePicker;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.pellerex.gpsantu.R;

import java.util.Calendar;
import java.util.Locale;

/**
 * Picks one time of day, reported as "HH:mm"; a value in that form preselects the picker.
 */
public class SelectTimeDialog extends DialogFragment {

    private String current;
    private onSelectTimeChange timeChange;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity(), R.style.BottomDialogStyle);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        ViewGroup root = (ViewGroup) View.inflate(getActivity(), R.layout.dialog_select_time, null);
        dialog.setContentView(root);
        dialog.setCanceledOnTouchOutside(true);
        initView(dialog);
        return dialog;
    }

    private void initView(Dialog dialog) {
        Window window = dialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.BOTTOM;
        window.setAttributes(lp);

        TimePicker tpTime = dialog.findViewById(R.id.tp_time);
        setTime(tpTime, current);
        Button btnCancel = dialog.findViewById(R.id.btn_cancel);
        Button btnConfirm = dialog.findViewById(R.id.btn_confirm);
        btnCancel.setOnClickListener(v -> dismiss());
        btnConfirm.setOnClickListener(v -> {
            dismiss();
            if (timeChange != null) timeChange.onSelectTime(getTime(tpTime));
        });
    }

    /**
     * Shows "HH:mm" on a 24-hour picker; anything else leaves the current time.
     */
    static void setTime(TimePicker picker, String value) {
        picker.setIs24HourView(true);
        Calendar now = Calendar.getInstance();
        int hour = now.get(Calendar.HOUR_OF_DAY);
        int minute = now.get(Calendar.MINUTE);
        if (value != null && value.matches("\\d{1,2}:\\d{2}")) {
            String[] parts = value.split(":");
            hour = Integer.parseInt(parts[0]) % 24;
            minute = Integer.parseInt(parts[1]) % 60;
        }
        picker.setCurrentHour(hour);
        picker.setCurrentMinute(minute);
    }

    static String getTime(TimePicker picker) {
        return String.format(Locale.ENGLISH, "%02d:%02d", picker.getCurrentHour(), picker.getCurrentMinute());
    }

    public void show(FragmentManager manager, String current, onSelectTimeChange timeChange) {
        this.current = current;
        this.timeChange = timeChange;
        super.show(manager, "SelectTimeDialog");
    }

    public interface onSelectTimeChange {
        void onSelectTime(String value);
    }
}
