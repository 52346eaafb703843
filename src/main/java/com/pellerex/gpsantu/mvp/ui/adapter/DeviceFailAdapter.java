/*
 * Binds each failed device-add entry to a list row, showing its IMEI and the error message
 * returned for it. The library calls convert for each row from onBindViewHolder. The override then
 * forces the row's height to wrap its content.
 */
package com.pellerex.gpsantu.mvp.ui.adapter;

import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pellerex.gpsantu.R;
import com.pellerex.gpsantu.mvp.model.bean.DeviceBaseResultBean;

import java.util.List;

/**
*  Note: 添加设备失败适配器类
*/ 
public class DeviceFailAdapter extends BaseQuickAdapter<DeviceBaseResultBean.FailItemsBean, BaseViewHolder> {

    public DeviceFailAdapter(int layoutResId, List<DeviceBaseResultBean.FailItemsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DeviceBaseResultBean.FailItemsBean item) {
        helper.setText(R.id.tv_imei,"imei:"+item.getImei());
        // The localized reason label is joined directly to the error message with no separator, so
        // any spacing must come from the string resource.
        helper.setText(R.id.tv_reason, mContext.getString(R.string.txt_fail_reason)+ item.getError_messageX());
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int positions) {
        super.onBindViewHolder(holder, positions);
        // After the library has bound the row, the row's height is set to wrap content, replacing
        // whatever height the item layout declared.
        holder.itemView.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
    }
}
