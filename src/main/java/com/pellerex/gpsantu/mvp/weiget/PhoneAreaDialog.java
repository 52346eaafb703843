/*
 * Shows a centred picker of phone area codes and reports the one tapped. show() copies the
 * caller's items into a list the fragment owns and keeps the callback. onCreateDialog then builds
 * a window four fifths of the screen wide and binds a PhoneAreaAdapter over that list. A tap
 * closes the dialog first and then hands the item's code to the callback, if there is one.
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
import com.pellerex.gpsantu.mvp.model.bean.PhoneAreaResultBean;
import com.pellerex.gpsantu.mvp.ui.adapter.PhoneAreaAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 手机号码区号选择
 */
public class PhoneAreaDialog extends DialogFragment {

    /**
     * Final and owned by the fragment; show() clears and refills it in place instead of replacing
     * it.
     */
    private final List<PhoneAreaResultBean.ItemsBean> phoneAreaBeans = new ArrayList<>();
    private onPhoneAreaChange phoneAreaChange;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog mDialog = new Dialog(getActivity(), R.style.CenterInDialogStyle);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        ViewGroup mDialogLayout = (ViewGroup) View.inflate(getActivity(), R.layout.dialog_phone_area, null);
        mDialog.setContentView(mDialogLayout);
        mDialog.setCanceledOnTouchOutside(true);
        initView(mDialog);
        return mDialog;
    }

    private void initView(Dialog mDialog) {
        Window window = mDialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // The multiply runs before the integer divide, so little is lost to rounding: a 1080-pixel
        // screen gives 1080 * 4 / 5 = 864 pixels.
        lp.width = ScreenUtils.getScreenWidth() * 4 / 5;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;
        window.setAttributes(lp);
        RecyclerView recyclerView = mDialog.findViewById(R.id.rv_phone_area);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        PhoneAreaAdapter adapter = new PhoneAreaAdapter(R.layout.item_phone_area, phoneAreaBeans);
        adapter.setOnItemClickListener((quickAdapter, view, position) -> {
            dismiss();
            // The code is read from phoneAreaBeans at the tapped position. With no callback, the
            // tap only closes the dialog.
            if (phoneAreaChange != null) phoneAreaChange.onPhoneArea(phoneAreaBeans.get(position).getCode());
        });
        recyclerView.setAdapter(adapter);
    }

    public void show(FragmentManager manager, List<PhoneAreaResultBean.ItemsBean> items, onPhoneAreaChange phoneAreaChange) {
        // A dialog still attached from an earlier call is closed before the list is replaced and
        // shown again.
        if (this.isAdded()) {
            this.dismiss();
        }
        phoneAreaBeans.clear();
        phoneAreaBeans.addAll(items);
        this.phoneAreaChange = phoneAreaChange;
        super.show(manager, "PhoneAreaDialog");
    }

    public interface onPhoneAreaChange {
        void onPhoneArea(int areacode);
    }
}
