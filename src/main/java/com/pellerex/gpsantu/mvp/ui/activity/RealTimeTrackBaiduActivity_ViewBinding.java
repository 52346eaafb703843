/*
 * Binds the single Baidu MapView of RealTimeTrackBaiduActivity from its layout, searching the
 * decor view unless another root is given, and releases that view in unbind.
 */
package com.pellerex.gpsantu.mvp.ui.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.MapView;
import com.pellerex.gpsantu.R;

public class RealTimeTrackBaiduActivity_ViewBinding implements Unbinder {
  private RealTimeTrackBaiduActivity target;

  public RealTimeTrackBaiduActivity_ViewBinding(RealTimeTrackBaiduActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RealTimeTrackBaiduActivity_ViewBinding(RealTimeTrackBaiduActivity target, View source) {
    this.target = target;

    // Throws if the layout has no view with this id or if that view is not a Baidu MapView.
    target.mapView = Utils.findRequiredViewAsType(source, R.id.mapView, "field 'mapView'", MapView.class);
  }

  @Override
  public void unbind() {
    RealTimeTrackBaiduActivity target = this.target;
    // Clearing target marks the binding as spent, so only the first unbind succeeds.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mapView = null;
  }
}
