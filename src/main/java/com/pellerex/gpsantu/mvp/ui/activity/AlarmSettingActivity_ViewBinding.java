/*
 * Binds the AlarmSettingActivity layout to the activity's fields and sends clicks on fourteen
 * views to its single onViewClicked handler, using ButterKnife's Utils lookups and
 * DebouncingOnClickListener. Each clickable view is stored both on the activity and in a private
 * click field here, so the activity can work with it and unbind can still reach it to detach the
 * listener. Every lookup searches one root, either the decor view or a given view. A lookup throws
 * if an id is absent or the view has the wrong class. unbind clears all of this and may run only
 * once per binding.
 */
package com.pellerex.gpsantu.mvp.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellerex.gpsantu.R;

public class AlarmSettingActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses the null value to detect a repeat call.
   */
  private AlarmSettingActivity target;

  /**
   * Each click field points at the same view object as the matching activity field. It is kept
   * separately because unbind nulls the activity fields first and still needs these views to
   * remove their listeners.
   */
  private View clickIvShakeAlarm;
  private View clickIvSpeedAlarm;
  private View clickIvOffAlarm;
  private View clickIvLowPowerAlarm;
  private View clickIvFenceAlarm;
  private View clickIvSoundsWitch;
  private View clickIvIndicatorLightAlarm;
  private View clickIvOfflineAlarm;
  private View clickIvShutdownAlarm;
  private View clickIvRebootAlarm;
  private View clickBtnSave;
  private View clickIvPushMessage;
  private View clickIvRestTime;
  private View clickTvRestSetTime;

  /**
   * Looks views up under the window's decor view, which holds the layout only after the activity's
   * content view has been set.
   */
  public AlarmSettingActivity_ViewBinding(AlarmSettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every id used below must exist under source. If any is missing, the constructor throws partway
   * through, and the fields assigned before that point stay set on target.
   */
  public AlarmSettingActivity_ViewBinding(final AlarmSettingActivity target, View source) {
    this.target = target;

    // view holds each clickable lookup in turn, so the click field must be assigned before the
    // next findRequiredView replaces it.
    View view;
    // findRequiredView only checks that the view exists, and the castView call that follows checks
    // its type. Both descriptions mention the field and the method, so an error names both uses of
    // the id.
    view = Utils.findRequiredView(source, R.id.iv_shake_alarm, "field 'ivShakeAlarm' and method 'onViewClicked'");
    target.ivShakeAlarm = Utils.castView(view, R.id.iv_shake_alarm, "field 'ivShakeAlarm'", ImageView.class);
    clickIvShakeAlarm = view;
    // Every listener forwards the clicked View (p0) to onViewClicked, which must tell the fourteen
    // sources apart by that argument. The debouncing base class drops a click that arrives before
    // the main thread's next pass after an earlier one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click handler are bound in one step, because findRequiredViewAsType does the
    // lookup and the type check together.
    target.gridViewShake = Utils.findRequiredViewAsType(source, R.id.gridView_shake, "field 'gridViewShake'", GridView.class);
    target.rlShakeAlarm = Utils.findRequiredViewAsType(source, R.id.rl_shake_alarm, "field 'rlShakeAlarm'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_speed_alarm, "field 'ivSpeedAlarm' and method 'onViewClicked'");
    target.ivSpeedAlarm = Utils.castView(view, R.id.iv_speed_alarm, "field 'ivSpeedAlarm'", ImageView.class);
    clickIvSpeedAlarm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // edtSpeed is a plain EditText and gets no listener here, so this binding reacts to nothing
    // typed into it.
    target.edtSpeed = Utils.findRequiredViewAsType(source, R.id.edt_speed, "field 'edtSpeed'", EditText.class);
    target.rlOverSpeedAlarm = Utils.findRequiredViewAsType(source, R.id.rl_over_speed_alarm, "field 'rlOverSpeedAlarm'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_off_alarm, "field 'ivOffAlarm' and method 'onViewClicked'");
    target.ivOffAlarm = Utils.castView(view, R.id.iv_off_alarm, "field 'ivOffAlarm'", ImageView.class);
    clickIvOffAlarm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlOffAlarm = Utils.findRequiredViewAsType(source, R.id.rl_off_alarm, "field 'rlOffAlarm'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_low_power_alarm, "field 'ivLowPowerAlarm' and method 'onViewClicked'");
    target.ivLowPowerAlarm = Utils.castView(view, R.id.iv_low_power_alarm, "field 'ivLowPowerAlarm'", ImageView.class);
    clickIvLowPowerAlarm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlLowPowerAlarm = Utils.findRequiredViewAsType(source, R.id.rl_low_power_alarm, "field 'rlLowPowerAlarm'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_fence_alarm, "field 'ivFenceAlarm' and method 'onViewClicked'");
    target.ivFenceAlarm = Utils.castView(view, R.id.iv_fence_alarm, "field 'ivFenceAlarm'", ImageView.class);
    clickIvFenceAlarm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlFenceAlarm = Utils.findRequiredViewAsType(source, R.id.rl_fence_alarm, "field 'rlFenceAlarm'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_sounds_witch, "field 'ivSoundsWitch' and method 'onViewClicked'");
    target.ivSoundsWitch = Utils.castView(view, R.id.iv_sounds_witch, "field 'ivSoundsWitch'", ImageView.class);
    clickIvSoundsWitch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlSoundsWitch = Utils.findRequiredViewAsType(source, R.id.rl_sounds_witch, "field 'rlSoundsWitch'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_indicator_light_alarm, "field 'ivIndicatorLightAlarm' and method 'onViewClicked'");
    target.ivIndicatorLightAlarm = Utils.castView(view, R.id.iv_indicator_light_alarm, "field 'ivIndicatorLightAlarm'", ImageView.class);
    clickIvIndicatorLightAlarm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlIndicatorLightAlarm = Utils.findRequiredViewAsType(source, R.id.rl_indicator_light_alarm, "field 'rlIndicatorLightAlarm'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_offline_alarm, "field 'ivOfflineAlarm' and method 'onViewClicked'");
    target.ivOfflineAlarm = Utils.castView(view, R.id.iv_offline_alarm, "field 'ivOfflineAlarm'", ImageView.class);
    clickIvOfflineAlarm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlOfflineAlarm = Utils.findRequiredViewAsType(source, R.id.rl_offline_alarm, "field 'rlOfflineAlarm'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_shutdown_alarm, "field 'ivShutdownAlarm' and method 'onViewClicked'");
    target.ivShutdownAlarm = Utils.castView(view, R.id.iv_shutdown_alarm, "field 'ivShutdownAlarm'", ImageView.class);
    clickIvShutdownAlarm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlShutdownAlarm = Utils.findRequiredViewAsType(source, R.id.rl_shutdown_alarm, "field 'rlShutdownAlarm'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_reboot_alarm, "field 'ivRebootAlarm' and method 'onViewClicked'");
    target.ivRebootAlarm = Utils.castView(view, R.id.iv_reboot_alarm, "field 'ivRebootAlarm'", ImageView.class);
    clickIvRebootAlarm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlRebootAlarm = Utils.findRequiredViewAsType(source, R.id.rl_reboot_alarm, "field 'rlRebootAlarm'", RelativeLayout.class);
    // btnSave goes through the same handler as the switch images, so onViewClicked sees it as one
    // more View to tell apart.
    view = Utils.findRequiredView(source, R.id.btn_save, "field 'btnSave' and method 'onViewClicked'");
    target.btnSave = Utils.castView(view, R.id.btn_save, "field 'btnSave'", Button.class);
    clickBtnSave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llSpeedValue = Utils.findRequiredViewAsType(source, R.id.ll_speed_value, "field 'llSpeedValue'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_push_message, "field 'ivPushMessage' and method 'onViewClicked'");
    target.ivPushMessage = Utils.castView(view, R.id.iv_push_message, "field 'ivPushMessage'", ImageView.class);
    clickIvPushMessage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The id here is iv_rest_time_switch while the field is ivRestTime; the ids, not the field
    // names, must match the layout.
    view = Utils.findRequiredView(source, R.id.iv_rest_time_switch, "field 'ivRestTime' and method 'onViewClicked'");
    target.ivRestTime = Utils.castView(view, R.id.iv_rest_time_switch, "field 'ivRestTime'", ImageView.class);
    clickIvRestTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // setOnClickListener also makes this TextView clickable, even if the layout did not mark it
    // so.
    view = Utils.findRequiredView(source, R.id.tv_rest_time, "field 'tvRestSetTime' and method 'onViewClicked'");
    target.tvRestSetTime = Utils.castView(view, R.id.tv_rest_time, "field 'tvRestSetTime'", TextView.class);
    clickTvRestSetTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copies target to a local and nulls the field before any clearing, so a repeat call fails at
    // the check below.
    AlarmSettingActivity target = this.target;
    // Calling unbind twice throws IllegalStateException instead of repeating the clearing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments the activity sees null for every bound view, so any code that runs
    // later must not touch them.
    target.ivShakeAlarm = null;
    target.gridViewShake = null;
    target.rlShakeAlarm = null;
    target.ivSpeedAlarm = null;
    target.edtSpeed = null;
    target.rlOverSpeedAlarm = null;
    target.ivOffAlarm = null;
    target.rlOffAlarm = null;
    target.ivLowPowerAlarm = null;
    target.rlLowPowerAlarm = null;
    target.ivFenceAlarm = null;
    target.rlFenceAlarm = null;
    target.ivSoundsWitch = null;
    target.rlSoundsWitch = null;
    target.ivIndicatorLightAlarm = null;
    target.rlIndicatorLightAlarm = null;
    target.ivOfflineAlarm = null;
    target.rlOfflineAlarm = null;
    target.ivShutdownAlarm = null;
    target.rlShutdownAlarm = null;
    target.ivRebootAlarm = null;
    target.rlRebootAlarm = null;
    target.btnSave = null;
    target.llSpeedValue = null;
    target.ivPushMessage = null;
    target.ivRestTime = null;
    target.tvRestSetTime = null;

    // Detaching a listener removes the view's reference to its anonymous listener, which captures
    // the activity. Each view is handled on its own, so the order of removal does not matter.
    clickIvShakeAlarm.setOnClickListener(null);
    clickIvShakeAlarm = null;
    clickIvSpeedAlarm.setOnClickListener(null);
    clickIvSpeedAlarm = null;
    clickIvOffAlarm.setOnClickListener(null);
    clickIvOffAlarm = null;
    clickIvLowPowerAlarm.setOnClickListener(null);
    clickIvLowPowerAlarm = null;
    clickIvFenceAlarm.setOnClickListener(null);
    clickIvFenceAlarm = null;
    clickIvSoundsWitch.setOnClickListener(null);
    clickIvSoundsWitch = null;
    clickIvIndicatorLightAlarm.setOnClickListener(null);
    clickIvIndicatorLightAlarm = null;
    clickIvOfflineAlarm.setOnClickListener(null);
    clickIvOfflineAlarm = null;
    clickIvShutdownAlarm.setOnClickListener(null);
    clickIvShutdownAlarm = null;
    clickIvRebootAlarm.setOnClickListener(null);
    clickIvRebootAlarm = null;
    clickBtnSave.setOnClickListener(null);
    clickBtnSave = null;
    clickIvRestTime.setOnClickListener(null);
    clickIvRestTime = null;
    clickTvRestSetTime.setOnClickListener(null);
    clickTvRestSetTime = null;
    clickIvPushMessage.setOnClickListener(null);
    clickIvPushMessage = null;
  }
}
