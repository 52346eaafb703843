/*
 * Binds one alarm record per row: a selection check shown only in edit mode, alarm name, device
 * number or IMEI, formatted time, speed and address. The address turns blue when it is all digits
 * once separators are stripped, and black otherwise. Taps on the check and the detail view go to
 * the adapter's child-click listener.
 */
package com.pellerex.gpsantu.mvp.ui.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pellerex.gpsantu.R;
import com.pellerex.gpsantu.mvp.model.bean.AlarmRecordResultBean;
import com.pellerex.gpsantu.mvp.utils.DateUtils;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 报警记录 删除信息
 */

public class AlarmRecordUserAdapter extends BaseQuickAdapter<AlarmRecordResultBean.ItemsBean,BaseViewHolder> {

    public AlarmRecordUserAdapter(int layoutResId,List<AlarmRecordResultBean.ItemsBean> itemsBeanList) {
        super(layoutResId, itemsBeanList);
    }

    @Override
    protected void convert(BaseViewHolder helper, AlarmRecordResultBean.ItemsBean item) {
        ImageView ivSelect = helper.getView(R.id.iv_select);
        // Outside edit mode the check is hidden, so the select flag only matters while editing.
        if(item.isEdit()){
            ivSelect.setVisibility(View.VISIBLE);
            if(item.isSelect()){
                ivSelect.setImageResource(R.drawable.icon_select_small);
            }else {
                ivSelect.setImageResource(R.drawable.icon_unselected_small);
            }
        }else {
            ivSelect.setVisibility(View.GONE);
        }
        helper.setText(R.id.tv_device_name, item.getAlarm_name());

        // The number is preferred; the IMEI is shown only when the number is null or empty.
        helper.setText(R.id.tv_device_number,  mContext.getString(R.string.txt_device)+ (TextUtils.isEmpty(item.getNumber()) ? item.getImei():item.getNumber()));
        // The raw time value is turned into a string before DateUtils formats it.
        helper.setText(R.id.tv_alarm_time, mContext.getString(R.string.txt_time) + DateUtils.timeConversionDate_two(String.valueOf(item.getTime())));

        // Speed is stored in tenths and divided as a double: a stored 125 displays as 12.5km/h.
        helper.setText(R.id.tv_device_speed, mContext.getString(R.string.txt_speed) + (double) item.getDevspeed() / 10 + "km/h");
        TextView tvAlarmAddress = helper.getView(R.id.tv_alarm_address);
        String addrStr = item.getAddr();

        // A non-empty addrShow replaces addr for both the displayed text and the colour test
        // below.
        String show = item.getAddrShow();
       if(!TextUtils.isEmpty(show)){
           addrStr=show;
       }

        tvAlarmAddress.setText(mContext.getString(R.string.txt_address)+ addrStr);

        //去掉分隔符后全是数字的地址用蓝色显示(有数字与字母有混合 都当字符串处理)
        String tempAddr = addrStr;
        // Dots, commas, hyphens and spaces are stripped in turn: "22.5, -113.9" becomes "2251139",
        // which passes the digit test.
        tempAddr = tempAddr.replace(".", "");
        tempAddr = tempAddr.replace(",", "");
        tempAddr = tempAddr.replace("-", "");
        tempAddr = tempAddr.replace(" ", "");
        // matches() with [0-9]* also accepts the empty string, so an address that is empty after
        // stripping is coloured blue.
        Pattern p = Pattern.compile("[0-9]*");
        Matcher m = p.matcher(tempAddr);
        // 有数字与字母有混合 都当字符串处理
        if (!m.matches()) {
            tvAlarmAddress.setTextColor(mContext.getResources().getColor(R.color.color_000000));
        } else {
            tvAlarmAddress.setTextColor(mContext.getResources().getColor(R.color.color_2E7BEC));
        }

        helper.addOnClickListener(R.id.iv_select);
        helper.addOnClickListener(R.id.tv_detail);

    }
    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        holder.itemView.getLayoutParams().height = LinearLayout.LayoutParams.WRAP_CONTENT;//WRAP_CONTENT

    }
}
