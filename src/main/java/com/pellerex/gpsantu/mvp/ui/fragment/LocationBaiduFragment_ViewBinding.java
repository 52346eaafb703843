/*
 * Binds the views of a location fragment's layout to that fragment's fields and sends their clicks
 * to it, then releases them again. The constructor looks up each id under the given root view and
 * stores the typed view on the target. For each clickable id it also attaches a debouncing
 * listener that calls the target's single onViewClicked. Clickable views are kept in this object's
 * own fields so that unbind can detach their listeners. unbind must run at most once, after the
 * constructor; it nulls every bound field on the target and then clears the listeners.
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

import com.baidu.mapapi.map.MapView;
import com.pellerex.gpsantu.R;

/**
 * One instance serves one inflated view hierarchy: it is built from that hierarchy's root. It
 * should be unbound before the fragment's views are thrown away, because the click listeners hold
 * references back to the fragment.
 */
public class LocationBaiduFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind, which sets it to null and relies on that null to
     * reject a second call.
     */
    private LocationBaiduFragment target;

    /**
     * Each of these holds a view that was given a click listener, so unbind can remove that
     * listener later. Nine of the eighteen belong to views that have no field on the target at
     * all.
     */
    private View carPeopleClick;
    private View refreshClick;
    private View mapCheckClick;
    private View trafficClick;
    private View btnTrackClick;
    private View infoCarPeopleClick;
    private View cancelClick;
    private View searchClick;
    private View rangClick;
    private View panoramaClick;
    private View generalClick;
    private View satelliteClick;
    private View amapClick;
    private View baiduClick;
    private View googleClick;
    private View infoUpClick;
    private View addDeviceCloseClick;
    private View addDeviceClick;

    /**
     * Each lookup searches source by id and throws an IllegalStateException naming the field or
     * method from its description string if the id is absent. A layout missing any of these ids
     * therefore fails here, not later with a null field. Lookups run top to bottom, so an
     * exception part-way leaves the earlier fields already assigned on target.
     */
    public LocationBaiduFragment_ViewBinding(final LocationBaiduFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType combines the lookup with a type check; if the view at this id is
        // not a MapView or a subclass, it throws instead of returning.
        target.mapView = Utils.findRequiredViewAsType(source, R.id.mapView, "field 'mapView'", MapView.class);
        // Reused for each clickable view: it holds the raw View long enough to cast it, save it in
        // a click field and attach the listener.
        View view;
        // The description names both the field and the handler, so an error for a missing id
        // reports every binding that depends on it.
        view = Utils.findRequiredView(source, R.id.iv_car_people, "field 'ivCarPeople' and method 'onViewClicked'");
        // castView only casts the view already found; the id and description appear solely in its
        // error message when the cast fails.
        target.ivCarPeople = Utils.castView(view, R.id.iv_car_people, "field 'ivCarPeople'", ImageView.class);
        // Saved before the listener is attached, so unbind can still reach this exact view after
        // target.ivCarPeople has been nulled.
        carPeopleClick = view;
        // The anonymous listener captures the final target parameter, not this.target, so it keeps
        // calling the fragment until unbind removes it. Every clickable view shares onViewClicked,
        // which has to tell them apart by clickedView's id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_refresh, "field 'ivRefresh' and method 'onViewClicked'");
        target.ivRefresh = Utils.castView(view, R.id.iv_refresh, "field 'ivRefresh'", ImageView.class);
        refreshClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // The field is named ivCheckMap while the id and click field say map_check; only the id
        // matters to the lookup, so renaming the field means changing this line and its null in
        // unbind.
        view = Utils.findRequiredView(source, R.id.iv_map_check, "field 'ivCheckMap' and method 'onViewClicked'");
        target.ivCheckMap = Utils.castView(view, R.id.iv_map_check, "field 'ivCheckMap'", ImageView.class);
        mapCheckClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_traffic, "field 'ivTraffic' and method 'onViewClicked'");
        target.ivTraffic = Utils.castView(view, R.id.iv_traffic, "field 'ivTraffic'", ImageView.class);
        trafficClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // From here to the address text only fields are bound, with no listeners, so these views
        // need no entry in unbind's listener section.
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
        // The class argument decides which type is checked, and here it is TextView. The layout
        // must therefore place a TextView or a subclass at these two ids, or construction throws.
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
        // The same four steps as the map controls above: a required lookup, a cast, saving the
        // view in btnTrackClick and attaching the shared handler.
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
        // A second car/people control inside the info area, whose clicks also reach onViewClicked;
        // the handler sees a different view id than for iv_car_people.
        view = Utils.findRequiredView(source, R.id.info_iv_car_people, "field 'infoIvCarPeople' and method 'onViewClicked'");
        target.infoIvCarPeople = Utils.castView(view, R.id.info_iv_car_people, "field 'infoIvCarPeople'", ImageView.class);
        infoCarPeopleClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.llKeywordSearch = Utils.findRequiredViewAsType(source, R.id.ll_keyword_search, "field 'llKeywordSearch'", LinearLayout.class);
        // The field name and the id differ. Only the id drives the lookup, so renaming the field
        // means changing both this line and the matching null in unbind.
        target.edtSearchImei = Utils.findRequiredViewAsType(source, R.id.edt_keyword, "field 'edtSearchImei'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
        target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
        cancelClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.recyclerViewSearch = Utils.findRequiredViewAsType(source, R.id.recyclerView_search, "field 'recyclerViewSearch'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.iv_search, "field 'ivSearch' and method 'onViewClicked'");
        target.ivSearch = Utils.castView(view, R.id.iv_search, "field 'ivSearch'", ImageView.class);
        searchClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.rlAddDevicePopup = Utils.findRequiredViewAsType(source, R.id.rl_add_device_popup, "field 'rlAddDevicePopup'", RelativeLayout.class);
        // The id iv_rang fills the field ivRangingDistance; a rename on either side has to be made
        // in this call and in unbind.
        view = Utils.findRequiredView(source, R.id.iv_rang, "field 'ivRangingDistance' and method 'onViewClicked'");
        target.ivRangingDistance = Utils.castView(view, R.id.iv_rang, "field 'ivRangingDistance'", ImageView.class);
        rangClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.tvDistance = Utils.findRequiredViewAsType(source, R.id.tv_distance, "field 'tvDistance'", TextView.class);
        // From here on, views are bound only for their clicks. The target gets no field for them,
        // and the click field is the only reference this binding keeps, used solely by unbind.
        view = Utils.findRequiredView(source, R.id.iv_panorama, "method 'onViewClicked'");
        panoramaClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // Clicks on the rows for map type and map provider go to the same handler. The icons and
        // labels inside those rows, such as ivGeneralMap, were bound above without listeners.
        view = Utils.findRequiredView(source, R.id.ll_general, "method 'onViewClicked'");
        generalClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_satellite, "method 'onViewClicked'");
        satelliteClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_amap_map, "method 'onViewClicked'");
        amapClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_baidu_map, "method 'onViewClicked'");
        baiduClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_google_map, "method 'onViewClicked'");
        googleClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_info_up, "method 'onViewClicked'");
        infoUpClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_add_device_close, "method 'onViewClicked'");
        addDeviceCloseClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // The last binding. A new clickable view needs the same lines here, a click field above
        // and a matching pair of lines in unbind; leaving out the unbind pair keeps the fragment
        // referenced through that listener.
        view = Utils.findRequiredView(source, R.id.rl_add_device, "method 'onViewClicked'");
        addDeviceClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    /**
     * Reverses the constructor in two passes: first every field on the target is set to null, then
     * each saved click view loses its listener and is dropped.
     */
    @Override
    public void unbind() {
        // Read into a local so the target's fields can still be cleared through it after
        // this.target is nulled.
        LocationBaiduFragment target = this.target;
        // A second call finds null here and throws, so each binding must be unbound exactly once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before anything else, so the binding no longer references the fragment even if a
        // later step throws.
        this.target = null;

        // Nulling removes the fragment's references to these views, and any use of the fields
        // after unbind fails with a NullPointerException rather than touching stale views.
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
        target.ivRangingDistance = null;
        // The nine click-only views have no target field, so nothing for them appears in this
        // list; they are handled only in the listener section below.
        target.tvDistance = null;

        // Removing the listener breaks the path from each view back to the fragment through the
        // captured target. Each click field is then nulled so this binding holds no views either.
        // All eighteen click fields are handled, including those for views that never had a target
        // field.
        carPeopleClick.setOnClickListener(null);
        carPeopleClick = null;
        refreshClick.setOnClickListener(null);
        refreshClick = null;
        mapCheckClick.setOnClickListener(null);
        mapCheckClick = null;
        trafficClick.setOnClickListener(null);
        trafficClick = null;
        btnTrackClick.setOnClickListener(null);
        btnTrackClick = null;
        infoCarPeopleClick.setOnClickListener(null);
        infoCarPeopleClick = null;
        cancelClick.setOnClickListener(null);
        cancelClick = null;
        searchClick.setOnClickListener(null);
        searchClick = null;
        rangClick.setOnClickListener(null);
        rangClick = null;
        panoramaClick.setOnClickListener(null);
        panoramaClick = null;
        generalClick.setOnClickListener(null);
        generalClick = null;
        satelliteClick.setOnClickListener(null);
        satelliteClick = null;
        amapClick.setOnClickListener(null);
        amapClick = null;
        baiduClick.setOnClickListener(null);
        baiduClick = null;
        googleClick.setOnClickListener(null);
        googleClick = null;
        infoUpClick.setOnClickListener(null);
        infoUpClick = null;
        addDeviceCloseClick.setOnClickListener(null);
        addDeviceCloseClick = null;
        addDeviceClick.setOnClickListener(null);
        addDeviceClick = null;
    }
}
