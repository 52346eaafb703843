/*
 * Binds the views of the AlarmSetSpecialActivity layout to the activity's fields and sends clicks
 * on eight views to its single onViewClicked handler, using ButterKnife's Utils lookups and
 * DebouncingOnClickListener. The constructors look up every view under one root, either the
 * activity's decor view or a given view. They throw if any view is missing or has the wrong type.
 * The clickable views are kept in private fields here so that unbind can detach their listeners
 * later. unbind then clears the activity's view fields and may run only once per binding.
 */
package com.pellerex.gpsantu.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellerex.gpsantu.R;
import com.pellerex.gpsantu.mvp.ui.view.ClearEditText;

public class AlarmSetSpecialActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind runs; a null value marks the binding as already cleared.
   */
  private AlarmSetSpecialActivity target;

  /**
   * These views only carry a click listener and have no field on the activity, so they are
   * remembered here for unbind to detach.
   */
  private View clickLlAlarmShake;
  private View clickLlAlarmOff;
  private View clickLlAlarmAcc;
  private View clickLlSmsNotify;
  private View clickLlCallNotify;
  private View clickLlNoNotify;
  private View clickLlSmsCallNotify;
  private View clickBtnConfirm;

  /**
   * Uses the window's decor view as the lookup root, so it must run after the activity's content
   * view is set; otherwise the required lookups below throw.
   */
  public AlarmSetSpecialActivity_ViewBinding(AlarmSetSpecialActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source is the root searched for every id, so any view tree that holds all of these ids can
   * supply the activity's fields.
   */
  public AlarmSetSpecialActivity_ViewBinding(final AlarmSetSpecialActivity target, View source) {
    this.target = target;

    // Each required lookup throws if the id is absent under source or the view is not of the given
    // class, and the quoted text names the field in that error.
    target.iv_alarm_shake = Utils
        .findRequiredViewAsType(source, R.id.iv_alarm_shake, "field 'iv_alarm_shake'", ImageView.class);
    target.iv_alarm_off = Utils
        .findRequiredViewAsType(source, R.id.iv_alarm_off, "field 'iv_alarm_off'", ImageView.class);
    target.iv_alarm_acc = Utils
        .findRequiredViewAsType(source, R.id.iv_alarm_acc, "field 'iv_alarm_acc'", ImageView.class);
    target.tv_alarm_shake = Utils
        .findRequiredViewAsType(source, R.id.tv_alarm_shake, "field 'tv_alarm_shake'", TextView.class);
    target.tv_alarm_off = Utils
        .findRequiredViewAsType(source, R.id.tv_alarm_off, "field 'tv_alarm_off'", TextView.class);
    target.tv_alarm_acc = Utils
        .findRequiredViewAsType(source, R.id.tv_alarm_acc, "field 'tv_alarm_acc'", TextView.class);
    target.iv_sms_notify = Utils
        .findRequiredViewAsType(source, R.id.iv_sms_notify, "field 'iv_sms_notify'", ImageView.class);
    target.iv_call_notify = Utils
        .findRequiredViewAsType(source, R.id.iv_call_notify, "field 'iv_call_notify'", ImageView.class);
    target.iv_no_notify = Utils
        .findRequiredViewAsType(source, R.id.iv_no_notify, "field 'iv_no_notify'", ImageView.class);
    target.iv_sms_call_notify = Utils
        .findRequiredViewAsType(source, R.id.iv_sms_call_notify, "field 'iv_sms_call_notify'", ImageView.class);
    // The times input and the three phone inputs are checked against the project's ClearEditText
    // class, not plain EditText, so a layout using another edit view fails here.
    target.edt_alarm_times = Utils
        .findRequiredViewAsType(source, R.id.edt_alarm_times, "field 'edt_alarm_times'", ClearEditText.class);
    target.edt_mobile_phone_1 = Utils
        .findRequiredViewAsType(source, R.id.edt_mobile_phone_1, "field 'edt_mobile_phone_1'", ClearEditText.class);
    target.edt_mobile_phone_2 = Utils
        .findRequiredViewAsType(source, R.id.edt_mobile_phone_2, "field 'edt_mobile_phone_2'", ClearEditText.class);
    target.edt_mobile_phone_3 = Utils
        .findRequiredViewAsType(source, R.id.edt_mobile_phone_3, "field 'edt_mobile_phone_3'", ClearEditText.class);
    target.ll_edit = Utils.findRequiredViewAsType(source, R.id.ll_edit, "field 'll_edit'", LinearLayout.class);
    target.alarm_times = Utils
        .findRequiredViewAsType(source, R.id.alarm_times, "field 'alarm_times'", LinearLayout.class);
    // view is reused for each clickable lookup, so each result is copied into its click field
    // before the next lookup overwrites it.
    View view;
    view = Utils.findRequiredView(source, R.id.ll_alarm_shake, "method 'onViewClicked'");
    clickLlAlarmShake = view;
    // All eight listeners forward the clicked View (p0) to the same onViewClicked, which must tell
    // the views apart by that argument. The debouncing base class drops a click that arrives
    // before the main thread's next pass after an earlier one, so a fast double tap leads to a
    // single call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_alarm_off, "method 'onViewClicked'");
    clickLlAlarmOff = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_alarm_acc, "method 'onViewClicked'");
    clickLlAlarmAcc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_sms_notify, "method 'onViewClicked'");
    clickLlSmsNotify = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_call_notify, "method 'onViewClicked'");
    clickLlCallNotify = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_no_notify, "method 'onViewClicked'");
    clickLlNoNotify = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_sms_call_notify, "method 'onViewClicked'");
    clickLlSmsCallNotify = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The confirm button is bound last but uses the same handler as the option rows; the binding
    // order has no effect on how clicks are routed.
    view = Utils.findRequiredView(source, R.id.btn_confirm, "method 'onViewClicked'");
    clickBtnConfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Reads target into a local before clearing the field, so the activity's view fields can still
    // be reset after this binding has let go of it.
    AlarmSetSpecialActivity target = this.target;
    // A second unbind finds target already null and throws instead of doing nothing.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    // Nulling the activity's view fields drops its references to the layout's views, so any use of
    // them after unbind sees null.
    target.iv_alarm_shake = null;
    target.iv_alarm_off = null;
    target.iv_alarm_acc = null;
    target.tv_alarm_shake = null;
    target.tv_alarm_off = null;
    target.tv_alarm_acc = null;
    target.iv_sms_notify = null;
    target.iv_call_notify = null;
    target.iv_no_notify = null;
    target.iv_sms_call_notify = null;
    target.edt_alarm_times = null;
    target.edt_mobile_phone_1 = null;
    target.edt_mobile_phone_2 = null;
    target.edt_mobile_phone_3 = null;
    target.ll_edit = null;
    target.alarm_times = null;

    // Removing each listener breaks the link from the view to its anonymous listener, which
    // captures the activity; the click field is then nulled as well.
    clickLlAlarmShake.setOnClickListener(null);
    clickLlAlarmShake = null;
    clickLlAlarmOff.setOnClickListener(null);
    clickLlAlarmOff = null;
    clickLlAlarmAcc.setOnClickListener(null);
    clickLlAlarmAcc = null;
    clickLlSmsNotify.setOnClickListener(null);
    clickLlSmsNotify = null;
    clickLlCallNotify.setOnClickListener(null);
    clickLlCallNotify = null;
    clickLlNoNotify.setOnClickListener(null);
    clickLlNoNotify = null;
    clickLlSmsCallNotify.setOnClickListener(null);
    clickLlSmsCallNotify = null;
    clickBtnConfirm.setOnClickListener(null);
    clickBtnConfirm = null;
  }
}
