/*
 * Binds device groups for the management screen: the name, a device count in parentheses, and a
 * name color picked from the select flag. Unlike the other group adapters, it reads the isSelect
 * field directly and uses a different highlight color. Rows wrap their content height after
 * binding.
 */
package com.pellerex.gpsantu.mvp.ui.adapter;

import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pellerex.gpsantu.R;
import com.pellerex.gpsantu.mvp.model.bean.DeviceGroupResultBean;

import java.util.List;

/**
*  Note: 分组管理适配器类
*/ 
public class GroupListManageAdapter extends BaseQuickAdapter<DeviceGroupResultBean.GaragesBean, BaseViewHolder> {

    public GroupListManageAdapter(int layoutResId, List<DeviceGroupResultBean.GaragesBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DeviceGroupResultBean.GaragesBean item) {
        helper.setText(R.id.tv_group_name, item.getSname());
        // The isSelect field is read directly instead of through isSelect(), so the field must
        // stay visible to this package.
        helper.setTextColor(R.id.tv_group_name, item.isSelect ? mContext.getResources().getColor(R.color.color_4A89FD)
                : mContext.getResources().getColor(R.color.color_333333));
        // Shows only the number, for example "(3)", without a unit label.
        helper.setText(R.id.tv_device_number, "("+item.getImei_count()+")");

    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int positions) {
        super.onBindViewHolder(holder, positions);
        holder.itemView.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
    }
}
