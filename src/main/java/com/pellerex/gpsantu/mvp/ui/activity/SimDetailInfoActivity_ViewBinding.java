/*
 * Connects a SimDetailInfoActivity to its layout. The constructor finds the recharge button and
 * twelve text views under a root view and stores them on the activity. It also wires the recharge
 * button and the copy text to the same onViewClicked method. unbind clears every stored field and
 * both listeners, and it may run only once.
 */
package com.pellerex.gpsantu.mvp.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellerex.gpsantu.R;

public class SimDetailInfoActivity_ViewBinding implements Unbinder {
  private SimDetailInfoActivity target;

  /**
   * Held only so unbind can detach the recharge listener once the activity's button field is
   * nulled.
   */
  private View viewBtnRecharge;

  /**
   * The copy view has no activity field, so this reference is the only way unbind can reach it to
   * remove its listener.
   */
  private View viewTxtCopy;

  public SimDetailInfoActivity_ViewBinding(SimDetailInfoActivity target) {
    // With no explicit root, views are searched under the window's decor view, so this works only
    // after the layout has been set.
    this(target, target.getWindow().getDecorView());
  }

  public SimDetailInfoActivity_ViewBinding(final SimDetailInfoActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_recharge, "field 'btnRecharge' and method 'onViewClicked'");
    target.btnRecharge = Utils.castView(view, R.id.btn_recharge, "field 'btnRecharge'", Button.class);
    viewBtnRecharge = view;
    // Both click targets share onViewClicked, so the activity has to tell them apart by the
    // clicked view's id. Debouncing drops a second click that follows too quickly.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvRemainingFlow = Utils.findRequiredViewAsType(source, R.id.tv_flow, "field 'tvRemainingFlow'", TextView.class);
    target.tvFlowTotal = Utils.findRequiredViewAsType(source, R.id.tv_total_flow, "field 'tvFlowTotal'", TextView.class);
    target.tvFlowUse = Utils.findRequiredViewAsType(source, R.id.tv_use_flow, "field 'tvFlowUse'", TextView.class);
    target.tvSmsTotal = Utils.findRequiredViewAsType(source, R.id.tv_total_sms, "field 'tvSmsTotal'", TextView.class);
    target.tvSmsUse = Utils.findRequiredViewAsType(source, R.id.tv_use_sms, "field 'tvSmsUse'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvStatus'", TextView.class);
    target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tvBalance'", TextView.class);
    target.tvSimStatus = Utils.findRequiredViewAsType(source, R.id.tv_sim_state, "field 'tvSimStatus'", TextView.class);
    target.tvIccidNumber = Utils.findRequiredViewAsType(source, R.id.tv_iccid, "field 'tvIccidNumber'", TextView.class);
    target.tvSimNumber = Utils.findRequiredViewAsType(source, R.id.tv_sim_no, "field 'tvSimNumber'", TextView.class);
    target.tvActivationTime = Utils.findRequiredViewAsType(source, R.id.tv_open_time, "field 'tvActivationTime'", TextView.class);
    target.tvExpireDate = Utils.findRequiredViewAsType(source, R.id.tv_close_time, "field 'tvExpireDate'", TextView.class);
    // Only the listener is bound here, so no activity field is cleared for this view in unbind.
    view = Utils.findRequiredView(source, R.id.txt_copy, "method 'onViewClicked'");
    viewTxtCopy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    SimDetailInfoActivity target = this.target;
    // The first unbind nulls target, so any later call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnRecharge = null;
    target.tvRemainingFlow = null;
    target.tvFlowTotal = null;
    target.tvFlowUse = null;
    target.tvSmsTotal = null;
    target.tvSmsUse = null;
    target.tvStatus = null;
    target.tvBalance = null;
    target.tvSimStatus = null;
    target.tvIccidNumber = null;
    target.tvSimNumber = null;
    target.tvActivationTime = null;
    target.tvExpireDate = null;

    viewBtnRecharge.setOnClickListener(null);
    viewBtnRecharge = null;
    viewTxtCopy.setOnClickListener(null);
    viewTxtCopy = null;
  }
}
