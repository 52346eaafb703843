/*
 * Lists phone country codes. Each row shows the area name and its code with a leading plus sign,
 * and every row is forced to wrap its content height.
 */
package com.pellerex.gpsantu.mvp.ui.adapter;

import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pellerex.gpsantu.R;
import com.pellerex.gpsantu.mvp.model.bean.PhoneAreaResultBean;

import java.util.List;

/**
 * Note: 手机号码区号适配器类
 */
public class PhoneAreaAdapter extends BaseQuickAdapter<PhoneAreaResultBean.ItemsBean, BaseViewHolder> {

    public PhoneAreaAdapter(int layoutResId, List<PhoneAreaResultBean.ItemsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PhoneAreaResultBean.ItemsBean item) {
        helper.setText(R.id.tv_area_name, item.getName());
        // A code of 1 is shown as "+1".
        helper.setText(R.id.tv_area_code, "+" + item.getCode());
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int positions) {
        super.onBindViewHolder(holder, positions);
        // This runs after the base binding, so the WRAP_CONTENT height replaces whatever height
        // the row's layout params carried.
        holder.itemView.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
    }
}
