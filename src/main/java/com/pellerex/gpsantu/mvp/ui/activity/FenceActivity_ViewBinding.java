/*
 * Connects FenceActivity's fields to its layout. The constructor finds the toolbar icon, list and
 * swipe layout by id in the source view, stores them in the activity, and sends icon clicks
 * through a debouncing listener to onViewClicked. unbind clears the fields and the listener.
 */
package com.pellerex.gpsantu.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellerex.gpsantu.R;

public class FenceActivity_ViewBinding implements Unbinder {
  private FenceActivity target;

  /**
   * Kept so unbind can remove the click listener from the toolbar icon.
   */
  private View toolbarIvRightView;

  @UiThread
  public FenceActivity_ViewBinding(FenceActivity target) {
    // Uses the window's decor view as the source, so the activity's whole view tree is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FenceActivity_ViewBinding(final FenceActivity target, View source) {
    this.target = target;

    View view;
    // The description string names the field and method in the error raised when the id is not
    // found.
    view = Utils.findRequiredView(source, R.id.toolbar_iv_right, "field 'toolbarIvRight' and method 'onViewClicked'");
    target.toolbarIvRight = Utils.castView(view, R.id.toolbar_iv_right, "field 'toolbarIvRight'", ImageView.class);
    toolbarIvRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.srlView = Utils.findRequiredViewAsType(source, R.id.srl_view, "field 'srlView'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FenceActivity target = this.target;
    // A second unbind throws IllegalStateException because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarIvRight = null;
    target.recyclerView = null;
    target.srlView = null;

    // Removing the listener stops the icon view from still referring to the activity.
    toolbarIvRightView.setOnClickListener(null);
    toolbarIvRightView = null;
  }
}
