/*
 * Binds OilElectricityControlActivity's oilRegain and oilCut LinearLayouts and its tvName TextView
 * to views in the layout. Clicks on both layouts go through debouncing listeners to the single
 * onViewClicked(View) method, which receives the clicked view so it can tell the two apart. unbind
 * nulls the three fields and removes both listeners, and a second call throws.
 */
package com.pellerex.gpsantu.mvp.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellerex.gpsantu.R;

public class OilElectricityControlActivity_ViewBinding implements Unbinder {
  private OilElectricityControlActivity target;

  /**
   * Holds the oil_regain view so that unbind can detach its listener.
   */
  private View view7f0902a5;

  /**
   * Holds the oil_cut view so that unbind can detach its listener.
   */
  private View view7f0902a4;

  public OilElectricityControlActivity_ViewBinding(OilElectricityControlActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OilElectricityControlActivity_ViewBinding(final OilElectricityControlActivity target,
      View source) {
    this.target = target;

    View view;
    // The view is found first, then castView checks that it is a LinearLayout, so both a missing
    // view and a wrong view type fail here.
    view = Utils.findRequiredView(source, R.id.oil_regain, "field 'oilRegain' and method 'onViewClicked'");
    target.oilRegain = Utils.castView(view, R.id.oil_regain, "field 'oilRegain'", LinearLayout.class);
    view7f0902a5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view on, so one handler serves both oil_regain and oil_cut.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.oil_cut, "field 'oilCut' and method 'onViewClicked'");
    target.oilCut = Utils.castView(view, R.id.oil_cut, "field 'oilCut'", LinearLayout.class);
    view7f0902a4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
  }

  @Override
  public void unbind() {
    OilElectricityControlActivity target = this.target;
    // The target is nulled on the first unbind, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.oilRegain = null;
    target.oilCut = null;
    target.tvName = null;

    view7f0902a5.setOnClickListener(null);
    view7f0902a5 = null;
    view7f0902a4.setOnClickListener(null);
    view7f0902a4 = null;
  }
}
