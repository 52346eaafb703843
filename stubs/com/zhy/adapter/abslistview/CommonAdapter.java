// Stand-in for hongyang baseAdapter's abslistview CommonAdapter (not served by any registry): only what this app uses.
package com.zhy.adapter.abslistview;

import android.content.Context;

import java.util.List;

public abstract class CommonAdapter<T> extends MultiItemTypeAdapter<T> {

    public CommonAdapter(Context context, int layoutId, List<T> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected abstract void convert(ViewHolder holder, T item, int position);
}
