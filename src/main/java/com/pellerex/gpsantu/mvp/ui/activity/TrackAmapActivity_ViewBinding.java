/*
 * Wires the track-playback screen's views to TrackAmapActivity. The constructor looks up each view
 * by id under a root view, stores typed references in the activity's fields, and attaches
 * debounced click listeners to ten of them. Every one of those listeners forwards to the single
 * onViewClicked method, which must tell the views apart by the View it receives. The same ten
 * views are also kept in this object's own fields, so unbind can detach their listeners after it
 * nulls the activity's fields. unbind may run only once, and this object holds the activity until
 * then.
 */
package com.pellerex.gpsantu.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.pellerex.gpsantu.R;

public class TrackAmapActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; null here means the binding was already
   * released.
   */
  private TrackAmapActivity target;

  /**
   * These view fields exist only so unbind can remove each view's click listener, since the
   * activity's copies are nulled first.
   */
  private View toolbarIvRightView;

  private View ivPlayView;

  private View ivPlaySpeedView;

  private View tvPlaySpeedView;

  private View tvBeforeDayView;

  private View tvAfterDayView;

  private View llBaseStationView;

  private View ivMapCheckView;

  /**
   * llStartEndTime and llWifiStation get no activity field, so these two references are the only
   * way unbind can reach their listeners.
   */
  private View llStartEndTimeView;

  private View llWifiStationView;

  /**
   * Looks up views under the window's decor view, so setContentView must already have run, or
   * every required lookup throws.
   */
  public TrackAmapActivity_ViewBinding(TrackAmapActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TrackAmapActivity_ViewBinding(final TrackAmapActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an exception quoting this description if the id is absent; castView
    // then throws if the view is not an ImageView.
    view = Utils.findRequiredView(source, R.id.toolbar_iv_right, "field 'toolbarIvRight' and method 'onViewClicked'");
    target.toolbarIvRight = Utils.castView(view, R.id.toolbar_iv_right, "field 'toolbarIvRight'", ImageView.class);
    toolbarIvRightView = view;
    // DebouncingOnClickListener ignores further clicks until it re-enables itself on the main
    // thread, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The clicked View itself is passed on, letting onViewClicked branch on its id rather than
        // on which listener fired.
        target.onViewClicked(v);
      }
    });
    // Views that take no click use findRequiredViewAsType, which does the lookup and the type
    // check in one call.
    target.mapView = Utils.findRequiredViewAsType(source, R.id.mapView, "field 'mapView'", MapView.class);
    view = Utils.findRequiredView(source, R.id.iv_play, "field 'ivPlay' and method 'onViewClicked'");
    target.ivPlay = Utils.castView(view, R.id.iv_play, "field 'ivPlay'", ImageView.class);
    ivPlayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // No change listener is attached to the seek bar here; this class only stores the reference.
    target.seekbarProcess = Utils.findRequiredViewAsType(source, R.id.seekbar_process, "field 'seekbarProcess'", SeekBar.class);
    view = Utils.findRequiredView(source, R.id.iv_play_speed, "field 'ivPlaySpeed' and method 'onViewClicked'");
    target.ivPlaySpeed = Utils.castView(view, R.id.iv_play_speed, "field 'ivPlaySpeed'", ImageView.class);
    ivPlaySpeedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_play_speed, "field 'tvPlaySpeed' and method 'onViewClicked'");
    target.tvPlaySpeed = Utils.castView(view, R.id.tv_play_speed, "field 'tvPlaySpeed'", TextView.class);
    tvPlaySpeedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // These views are only displayed, so they are bound without a listener and without a field of
    // their own here.
    target.tvLocationTime = Utils.findRequiredViewAsType(source, R.id.tv_location_time, "field 'tvLocationTime'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.ivBaseStation = Utils.findRequiredViewAsType(source, R.id.iv_base_station, "field 'ivBaseStation'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_before_day, "field 'tvBeforeDay' and method 'onViewClicked'");
    target.tvBeforeDay = Utils.castView(view, R.id.tv_before_day, "field 'tvBeforeDay'", TextView.class);
    tvBeforeDayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvData = Utils.findRequiredViewAsType(source, R.id.tv_data, "field 'tvData'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_after_day, "field 'tvAfterDay' and method 'onViewClicked'");
    target.tvAfterDay = Utils.castView(view, R.id.tv_after_day, "field 'tvAfterDay'", TextView.class);
    tvAfterDayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvSpeed = Utils.findRequiredViewAsType(source, R.id.tv_speed, "field 'tvSpeed'", TextView.class);
    target.llTime = Utils.findRequiredViewAsType(source, R.id.ll_time, "field 'llTime'", LinearLayout.class);
    // Bound as a plain View, so no cast is done and any view type with this id is accepted.
    target.viewTitle = Utils.findRequiredView(source, R.id.view_title, "field 'viewTitle'");
    view = Utils.findRequiredView(source, R.id.ll_base_station, "field 'llBaseStation' and method 'onViewClicked'");
    target.llBaseStation = Utils.castView(view, R.id.ll_base_station, "field 'llBaseStation'", LinearLayout.class);
    llBaseStationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Field and id names differ here: tvHMStartTime reads tv_start_time and tvHMEndTime reads
    // tv_end_time.
    target.tvHMStartTime = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tvHMStartTime'", TextView.class);
    target.tvHMEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tvHMEndTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_map_check, "field 'ivMapCheck' and method 'onViewClicked'");
    target.ivMapCheck = Utils.castView(view, R.id.iv_map_check, "field 'ivMapCheck'", ImageView.class);
    ivMapCheckView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivWiFiStation = Utils.findRequiredViewAsType(source, R.id.iv_wifi_station, "field 'ivWiFiStation'", ImageView.class);
    target.ivGoogleLogo = Utils.findRequiredViewAsType(source, R.id.iv_google_logo, "field 'ivGoogleLogo'", ImageView.class);
    // This container is looked up for its click alone; the description names only the method
    // because no activity field receives it.
    view = Utils.findRequiredView(source, R.id.ll_start_end_time, "method 'onViewClicked'");
    llStartEndTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_wifi_station, "method 'onViewClicked'");
    llWifiStationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Each listener's anonymous class captures the activity, so leaving it on a view would keep the
   * activity reachable; clearing listeners and fields releases it.
   */
  @Override
  public void unbind() {
    TrackAmapActivity target = this.target;
    // this.target is nulled right after the check, so any later call throws here before touching
    // views that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity's fields are nulled first, so later access through them after unbind fails with
    // a null reference rather than reaching a detached view.
    target.toolbarIvRight = null;
    target.mapView = null;
    target.ivPlay = null;
    target.seekbarProcess = null;
    target.ivPlaySpeed = null;
    target.tvPlaySpeed = null;
    target.tvLocationTime = null;
    target.tvAddress = null;
    target.ivBaseStation = null;
    target.tvBeforeDay = null;
    target.tvData = null;
    target.tvAfterDay = null;
    target.tvSpeed = null;
    target.llTime = null;
    target.viewTitle = null;
    target.llBaseStation = null;
    target.tvHMStartTime = null;
    target.tvHMEndTime = null;
    target.ivMapCheck = null;
    target.ivWiFiStation = null;
    target.ivGoogleLogo = null;

    // The binding's own view references still hold the views at this point, which is why listeners
    // are removed through them, each before its reference is dropped.
    toolbarIvRightView.setOnClickListener(null);
    toolbarIvRightView = null;
    ivPlayView.setOnClickListener(null);
    ivPlayView = null;
    ivPlaySpeedView.setOnClickListener(null);
    ivPlaySpeedView = null;
    tvPlaySpeedView.setOnClickListener(null);
    tvPlaySpeedView = null;
    tvBeforeDayView.setOnClickListener(null);
    tvBeforeDayView = null;
    tvAfterDayView.setOnClickListener(null);
    tvAfterDayView = null;
    llBaseStationView.setOnClickListener(null);
    llBaseStationView = null;
    ivMapCheckView.setOnClickListener(null);
    ivMapCheckView = null;
    llStartEndTimeView.setOnClickListener(null);
    llStartEndTimeView = null;
    llWifiStationView.setOnClickListener(null);
    llWifiStationView = null;
  }
}
