/*
 * Binds one row of a user list and shows only its 1-based row number, without reading the User
 * passed in.
 */
package com.pellerex.gpsantu.mvp.ui.holder;

import android.view.View;
import android.widget.TextView;

import com.jess.arms.base.BaseHolder;
import com.pellerex.gpsantu.R;
import com.pellerex.gpsantu.mvp.model.entity.User;

public class UserItemHolder extends BaseHolder<User> {
    private final TextView tvName;

    public UserItemHolder(View itemView) {
        super(itemView);
        // The label is looked up once here and reused on every rebind.
        tvName = itemView.findViewById(R.id.tv_name);
    }

    @Override
    public void setData(User data, int position) {
        // Position 0 shows "1" and position 4 shows "5".
        tvName.setText(String.valueOf(position + 1));
    }
}
