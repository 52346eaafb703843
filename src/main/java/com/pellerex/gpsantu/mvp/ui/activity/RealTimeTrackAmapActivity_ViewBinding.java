/*
 * Looks up the Amap MapView and the Google logo image by resource id and stores them on
 * RealTimeTrackAmapActivity, with no click handling. unbind nulls both fields and can succeed only
 * once.
 */
package com.pellerex.gpsantu.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.pellerex.gpsantu.R;

public class RealTimeTrackAmapActivity_ViewBinding implements Unbinder {
  private RealTimeTrackAmapActivity target;

  /**
   * Uses the window's decor view as the search root, so the content view has to be set first.
   */
  public RealTimeTrackAmapActivity_ViewBinding(RealTimeTrackAmapActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RealTimeTrackAmapActivity_ViewBinding(RealTimeTrackAmapActivity target, View source) {
    this.target = target;

    target.mapView = Utils.findRequiredViewAsType(source, R.id.mapView, "field 'mapView'", MapView.class);
    target.ivGoogleLogo = Utils.findRequiredViewAsType(source, R.id.iv_google_logo, "field 'ivGoogleLogo'", ImageView.class);
  }

  @Override
  public void unbind() {
    RealTimeTrackAmapActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mapView = null;
    target.ivGoogleLogo = null;
  }
}
