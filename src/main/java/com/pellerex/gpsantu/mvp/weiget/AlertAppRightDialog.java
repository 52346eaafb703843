/*
 * Shows the same modal alert layout as AlertAppDialog, but with the message left-aligned. Its
 * listener interface is separate from AlertAppDialog's, so callers implement this one. show must
 * run before onCreateDialog, because the bean and listener are read there. Either button dismisses
 * the dialog first and then notifies the listener.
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
import com.pellerex.gpsantu.mvp.model.bean.AlertBean;

/**
 * 提示框 whose text is left-aligned (long mode descriptions); always asks confirm or cancel.
 */
public class AlertAppRightDialog extends DialogFragment implements View.OnClickListener {

    private AlertBean alertBean;
    private onAlertDialogChange onAlertDialogChange;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog mDialog = new Dialog(getActivity(), R.style.CenterInDialogStyle);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        ViewGroup mDialogLayout = (ViewGroup) View.inflate(getActivity(), R.layout.dialog_alert_app, null);
        mDialog.setContentView(mDialogLayout);
        // With cancelling turned off, the only way out is a button, which always reaches the
        // listener.
        setCancelable(false);
        mDialog.setCanceledOnTouchOutside(false);
        initView(mDialog);
        return mDialog;
    }

    private void initView(Dialog mDialog) {
        Window window = mDialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // The width is four fifths of the screen, centered, and the height wraps the content.
        lp.width = ScreenUtils.getScreenWidth() * 4 / 5;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;
        window.setAttributes(lp);
        TextView tvTitle = mDialog.findViewById(R.id.tv_title);
        TextView tvAlert = mDialog.findViewById(R.id.tv_alert);
        Button btnCancel = mDialog.findViewById(R.id.btn_cancel);
        Button btnConfirm = mDialog.findViewById(R.id.btn_confirm);
        tvTitle.setText(alertBean.getTitle());
        tvAlert.setText(alertBean.getAlert());
        // START aligns the message to the leading edge, which is left in a left-to-right layout.
        tvAlert.setGravity(Gravity.START);
        // The cancel button's visibility is left as the layout defines it. No type is checked
        // here.
        btnCancel.setOnClickListener(this);
        btnConfirm.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The listener must be non-null, because it is called with no check.
        dismiss();
        if (v.getId() == R.id.btn_confirm) {
            onAlertDialogChange.onConfirm();
        } else {
            onAlertDialogChange.onCancel();
        }
    }

    public void show(FragmentManager manager, AlertBean alertBean, onAlertDialogChange onAlertDialogChange) {
        this.alertBean = alertBean;
        this.onAlertDialogChange = onAlertDialogChange;
        super.show(manager, "AlertAppRightDialog");
    }

    public interface onAlertDialogChange {
        void onConfirm();

        void onCancel();
    }
}
