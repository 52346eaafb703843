/*
 * Binds BaiduPanoramaActivity's panorama view and two text views from its layout, and clears them
 * again on unbind. Each lookup throws if the id is absent or the view has another type. There are
 * no click handlers, so unbind only nulls the three fields, and a second unbind throws.
 */
package com.pellerex.gpsantu.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baidu.lbsapi.panoramaview.PanoramaView;
import com.pellerex.gpsantu.R;

public class BaiduPanoramaActivity_ViewBinding implements Unbinder {
  private BaiduPanoramaActivity target;

  public BaiduPanoramaActivity_ViewBinding(BaiduPanoramaActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BaiduPanoramaActivity_ViewBinding(BaiduPanoramaActivity target, View source) {
    this.target = target;

    target.panoramaView = Utils.findRequiredViewAsType(source, R.id.panoramaView, "field 'panoramaView'", PanoramaView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
  }

  @Override
  public void unbind() {
    BaiduPanoramaActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.panoramaView = null;
    target.tvName = null;
    target.tvAddress = null;
  }
}
