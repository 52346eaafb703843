/*
 * Shows a bottom dialog in which the user types a whole number within a range and returns it
 * scaled by a multiplier through onCustomizeTimeChange. show() stores the range, unit, multiplier
 * and listener before showing the fragment, so onCreateDialog can use them in the hint text.
 * Confirm rejects empty or out-of-range input with a toast and keeps the dialog open. Valid input
 * hides the keyboard, passes the scaled value to the listener and closes the dialog.
 */
package com.pellerex.gpsantu.mvp.weiget;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.blankj.utilcode.util.ToastUtils;
import com.pellerex.gpsantu.R;
import com.pellerex.gpsantu.mvp.utils.Utils;

import java.util.Locale;
import java.util.Objects;

public class CustomizeTimeDialog extends DialogFragment {

    private EditText edtTime;
    private Button btnCancel, btnConfirm;
    private onCustomizeTimeChange timeChange;
    /**
     * min and max bound the typed number in the user's unit, and unitMultiplier turns that number
     * into the value passed to the listener.
     */
    private int min, max, unitMultiplier;//值的倍数
    /**
     * Starts empty, so the hint and unit label show no unit if show() was never called with one.
     */
    private String unit = "";//单位

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity(), R.style.BottomDialogStyle);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        ViewGroup root = (ViewGroup) View.inflate(getActivity(), R.layout.dialog_customize_time, null);
        dialog.setContentView(root);
        dialog.setCanceledOnTouchOutside(true);
        initView(dialog);

        return dialog;
    }

    private void initView(Dialog dialog) {
        try {
            Window window = dialog.getWindow();
            WindowManager.LayoutParams layoutParams = Objects.requireNonNull(window).getAttributes();
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
            layoutParams.gravity = Gravity.BOTTOM;
            window.setAttributes(layoutParams);
        } catch (Exception e) {
            e.printStackTrace();
        }

        edtTime = dialog.findViewById(R.id.edt_time);
        btnCancel = dialog.findViewById(R.id.btn_cancel);
        btnConfirm = dialog.findViewById(R.id.btn_confirm);
        TextView tvMinUnit = dialog.findViewById(R.id.tv_min_hint);
        tvMinUnit.setText(unit);
        TextView tvHint = dialog.findViewById(R.id.tv_customize_hint);
        // With min 1, max 60 and unit "min", rangeText is "(1~60)min".
        String rangeText = "(" + min + "~" + max + ")" + unit;

        tvHint.setText(String.format(Locale.ENGLISH, getString(R.string.txt_customize_hint), rangeText));

        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideKeyboard(edtTime);
                dismiss();
            }
        });

        btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // onConfirm runs only when Utils.isButtonQuickClick returns true for the current
                // time.
                if (Utils.isButtonQuickClick(System.currentTimeMillis())) {
                    onConfirm();
                }
            }
        });
    }

    private void onConfirm() {
        String time = edtTime.getText().toString();
        // Empty input shows an error and leaves the dialog open.
        if (TextUtils.isEmpty(time)) {
            ToastUtils.showShort(getString(R.string.txt_customize_input_error));
        } else {
            int timeInt = Integer.parseInt(time);
            // Both bounds are inclusive; only values strictly outside min to max are rejected.
            if (timeInt < min) {
                ToastUtils.showShort(String.format(Locale.ENGLISH, getString(R.string.txt_can_not_small), min + unit));
            } else if (timeInt > max) {
                ToastUtils.showShort(String.format(Locale.ENGLISH, getString(R.string.txt_can_not_greater), max + unit));
            } else {
                hideKeyboard(edtTime);
                if (timeChange != null) {
                    // The value is scaled only on the way out; an input of 5 with unitMultiplier
                    // 60 is passed as 300.
                    timeChange.onCustomizeTime(timeInt * unitMultiplier);
                }
                dismiss();
            }
        }
    }

    public void hideKeyboard(View v) {
        // The keyboard is hidden through the edit field's window token before dismissal, so it
        // does not stay open after the dialog closes.
        InputMethodManager inputMethodManager = ((InputMethodManager) v.getContext().getSystemService(Activity.INPUT_METHOD_SERVICE));
        if (inputMethodManager != null) {
            inputMethodManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }

    }

    /**
     * The arguments are stored before super.show because initView reads min, max and unit when the
     * dialog is created.
     */
    public void show(FragmentManager manager, int min, int max, String unit, int multiple, onCustomizeTimeChange timeChange) {
        if (this.isAdded()) {
            this.dismiss();
        }

        this.timeChange = timeChange;
        this.min = min;
        this.max = max;
        this.unit = unit;
        this.unitMultiplier = multiple;
        super.show(manager, "CustomizeTimeDialog");

    }

    public interface onCustomizeTimeChange {
        void onCustomizeTime(int time);
    }
}
