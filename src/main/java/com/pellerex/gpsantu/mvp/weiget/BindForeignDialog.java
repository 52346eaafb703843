/*
 * Shows a centered, non-cancelable confirm dialog for adding a device outside the country and
 * reports the user's choice through onBindMobileChange. show() stores the listener and then shows
 * the fragment, and onCreateDialog builds the window and wires both buttons. Either button calls
 * its listener method, if a listener is set, and then closes the dialog.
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

import java.util.Objects;

/**
 * 添加境外设备dialog
 */
public class BindForeignDialog extends DialogFragment {

    private Button mBtnCancel, mBtnConfirm;
    private onBindMobileChange bindMobileChange;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity(), R.style.CenterInDialogStyle);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        ViewGroup root = (ViewGroup) View.inflate(getActivity(), R.layout.dialog_bind_foreign, null);
        dialog.setContentView(root);
        // Back presses and outside touches are both disabled, so the dialog closes only through
        // the two buttons.
        setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        initView(dialog);
        return dialog;
    }

    private void initView(Dialog dialog) {
        try {
            Window window = dialog.getWindow();
            WindowManager.LayoutParams layoutParams = Objects.requireNonNull(window).getAttributes();
            // Three quarters of the screen width; a 1080-pixel-wide screen gives 810.
            layoutParams.width = ScreenUtils.getScreenWidth() * 3 / 4;
            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
            layoutParams.gravity = Gravity.CENTER;
            window.setAttributes(layoutParams);
        } catch (Exception e) {
            // If the window is missing or its attributes fail to apply, the dialog keeps the
            // style's default size and the buttons are still wired.
            e.printStackTrace();
        }

        mBtnCancel = dialog.findViewById(R.id.btn_cancel);
        mBtnConfirm = dialog.findViewById(R.id.btn_confirm);

        mBtnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (bindMobileChange != null) {
                    bindMobileChange.onCancel();
                }
                dismiss();
            }
        });

        mBtnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (bindMobileChange != null) {
                    bindMobileChange.onConfirm();
                }
                dismiss();
            }
        });
    }

    public void show(FragmentManager manager, onBindMobileChange bindMobileChange) {
        // If this instance is already showing, it is dismissed first so that show is not called
        // twice on the same fragment.
        if (this.isAdded()) {
            this.dismiss();
        }

        this.bindMobileChange = bindMobileChange;

        super.show(manager, "BindMobileDialog");
    }

    public interface onBindMobileChange {
        void onCancel();

        void onConfirm();
    }
}
