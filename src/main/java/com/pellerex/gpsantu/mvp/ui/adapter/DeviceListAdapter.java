/*
 * Renders one row per managed device: a name, today's distance in kilometres, and a status line
 * whose text and color depend on activation, expiry and online state. convert picks the status
 * through an ordered chain of checks, so an inactive device that is also expired shows only the
 * inactive hint. onBindViewHolder lets the library bind the row and then forces its height to wrap
 * content.
 */
package com.pellerex.gpsantu.mvp.ui.adapter;

import android.view.ViewGroup;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pellerex.gpsantu.R;
import com.pellerex.gpsantu.mvp.model.bean.DeviceListForManagerResultBean;
import com.pellerex.gpsantu.mvp.utils.ResultDataUtils;
import com.pellerex.gpsantu.mvp.utils.Utils;

import java.util.List;

/**
*  Note: 设备适配器类
*/ 
public class DeviceListAdapter extends BaseQuickAdapter<DeviceListForManagerResultBean.ItemsBean, BaseViewHolder> {

    public DeviceListAdapter(int layoutResId, List<DeviceListForManagerResultBean.ItemsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DeviceListForManagerResultBean.ItemsBean item) {
        TextView tvState = helper.getView(R.id.tv_device_state);
        TextView tvName = helper.getView(R.id.tv_device_name);
        TextView tvImei= helper.getView(R.id.tv_device_imei);
        String carNumber = item.getCar_number();
        // The car number is shown when it is non-null and non-empty; otherwise the IMEI is shown,
        // converted to text by concatenating it with an empty string.
        tvName.setText(carNumber!=null && carNumber .length()> 0 ?carNumber : item.getImei()+"");

        // A zero distance is written as a plain "0km" instead of going through the formatter.
        if((item.getDay_distance()) == 0) {
            tvState.setText("0km");
        }else{
            // Dividing by 1000 turns the stored distance into kilometres before Utils.formatValue
            // formats it, and "km" is appended.
            tvState.setText(Utils.formatValue(item.getDay_distance()/1000) + "km");
        }

        // A zero start time marks a device that was never activated. This check runs first, so it
        // wins over the expiry and offline checks below it.
        if(item.getStart_dev_time() == 0){
            tvImei.setText(R.string.txt_inactivated);
            tvImei.setTextColor(mContext.getResources().getColor(R.color.color_999999));
        }
        else if (item.isExpire()){
            tvImei.setText(R.string.txt_device_expire_hint);
            tvImei.setTextColor(mContext.getResources().getColor(R.color.color_999999));
        }
        else if(item.getState_begin_time() == 0){
            tvImei.setText(R.string.txt_state_line_down);
            tvImei.setTextColor(mContext.getResources().getColor(R.color.color_999999));
        }
        else {
            // A zero state time clears the status text instead of computing a duration.
            if(item.getState_time() == 0) {
                tvImei.setText("");
            }
            else {
                // The duration text is built by ResultDataUtils from the state time, the state key
                // and the context, and is appended after the state label chosen below.
                String stateTime = ResultDataUtils.getDeviceStateTime(item.getState_time(), item.getState(), mContext);
                // Each known state sets both text and color, because a recycled view keeps the
                // color from its previous row; any other state clears the text.
                switch (item.getState()) {
                    case "e_line_on":
                        tvImei.setText(mContext.getString(R.string.txt_state_line_on) + stateTime);
                        tvImei.setTextColor(mContext.getResources().getColor(R.color.color_2ABA5A));
                        break;
                    case "e_line_sleep":
                        tvImei.setText(mContext.getString(R.string.txt_state_line_sleep) + stateTime);
                        tvImei.setTextColor(mContext.getResources().getColor(R.color.color_FA6A50));
                        break;
                    case "e_line_down":
                        tvImei.setText(mContext.getString(R.string.txt_state_line_down) + stateTime);
                        tvImei.setTextColor(mContext.getResources().getColor(R.color.color_999999));
                        break;
                    default:
                        tvImei.setText("");
                        break;
                }
            }
        }

    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int positions) {
        super.onBindViewHolder(holder, positions);
        // Each bind resets the row's height to wrap its content, overriding the height from the
        // item layout.
        holder.itemView.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
    }
}
