/*
 * Connects NavigationGoogleActivity's two TextView fields and its click handler to views in the
 * layout, and undoes this on unbind. The constructor looks up tv_distance, tv_address and
 * ll_navigation, and fails if any is missing. Clicks on ll_navigation go through a debouncing
 * listener to onViewClicked. unbind nulls the fields and the listener, and a second call throws.
 */
package com.pellerex.gpsantu.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellerex.gpsantu.R;

public class NavigationGoogleActivity_ViewBinding implements Unbinder {
  private NavigationGoogleActivity target;

  /**
   * Holds the ll_navigation view so that unbind can remove its click listener.
   */
  private View view2131296827;

  public NavigationGoogleActivity_ViewBinding(NavigationGoogleActivity target) {
    // Uses the window's decor view as the root in which all views are found.
    this(target, target.getWindow().getDecorView());
  }

  public NavigationGoogleActivity_ViewBinding(final NavigationGoogleActivity target, View source) {
    this.target = target;

    View view;
    target.tvDistance = Utils.findRequiredViewAsType(source, R.id.tv_distance, "field 'tvDistance'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_navigation, "method 'onViewClicked'");
    view2131296827 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    NavigationGoogleActivity target = this.target;
    // The target is cleared on the first call, so a repeated unbind is rejected here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDistance = null;
    target.tvAddress = null;

    view2131296827.setOnClickListener(null);
    view2131296827 = null;
  }
}
