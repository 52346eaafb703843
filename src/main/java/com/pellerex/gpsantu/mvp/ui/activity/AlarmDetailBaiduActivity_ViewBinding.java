/*
 * Binds the four view fields of AlarmDetailBaiduActivity to views found by id, and clears them
 * again on unbind. The one-argument constructor searches the activity's decor view.
 * findRequiredViewAsType fails when an id is absent or the view has another type, so the layout
 * must contain all four views.
 */
package com.pellerex.gpsantu.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.MapView;
import com.pellerex.gpsantu.R;

public class AlarmDetailBaiduActivity_ViewBinding implements Unbinder {
  private AlarmDetailBaiduActivity target;

  public AlarmDetailBaiduActivity_ViewBinding(AlarmDetailBaiduActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AlarmDetailBaiduActivity_ViewBinding(AlarmDetailBaiduActivity target, View source) {
    this.target = target;

    target.tvDeviceName = Utils.findRequiredViewAsType(source, R.id.tv_device_name, "field 'tvDeviceName'", TextView.class);
    target.tvAlarmTime = Utils.findRequiredViewAsType(source, R.id.tv_alarm_time, "field 'tvAlarmTime'", TextView.class);
    target.tvAlarmAddress = Utils.findRequiredViewAsType(source, R.id.tv_alarm_address, "field 'tvAlarmAddress'", TextView.class);
    target.mapView = Utils.findRequiredViewAsType(source, R.id.mapView, "field 'mapView'", MapView.class);
  }

  @Override
  public void unbind() {
    AlarmDetailBaiduActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets late callbacks in the activity see that its views are gone.
    target.tvDeviceName = null;
    target.tvAlarmTime = null;
    target.tvAlarmAddress = null;
    target.mapView = null;
  }
}
