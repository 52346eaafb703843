/*
 * Binds DataCenterBean entries to RecyclerView rows, each with a function name and its icon. It
 * shows the same bean as FunctionAdapter, but through BaseQuickAdapter instead of an AbsListView
 * adapter. After each bind the row height is forced to wrap content.
 */
package com.pellerex.gpsantu.mvp.ui.adapter;

import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pellerex.gpsantu.R;
import com.pellerex.gpsantu.mvp.model.bean.DataCenterBean;

import java.util.List;

/**
*  Note: 功能设置适配器类
*/ 
public class FunctionSetAdapter extends BaseQuickAdapter<DataCenterBean, BaseViewHolder> {

    public FunctionSetAdapter(int layoutResId, List<DataCenterBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DataCenterBean item) {
        helper.setText(R.id.tv_menu, item.getFunction());
        // The icon is set through the holder helper instead of a fetched ImageView, and the id
        // must name a drawable.
        helper.setImageResource(R.id.iv_menu, item.getDrawableId());
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int positions) {
        super.onBindViewHolder(holder, positions);
        holder.itemView.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
    }
}
