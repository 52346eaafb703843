/*
 * Presents selectable icons, each with a picture, a name and a check mark that is visible only
 * when the bean's select flag is set. The mark's visibility is recomputed from the bean on every
 * bind, so changing the selection means updating the flags and refreshing the adapter.
 */
package com.pellerex.gpsantu.mvp.ui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pellerex.gpsantu.R;
import com.pellerex.gpsantu.mvp.model.bean.IconCheckBean;

import java.util.List;

/**
*  Note: 列表图标适配器类
*/ 
public class IconCheckAdapter extends BaseQuickAdapter<IconCheckBean, BaseViewHolder> {

    public IconCheckAdapter(int layoutResId, List<IconCheckBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, IconCheckBean item) {
        ImageView imageView = helper.getView(R.id.iv_icon);
        ImageView select = helper.getView(R.id.iv_select);
        imageView.setImageResource(item.getDrawableId());
        helper.setText(R.id.tv_icon_name, item.getName());
        // GONE rather than INVISIBLE removes the mark from layout, so it takes no space when the
        // item is unselected.
        if(item.isSelect())
            select.setVisibility(View.VISIBLE);
        else
            select.setVisibility(View.GONE);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int positions) {
        super.onBindViewHolder(holder, positions);
        // After the library binds the row, its height is set to wrap content.
        holder.itemView.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
    }
}
