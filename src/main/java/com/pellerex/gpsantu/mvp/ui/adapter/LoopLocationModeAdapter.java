/*
 * Binds each weekly timed-location entry: its time value, the weekdays it repeats on as names from
 * the weekNames array, and an on or off switch icon. Clicks on the switch and delete views go to
 * the adapter's child-click listener.
 */
package com.pellerex.gpsantu.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pellerex.gpsantu.R;
import com.pellerex.gpsantu.mvp.model.bean.LoopLocationModeResultBean;

import java.util.List;

/**
 * 周定时列表: time, weekdays, switch and delete per entry.
 */
public class LoopLocationModeAdapter extends BaseQuickAdapter<LoopLocationModeResultBean.ItemsBean, BaseViewHolder> {

    /**
     * Day names indexed from 0, while the entries' day numbers start at 1.
     */
    private final String[] weekNames;

    public LoopLocationModeAdapter(int layoutResId, List<LoopLocationModeResultBean.ItemsBean> data, String[] weekNames) {
        super(layoutResId, data);
        this.weekNames = weekNames;
    }

    @Override
    protected void convert(BaseViewHolder helper, LoopLocationModeResultBean.ItemsBean item) {
        LoopLocationModeResultBean.ItemsBean.InfoBean info = item.getInfo();
        helper.setText(R.id.tv_loop_time, info.getLoc_value());
        StringBuilder weeks = new StringBuilder();
        if (info.getRp_loop_loc() != null) {
            for (Integer week : info.getRp_loop_loc()) {
                // Null or out-of-range day numbers are skipped; with seven names, days [1, 3]
                // become weekNames[0] and weekNames[2] joined by a space.
                if (week != null && week >= 1 && week <= weekNames.length) {
                    if (weeks.length() > 0) weeks.append(' ');
                    weeks.append(weekNames[week - 1]);
                }
            }
        }
        helper.setText(R.id.tv_loop_week, weeks.toString());
        helper.setImageResource(R.id.iv_loop_switch, info.isLoc_switch() ? R.drawable.icon_mode_switch_on : R.drawable.icon_mode_switch_off);
        // Both views report through the same child-click callback, which must tell them apart by
        // view id.
        helper.addOnClickListener(R.id.iv_loop_switch, R.id.tv_loop_delete);
    }
}
