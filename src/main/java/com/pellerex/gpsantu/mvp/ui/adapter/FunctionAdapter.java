/*
 * Adapts DataCenterBean items for an AbsListView-based list through the CommonAdapter base, which
 * supplies the view holder and calls convert for each position. Each cell shows the item's icon
 * resource and function name; the position argument is not used.
 */
package com.pellerex.gpsantu.mvp.ui.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.pellerex.gpsantu.R;
import com.pellerex.gpsantu.mvp.model.bean.DataCenterBean;
import com.zhy.adapter.abslistview.CommonAdapter;
import com.zhy.adapter.abslistview.ViewHolder;

import java.util.List;

/****
*  Name : 数据中心功能适配器
*/

public class FunctionAdapter extends CommonAdapter<DataCenterBean> {

    public FunctionAdapter(Context context, int layoutId, List<DataCenterBean> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(ViewHolder holder, DataCenterBean item, int position) {
        ImageView ivMenu = holder.getView(R.id.iv_menu);
        // getDrawableId must return a valid drawable resource id, since it is passed straight to
        // setImageResource.
        ivMenu.setImageResource(item.getDrawableId());
        holder.setText(R.id.tv_menu, item.getFunction());
    }
}
