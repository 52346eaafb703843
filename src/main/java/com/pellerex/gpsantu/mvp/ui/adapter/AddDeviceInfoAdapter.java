/*
 * Shows one row per device-info entry, displaying only its IMEI; no click handling is wired here.
 */
package com.pellerex.gpsantu.mvp.ui.adapter;

import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pellerex.gpsantu.R;
import com.pellerex.gpsantu.mvp.model.bean.AddDeviceInfoBean;

import java.util.List;

/**
 * 输入设备信息
 */

public class AddDeviceInfoAdapter extends BaseQuickAdapter<AddDeviceInfoBean,BaseViewHolder> {


    public AddDeviceInfoAdapter(int layoutResId, List<AddDeviceInfoBean> deviceInfoList) {
        super(layoutResId, deviceInfoList);
    }


    @Override
    protected void convert(BaseViewHolder helper, AddDeviceInfoBean item) {
       // The IMEI is shown exactly as the bean holds it.
       helper.setText(R.id.tv_imei,item.getImei());
    }


    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        // After the base binding, the height is reset to wrap content so rows size to their text.
        holder.itemView.getLayoutParams().height = LinearLayout.LayoutParams.WRAP_CONTENT;//WRAP_CONTENT
    }
}
