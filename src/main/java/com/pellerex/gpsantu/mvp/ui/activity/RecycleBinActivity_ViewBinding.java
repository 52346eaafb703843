/*
 * Butter Knife binding for RecycleBinActivity. The constructor finds the toolbar icon, list,
 * refresh layout and a plain view under the source view, writes them into the activity's fields
 * and wires the icon's click to onViewClicked. unbind reverses this once.
 */
package com.pellerex.gpsantu.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellerex.gpsantu.R;

public class RecycleBinActivity_ViewBinding implements Unbinder {
  private RecycleBinActivity target;

  private View toolbarIvRightView;

  public RecycleBinActivity_ViewBinding(RecycleBinActivity target) {
    // With no source given, lookups search the window's decor view, so the content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  public RecycleBinActivity_ViewBinding(final RecycleBinActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.toolbar_iv_right, "field 'toolbarIvRight' and method 'onViewClicked'");
    target.toolbarIvRight = Utils.castView(view, R.id.toolbar_iv_right, "field 'toolbarIvRight'", ImageView.class);
    // Kept so unbind can still detach the listener after the activity's field is cleared.
    toolbarIvRightView = view;
    // Butter Knife's debouncing listener drops clicks that arrive too soon after an earlier one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.srlView = Utils.findRequiredViewAsType(source, R.id.srl_view, "field 'srlView'", SwipeRefreshLayout.class);
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
  }

  @Override
  public void unbind() {
    RecycleBinActivity target = this.target;
    // target is nulled on the first call, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarIvRight = null;
    target.recyclerView = null;
    target.srlView = null;
    target.view = null;

    toolbarIvRightView.setOnClickListener(null);
    toolbarIvRightView = null;
  }
}
