/*
 * Offers a single-choice list of groups and returns the sid of the one picked. show hands over the
 * caller's group list, and onCreateDialog clears every group's select flag on those same objects.
 * A tap marks only the tapped row. Confirm refuses to close until a row is selected, while cancel
 * always closes and reports onCancel. The selection state lives in the caller's beans, so it stays
 * after the dialog is gone until the next show resets it.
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.pellerex.gpsantu.R;
import com.pellerex.gpsantu.mvp.model.bean.DeviceGroupResultBean;
import com.pellerex.gpsantu.mvp.ui.adapter.GroupListAdapter;

import java.util.ArrayList;

/**
 * 选择分组
 */
public class GroupSelectDialog extends DialogFragment implements View.OnClickListener {

    /**
     * The caller's own list. Selection flags are written into these objects.
     */
    private ArrayList<DeviceGroupResultBean.GaragesBean> groups;
    private onGroupSelectChange groupSelectChange;
    private GroupListAdapter mAdapter;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog mDialog = new Dialog(getActivity(), R.style.CenterInDialogStyle);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        ViewGroup mDialogLayout = (ViewGroup) View.inflate(getActivity(), R.layout.dialog_group_select, null);
        mDialog.setContentView(mDialogLayout);
        // The dialog closes only through the buttons, so the listener always gets a result.
        setCancelable(false);
        mDialog.setCanceledOnTouchOutside(false);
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
        // Starts every showing with nothing selected, even if an earlier showing left a flag set.
        for (DeviceGroupResultBean.GaragesBean group : groups) {
            group.setSelect(false);
        }
        RecyclerView recyclerView = mDialog.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAdapter = new GroupListAdapter(R.layout.item_group_list, groups);
        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Keeps the choice exclusive: tapping row 2 of 4 sets flags to false, false, true,
            // false.
            for (int i = 0; i < groups.size(); i++) {
                groups.get(i).setSelect(i == position);
            }
            // The whole list is redrawn so the old row's mark clears as well.
            mAdapter.notifyDataSetChanged();
        });
        Button btnCancel = mDialog.findViewById(R.id.btn_cancel);
        Button btnConfirm = mDialog.findViewById(R.id.btn_confirm);
        btnCancel.setOnClickListener(this);
        btnConfirm.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_confirm) {
            String sgid = null;
            for (DeviceGroupResultBean.GaragesBean group : groups) {
                // At most one flag is set, so this yields the tapped group's sid.
                if (group.isSelect()) sgid = group.getSid();
            }
            // With nothing chosen, a toast is shown and the dialog stays open. The listener is not
            // called.
            if (sgid == null) {
                ToastUtils.showShort(getString(R.string.txt_select_group));
                return;
            }
            // Dismisses before the callback. The listener must be non-null.
            dismiss();
            groupSelectChange.onGroupSelect(sgid);
        } else {
            dismiss();
            groupSelectChange.onCancel();
        }
    }

    public void show(FragmentManager manager, ArrayList<DeviceGroupResultBean.GaragesBean> groups,
                     onGroupSelectChange groupSelectChange) {
        this.groups = groups;
        this.groupSelectChange = groupSelectChange;
        super.show(manager, "GroupSelectDialog");
    }

    public interface onGroupSelectChange {
        void onGroupSelect(String sgid);

        void onCancel();
    }
}
