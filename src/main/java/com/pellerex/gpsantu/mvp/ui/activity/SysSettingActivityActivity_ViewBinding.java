/*
 * Binds the settings activity's RecyclerView, found by id sys_set_recyclerView, to its
 * recyclerView field, and nulls that field again on unbind.
 */
package com.pellerex.gpsantu.mvp.ui.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pellerex.gpsantu.R;

public class SysSettingActivityActivity_ViewBinding implements Unbinder {
  private SysSettingActivityActivity target;

  public SysSettingActivityActivity_ViewBinding(SysSettingActivityActivity target) {
    // The window's decor view is the lookup root, so the content view must already be set, or the
    // required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  public SysSettingActivityActivity_ViewBinding(SysSettingActivityActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.sys_set_recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SysSettingActivityActivity target = this.target;
    // A second unbind fails at once instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
