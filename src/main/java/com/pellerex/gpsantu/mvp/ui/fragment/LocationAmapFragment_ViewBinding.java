/*
 * Wires the views of a fragment's inflated layout to the fields of a LocationAmapFragment, and
 * routes the clicks of eighteen of those views to its single onViewClicked method. The constructor
 * does all lookups at once, and it throws if any required id is missing or has the wrong type.
 * Each clickable view is kept in a private field so that unbind can later detach its listener.
 * unbind then nulls every view field it set, so the pair must be called once each: construct when
 * the view exists, unbind when it goes away.
 */
package com.pellerex.gpsantu.mvp.ui.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.pellerex.gpsantu.R;

/**
 * Holds the fragment and the clickable views between construction and unbind. The unbind method
 * depends on both being non-null, so it works at most once per instance.
 */
public class LocationAmapFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, so it also serves as the flag that unbind has not run
   * yet.
   */
  private LocationAmapFragment target;

  /**
   * One field per view that got a click listener. Nine of these views also land in a target field,
   * while the other nine (panorama, the five map-type rows, info-up, add-device close and
   * add-device) are reachable only through these fields. Without these fields unbind could not
   * detach the listeners.
   */
  private View ivCarPeopleClick;
  private View ivRefreshClick;
  private View ivMapCheckClick;
  private View ivTrafficClick;
  private View btnTrackClick;
  private View infoIvCarPeopleClick;
  private View tvCancelClick;
  private View ivSearchClick;
  private View ivRangClick;
  private View ivPanoramaClick;
  private View llGeneralClick;
  private View llSatelliteClick;
  private View llAmapMapClick;
  private View llBaiduMapClick;
  private View llGoogleMapClick;
  private View rlInfoUpClick;
  private View ivAddDeviceCloseClick;
  private View rlAddDeviceClick;

  /**
   * Precondition: source is the inflated root and contains every id looked up below. The lookups
   * run in order, so a missing or mistyped view throws partway through, and the target fields
   * assigned before it stay set.
   */
  public LocationAmapFragment_ViewBinding(LocationAmapFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType combines the lookup and the type check. The quoted description names
    // the field in the exception if the id is absent or the view is not a MapView.
    target.mapView = Utils.findRequiredViewAsType(source, R.id.mapView, "field 'mapView'", MapView.class);
    // Reused for each view that needs both a field and a listener, because the same View object
    // must go to the target field, the click field and setOnClickListener.
    View view;
    // This lookup is split from the cast so the untyped View can be kept for listener clearing.
    // The description mentions both the field and the method, so a failure message points at both
    // bindings.
    view = Utils.findRequiredView(source, R.id.iv_car_people, "field 'ivCarPeople' and method 'onViewClicked'");
    // castView checks the type against ImageView here. A layout change to another widget type
    // makes this throw instead of failing later at first use.
    target.ivCarPeople = Utils.castView(view, R.id.iv_car_people, "field 'ivCarPeople'", ImageView.class);
    // Stored so unbind can call setOnClickListener(null) on this exact view.
    ivCarPeopleClick = view;
    // The debouncing listener drops a repeated click that arrives before it has re-enabled itself,
    // so a fast double tap reaches onViewClicked once. The anonymous class captures target, so the
    // view keeps the fragment reachable until unbind clears the listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Every listener in this constructor calls the same onViewClicked, so the fragment must
        // tell the source apart by clickedView, for example by its id.
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_refresh, "field 'ivRefresh' and method 'onViewClicked'");
    target.ivRefresh = Utils.castView(view, R.id.iv_refresh, "field 'ivRefresh'", ImageView.class);
    ivRefreshClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The id iv_map_check feeds the field ivCheckMap and the click field ivMapCheckClick. The
    // three names differ, so a rename must change all of them together.
    view = Utils.findRequiredView(source, R.id.iv_map_check, "field 'ivCheckMap' and method 'onViewClicked'");
    target.ivCheckMap = Utils.castView(view, R.id.iv_map_check, "field 'ivCheckMap'", ImageView.class);
    ivMapCheckClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_traffic, "field 'ivTraffic' and method 'onViewClicked'");
    target.ivTraffic = Utils.castView(view, R.id.iv_traffic, "field 'ivTraffic'", ImageView.class);
    ivTrafficClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // From here to tvAddress the views are display-only. They get a field but no listener, so
    // unbind has only a field to null for each.
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawerLayout, "field 'drawerLayout'", DrawerLayout.class);
    target.ivAmapSelect = Utils.findRequiredViewAsType(source, R.id.iv_amap_select, "field 'ivAmapSelect'", ImageView.class);
    target.ivBaiduSelect = Utils.findRequiredViewAsType(source, R.id.iv_baidu_select, "field 'ivBaiduSelect'", ImageView.class);
    target.ivGoogleSelect = Utils.findRequiredViewAsType(source, R.id.iv_google_select, "field 'ivGoogleSelect'", ImageView.class);
    target.llSideBar = Utils.findRequiredViewAsType(source, R.id.ll_side_bar, "field 'llSideBar'", LinearLayout.class);
    target.ivGeneralMap = Utils.findRequiredViewAsType(source, R.id.iv_general_map, "field 'ivGeneralMap'", ImageView.class);
    target.tvGeneralMap = Utils.findRequiredViewAsType(source, R.id.tv_general_map, "field 'tvGeneralMap'", TextView.class);
    target.ivSatelliteMap = Utils.findRequiredViewAsType(source, R.id.iv_satellite_map, "field 'ivSatelliteMap'", ImageView.class);
    target.tvSatelliteMap = Utils.findRequiredViewAsType(source, R.id.tv_satellite_map, "field 'tvSatelliteMap'", TextView.class);
    target.ivMapBaidu = Utils.findRequiredViewAsType(source, R.id.iv_map_baidu, "field 'ivMapBaidu'", ImageView.class);
    target.tvMapBaidu = Utils.findRequiredViewAsType(source, R.id.tv_map_baidu, "field 'tvMapBaidu'", TextView.class);
    target.ivMapAMap = Utils.findRequiredViewAsType(source, R.id.iv_map_amap, "field 'ivMapAMap'", ImageView.class);
    target.tvMapAMap = Utils.findRequiredViewAsType(source, R.id.tv_map_amap, "field 'tvMapAMap'", TextView.class);
    target.ivMapGoogle = Utils.findRequiredViewAsType(source, R.id.iv_map_google, "field 'ivMapGoogle'", ImageView.class);
    target.tvMapGoogle = Utils.findRequiredViewAsType(source, R.id.tv_map_google, "field 'tvMapGoogle'", TextView.class);
    target.ivInfoUp = Utils.findRequiredViewAsType(source, R.id.iv_info_up, "field 'ivInfoUp'", ImageView.class);
    target.ivUpDown = Utils.findRequiredViewAsType(source, R.id.iv_up_down, "field 'ivUpDown'", ImageView.class);
    target.gridViewMenu = Utils.findRequiredViewAsType(source, R.id.gridView_menu, "field 'gridViewMenu'", GridView.class);
    target.llDeviceInfo = Utils.findRequiredViewAsType(source, R.id.ll_device_info, "field 'llDeviceInfo'", LinearLayout.class);
    target.tvDeviceName = Utils.findRequiredViewAsType(source, R.id.tv_device_name, "field 'tvDeviceName'", TextView.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
    target.tvBattery = Utils.findRequiredViewAsType(source, R.id.tv_battery, "field 'tvBattery'", TextView.class);
    target.ivBattery = Utils.findRequiredViewAsType(source, R.id.iv_battery, "field 'ivBattery'", ImageView.class);
    target.tvGsmNumber = Utils.findRequiredViewAsType(source, R.id.tv_gsm_number, "field 'tvGsmNumber'", TextView.class);
    target.ivGsm = Utils.findRequiredViewAsType(source, R.id.iv_gsm, "field 'ivGsm'", ImageView.class);
    target.tvGpsNumber = Utils.findRequiredViewAsType(source, R.id.tv_gps_number, "field 'tvGpsNumber'", TextView.class);
    target.tvBDNumber = Utils.findRequiredViewAsType(source, R.id.tv_bd_number, "field 'tvBDNumber'", TextView.class);
    // ivGpsNumber and ivBDNumber are bound as TextView despite their prefix. The layout must
    // declare TextView-compatible widgets at these ids, or this line throws.
    target.ivGpsNumber = Utils.findRequiredViewAsType(source, R.id.iv_gps_number, "field 'ivGpsNumber'", TextView.class);
    target.ivBDNumber = Utils.findRequiredViewAsType(source, R.id.iv_bd_number, "field 'ivBDNumber'", TextView.class);
    target.ivGpsNumberAll = Utils.findRequiredViewAsType(source, R.id.iv_gps_number_all, "field 'ivGpsNumberAll'", ImageView.class);
    target.tvGpsNumberAll = Utils.findRequiredViewAsType(source, R.id.tv_gps_number_all, "field 'tvGpsNumberAll'", TextView.class);
    target.ivLocationType = Utils.findRequiredViewAsType(source, R.id.iv_loc_type, "field 'ivLocationType'", ImageView.class);
    target.tvSpeed = Utils.findRequiredViewAsType(source, R.id.tv_speed, "field 'tvSpeed'", TextView.class);
    target.tvVoltage = Utils.findRequiredViewAsType(source, R.id.tv_voltage, "field 'tvVoltage'", TextView.class);
    target.tvMileage = Utils.findRequiredViewAsType(source, R.id.tv_mileage_text, "field 'tvMileage'", TextView.class);
    target.tvMode = Utils.findRequiredViewAsType(source, R.id.tv_mode, "field 'tvMode'", TextView.class);
    target.tvAcc = Utils.findRequiredViewAsType(source, R.id.tv_acc, "field 'tvAcc'", TextView.class);
    target.tvPowerState = Utils.findRequiredViewAsType(source, R.id.tv_power_state, "field 'tvPowerState'", TextView.class);
    target.tvStaticTime = Utils.findRequiredViewAsType(source, R.id.tv_static_time, "field 'tvStaticTime'", TextView.class);
    target.tvCommunication = Utils.findRequiredViewAsType(source, R.id.tv_communication, "field 'tvCommunication'", TextView.class);
    target.tvLocationTime = Utils.findRequiredViewAsType(source, R.id.tv_location_time, "field 'tvLocationTime'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    // The only Button among the clickable views. Its cast to Button means the layout widget at
    // btn_track must be a Button or a subclass.
    view = Utils.findRequiredView(source, R.id.btn_track, "field 'btnTrack' and method 'onViewClicked'");
    target.btnTrack = Utils.castView(view, R.id.btn_track, "field 'btnTrack'", Button.class);
    btnTrackClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.ivStaticTime = Utils.findRequiredViewAsType(source, R.id.iv_static_time, "field 'ivStaticTime'", ImageView.class);
    target.tvStaticTimeZH = Utils.findRequiredViewAsType(source, R.id.tv_static_time_zh, "field 'tvStaticTimeZH'", TextView.class);
    target.ivCommunication = Utils.findRequiredViewAsType(source, R.id.iv_communication, "field 'ivCommunication'", ImageView.class);
    target.tvCommunicationTimeZH = Utils.findRequiredViewAsType(source, R.id.tv_communication_time_zh, "field 'tvCommunicationTimeZH'", TextView.class);
    target.ivLocationTime = Utils.findRequiredViewAsType(source, R.id.iv_location_time, "field 'ivLocationTime'", ImageView.class);
    target.tvLocationTimeZH = Utils.findRequiredViewAsType(source, R.id.tv_location_time_zh, "field 'tvLocationTimeZH'", TextView.class);
    target.ivAddress = Utils.findRequiredViewAsType(source, R.id.iv_address, "field 'ivAddress'", ImageView.class);
    target.tvAddressZH = Utils.findRequiredViewAsType(source, R.id.tv_address_zh, "field 'tvAddressZH'", TextView.class);
    view = Utils.findRequiredView(source, R.id.info_iv_car_people, "field 'infoIvCarPeople' and method 'onViewClicked'");
    target.infoIvCarPeople = Utils.castView(view, R.id.info_iv_car_people, "field 'infoIvCarPeople'", ImageView.class);
    infoIvCarPeopleClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.llKeywordSearch = Utils.findRequiredViewAsType(source, R.id.ll_keyword_search, "field 'llKeywordSearch'", LinearLayout.class);
    // The view with id edt_keyword lands in the field edtSearchImei. Code that reads the search
    // text uses this field name.
    target.edtSearchImei = Utils.findRequiredViewAsType(source, R.id.edt_keyword, "field 'edtSearchImei'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    tvCancelClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.recyclerViewSearch = Utils.findRequiredViewAsType(source, R.id.recyclerView_search, "field 'recyclerViewSearch'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_search, "field 'ivSearch' and method 'onViewClicked'");
    target.ivSearch = Utils.castView(view, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    ivSearchClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.rlAddDevicePopup = Utils.findRequiredViewAsType(source, R.id.rl_add_device_popup, "field 'rlAddDevicePopup'", RelativeLayout.class);
    target.ivGoogleLogo = Utils.findRequiredViewAsType(source, R.id.iv_google_logo, "field 'ivGoogleLogo'", ImageView.class);
    // The id iv_rang feeds the field ivRangingDistance and the click field ivRangClick.
    view = Utils.findRequiredView(source, R.id.iv_rang, "field 'ivRangingDistance' and method 'onViewClicked'");
    target.ivRangingDistance = Utils.castView(view, R.id.iv_rang, "field 'ivRangingDistance'", ImageView.class);
    ivRangClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvDistance = Utils.findRequiredViewAsType(source, R.id.tv_distance, "field 'tvDistance'", TextView.class);
    // From here on the views have a listener but no target field. The description therefore
    // mentions only the method, and the click field is the single reference this binding keeps.
    view = Utils.findRequiredView(source, R.id.iv_panorama, "method 'onViewClicked'");
    ivPanoramaClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The five views from ll_general through ll_google_map each get their own listener but share
    // onViewClicked. Adding one more option means adding a lookup here, a click field, and a
    // clearing pair in unbind.
    view = Utils.findRequiredView(source, R.id.ll_general, "method 'onViewClicked'");
    llGeneralClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_satellite, "method 'onViewClicked'");
    llSatelliteClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_amap_map, "method 'onViewClicked'");
    llAmapMapClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_baidu_map, "method 'onViewClicked'");
    llBaiduMapClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_google_map, "method 'onViewClicked'");
    llGoogleMapClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_info_up, "method 'onViewClicked'");
    rlInfoUpClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_add_device_close, "method 'onViewClicked'");
    ivAddDeviceCloseClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Last lookup. After this line returns, all eighteen click fields are non-null, which unbind
    // relies on when it dereferences them without checks.
    view = Utils.findRequiredView(source, R.id.rl_add_device, "method 'onViewClicked'");
    rlAddDeviceClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  /**
   * Reverses the constructor. It nulls the fragment's view fields and then detaches every
   * listener, so neither side keeps the other alive after the view is gone.
   */
  @Override
  public void unbind() {
    // Copied to a local because the field is cleared before the target's fields are nulled below.
    LocationAmapFragment target = this.target;
    // A second call finds the field already null and fails here, before any listener is touched
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so that any later call hits the check above, even if a step below throws.
    this.target = null;

    // The views nulled here match those assigned in the constructor. A field added there must also
    // be nulled here, or the fragment keeps a stale view after its layout is destroyed.
    target.mapView = null;
    target.ivCarPeople = null;
    target.ivRefresh = null;
    target.ivCheckMap = null;
    target.ivTraffic = null;
    target.drawerLayout = null;
    target.ivAmapSelect = null;
    target.ivBaiduSelect = null;
    target.ivGoogleSelect = null;
    target.llSideBar = null;
    target.ivGeneralMap = null;
    target.tvGeneralMap = null;
    target.ivSatelliteMap = null;
    target.tvSatelliteMap = null;
    target.ivMapBaidu = null;
    target.tvMapBaidu = null;
    target.ivMapAMap = null;
    target.tvMapAMap = null;
    target.ivMapGoogle = null;
    target.tvMapGoogle = null;
    target.ivInfoUp = null;
    target.ivUpDown = null;
    target.gridViewMenu = null;
    target.llDeviceInfo = null;
    target.tvDeviceName = null;
    target.tvState = null;
    target.tvBattery = null;
    target.ivBattery = null;
    target.tvGsmNumber = null;
    target.ivGsm = null;
    target.tvGpsNumber = null;
    target.tvBDNumber = null;
    target.ivGpsNumber = null;
    target.ivBDNumber = null;
    target.ivGpsNumberAll = null;
    target.tvGpsNumberAll = null;
    target.ivLocationType = null;
    target.tvSpeed = null;
    target.tvVoltage = null;
    target.tvMileage = null;
    target.tvMode = null;
    target.tvAcc = null;
    target.tvPowerState = null;
    target.tvStaticTime = null;
    target.tvCommunication = null;
    target.tvLocationTime = null;
    target.tvAddress = null;
    target.btnTrack = null;
    target.ivStaticTime = null;
    target.tvStaticTimeZH = null;
    target.ivCommunication = null;
    target.tvCommunicationTimeZH = null;
    target.ivLocationTime = null;
    target.tvLocationTimeZH = null;
    target.ivAddress = null;
    target.tvAddressZH = null;
    target.infoIvCarPeople = null;
    target.llKeywordSearch = null;
    target.edtSearchImei = null;
    target.tvCancel = null;
    target.recyclerViewSearch = null;
    target.ivSearch = null;
    target.rlAddDevicePopup = null;
    target.ivGoogleLogo = null;
    target.ivRangingDistance = null;
    target.tvDistance = null;

    // Removing each listener drops the anonymous instance that captured target. The click field is
    // then nulled so this binding stops referencing the view as well.
    ivCarPeopleClick.setOnClickListener(null);
    ivCarPeopleClick = null;
    ivRefreshClick.setOnClickListener(null);
    ivRefreshClick = null;
    ivMapCheckClick.setOnClickListener(null);
    ivMapCheckClick = null;
    ivTrafficClick.setOnClickListener(null);
    ivTrafficClick = null;
    btnTrackClick.setOnClickListener(null);
    btnTrackClick = null;
    infoIvCarPeopleClick.setOnClickListener(null);
    infoIvCarPeopleClick = null;
    tvCancelClick.setOnClickListener(null);
    tvCancelClick = null;
    ivSearchClick.setOnClickListener(null);
    ivSearchClick = null;
    ivRangClick.setOnClickListener(null);
    ivRangClick = null;
    // The nine views from here on have no target field, so these two lines are the only cleanup
    // they get.
    ivPanoramaClick.setOnClickListener(null);
    ivPanoramaClick = null;
    llGeneralClick.setOnClickListener(null);
    llGeneralClick = null;
    llSatelliteClick.setOnClickListener(null);
    llSatelliteClick = null;
    llAmapMapClick.setOnClickListener(null);
    llAmapMapClick = null;
    llBaiduMapClick.setOnClickListener(null);
    llBaiduMapClick = null;
    llGoogleMapClick.setOnClickListener(null);
    llGoogleMapClick = null;
    rlInfoUpClick.setOnClickListener(null);
    rlInfoUpClick = null;
    ivAddDeviceCloseClick.setOnClickListener(null);
    ivAddDeviceCloseClick = null;
    rlAddDeviceClick.setOnClickListener(null);
    rlAddDeviceClick = null;
  }
}
