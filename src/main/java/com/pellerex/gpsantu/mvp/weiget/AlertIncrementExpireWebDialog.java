/*
 * A preset AlertAppDialog that replaces any title and message with fixed strings from resources.
 * The two-argument show supplies a fresh AlertBean.
 */
package com.pellerex.gpsantu.mvp.weiget;

import android.app.Dialog;
import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

import com.pellerex.gpsantu.R;
import com.pellerex.gpsantu.mvp.model.bean.AlertBean;

/**
 * 增值服务到期提示: confirm opens the renewal page.
 */
public class AlertIncrementExpireWebDialog extends AlertAppDialog {

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Runs before super builds the views, so these strings overwrite whatever the bean held.
        alertBean.setTitle(getString(R.string.txt_tip));
        alertBean.setAlert(getString(R.string.txt_increment_expire));
        return super.onCreateDialog(savedInstanceState);
    }

    public void show(FragmentManager manager, onAlertDialogChange onAlertDialogChange) {
        show(manager, new AlertBean(), onAlertDialogChange);
    }

    /**
     * Extends the parent interface so it can be passed straight to the inherited show.
     */
    public interface onAlertDialogChange extends AlertAppDialog.onAlertDialogChange {
    }
}
