/*
 * Binds views from a MineFragment layout to the fragment's fields, sends clicks on five views to
 * its one onViewClicked handler, and undoes all of this on unbind. The constructor finds each view
 * under the given source root and stores it on the target and in a private field. It then gives
 * that view a debounced click listener. Unbind may run only once; it clears the target's fields
 * and detaches every listener.
 */
package com.pellerex.gpsantu.mvp.ui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellerex.gpsantu.R;

public class MineFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value means the bindings have been
   * cleared.
   */
  private MineFragment target;

  /**
   * Each private view field keeps a clickable view so unbind can detach its listener. This
   * includes the log-out and settings views, which have no field on the target.
   */
  private View view7f090509;

  private View view7f0904f5;

  private View view7f090508;

  private View view7f090266;

  private View view7f0901f9;

  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    // Holds each view in turn while it is assigned to its fields and given a listener.
    View view;
    target.tvAccount = Utils.findRequiredViewAsType(source, R.id.tv_account, "field 'tvAccount'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // The description string names the field and method for the error raised if the id is absent
    // from the source layout.
    view = Utils.findRequiredView(source, R.id.view_wallet, "field 'viewWallet' and method 'onViewClicked'");
    target.viewWallet = view;
    view7f090509 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // All five listeners call the same handler, which must tell the views apart by the clicked
        // view it receives.
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_after_sales, "field 'viewAfterSales' and method 'onViewClicked'");
    target.viewAfterSales = view;
    view7f0904f5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_user_manager, "field 'viewUserManager' and method 'onViewClicked'");
    target.viewUserManager = view;
    view7f090508 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The log-out and settings views are bound for clicks only and are not stored on the target.
    view = Utils.findRequiredView(source, R.id.log_out, "method 'onViewClicked'");
    view7f090266 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_user_set, "method 'onViewClicked'");
    view7f0901f9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    MineFragment target = this.target;
    // A second call to unbind fails here instead of touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAccount = null;
    target.recyclerView = null;
    target.viewWallet = null;
    target.viewAfterSales = null;
    target.viewUserManager = null;

    // Each listener is removed before its reference is dropped, so the view no longer holds a
    // listener that captures the target.
    view7f090509.setOnClickListener(null);
    view7f090509 = null;
    view7f0904f5.setOnClickListener(null);
    view7f0904f5 = null;
    view7f090508.setOnClickListener(null);
    view7f090508 = null;
    view7f090266.setOnClickListener(null);
    view7f090266 = null;
    view7f0901f9.setOnClickListener(null);
    view7f0901f9 = null;
  }
}
