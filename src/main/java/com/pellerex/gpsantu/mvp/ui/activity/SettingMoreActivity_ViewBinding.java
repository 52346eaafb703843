/*
 * Binds the activity's four grid fields to views in its layout and clears them again on unbind.
 * The one-argument constructor looks the views up from the window's decor view.
 */
package com.pellerex.gpsantu.mvp.ui.activity;

import android.view.View;
import android.widget.GridView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pellerex.gpsantu.R;

public class SettingMoreActivity_ViewBinding implements Unbinder {
  private SettingMoreActivity target;

  public SettingMoreActivity_ViewBinding(SettingMoreActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SettingMoreActivity_ViewBinding(SettingMoreActivity target, View source) {
    this.target = target;

    // Each lookup fails if the id is missing or the view is not a GridView.
    target.gridViewMenu1 = Utils.findRequiredViewAsType(source, R.id.gridView_menu1, "field 'gridViewMenu1'", GridView.class);
    target.gridViewMenu2 = Utils.findRequiredViewAsType(source, R.id.gridView_menu2, "field 'gridViewMenu2'", GridView.class);
    target.gridViewMenu3 = Utils.findRequiredViewAsType(source, R.id.gridView_menu3, "field 'gridViewMenu3'", GridView.class);
    target.gridViewMenu4 = Utils.findRequiredViewAsType(source, R.id.gridView_menu4, "field 'gridViewMenu4'", GridView.class);
  }

  @Override
  public void unbind() {
    SettingMoreActivity target = this.target;
    // A second unbind throws, because target is set to null on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gridViewMenu1 = null;
    target.gridViewMenu2 = null;
    target.gridViewMenu3 = null;
    target.gridViewMenu4 = null;
  }
}
