/*
 * Lists the accounts given to show and reports the one tapped. show copies the items into its own
 * list, and tapping a row dismisses the dialog and passes that row's string to the listener. It
 * can be dismissed by an outside tap without any callback.
 */
package com.pellerex.gpsantu.mvp.weiget;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ScreenUtils;
import com.pellerex.gpsantu.R;
import com.pellerex.gpsantu.mvp.ui.adapter.ForgetPasswordAccountListAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 找回密码: which login of the phone the new password is for
 */
public class ForgetPasswordAccountListDialog extends DialogFragment {

    /**
     * Final and filled by copying, so the caller's list is never held or changed.
     */
    private final List<String> flags = new ArrayList<>();
    private onLoginAccountChange loginAccountChange;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog mDialog = new Dialog(getActivity(), R.style.CenterInDialogStyle);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        ViewGroup mDialogLayout = (ViewGroup) View.inflate(getActivity(), R.layout.dialog_forget_password_account, null);
        mDialog.setContentView(mDialogLayout);
        // An outside tap closes it without calling the listener.
        mDialog.setCanceledOnTouchOutside(true);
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
        RecyclerView recyclerView = mDialog.findViewById(R.id.rv_account);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        ForgetPasswordAccountListAdapter adapter = new ForgetPasswordAccountListAdapter(R.layout.item_forget_password_account, flags);
        // Dismisses first, then reports the string at the tapped position. A null listener is
        // skipped.
        adapter.setOnItemClickListener((quickAdapter, view, position) -> {
            dismiss();
            if (loginAccountChange != null) loginAccountChange.onAccountInfo(flags.get(position));
        });
        recyclerView.setAdapter(adapter);
    }

    public void show(FragmentManager manager, List<String> items, onLoginAccountChange loginAccountChange) {
        // Closes a copy that is already shown before the list is replaced, so the same instance
        // can be shown again.
        if (this.isAdded()) {
            this.dismiss();
        }
        flags.clear();
        flags.addAll(items);
        this.loginAccountChange = loginAccountChange;
        // The tag is fixed, so only one of these is expected in a FragmentManager.
        super.show(manager, "ForgetPasswordAccountListDialog");
    }

    public interface onLoginAccountChange {
        void onAccountInfo(String account);
    }
}
