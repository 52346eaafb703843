/*
 * Finds the five views that AlarmDetailAmapActivity shows under a root view and stores them in its
 * fields. No listeners are set, so unbind only clears the target and those fields. A second unbind
 * throws.
 */
package com.pellerex.gpsantu.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.pellerex.gpsantu.R;

public class AlarmDetailAmapActivity_ViewBinding implements Unbinder {
  private AlarmDetailAmapActivity target;

  public AlarmDetailAmapActivity_ViewBinding(AlarmDetailAmapActivity target) {
    // With the window's decor view as the root, the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public AlarmDetailAmapActivity_ViewBinding(AlarmDetailAmapActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has the wrong type. The description
    // string names the field in that error.
    target.tvDeviceName = Utils.findRequiredViewAsType(source, R.id.tv_device_name, "field 'tvDeviceName'", TextView.class);
    target.tvAlarmTime = Utils.findRequiredViewAsType(source, R.id.tv_alarm_time, "field 'tvAlarmTime'", TextView.class);
    target.tvAlarmAddress = Utils.findRequiredViewAsType(source, R.id.tv_alarm_address, "field 'tvAlarmAddress'", TextView.class);
    target.mapView = Utils.findRequiredViewAsType(source, R.id.mapView, "field 'mapView'", MapView.class);
    target.ivGoogleLogo = Utils.findRequiredViewAsType(source, R.id.iv_google_logo, "field 'ivGoogleLogo'", ImageView.class);
  }

  @Override
  public void unbind() {
    AlarmDetailAmapActivity target = this.target;
    // A null target means the bindings were already cleared, so a repeated call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDeviceName = null;
    target.tvAlarmTime = null;
    target.tvAlarmAddress = null;
    target.mapView = null;
    target.ivGoogleLogo = null;
  }
}
