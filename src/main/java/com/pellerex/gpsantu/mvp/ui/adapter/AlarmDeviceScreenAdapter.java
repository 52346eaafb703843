/*
 * Lists devices for the alarm filter screen, labelling each by its name, or by its IMEI when the
 * name is null or empty.
 */
package com.pellerex.gpsantu.mvp.ui.adapter;

import android.text.TextUtils;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pellerex.gpsantu.R;
import com.pellerex.gpsantu.mvp.model.bean.AlarmScreenDeviceBean;

import java.util.List;

/**
 * 设备筛选条件
 */
public class AlarmDeviceScreenAdapter extends BaseQuickAdapter<AlarmScreenDeviceBean,BaseViewHolder>  {


    public AlarmDeviceScreenAdapter(int layoutResId,List<AlarmScreenDeviceBean> deviceBeanList) {
        super(layoutResId, deviceBeanList);
    }

    @Override
    protected void convert(BaseViewHolder helper, AlarmScreenDeviceBean item) {
        String name;
        if(!TextUtils.isEmpty(item.getName())){
            name=item.getName();
        }else {
            // Concatenating with an empty string turns the IMEI into text whatever its type; a
            // null reference would show as the text null.
            name=""+item.getImei();
        }
        helper.setText(R.id.tv_imei,name);

    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        // Rows wrap their content after base binding.
        holder.itemView.getLayoutParams().height = LinearLayout.LayoutParams.WRAP_CONTENT;
    }

}
