/*
 * A centred dialog that back and outside touches cannot close; it shows a title and a percentage
 * bar. show() sets the title and resets progress to 0. setProgress may be called at any time: it
 * always stores the value, but draws it only once onCreateDialog has found the views, and
 * onCreateDialog then draws the stored value. The caller closes the dialog with dismiss().
 */
package com.pellerex.gpsantu.mvp.weiget;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.blankj.utilcode.util.ScreenUtils;
import com.pellerex.gpsantu.R;

/**
 * Shows how far a task of the platform has got; the screen that polls the task feeds it.
 */
public class TaskProgressDialog extends DialogFragment {
    private String title;
    /**
     * Last value given. It is kept so that a value set before the views exist is drawn once they
     * do.
     */
    private int progress;
    private ProgressBar progressBar;
    private TextView tvProgress;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog mDialog = new Dialog(getActivity(), R.style.CenterInDialogStyle);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        ViewGroup mDialogLayout = (ViewGroup) View.inflate(getActivity(), R.layout.dialog_task_progress, null);
        mDialog.setContentView(mDialogLayout);
        setCancelable(false);
        mDialog.setCanceledOnTouchOutside(false);
        Window window = mDialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = ScreenUtils.getScreenWidth() * 4 / 5;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;
        window.setAttributes(lp);
        ((TextView) mDialog.findViewById(R.id.tv_title)).setText(title);
        progressBar = mDialog.findViewById(R.id.progress_bar);
        tvProgress = mDialog.findViewById(R.id.tv_progress);
        // Draws whatever setProgress stored while the dialog was still being built.
        setProgress(progress);
        return mDialog;
    }

    public void show(FragmentManager manager, String title) {
        this.title = title;
        this.progress = 0;
        super.show(manager, "TaskProgressDialog");
    }

    public void setProgress(int progress) {
        this.progress = progress;
        // Before onCreateDialog runs, the views are null and the value is only stored.
        if (progressBar == null) return;
        progressBar.setProgress(progress);
        // The label shows the value as given: 42 becomes "42%".
        tvProgress.setText(progress + "%");
    }
}
