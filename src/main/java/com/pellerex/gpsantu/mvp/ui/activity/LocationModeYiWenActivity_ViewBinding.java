/*
 * Finds the activity's views by id and stores them in its fields. Clicks on the toolbar's right
 * view, the wifi row and the GPS row all go to the activity's single onViewClicked handler, which
 * tells them apart by the clicked view. The constructor does all the binding, and unbind undoes it
 * once.
 */
package com.pellerex.gpsantu.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellerex.gpsantu.R;

public class LocationModeYiWenActivity_ViewBinding implements Unbinder {
  private LocationModeYiWenActivity target;

  private View toolbarRightView;
  private View rlWifiView;
  private View rlGpsView;

  public LocationModeYiWenActivity_ViewBinding(LocationModeYiWenActivity target) {
    // Uses the window's decor view as the root, so the content view must already be set, or the
    // required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public LocationModeYiWenActivity_ViewBinding(final LocationModeYiWenActivity target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.toolbar_right, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = Utils.castView(view, R.id.toolbar_right, "field 'tvRight'", TextView.class);
    toolbarRightView = view;
    // The debouncing wrapper drops rapid repeated clicks before they reach the handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.ivWifi = Utils.findRequiredViewAsType(source, R.id.iv_select_wifi, "field 'ivWifi'", ImageView.class);
    target.ivGps = Utils.findRequiredViewAsType(source, R.id.iv_select_gps, "field 'ivGps'", ImageView.class);
    // The wifi and GPS rows only hold listeners and get no field on the activity.
    view = Utils.findRequiredView(source, R.id.rl_wifi, "method 'onViewClicked'");
    rlWifiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_gps, "method 'onViewClicked'");
    rlGpsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    LocationModeYiWenActivity target = this.target;
    // Clearing target here makes a second unbind throw instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.tvRight = null;
    target.ivWifi = null;
    target.ivGps = null;

    // Removing the listeners stops the views from keeping the handler and activity reachable.
    toolbarRightView.setOnClickListener(null);
    toolbarRightView = null;
    rlWifiView.setOnClickListener(null);
    rlWifiView = null;
    rlGpsView.setOnClickListener(null);
    rlGpsView = null;
  }
}
