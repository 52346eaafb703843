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
 * 增值服务到期提示: confirm opens the renewal page.
 */
public class AlertIncrementExpireWebDialog extends DialogFragment implements View.OnClickListener {

    private onAlertDialogChange onAlertDialogChange;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog mDialog = new Dialog(getActivity(), R.style.CenterInDialogStyle);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        ViewGroup mDialogLayout = (ViewGroup) View.inflate(getActivity(), R.layout.dialog_increment_expire, null);
        mDialog.setContentView(mDialogLayout);
        setCancelable(false);
        mDialog.setCanceledOnTouchOutside(false);
        Window window = mDialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = ScreenUtils.getScreenWidth() * 4 / 5;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;
        window.setAttributes(lp);
        Button btnCancel = mDialog.findViewById(R.id.btn_cancel);
        Button btnConfirm = mDialog.findViewById(R.id.btn_confirm);
        btnCancel.setOnClickListener(this);
        btnConfirm.setOnClickListener(this);
        return mDialog;
    }

    @Override
    public void onClick(View v) {
        dismiss();
        if (v.getId() == R.id.btn_confirm) {
            onAlertDialogChange.onConfirm();
        } else {
            onAlertDialogChange.onCancel();
        }
    }

    public void show(FragmentManager manager, onAlertDialogChange onAlertDialogChange) {
        this.onAlertDialogChange = onAlertDialogChange;
        super.show(manager, "AlertIncrementExpireWebDialog");
    }

    public interface onAlertDialogChange {
        void onConfirm();

        void onCancel();
    }
}
