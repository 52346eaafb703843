/*
 * Binds a PermissionTransferActivity's list, swipe-refresh container and save button to views
 * found by id under a root view, and sends save-button clicks to the activity's onViewClicked. The
 * one-argument constructor uses the window's decor view as that root. unbind reverses the work by
 * nulling the fields and detaching the click listener, and it may run only once.
 */
package com.pellerex.gpsantu.mvp.ui.activity;

import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellerex.gpsantu.R;

public class PermissionTransferActivity_ViewBinding implements Unbinder {
  private PermissionTransferActivity target;

  private View btnSaveView;

  public PermissionTransferActivity_ViewBinding(PermissionTransferActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PermissionTransferActivity_ViewBinding(final PermissionTransferActivity target,
      View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.srlView = Utils.findRequiredViewAsType(source, R.id.srl_view, "field 'srlView'", SwipeRefreshLayout.class);
    // findRequiredView throws if the id is absent under source; the description string names the
    // field and method in that error.
    view = Utils.findRequiredView(source, R.id.btn_save, "field 'btnSave' and method 'onViewClicked'");
    target.btnSave = Utils.castView(view, R.id.btn_save, "field 'btnSave'", Button.class);
    // The button is also kept here so unbind can still detach its listener after target.btnSave
    // has been nulled.
    btnSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    PermissionTransferActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.srlView = null;
    target.btnSave = null;

    btnSaveView.setOnClickListener(null);
    btnSaveView = null;
  }
}
