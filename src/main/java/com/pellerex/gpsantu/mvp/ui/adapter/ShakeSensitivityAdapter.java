/*
 * Renders each shake-sensitivity option as one list row by writing its name into the row's text
 * view. The selected option gets a rounded drawable background with white text, and the others get
 * a flat light background with dark text.
 */
package com.pellerex.gpsantu.mvp.ui.adapter;

import android.content.Context;
import android.widget.TextView;

import com.pellerex.gpsantu.R;
import com.pellerex.gpsantu.mvp.model.bean.ShakeValueBean;
import com.zhy.adapter.abslistview.CommonAdapter;
import com.zhy.adapter.abslistview.ViewHolder;

import java.util.List;

public class ShakeSensitivityAdapter extends CommonAdapter<ShakeValueBean> {

    public ShakeSensitivityAdapter(Context context, int layoutId, List<ShakeValueBean> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(ViewHolder holder, ShakeValueBean bean, int position) {
        TextView tv_value = holder.getView(R.id.tv_value);
        tv_value.setText(bean.getSensitivityName());
        if (bean.isSelect()) {
            // Each branch sets both the background and the text color, so a reused row view never
            // keeps the style of the option it showed before.
            tv_value.setBackground(mContext.getResources().getDrawable(R.drawable.bg_2e7bec_4));
            tv_value.setTextColor(mContext.getResources().getColor(R.color.color_FFFFFF));
        } else {
            tv_value.setBackgroundColor(mContext.getResources().getColor(R.color.color_F4F4F4));
            tv_value.setTextColor(mContext.getResources().getColor(R.color.color_333333));
        }
    }
}
