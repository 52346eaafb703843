/*
 * Binds the PenetrateActivity's list and swipe-refresh views into its fields, then nulls them
 * again; unbind must follow construction and may run only once.
 */
package com.pellerex.gpsantu.mvp.ui.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pellerex.gpsantu.R;

public class PenetrateActivity_ViewBinding implements Unbinder {
  private PenetrateActivity target;

  public PenetrateActivity_ViewBinding(PenetrateActivity target) {
    // The one-argument form searches the window's decor view, so the activity's content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  public PenetrateActivity_ViewBinding(PenetrateActivity target, View source) {
    this.target = target;

    // Throws if the id is absent or the view has another type, so a layout mismatch fails at bind
    // time.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.srlView = Utils.findRequiredViewAsType(source, R.id.srl_view, "field 'srlView'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    PenetrateActivity target = this.target;
    // Clearing target marks the binding as spent, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.srlView = null;
  }
}
