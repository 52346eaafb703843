/*
 * ButterKnife binding for LocationModeActivity. The constructor finds the list view and confirm
 * button under the given root, failing if either is missing, and routes confirm clicks to
 * onViewClicked through a debouncing listener. unbind clears both views and the click listener.
 */
package com.pellerex.gpsantu.mvp.ui.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellerex.gpsantu.R;

public class LocationModeActivity_ViewBinding implements Unbinder {
  private LocationModeActivity target;

  private View confirmButton;

  public LocationModeActivity_ViewBinding(LocationModeActivity target) {
    // The window's decor view serves as the root for the view lookups.
    this(target, target.getWindow().getDecorView());
  }

  public LocationModeActivity_ViewBinding(final LocationModeActivity target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_confirm, "method 'onViewClicked'");
    confirmButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    LocationModeActivity target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;

    confirmButton.setOnClickListener(null);
    confirmButton = null;
  }
}
