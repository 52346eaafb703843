/*
 * Shows devices in a selectable management list, each row with a name and a check icon that
 * mirrors the item's select flag. The adapter reads the flag but never changes it, so toggling a
 * row means updating the data and then refreshing the adapter. After each bind the row is forced
 * to wrap its content height.
 */
package com.pellerex.gpsantu.mvp.ui.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pellerex.gpsantu.R;
import com.pellerex.gpsantu.mvp.model.bean.DeviceListForManagerResultBean;

import java.util.List;

/**
*  Note: 设备列表管理适配器类
*/ 
public class DeviceListManagementAdapter extends BaseQuickAdapter<DeviceListForManagerResultBean.ItemsBean, BaseViewHolder> {

    public DeviceListManagementAdapter(int layoutResId, List<DeviceListForManagerResultBean.ItemsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DeviceListForManagerResultBean.ItemsBean item) {
        ImageView imageView = helper.getView(R.id.iv_select);
        // Falls back to the IMEI, converted to text, when the car number is null or empty.
        if(item.getCar_number() != null && item.getCar_number().length() != 0)
            helper.setText(R.id.tv_name, item.getCar_number());
        else
            helper.setText(R.id.tv_name, item.getImei()+"");
        // Both branches set an image, so a recycled row never keeps the previous item's icon.
        if(item.isSelect())
            imageView.setImageResource(R.drawable.icon_manage_select);
        else
            imageView.setImageResource(R.drawable.icon_manage_unselect);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int positions) {
        super.onBindViewHolder(holder, positions);
        holder.itemView.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
    }
}
