/*
 * Turns login-method keys into row labels: the two account keys share one label and the two device
 * keys share another. convert writes the label into the row's text view. onBindViewHolder then
 * makes the row wrap its content height.
 */
package com.pellerex.gpsantu.mvp.ui.adapter;

import android.view.ViewGroup;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pellerex.gpsantu.R;

import java.util.List;

/**
*  Note: 登录方式适配器类
*/ 
public class ForgetPasswordAccountListAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public ForgetPasswordAccountListAdapter(int layoutResId, List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        TextView textView = helper.getView(R.id.tv_account);
        // Cases fall through in pairs, so "e_phone_account_login" and "e_account_login" both show
        // the account label. A null key would throw in this String switch.
        switch (item) {
            case "e_phone_account_login":
            case "e_account_login":      //账号登陆
                textView.setText(mContext.getString(R.string.txt_account_two));
                break;
            case "e_device_login":       //设备号登陆
            case "e_phone_device_login":
                textView.setText(mContext.getString(R.string.txt_device_number));
                break;
            // Unknown keys clear the text, so a recycled row does not keep an earlier label.
            default:
                textView.setText("");
                break;
        }
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int positions) {
        super.onBindViewHolder(holder, positions);
        holder.itemView.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
    }
}
