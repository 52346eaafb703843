/*
 * Connects NavigationAmapActivity to its layout: the constructor finds the four views by ID,
 * assigns them to the activity's fields and wires the navigation row to onViewClicked. Lookups go
 * through findRequiredView calls, which fail when an ID is absent. unbind reverses all of this and
 * may run only once.
 */
package com.pellerex.gpsantu.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.pellerex.gpsantu.R;

public class NavigationAmapActivity_ViewBinding implements Unbinder {
    private NavigationAmapActivity target;

    private View llNavigation;

    public NavigationAmapActivity_ViewBinding(NavigationAmapActivity target) {
        // Uses the window's decor view as the root in which views are found.
        this(target, target.getWindow().getDecorView());
    }

    public NavigationAmapActivity_ViewBinding(final NavigationAmapActivity target, View source) {
        this.target = target;

        target.tvDistance = Utils.findRequiredViewAsType(source, R.id.tv_distance, "field 'tvDistance'", TextView.class);
        target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
        target.mapView = Utils.findRequiredViewAsType(source, R.id.mapView, "field 'mapView'", MapView.class);
        target.ivGoogleLogo = Utils.findRequiredViewAsType(source, R.id.iv_google_logo, "field 'ivGoogleLogo'", ImageView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.ll_navigation, "method 'onViewClicked'");
        llNavigation = view;
        // The debouncing listener ignores rapid repeated taps, so one burst opens a single dialog.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        NavigationAmapActivity target = this.target;
        // A second call throws, because target was cleared by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvDistance = null;
        target.tvAddress = null;
        target.mapView = null;
        target.ivGoogleLogo = null;

        llNavigation.setOnClickListener(null);
        llNavigation = null;
    }
}
