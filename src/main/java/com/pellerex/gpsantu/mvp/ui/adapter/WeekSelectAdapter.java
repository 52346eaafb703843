/*
 * Shows each weekday option as a list row with its name. A selected day gets the week_select
 * drawable and blue text, and an unselected day gets a flat light background and dark text.
 */
package com.pellerex.gpsantu.mvp.ui.adapter;

import android.content.Context;
import android.widget.TextView;

import com.pellerex.gpsantu.R;
import com.pellerex.gpsantu.mvp.model.bean.WeekValueBean;
import com.zhy.adapter.abslistview.CommonAdapter;
import com.zhy.adapter.abslistview.ViewHolder;

import java.util.List;

public class WeekSelectAdapter extends CommonAdapter<WeekValueBean> {

    public WeekSelectAdapter(Context context, int layoutId, List<WeekValueBean> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(ViewHolder holder, WeekValueBean bean, int position) {
        TextView tv_value = holder.getView(R.id.tv_value);
        tv_value.setText(bean.getWeekName());
        if (bean.isSelect()) {
            // Both branches set the background and the text color together, so a recycled row
            // always matches its own day's selection state.
            tv_value.setBackground(mContext.getResources().getDrawable(R.drawable.week_select));
            tv_value.setTextColor(mContext.getResources().getColor(R.color.color_2E7BEC));
        } else {
            tv_value.setBackgroundColor(mContext.getResources().getColor(R.color.color_F4F4F4));
            tv_value.setTextColor(mContext.getResources().getColor(R.color.color_333333));
        }
    }
}
