/*
 * Holds one RecyclerView row and looks up each child view by id only once, caching it in a
 * SparseArray for later calls.
 */
package com.pellerex.gpsantu.mvp.ui.adapter;

import android.util.SparseArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Holder that caches the views of its row by id.
 */
public class BaseViewHolder extends RecyclerView.ViewHolder {
    private final SparseArray<View> views = new SparseArray<>();

    public BaseViewHolder(View itemView) {
        super(itemView);
    }

    public View getView(int viewId) {
        // On a miss, including a cached null for an id the row lacks, this calls findViewById
        // again and stores what it returns.
        View view = views.get(viewId);
        if (view == null) {
            view = itemView.findViewById(viewId);
            views.put(viewId, view);
        }
        return view;
    }
}
