/*
 * Shows the data-center function list: each row has an icon taken from the bean's drawable
 * resource id and a function label.
 */
package com.pellerex.gpsantu.mvp.ui.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pellerex.gpsantu.R;
import com.pellerex.gpsantu.mvp.model.bean.DataCenterBean;

import java.util.List;

/**
 * 数据中心功能列表
 */
public class DataCenterAdapter extends BaseQuickAdapter<DataCenterBean,BaseViewHolder> {

    public DataCenterAdapter(int layoutResId,List<DataCenterBean> dataCenterBeans) {
        super(layoutResId, dataCenterBeans);
    }
    /**
     * The icon is resolved from the id at bind time, so each bean must carry a valid drawable
     * resource id.
     */
    @Override
    protected void convert(BaseViewHolder helper, DataCenterBean item) {
        ((ImageView) helper.getView(R.id.iv_path)).setImageResource(item.getDrawableId());
        helper.setText(R.id.tv_function,item.getFunction());
    }
    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        // After base binding, rows wrap their content, overriding the inflated layout height.
        holder.itemView.getLayoutParams().height = LinearLayout.LayoutParams.WRAP_CONTENT;
    }
}
