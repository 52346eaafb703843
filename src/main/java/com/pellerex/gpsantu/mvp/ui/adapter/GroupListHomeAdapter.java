/*
 * Lists device groups like the plain group list, but each row also shows the group's device count
 * with a localized unit in parentheses. The name takes the highlight color when the item's select
 * flag is set and returns to the normal color otherwise. The row is sized to wrap content after
 * binding.
 */
package com.pellerex.gpsantu.mvp.ui.adapter;

import android.view.ViewGroup;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pellerex.gpsantu.R;
import com.pellerex.gpsantu.mvp.model.bean.DeviceGroupResultBean;

import java.util.List;

/**
*  Note: 分组管理适配器
*/ 
public class GroupListHomeAdapter extends BaseQuickAdapter<DeviceGroupResultBean.GaragesBean, BaseViewHolder> {

    public GroupListHomeAdapter(int layoutResId, List<DeviceGroupResultBean.GaragesBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DeviceGroupResultBean.GaragesBean item) {
        TextView tvName = helper.getView(R.id.tv_group_name);
        tvName.setText(item.getSname());
        // With a count of 5 the text reads "(5", then the unit string, then ")". No space is added
        // here between the number and the unit.
        helper.setText(R.id.tv_device_number, "(" + item.getImei_count() +mContext.getString(R.string.txt_device_unit)+")");
        // Setting both colors keeps a recycled row from carrying over another group's highlight.
        if(item.isSelect())
            tvName.setTextColor(mContext.getResources().getColor(R.color.color_2E7BEC));
        else
            tvName.setTextColor(mContext.getResources().getColor(R.color.color_333333));

    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int positions) {
        super.onBindViewHolder(holder, positions);
        holder.itemView.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
    }
}
