/*
 * Shows a modal list of the devices an operation failed on, each with its reason, under a title
 * chosen by operation type. show stores the list and the type that onCreateDialog later reads. Its
 * single button only dismisses.
 */
package com.pellerex.gpsantu.mvp.weiget;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ScreenUtils;
import com.pellerex.gpsantu.R;
import com.pellerex.gpsantu.mvp.model.bean.DeviceBaseResultBean;
import com.pellerex.gpsantu.mvp.ui.adapter.DeviceFailAdapter;

import java.util.List;

/**
 * Lists the devices a request could not handle, each with its reason.
 */
public class DeviceFailDialog extends DialogFragment {

    /**
     * Handed to the adapter as is, so later changes by the caller show up if the list is redrawn.
     */
    private List<DeviceBaseResultBean.FailItemsBean> failItems;
    /**
     * 0 添加设备 1 移动设备 2 删除设备 3 还原设备
     */
    private int type;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog mDialog = new Dialog(getActivity(), R.style.CenterInDialogStyle);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        ViewGroup mDialogLayout = (ViewGroup) View.inflate(getActivity(), R.layout.dialog_device_fail, null);
        mDialog.setContentView(mDialogLayout);
        // The list stays up until the user presses the button.
        setCancelable(false);
        mDialog.setCanceledOnTouchOutside(false);
        Window window = mDialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = ScreenUtils.getScreenWidth() * 4 / 5;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;
        window.setAttributes(lp);
        TextView tvTitle = mDialog.findViewById(R.id.tv_title);
        String[] titles = getResources().getStringArray(R.array.device_fail_titles);
        // A type past the end of the array falls back to the first title. For example, with four
        // titles type 5 shows title 0.
        tvTitle.setText(titles[type < titles.length ? type : 0]);
        RecyclerView recyclerView = mDialog.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(new DeviceFailAdapter(R.layout.item_device_fail, failItems));
        mDialog.findViewById(R.id.btn_confirm).setOnClickListener(v -> dismiss());
        return mDialog;
    }

    /**
     * Must be called instead of the inherited show, or failItems and type are still unset when the
     * dialog is built.
     */
    public void show(FragmentManager manager, List<DeviceBaseResultBean.FailItemsBean> failItems, int type) {
        this.failItems = failItems;
        this.type = type;
        super.show(manager, "DeviceFailDialog");
    }
}
