/*
 * Renders a menu of group-management entries, each row showing the bean's name and its icon
 * drawable. convert sets only these two views. The row height is forced to wrap content after each
 * bind.
 */
package com.pellerex.gpsantu.mvp.ui.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pellerex.gpsantu.R;
import com.pellerex.gpsantu.mvp.model.bean.GroupManageMenuBean;

import java.util.List;

/**
*  Note: 分组管理列表适配器类
*/ 
public class GroupManageMenuAdapter extends BaseQuickAdapter<GroupManageMenuBean, BaseViewHolder> {

    public GroupManageMenuAdapter(int layoutResId, List<GroupManageMenuBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GroupManageMenuBean item) {
        helper.setText(R.id.tv_menu, item.getName());
        ImageView imageView = helper.getView(R.id.iv_menu);
        // getDrawableId is passed straight to setImageResource, so it must be a valid drawable
        // resource id.
        imageView.setImageResource(item.getDrawableId());
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int positions) {
        super.onBindViewHolder(holder, positions);
        // The row's height is reset to wrap content after the library binds it.
        holder.itemView.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
    }
}
