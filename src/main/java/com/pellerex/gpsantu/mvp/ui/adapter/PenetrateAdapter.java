/*
 * Binds each row of the pass-through command history with the command text and its sending time
 * formatted through DateUtils.
 */
package com.pellerex.gpsantu.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pellerex.gpsantu.R;
import com.pellerex.gpsantu.mvp.model.bean.PenetrateHistoryResultBean;
import com.pellerex.gpsantu.mvp.utils.DateUtils;

import java.util.List;

/**
 * 透传历史: each command sent and when.
 */
public class PenetrateAdapter extends BaseQuickAdapter<PenetrateHistoryResultBean.ItemsBean, BaseViewHolder> {

    public PenetrateAdapter(int layoutResId, List<PenetrateHistoryResultBean.ItemsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PenetrateHistoryResultBean.ItemsBean item) {
        helper.setText(R.id.tv_cmd, item.getCmd());
        // The time is passed as its decimal string, the same way OperationRecordAdapter formats
        // record times.
        helper.setText(R.id.tv_time, DateUtils.timeConversionDate_two(String.valueOf(item.getTime())));
    }
}
