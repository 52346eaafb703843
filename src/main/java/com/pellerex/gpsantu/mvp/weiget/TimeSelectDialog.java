/*
 * Shows a dialog where the user picks a start and an end time of day on two 24-hour TimePickers,
 * each mirrored as "HH:mm" text in a label. The five-argument constructor supplies the initial
 * times and the compare flag. onCreate builds the views and wires the listeners. The confirm
 * button checks the pair before handing the two label texts to the DialogCallback set through
 * setDialogCallback. Both buttons call that callback directly, so it must be set before either
 * button is tapped.
 */
package com.pellerex.gpsantu.mvp.weiget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.TimePicker;

import com.blankj.utilcode.util.ToastUtils;
import com.pellerex.gpsantu.R;
import com.pellerex.gpsantu.mvp.utils.Utils;

import java.util.Calendar;

public class TimeSelectDialog extends Dialog {

    private Context context = null;

    /**
     * Initial times as "hour:minute". onCreate parses them with split(":"), so both must be
     * non-null and hold two integer fields, such as "08:30".
     */
    private String strStart = null;
    private String strEnd = null;

    /**
     * When true, confirm also requires the current time of day to be later than the chosen start.
     */
    private boolean isCompare = false;

    private TextView btnModify = null;
    private TextView btnCancel = null;

    private TextView txtStartTime = null;
    private TimePicker tpStartTime = null;
    private TextView txtEndTime = null;
    private TimePicker tpEndTime = null;

    private DialogCallback dialogCallback = null;

    public TimeSelectDialog(Context context) {
        super(context);
        this.context = context;
    }

    /**
     * This is the only constructor that supplies the initial times and the compare flag that
     * onCreate reads.
     */
    public TimeSelectDialog(Context context, int themeResId, String strStart, String strEnd, boolean isCompare) {
        super(context, themeResId);
        this.context = context;
        this.strStart = strStart;
        this.strEnd = strEnd;
        this.isCompare = isCompare;
    }

    protected TimeSelectDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancel) {
        super(context, cancelable, cancel);
        this.context = context;
    }

    public void setDialogCallback(DialogCallback callback) {
        this.dialogCallback = callback;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        View view = View.inflate(context, R.layout.dialog_time_select, null);
        setContentView(view);
        setCanceledOnTouchOutside(true);

        // 绑定按钮
        btnModify = view.findViewById(R.id.id_confirm);
        btnCancel = view.findViewById(R.id.id_cancel);

        // 绑定
        txtStartTime = findViewById(R.id.id_start_time);
        txtEndTime = findViewById(R.id.id_end_time);
        tpStartTime = findViewById(R.id.id_start);
        tpEndTime = findViewById(R.id.id_end);

        //设置24时制显示
        tpStartTime.setIs24HourView(true);
        tpEndTime.setIs24HourView(true);

        //去除焦点聚焦事件
        tpStartTime.setDescendantFocusability(TimePicker.FOCUS_BLOCK_DESCENDANTS);
        tpEndTime.setDescendantFocusability(TimePicker.FOCUS_BLOCK_DESCENDANTS);

        // The labels start with the given strings as passed; only a later picker change rewrites
        // them with zero padding.
        txtStartTime.setText(strStart);
        txtEndTime.setText(strEnd);

        // "8:5" parses to hour 8 and minute 5; without a colon, start[1] would be out of range.
        String[] start = strStart.split(":");
        tpStartTime.setCurrentHour(Integer.valueOf(start[0]));
        tpStartTime.setCurrentMinute(Integer.valueOf(start[1]));

        String[] end = strEnd.split(":");
        tpEndTime.setCurrentHour(Integer.valueOf(end[0]));
        tpEndTime.setCurrentMinute(Integer.valueOf(end[1]));

        // 设置窗口宽高
        int[] px = Utils.getDisplayPx(context);
        Window dialogWindow = getWindow();
        // Adds 10 px of padding on the left and right of the decor view.
        dialogWindow.getDecorView().setPadding(10, 0, 10, 0);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // The width is the first value Utils.getDisplayPx returns, and the height wraps the
        // content.
        lp.width = px[0] * 1;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(lp);

        // 处理事件
        btnModify.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                int startHour = tpStartTime.getCurrentHour();
                int startMin = tpStartTime.getCurrentMinute();

                int endHour = tpEndTime.getCurrentHour();
                int endMin = tpEndTime.getCurrentMinute();

                boolean isEndAfterStart = false;

                // End must be strictly later on the same day: 08:30 to 08:30 and 22:00 to 06:00
                // both fail, show a toast and return without calling back.
                if ((endHour > startHour) || (endHour == startHour && endMin > startMin)) {

                    isEndAfterStart = true;
                }

                if (!isEndAfterStart) {

                    ToastUtils.showShort(context.getString(R.string.txt_begin_gt_end));
                    return;
                }

                if (isCompare) {

                    Calendar ca = Calendar.getInstance();

                    int hour = ca.get(Calendar.HOUR_OF_DAY);
                    int minute = ca.get(Calendar.MINUTE);

                    boolean isStartPassed = false;

                    // Start counts as passed only if now is strictly later: at 09:15 a start of
                    // 09:00 passes, while a start of 09:15 or 10:00 is rejected.
                    if (hour > startHour || (hour == startHour && minute > startMin)) {

                        isStartPassed = true;
                    }

                    if (!isStartPassed) {

                        ToastUtils.showShort(context.getString(R.string.txt_start_gt_current));
                        return;
                    }
                }

                // The callback gets the label texts, not the picker values; they match because the
                // change listeners below rewrite the labels on each picker change.
                dialogCallback.onOk(txtStartTime.getText().toString().trim(), txtEndTime.getText().toString().trim());
            }
        });

        btnCancel.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // Cancel only notifies the callback and does not dismiss the dialog.
                dialogCallback.onCancel();
            }
        });

        tpStartTime.setOnTimeChangedListener(new TimePicker.OnTimeChangedListener() {

            @Override
            public void onTimeChanged(TimePicker view, int hourOfDay, int minute) {

                // Hour 7 and minute 5 become "07:05".
                txtStartTime.setText(String.format("%02d:%02d", view.getCurrentHour(), view.getCurrentMinute()));
            }
        });

        tpEndTime.setOnTimeChangedListener(new TimePicker.OnTimeChangedListener() {

            @Override
            public void onTimeChanged(TimePicker view, int hourOfDay, int minute) {

                txtEndTime.setText(String.format("%02d:%02d", view.getCurrentHour(), view.getCurrentMinute()));
            }
        });
    }

    // 回调接口
    public interface DialogCallback {

        public void onOk(String start, String end);

        public void onCancel();
    }
}
