/*
 * Displays a list of User items, where each row is inflated from recycle_list and bound by
 * UserItemHolder. The base adapter handles item storage and binding. Every view type gets the same
 * layout and holder.
 */
package com.pellerex.gpsantu.mvp.ui.adapter;

import android.view.View;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;
import com.pellerex.gpsantu.R;
import com.pellerex.gpsantu.mvp.model.entity.User;
import com.pellerex.gpsantu.mvp.ui.holder.UserItemHolder;

import java.util.List;

public class UserAdapter extends DefaultAdapter<User> {

    public UserAdapter(List<User> infos) {
        super(infos);
    }

    @Override
    public BaseHolder<User> getHolder(View v, int viewType) {
        BaseHolder<User> holder = new UserItemHolder(v);
        return holder;
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.recycle_list;
    }
}
