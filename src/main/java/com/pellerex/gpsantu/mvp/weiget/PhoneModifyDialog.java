/*
 * Shows a dialog that cannot be cancelled, centered on screen, showing a phone number and a
 * confirm button that closes it. show stores the number before the fragment creates its dialog.
 * onCreateDialog then builds the window and, when the dialog is recreated, reads the number back
 * from saved state. initView writes the number into the text view. onSaveInstanceState stores it
 * under the same "phone" key.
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
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.blankj.utilcode.util.ScreenUtils;
import com.pellerex.gpsantu.R;

public class PhoneModifyDialog extends DialogFragment implements View.OnClickListener {

    private Button btnConfirm;
    private TextView tvPhone;
    private String phone;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // 设置样式
        Dialog dialog = new Dialog(getActivity(), R.style.CenterInDialogStyle);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        ViewGroup dialogLayout = (ViewGroup) View.inflate(getActivity(), R.layout.dialog_phone_has_modify, null);
        // Restored by the system, e.g. on rotation: the phone text comes from the saved state.
        if (savedInstanceState != null) {
            phone = savedInstanceState.getString("phone");
        }
        dialog.setContentView(dialogLayout);

        // This stops the back press on the fragment; touches outside are blocked separately on the
        // dialog.
        setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);

        initView(dialog);
        return dialog;
    }


    private void initView(Dialog dialog) {

        try {
            Window window = dialog.getWindow();
            WindowManager.LayoutParams lp = window.getAttributes();
            // Width is four fifths of the screen in integer arithmetic, e.g. a 1080-pixel screen
            // gives 864.
            lp.width = ScreenUtils.getScreenWidth() * 4 / 5;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            lp.gravity = Gravity.CENTER;
            window.setAttributes(lp);
        } catch (Exception e) {
            e.printStackTrace();
        }
        btnConfirm = dialog.findViewById(R.id.btn_confirm);
        tvPhone = dialog.findViewById(R.id.tv_phone);
        tvPhone.setText(phone);
        btnConfirm.setOnClickListener(this);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("phone", phone);
    }

    @Override
    public void onClick(View v) {

        dismiss();
    }

    @Override
    public void show(FragmentManager manager, String phone) {

        if (this.isAdded()) {
            this.dismiss();
        }
        this.phone = phone;
        super.show(manager, "PhoneHasBindDialog");
    }
}
