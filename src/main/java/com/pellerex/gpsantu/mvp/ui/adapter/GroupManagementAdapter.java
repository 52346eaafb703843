/*
 * Shows device groups as a checklist, with each row giving the group name, its device count and a
 * check icon that reflects the select flag. convert also registers the icon as a child click
 * target. Taps on the check icon therefore arrive through the adapter's child-click listener, not
 * the row click.
 */
package com.pellerex.gpsantu.mvp.ui.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pellerex.gpsantu.R;
import com.pellerex.gpsantu.mvp.model.bean.DeviceGroupResultBean;

import java.util.List;

public class GroupManagementAdapter extends BaseQuickAdapter<DeviceGroupResultBean.GaragesBean, BaseViewHolder> {
    public GroupManagementAdapter(int layoutResId, List<DeviceGroupResultBean.GaragesBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DeviceGroupResultBean.GaragesBean item) {
        ImageView imageView = helper.getView(R.id.iv_select);
        // For example, a group named A with 4 devices reads "A(4)".
        helper.setText(R.id.tv_name, item.getSname() + "(" +item.getImei_count()+")");

        if(item.isSelect())
            imageView.setImageResource(R.drawable.icon_manage_select);
        else
            imageView.setImageResource(R.drawable.icon_manage_unselect);

        // Registering the view with addOnClickListener on every bind is how BaseQuickAdapter
        // routes taps on it to its item-child click listener.
        helper.addOnClickListener(R.id.iv_select);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int positions) {
        super.onBindViewHolder(holder, positions);
        // The row height is forced to wrap content after binding.
        holder.itemView.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
    }
}
