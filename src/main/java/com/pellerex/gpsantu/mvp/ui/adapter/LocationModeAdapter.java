/*
 * Binds each location mode row: the mode name with its optional extra text in brackets, its
 * description, and a selected or unselected icon chosen by the item's select flag.
 */
package com.pellerex.gpsantu.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pellerex.gpsantu.R;
import com.pellerex.gpsantu.mvp.model.bean.LocationModeBean;

import java.util.List;

/**
 * 定位模式列表: name with its current value, description, and a mark on the selected row.
 */
public class LocationModeAdapter extends BaseQuickAdapter<LocationModeBean, BaseViewHolder> {

    public LocationModeAdapter(int layoutResId, List<LocationModeBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, LocationModeBean item) {
        String plus = item.getModeNamePlus();
        // A null or empty extra leaves the plain name; name "A" with extra "B" shows "A (B)".
        helper.setText(R.id.tv_mode_name, plus == null || plus.isEmpty() ? item.getModeName() : item.getModeName() + " (" + plus + ")");
        // A null description is shown as empty text.
        helper.setText(R.id.tv_mode_msg, item.getMsg() == null ? "" : item.getMsg());
        helper.setImageResource(R.id.iv_mode_select, item.isSelect() ? R.drawable.icon_mode_selected : R.drawable.icon_mode_unselected);
    }
}
