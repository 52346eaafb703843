/*
 * Dialog fragment for editing a group name that hands the result to a caller-supplied callback.
 * Callers open it through show(), which stores the group id, current name and callback before the
 * fragment is shown. onCreateDialog then builds the window and initView fills the field with the
 * stored name and wires both buttons. Confirm trims the input, refuses an empty name with a toast,
 * otherwise passes name and id to the callback and dismisses.
 */
package com.pellerex.gpsantu.mvp.weiget;

import android.app.Dialog;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.pellerex.gpsantu.R;
import com.pellerex.gpsantu.mvp.utils.CharsFilters;

public class GroupEditDialog extends DialogFragment {
    private EditText edtGroup;
    private Button btnCancel;
    private Button btnConfirm;
    /**
     * gid is never displayed or edited; it is returned unchanged alongside the new name so the
     * caller can tell which group changed.
     */
    private String gid, groupName;
    private onGroupEditChange groupEditChange;

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity(), R.style.CenterInDialogStyle);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView((ViewGroup) View.inflate(getActivity(), R.layout.dialog_edit_group, null));
        // Blocking the back key here and outside touches on the next line leaves the two buttons
        // as the only way to close the dialog.
        setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        initView(dialog);
        return dialog;
    }

    private void initView(Dialog dialog) {
        try {
            Window dialogWindow = dialog.getWindow();
            WindowManager.LayoutParams lp = dialogWindow.getAttributes(); // 获取对话框当前的参数值
            // Width is three quarters of the screen, e.g. 1080 px gives 810 px; multiplying before
            // dividing avoids losing precision in integer division.
            lp.width = (ScreenUtils.getScreenWidth() * 3) / 4; // 宽度
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT; // 高度
            lp.gravity = Gravity.CENTER;
            dialogWindow.setAttributes(lp);
        } catch (Exception e) {
            e.printStackTrace();
        }
        edtGroup = dialog.findViewById(R.id.edt_group);
        btnCancel = dialog.findViewById(R.id.btn_cancel);
        btnConfirm = dialog.findViewById(R.id.btn_confirm);
        // This replaces any filters set in the layout with CharsFilters alone.
        edtGroup.setFilters(new InputFilter[]{new CharsFilters()});
        // A null or empty stored name leaves the field with its layout default text.
        if (!TextUtils.isEmpty(groupName)) {
            edtGroup.setText(groupName);
        }
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This local shadows the field, so the stored groupName is not updated by
                // confirming.
                String groupName = edtGroup.getText().toString().trim();
                if (TextUtils.isEmpty(groupName)) {
                    ToastUtils.showShort(getString(R.string.txt_group_name_input));
                    return;
                }
                if (null != groupEditChange) {
                    groupEditChange.onGroupEdit(groupName, gid);
                }
                dismiss();
            }
        });
    }

    /**
     * 展示Dialog
     */
    public void show(FragmentManager fragmentManager, String gid, String groupName, onGroupEditChange groupEditChange) {
        // An instance that is already added is dismissed first so it can be shown again with new
        // values.
        if (isAdded()) {
            dismiss();
        }
        this.gid = gid;
        this.groupEditChange = groupEditChange;
        this.groupName = groupName;
        // The fields must be set before this call, because onCreateDialog and initView run
        // afterwards and read them.
        super.show(fragmentManager, "GroupEditDialog");
    }

    /**
     * 实现改动接口
     */
    public interface onGroupEditChange {
        void onGroupEdit(String groupName, String gid);
    }

}
