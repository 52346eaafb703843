/*
 * Fills the activity's recyclerView and srlView fields with views found by id under a root view,
 * and nulls them on unbind. The one-argument constructor takes the window's decor view as that
 * root.
 */
package com.pellerex.gpsantu.mvp.ui.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pellerex.gpsantu.R;

public class UserManagementActivity_ViewBinding implements Unbinder {
    private UserManagementActivity target;

    public UserManagementActivity_ViewBinding(UserManagementActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public UserManagementActivity_ViewBinding(UserManagementActivity target, View source) {
        this.target = target;

        // Throws if either id is missing or names a view of another type.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.tree_list, "field 'recyclerView'", RecyclerView.class);
        target.srlView = Utils.findRequiredViewAsType(source, R.id.srl_view, "field 'srlView'", SwipeRefreshLayout.class);
    }

    @Override
    public void unbind() {
        UserManagementActivity target = this.target;
        // A second unbind throws, because the first one already nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.srlView = null;
    }
}
