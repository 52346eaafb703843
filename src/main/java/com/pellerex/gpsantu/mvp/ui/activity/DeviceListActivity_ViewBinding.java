/*
 * Binds views from DeviceListActivity's layout into the activity's fields and sends clicks on five
 * of them to its single onViewClicked method, then undoes all of this in unbind. The constructor
 * looks every view up by id and fails at once if one is missing. It keeps its own references to
 * the clickable views so that unbind can detach their listeners after the activity's fields are
 * cleared. unbind may run only once per binding.
 */
package com.pellerex.gpsantu.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellerex.gpsantu.R;

public class DeviceListActivity_ViewBinding implements Unbinder {
    private DeviceListActivity target;

    /**
     * These are held only so unbind can remove the click listeners, because the matching activity
     * fields are nulled before that step.
     */
    private View toolbarIvRightView;
    private View tvAllView;
    private View tvOnLineView;
    private View tvStaticView;
    private View tvOffLineView;

    public DeviceListActivity_ViewBinding(DeviceListActivity target) {
        // The window's decor view is the search root, so the activity's content view must already
        // be set or the required lookups below throw.
        this(target, target.getWindow().getDecorView());
    }

    public DeviceListActivity_ViewBinding(final DeviceListActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent or the view has another type, and the
        // quoted text names the field in that error.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.list_recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.srlView = Utils.findRequiredViewAsType(source, R.id.srl_view, "field 'srlView'", SwipeRefreshLayout.class);
        // One lookup serves both the field and the click handler, so the description mentions both
        // and a failure names each.
        View view = Utils.findRequiredView(source, R.id.toolbar_iv_right, "field 'toolbarIvRight' and method 'onViewClicked'");
        target.toolbarIvRight = Utils.castView(view, R.id.toolbar_iv_right, "field 'toolbarIvRight'", ImageView.class);
        toolbarIvRightView = view;
        // The debouncing listener drops further clicks on debounced views until the current one
        // has been handled, so a quick double tap calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // This view gets neither a cast nor a click handler.
        target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
        // The local variable is reused, and each tab passes the clicked View, so onViewClicked
        // must tell the tabs apart by id.
        view = Utils.findRequiredView(source, R.id.tv_all, "field 'tvAll' and method 'onViewClicked'");
        target.tvAll = Utils.castView(view, R.id.tv_all, "field 'tvAll'", TextView.class);
        tvAllView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_online, "field 'tvOnLine' and method 'onViewClicked'");
        target.tvOnLine = Utils.castView(view, R.id.tv_online, "field 'tvOnLine'", TextView.class);
        tvOnLineView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_static, "field 'tvStatic' and method 'onViewClicked'");
        target.tvStatic = Utils.castView(view, R.id.tv_static, "field 'tvStatic'", TextView.class);
        tvStaticView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_offline, "field 'tvOffLine' and method 'onViewClicked'");
        target.tvOffLine = Utils.castView(view, R.id.tv_offline, "field 'tvOffLine'", TextView.class);
        tvOffLineView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        // Clearing the field before any other work means a second unbind finds null and throws
        // instead of nulling fields twice.
        DeviceListActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.recyclerView = null;
        target.srlView = null;
        target.toolbarIvRight = null;
        target.view = null;
        target.tvAll = null;
        target.tvOnLine = null;
        target.tvStatic = null;
        target.tvOffLine = null;

        // Removing the listeners stops these views from keeping the activity reachable through the
        // anonymous listeners that capture target.
        toolbarIvRightView.setOnClickListener(null);
        toolbarIvRightView = null;
        tvAllView.setOnClickListener(null);
        tvAllView = null;
        tvOnLineView.setOnClickListener(null);
        tvOnLineView = null;
        tvStaticView.setOnClickListener(null);
        tvStaticView = null;
        tvOffLineView.setOnClickListener(null);
        tvOffLineView = null;
    }
}
