/*
 * Lists alarm types for the alarm filter screen, each with its name and a small check icon that
 * mirrors the bean's select flag. The icon is only worked out on bind, so toggling a filter means
 * changing the flag and notifying the adapter.
 */
package com.pellerex.gpsantu.mvp.ui.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pellerex.gpsantu.R;
import com.pellerex.gpsantu.mvp.model.bean.AlarmScreenBean;

import java.util.List;

/**
 * 报警筛选条件
 */

public class AlarmScreenAdapter extends BaseQuickAdapter<AlarmScreenBean.ItemsBean,BaseViewHolder> {

    public AlarmScreenAdapter(int layoutResId,List<AlarmScreenBean.ItemsBean> itemsBeans) {
        super(layoutResId, itemsBeans);
    }

    @Override
    protected void convert(BaseViewHolder helper, AlarmScreenBean.ItemsBean item) {
        helper.setText(R.id.tv_alarm, item.getAlarm_name());
        ImageView ivSelect = helper.getView(R.id.iv_select);
        // Both branches set an image so a reused holder never keeps the previous row's check.
        if(item.isSelect()){
            ivSelect.setImageResource(R.drawable.icon_select_small);
        }else {
            ivSelect.setImageResource(R.drawable.icon_unselected_small);
        }
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        // Each row is reset to wrap its content after base binding.
        holder.itemView.getLayoutParams().height = LinearLayout.LayoutParams.WRAP_CONTENT;//WRAP_CONTENT
    }
}
