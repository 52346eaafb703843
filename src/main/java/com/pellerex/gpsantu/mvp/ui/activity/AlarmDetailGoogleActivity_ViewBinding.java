/*
 * Binds the three text views of AlarmDetailGoogleActivity by id and clears them on unbind. The map
 * is not bound here, because the activity finds its fragment itself. The one-argument constructor
 * searches the decor view, and a missing or wrongly typed view makes findRequiredViewAsType fail.
 */
package com.pellerex.gpsantu.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pellerex.gpsantu.R;

public class AlarmDetailGoogleActivity_ViewBinding implements Unbinder {
  private AlarmDetailGoogleActivity target;

  public AlarmDetailGoogleActivity_ViewBinding(AlarmDetailGoogleActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AlarmDetailGoogleActivity_ViewBinding(AlarmDetailGoogleActivity target, View source) {
    this.target = target;

    target.tvDeviceName = Utils.findRequiredViewAsType(source, R.id.tv_device_name, "field 'tvDeviceName'", TextView.class);
    target.tvAlarmTime = Utils.findRequiredViewAsType(source, R.id.tv_alarm_time, "field 'tvAlarmTime'", TextView.class);
    target.tvAlarmAddress = Utils.findRequiredViewAsType(source, R.id.tv_alarm_address, "field 'tvAlarmAddress'", TextView.class);
  }

  @Override
  public void unbind() {
    AlarmDetailGoogleActivity target = this.target;
    // Unbinding twice throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once these are null, the reverse-lookup callback in the activity returns without touching
    // the address view.
    target.tvDeviceName = null;
    target.tvAlarmTime = null;
    target.tvAlarmAddress = null;
  }
}
