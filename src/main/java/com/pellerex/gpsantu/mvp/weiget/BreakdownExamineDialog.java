/*
 * A static help dialog with one button that closes it. It sends no callback, and it can also be
 * closed by back or an outside tap.
 */
package com.pellerex.gpsantu.mvp.weiget;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.blankj.utilcode.util.ScreenUtils;
import com.pellerex.gpsantu.R;

/**
 * 故障自检: what to check when the device does not report, with a close button.
 */
public class BreakdownExamineDialog extends DialogFragment {

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity(), R.style.CenterInDialogStyle);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        ViewGroup root = (ViewGroup) View.inflate(getActivity(), R.layout.dialog_breakdown_examine, null);
        dialog.setContentView(root);
        // Unlike the alert dialogs, cancelling stays on, so an outside tap or the back key also
        // closes it.
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = ScreenUtils.getScreenWidth() * 4 / 5;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;
        window.setAttributes(lp);
        Button btnConfirm = dialog.findViewById(R.id.btn_confirm);
        // Only closes the dialog. No result is reported to anyone.
        btnConfirm.setOnClickListener(v -> dismiss());
        return dialog;
    }

    public void show(FragmentManager manager) {
        super.show(manager, "BreakdownExamineDialog");
    }
}
