/*
 * Asks for a tracking duration in minutes in a centred dialog that back and outside touches cannot
 * close. show() stores the callback before the fragment shows. onCreateDialog builds the window
 * and routes both buttons to onClick. Confirm parses the field, rejects anything outside 1 to
 * MAX_MINUTES with a toast and passes valid minutes on. Cancel closes the dialog and then calls
 * onCancel.
 */
package com.pellerex.gpsantu.mvp.weiget;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.pellerex.gpsantu.R;

/**
 * Asks how many minutes (1 to 60) to track. Confirm hands the minutes on and leaves the dialog open
 * until the caller dismisses it; cancel closes it.
 */
public class RealTimeTrackInputDialog extends DialogFragment implements View.OnClickListener {
    /**
     * Inclusive upper bound, checked in onClick.
     */
    public static final int MAX_MINUTES = 60;

    private EditText etMinutes;
    private onRealTimeTrackChange onRealTimeTrackChange;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog mDialog = new Dialog(getActivity(), R.style.CenterInDialogStyle);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        ViewGroup mDialogLayout = (ViewGroup) View.inflate(getActivity(), R.layout.dialog_real_time_track_input, null);
        mDialog.setContentView(mDialogLayout);
        // Both flags are off, so only the two buttons can end the dialog.
        setCancelable(false);
        mDialog.setCanceledOnTouchOutside(false);
        initView(mDialog);
        return mDialog;
    }

    private void initView(Dialog mDialog) {
        Window window = mDialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = ScreenUtils.getScreenWidth() * 4 / 5;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;
        window.setAttributes(lp);
        etMinutes = mDialog.findViewById(R.id.et_minutes);
        Button btnCancel = mDialog.findViewById(R.id.btn_cancel);
        Button btnConfirm = mDialog.findViewById(R.id.btn_confirm);
        btnCancel.setOnClickListener(this);
        btnConfirm.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_confirm) {
            String text = etMinutes.getText().toString().trim();
            // An empty or all-blank field becomes 0, which the range check below then rejects.
            int minutes = TextUtils.isEmpty(text) ? 0 : Integer.parseInt(text);
            // Example: "45" passes, while "0" or "61" shows the error toast and leaves the dialog
            // as it is.
            if (minutes < 1 || minutes > MAX_MINUTES) {
                ToastUtils.showShort(getString(R.string.txt_real_time_track_minutes_error));
                return;
            }
            // This call has no null check, so show() must have been given a non-null callback.
            onRealTimeTrackChange.onRealTimeTrack(minutes);
        } else {
            // Any click other than confirm is the cancel button. It closes the dialog first and
            // then reports.
            dismiss();
            onRealTimeTrackChange.onCancel();
        }
    }

    public void show(FragmentManager manager, onRealTimeTrackChange onRealTimeTrackChange) {
        this.onRealTimeTrackChange = onRealTimeTrackChange;
        super.show(manager, "RealTimeTrackInputDialog");
    }

    public interface onRealTimeTrackChange {
        void onRealTimeTrack(int minutes);

        void onCancel();
    }
}
