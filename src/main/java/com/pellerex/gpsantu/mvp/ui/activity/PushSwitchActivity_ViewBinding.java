/*
 * Binds PushSwitchActivity's push toggles, start and end time rows, time views, confirm button and
 * do-not-disturb views to the views found by id under a root view. The one-argument constructor
 * uses the window's decor view as the root. The two toggle icons, the two time rows and the
 * confirm button all get a debouncing listener that calls the same onViewClicked(v). unbind nulls
 * every bound field, detaches those five listeners and throws if it is called a second time.
 */
package com.pellerex.gpsantu.mvp.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellerex.gpsantu.R;

public class PushSwitchActivity_ViewBinding implements Unbinder {
  private PushSwitchActivity target;

  /**
   * These five fields hold only the clickable views, so unbind can remove their listeners
   * independently of the activity's own fields.
   */
  private View ivMessagePushView;

  private View ivDoNotDisturbPushView;

  private View llStartTimeView;

  private View llEndTimeView;

  private View btnConfirmView;

  public PushSwitchActivity_ViewBinding(PushSwitchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PushSwitchActivity_ViewBinding(final PushSwitchActivity target, View source) {
    this.target = target;

    View view;
    // Any required id that is missing or of the wrong type makes the constructor throw, naming the
    // field in the message.
    view = Utils.findRequiredView(source, R.id.iv_message_push, "field 'ivMessagePush' and method 'onViewClicked'");
    target.ivMessagePush = Utils.castView(view, R.id.iv_message_push, "field 'ivMessagePush'", ImageView.class);
    ivMessagePushView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The clicked view is passed on because all five listeners share this one handler;
        // onViewClicked must tell them apart from v, for example by its id.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_do_not_disturb_push, "field 'ivDoNotDisturbPush' and method 'onViewClicked'");
    target.ivDoNotDisturbPush = Utils.castView(view, R.id.iv_do_not_disturb_push, "field 'ivDoNotDisturbPush'", ImageView.class);
    ivDoNotDisturbPushView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The text views are bound without listeners, so only their containing rows llStartTime and
    // llEndTime react to taps.
    target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_start_time, "field 'llStartTime' and method 'onViewClicked'");
    target.llStartTime = Utils.castView(view, R.id.ll_start_time, "field 'llStartTime'", LinearLayout.class);
    llStartTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // viewTime is kept as a plain View, so no cast is applied.
    target.viewTime = Utils.findRequiredView(source, R.id.view_time, "field 'viewTime'");
    target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_end_time, "field 'llEndTime' and method 'onViewClicked'");
    target.llEndTime = Utils.castView(view, R.id.ll_end_time, "field 'llEndTime'", LinearLayout.class);
    llEndTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onViewClicked'");
    target.btnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'btnConfirm'", Button.class);
    btnConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The hint and do-not-disturb container are bound last but take no clicks, so they need no
    // entry among the listener fields.
    target.tvDoNotDisturbModeHint = Utils.findRequiredViewAsType(source, R.id.tv_do_not_disturb_mode_hint, "field 'tvDoNotDisturbModeHint'", TextView.class);
    target.llDoNotDisturbMode = Utils.findRequiredViewAsType(source, R.id.ll_do_not_disturb_mode, "field 'llDoNotDisturbMode'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    PushSwitchActivity target = this.target;
    // target is read into a local and then nulled first, so a repeated unbind throws before
    // touching any view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivMessagePush = null;
    target.ivDoNotDisturbPush = null;
    target.tvStartTime = null;
    target.llStartTime = null;
    target.viewTime = null;
    target.tvEndTime = null;
    target.llEndTime = null;
    target.btnConfirm = null;
    target.tvDoNotDisturbModeHint = null;
    target.llDoNotDisturbMode = null;

    // Listeners are removed from the kept views because the activity's fields were already nulled
    // above.
    ivMessagePushView.setOnClickListener(null);
    ivMessagePushView = null;
    ivDoNotDisturbPushView.setOnClickListener(null);
    ivDoNotDisturbPushView = null;
    llStartTimeView.setOnClickListener(null);
    llStartTimeView = null;
    llEndTimeView.setOnClickListener(null);
    llEndTimeView = null;
    btnConfirmView.setOnClickListener(null);
    btnConfirmView = null;
  }
}
