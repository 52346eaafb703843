/*
 * Lists geofences, showing each one's name and a type line. The type line is a localized prefix
 * plus a label chosen from the fence's type key. Rows are bound through convert and then forced to
 * wrap their content height.
 */
package com.pellerex.gpsantu.mvp.ui.adapter;

import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pellerex.gpsantu.R;
import com.pellerex.gpsantu.mvp.model.bean.FenceResultBean;

import java.util.List;

/**
*  Note: 围栏适配器类
*/ 
public class FenceAdapter extends BaseQuickAdapter<FenceResultBean.ItemsBean, BaseViewHolder> {

    public FenceAdapter(int layoutResId, List<FenceResultBean.ItemsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FenceResultBean.ItemsBean item) {
        // The fence name is appended directly to the localized name label, with no separator added
        // here.
        helper.setText(R.id.tv_fence_name, mContext.getString(R.string.txt_name) + item.getName());
        String fenceType = mContext.getString(R.string.txt_type_fence);
        // A String switch throws NullPointerException if getType returns null. Any key other than
        // the three below leaves the line showing only the type prefix.
        switch (item.getType()){
            case "e_type_city":
                fenceType += mContext.getString(R.string.txt_city_fence);
                break;
            case "e_type_circle":
                fenceType += mContext.getString(R.string.txt_round_fence);
                break;
            case "e_type_polygon":
                fenceType += mContext.getString(R.string.txt_polygonal_fence);
                break;
        }

        helper.setText(R.id.tv_fence_type, fenceType);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int positions) {
        super.onBindViewHolder(holder, positions);
        // After the library binds the row, its height is set to wrap content.
        holder.itemView.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
    }
}
