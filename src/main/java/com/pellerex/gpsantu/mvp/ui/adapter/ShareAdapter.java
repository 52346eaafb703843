/*
 * Binds each share target to a list row by setting its icon from a drawable resource id and its
 * label text from the bean.
 */
package com.pellerex.gpsantu.mvp.ui.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.pellerex.gpsantu.R;
import com.pellerex.gpsantu.mvp.model.bean.ShareBean;
import com.zhy.adapter.abslistview.CommonAdapter;
import com.zhy.adapter.abslistview.ViewHolder;

import java.util.List;

public class ShareAdapter extends CommonAdapter<ShareBean> {

    public ShareAdapter(Context context, int layoutId, List<ShareBean> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(ViewHolder holder, ShareBean shareBean, int position) {
        ImageView iv_path = holder.getView(R.id.iv_path);
        iv_path.setImageResource(shareBean.getDrawableId());
        holder.setText(R.id.tv_share, shareBean.getShare());
    }
}
