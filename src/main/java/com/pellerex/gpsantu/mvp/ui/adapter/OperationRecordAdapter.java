/*
 * Binds each operation record row with its content text, the account behind it and its time
 * formatted by DateUtils.
 */
package com.pellerex.gpsantu.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pellerex.gpsantu.R;
import com.pellerex.gpsantu.mvp.model.bean.OperationRecordResultBean;
import com.pellerex.gpsantu.mvp.utils.DateUtils;

import java.util.List;

/**
 * 操作记录适配器
 */
public class OperationRecordAdapter extends BaseQuickAdapter<OperationRecordResultBean.ItemsBean, BaseViewHolder> {

    public OperationRecordAdapter(int layoutResId, List<OperationRecordResultBean.ItemsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OperationRecordResultBean.ItemsBean item) {
        helper.setText(R.id.tv_content, item.getContent());
        helper.setText(R.id.tv_account, item.getAccount());
        // The numeric time is passed as its decimal string, since timeConversionDate_two is given
        // a String.
        helper.setText(R.id.tv_time, DateUtils.timeConversionDate_two(String.valueOf(item.getTime())));
    }
}
