/*
 * Holds what the three home map tabs share: the account's device list, the selected device and its
 * info panel, keyword search, the function grid and the map-options drawer. Subclasses draw on
 * their own map SDK through the abstract hooks and forward requests to their presenter. initData
 * calls initMap first; the subclass must bind the views there, because menu, search and drawer
 * setup follow at once. It then registers a refresh broadcast and requests the devices and groups.
 * Presenter results come back through the public callbacks. getDeviceListSuccess replaces the
 * list, redraws it and re-selects a device. selectDevice publishes that device to MyApplication,
 * moves the camera to it, fills the panel and requests details and an address. Detail and address
 * results for a device that is no longer selected are dropped by comparing simei.
 */
package com.pellerex.gpsantu.mvp.ui.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.lbsapi.model.BaiduPanoData;
import com.baidu.lbsapi.panoramaview.PanoramaRequest;
import com.baidu.mapapi.model.LatLng;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.mvp.IPresenter;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.pellerex.gpsantu.R;
import com.pellerex.gpsantu.app.MyApplication;
import com.pellerex.gpsantu.mvp.model.api.ModuleValueService;
import com.pellerex.gpsantu.mvp.model.bean.DataCenterBean;
import com.pellerex.gpsantu.mvp.model.bean.DeviceConfigResultBean;
import com.pellerex.gpsantu.mvp.model.bean.DeviceDetailResultBean;
import com.pellerex.gpsantu.mvp.model.bean.DeviceGroupResultBean;
import com.pellerex.gpsantu.mvp.model.bean.DeviceListForManagerResultBean;
import com.pellerex.gpsantu.mvp.model.bean.DeviceListResultBean;
import com.pellerex.gpsantu.mvp.model.bean.DeviceLocationInfoBean;
import com.pellerex.gpsantu.mvp.model.bean.FindDeviceResultBean;
import com.pellerex.gpsantu.mvp.model.bean.MergeAccountResultBean;
import com.pellerex.gpsantu.mvp.model.bean.PhoneCodeResultBean;
import com.pellerex.gpsantu.mvp.model.entity.BaseBean;
import com.pellerex.gpsantu.mvp.model.putbean.DeviceDetailPutBean;
import com.pellerex.gpsantu.mvp.model.putbean.DeviceGroupPutBean;
import com.pellerex.gpsantu.mvp.model.putbean.DeviceListPutBean;
import com.pellerex.gpsantu.mvp.model.putbean.FindDevicePutBean;
import com.pellerex.gpsantu.mvp.ui.activity.AddDeviceActivity;
import com.pellerex.gpsantu.mvp.ui.activity.AlarmRecordActivity;
import com.pellerex.gpsantu.mvp.ui.activity.AlarmSettingNewActivity;
import com.pellerex.gpsantu.mvp.ui.activity.FenceActivity;
import com.pellerex.gpsantu.mvp.ui.activity.LocationModeActivity;
import com.pellerex.gpsantu.mvp.ui.activity.MainActivity;
import com.pellerex.gpsantu.mvp.ui.activity.MileageStatisticsActivity;
import com.pellerex.gpsantu.mvp.ui.activity.NavigationAmapActivity;
import com.pellerex.gpsantu.mvp.ui.activity.NavigationBaiduActivity;
import com.pellerex.gpsantu.mvp.ui.activity.NavigationGoogleActivity;
import com.pellerex.gpsantu.mvp.ui.activity.RealTimeModeActivity;
import com.pellerex.gpsantu.mvp.ui.activity.RealTimeTrackAmapActivity;
import com.pellerex.gpsantu.mvp.ui.activity.RealTimeTrackBaiduActivity;
import com.pellerex.gpsantu.mvp.ui.activity.RealTimeTrackGoogleActivity;
import com.pellerex.gpsantu.mvp.ui.activity.SettingMoreActivity;
import com.pellerex.gpsantu.mvp.ui.activity.SysSettingActivityActivity;
import com.pellerex.gpsantu.mvp.ui.activity.TrackAmapActivity;
import com.pellerex.gpsantu.mvp.ui.activity.TrackBaiduActivity;
import com.pellerex.gpsantu.mvp.ui.activity.TrackGoogleActivity;
import com.pellerex.gpsantu.mvp.ui.adapter.FunctionAdapter;
import com.pellerex.gpsantu.mvp.ui.view.guideview.MaskHintView;
import com.pellerex.gpsantu.mvp.utils.BroadcastReceiverUtil;
import com.pellerex.gpsantu.mvp.utils.ConstantValue;
import com.pellerex.gpsantu.mvp.utils.DateUtils;
import com.pellerex.gpsantu.mvp.utils.DeviceUtils;
import com.pellerex.gpsantu.mvp.utils.GpsUtils;
import com.pellerex.gpsantu.mvp.utils.LocationAddressParsed;
import com.pellerex.gpsantu.mvp.utils.ResultDataUtils;
import com.pellerex.gpsantu.mvp.utils.Utils;

import java.util.ArrayList;
import java.util.List;

/**
 * What the three home map tabs share: the account's devices, the selected device's panel, search,
 * the function grid and the drawer with map options. Each tab draws on its own map SDK.
 */
public abstract class LocationMapFragment<P extends IPresenter> extends BaseFragment<P> {
    /**
     * Keys of the function-grid entries, given to DataCenterBean in initMenu and matched in
     * onMenuClick; the order of the adds in initMenu sets the grid order.
     */
    static final int MENU_NAVIGATION = 1;
    static final int MENU_LOCATION_MODE = 2;
    static final int MENU_TRACKING = 3;
    static final int MENU_MILEAGE = 4;
    static final int MENU_FENCE = 5;
    static final int MENU_ALARM = 6;
    static final int MENU_MORE = 7;
    static final int MENU_ALARM_SETTING = 8;
    static final int MENU_REAL_TIME_MODE = 9;
    static final int MENU_SYS_SETTING = 10;
    /**
     * Upper bound sent with the device list, group list and search requests; no further pages are
     * requested here.
     */
    private static final int LIMIT_SIZE = 100;

    /**
     * Set by findViews; most methods below dereference these views without checks, so findViews
     * must have run first.
     */
    ImageView ivCarPeople;
    ImageView ivRefresh;
    ImageView ivCheckMap;
    ImageView ivTraffic;
    DrawerLayout drawerLayout;
    ImageView ivAmapSelect;
    ImageView ivBaiduSelect;
    ImageView ivGoogleSelect;
    LinearLayout llSideBar;
    ImageView ivGeneralMap;
    TextView tvGeneralMap;
    ImageView ivSatelliteMap;
    TextView tvSatelliteMap;
    ImageView ivMapBaidu;
    TextView tvMapBaidu;
    ImageView ivMapAMap;
    TextView tvMapAMap;
    ImageView ivMapGoogle;
    TextView tvMapGoogle;
    ImageView ivInfoUp;
    ImageView ivUpDown;
    GridView gridViewMenu;
    LinearLayout llDeviceInfo;
    TextView tvDeviceName;
    TextView tvState;
    TextView tvBattery;
    ImageView ivBattery;
    TextView tvGsmNumber;
    ImageView ivGsm;
    TextView tvGpsNumber;
    TextView tvBDNumber;
    TextView ivGpsNumber;
    TextView ivBDNumber;
    ImageView ivGpsNumberAll;
    TextView tvGpsNumberAll;
    ImageView ivLocationType;
    TextView tvSpeed;
    TextView tvVoltage;
    TextView tvMileage;
    TextView tvMode;
    TextView tvAcc;
    TextView tvPowerState;
    TextView tvStaticTime;
    TextView tvCommunication;
    TextView tvLocationTime;
    TextView tvAddress;
    Button btnTrack;
    ImageView ivStaticTime;
    TextView tvStaticTimeZH;
    ImageView ivCommunication;
    TextView tvCommunicationTimeZH;
    ImageView ivLocationTime;
    TextView tvLocationTimeZH;
    ImageView ivAddress;
    TextView tvAddressZH;
    ImageView infoIvCarPeople;
    LinearLayout llKeywordSearch;
    EditText edtSearchImei;
    TextView tvCancel;
    RecyclerView recyclerViewSearch;
    ImageView ivSearch;
    RelativeLayout rlAddDevicePopup;
    ImageView ivRangingDistance;
    TextView tvDistance;

    /**
     * Last list from getDeviceListSuccess plus any devices added from search results; subclasses
     * draw markers from it.
     */
    protected final List<DeviceListResultBean.ItemsBean> devices = new ArrayList<>();
    /**
     * Null only when no device is available; detail and address results are accepted only for this
     * device's simei.
     */
    protected DeviceListResultBean.ItemsBean selectedDevice;
    /**
     * Protected so a tab can apply the choice when its map becomes ready later.
     */
    protected boolean isSatellite;
    private boolean isTraffic;
    /**
     * True while the camera shows the phone; the car/people button toggles between phone and
     * selected device.
     */
    private boolean isShowPhone;
    /**
     * Declared as ArrayList because it is passed as a parcelable array list extra to
     * AddDeviceActivity.
     */
    private final ArrayList<DeviceGroupResultBean.GaragesBean> groups = new ArrayList<>();
    private final List<DataCenterBean> menuBeans = new ArrayList<>();
    private final List<FindDeviceResultBean.ItemsBean> searchBeans = new ArrayList<>();
    private BaseQuickAdapter<FindDeviceResultBean.ItemsBean, BaseViewHolder> searchAdapter;
    private BroadcastReceiver freshReceiver;
    /**
     * Makes the guide show at most once per fragment instance, even though every list reload
     * reaches the guide check.
     */
    private boolean guideShown;

    /** Sets the map up (map object, phone position client). */
    abstract void initMap(Bundle savedInstanceState);

    /** Draws a marker for each device at its last position; a tap on one calls onDeviceClicked. */
    abstract void drawDevices(List<DeviceListResultBean.ItemsBean> items);

    abstract void moveToDevice(DeviceListResultBean.ItemsBean item);

    /** Centres on the phone; false when its position is not known. */
    abstract boolean moveToPhone();

    /** Metres from the phone to the device, or -1 while the phone's position is not known. */
    abstract double distanceToPhone(DeviceListResultBean.ItemsBean item);

    abstract void setTraffic(boolean enabled);

    abstract void setSatellite(boolean satellite);

    abstract void requestDeviceList(DeviceListPutBean putBean, boolean selectedShowDevice, boolean isShowLoading);

    abstract void requestDeviceDetail(DeviceDetailPutBean putBean);

    abstract void requestDeviceDetail(DeviceDetailPutBean putBean, long imei, String status);

    abstract void requestFindDevice(FindDevicePutBean putBean);

    abstract void requestDeviceGroups(DeviceGroupPutBean putBean);

    @Override
    public void initData(Bundle savedInstanceState) {
        // Order matters: initMap binds the views that initMenu, initSearch and showMapTypeSelect
        // use.
        initMap(savedInstanceState);
        initMenu();
        initSearch();
        showMapTypeSelect();
        freshReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // Clearing the selection makes the reload select the first device in the new list
                // rather than keep the old one.
                selectedDevice = null;
                getDeviceList(false, true);
                getDeviceGroups();
            }
        };
        // Unregistered in onDestroyView.
        BroadcastReceiverUtil.registerFreshDeviceList(requireContext(), freshReceiver);
        getDeviceList(false, true);
        getDeviceGroups();
    }

    /**
     * For a tab whose layout has no generated binding: looks the bound views up and sends their
     * clicks to onViewClicked.
     */
    void findViews(View root) {
        ivCarPeople = root.findViewById(R.id.iv_car_people);
        ivRefresh = root.findViewById(R.id.iv_refresh);
        ivCheckMap = root.findViewById(R.id.iv_map_check);
        ivTraffic = root.findViewById(R.id.iv_traffic);
        drawerLayout = root.findViewById(R.id.drawerLayout);
        ivAmapSelect = root.findViewById(R.id.iv_amap_select);
        ivBaiduSelect = root.findViewById(R.id.iv_baidu_select);
        ivGoogleSelect = root.findViewById(R.id.iv_google_select);
        llSideBar = root.findViewById(R.id.ll_side_bar);
        ivGeneralMap = root.findViewById(R.id.iv_general_map);
        tvGeneralMap = root.findViewById(R.id.tv_general_map);
        ivSatelliteMap = root.findViewById(R.id.iv_satellite_map);
        tvSatelliteMap = root.findViewById(R.id.tv_satellite_map);
        ivMapBaidu = root.findViewById(R.id.iv_map_baidu);
        tvMapBaidu = root.findViewById(R.id.tv_map_baidu);
        ivMapAMap = root.findViewById(R.id.iv_map_amap);
        tvMapAMap = root.findViewById(R.id.tv_map_amap);
        ivMapGoogle = root.findViewById(R.id.iv_map_google);
        tvMapGoogle = root.findViewById(R.id.tv_map_google);
        ivInfoUp = root.findViewById(R.id.iv_info_up);
        ivUpDown = root.findViewById(R.id.iv_up_down);
        gridViewMenu = root.findViewById(R.id.gridView_menu);
        llDeviceInfo = root.findViewById(R.id.ll_device_info);
        tvDeviceName = root.findViewById(R.id.tv_device_name);
        tvState = root.findViewById(R.id.tv_state);
        tvBattery = root.findViewById(R.id.tv_battery);
        ivBattery = root.findViewById(R.id.iv_battery);
        tvGsmNumber = root.findViewById(R.id.tv_gsm_number);
        ivGsm = root.findViewById(R.id.iv_gsm);
        tvGpsNumber = root.findViewById(R.id.tv_gps_number);
        tvBDNumber = root.findViewById(R.id.tv_bd_number);
        ivGpsNumber = root.findViewById(R.id.iv_gps_number);
        ivBDNumber = root.findViewById(R.id.iv_bd_number);
        ivGpsNumberAll = root.findViewById(R.id.iv_gps_number_all);
        tvGpsNumberAll = root.findViewById(R.id.tv_gps_number_all);
        ivLocationType = root.findViewById(R.id.iv_loc_type);
        tvSpeed = root.findViewById(R.id.tv_speed);
        tvVoltage = root.findViewById(R.id.tv_voltage);
        tvMileage = root.findViewById(R.id.tv_mileage_text);
        tvMode = root.findViewById(R.id.tv_mode);
        tvAcc = root.findViewById(R.id.tv_acc);
        tvPowerState = root.findViewById(R.id.tv_power_state);
        tvStaticTime = root.findViewById(R.id.tv_static_time);
        tvCommunication = root.findViewById(R.id.tv_communication);
        tvLocationTime = root.findViewById(R.id.tv_location_time);
        tvAddress = root.findViewById(R.id.tv_address);
        btnTrack = root.findViewById(R.id.btn_track);
        ivStaticTime = root.findViewById(R.id.iv_static_time);
        tvStaticTimeZH = root.findViewById(R.id.tv_static_time_zh);
        ivCommunication = root.findViewById(R.id.iv_communication);
        tvCommunicationTimeZH = root.findViewById(R.id.tv_communication_time_zh);
        ivLocationTime = root.findViewById(R.id.iv_location_time);
        tvLocationTimeZH = root.findViewById(R.id.tv_location_time_zh);
        ivAddress = root.findViewById(R.id.iv_address);
        tvAddressZH = root.findViewById(R.id.tv_address_zh);
        infoIvCarPeople = root.findViewById(R.id.info_iv_car_people);
        llKeywordSearch = root.findViewById(R.id.ll_keyword_search);
        edtSearchImei = root.findViewById(R.id.edt_keyword);
        tvCancel = root.findViewById(R.id.tv_cancel);
        recyclerViewSearch = root.findViewById(R.id.recyclerView_search);
        ivSearch = root.findViewById(R.id.iv_search);
        rlAddDevicePopup = root.findViewById(R.id.rl_add_device_popup);
        ivRangingDistance = root.findViewById(R.id.iv_rang);
        tvDistance = root.findViewById(R.id.tv_distance);
        // Every id here must exist in the layout, or findViewById returns null and
        // setOnClickListener throws.
        int[] clickIds = {R.id.iv_car_people, R.id.iv_refresh, R.id.iv_map_check, R.id.iv_traffic,
                R.id.btn_track, R.id.info_iv_car_people, R.id.tv_cancel, R.id.iv_search, R.id.iv_rang,
                R.id.iv_panorama, R.id.ll_general, R.id.ll_satellite, R.id.ll_amap_map, R.id.ll_baidu_map,
                R.id.ll_google_map, R.id.rl_info_up, R.id.iv_add_device_close, R.id.rl_add_device};
        for (int id : clickIds) {
            root.findViewById(id).setOnClickListener(this::onViewClicked);
        }
    }

    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.iv_refresh) {
            // The dialog is hidden again through onDismissProgress.
            if (getActivity() instanceof BaseActivity) {
                ((BaseActivity<?>) getActivity()).showProgressDialog();
            }
            getDeviceList(true, true);
        } else if (id == R.id.iv_car_people || id == R.id.info_iv_car_people) {
            // First press: if the phone position is known, the camera moves there and isShowPhone
            // becomes true; if not, a toast is shown and it stays false. Next press with a
            // selected device: the camera returns to the device. With no selected device, nothing
            // changes.
            if (!isShowPhone) {
                if (moveToPhone()) {
                    isShowPhone = true;
                } else {
                    ToastUtils.showShort(getString(R.string.txt_no_phone_location));
                }
            } else if (selectedDevice != null) {
                moveToDevice(selectedDevice);
                isShowPhone = false;
            }
            ivCarPeople.setSelected(isShowPhone);
            infoIvCarPeople.setSelected(isShowPhone);
        } else if (id == R.id.iv_map_check) {
            drawerLayout.openDrawer(llSideBar);
        } else if (id == R.id.iv_traffic) {
            // The state lives here; the map is only told the new value.
            isTraffic = !isTraffic;
            setTraffic(isTraffic);
            ivTraffic.setSelected(isTraffic);
        } else if (id == R.id.ll_general || id == R.id.ll_satellite) {
            isSatellite = id == R.id.ll_satellite;
            setSatellite(isSatellite);
            showMapTypeSelect();
        } else if (id == R.id.ll_baidu_map) {
            // Codes 0 Baidu, 1 Amap, 2 Google, the same ones launchByMapType and showMapTypeSelect
            // read.
            onSwitchMapType(0);
        } else if (id == R.id.ll_amap_map) {
            onSwitchMapType(1);
        } else if (id == R.id.ll_google_map) {
            onSwitchMapType(2);
        } else if (id == R.id.rl_info_up) {
            boolean show = llDeviceInfo.getVisibility() != View.VISIBLE;
            llDeviceInfo.setVisibility(show ? View.VISIBLE : View.GONE);
            ivUpDown.setSelected(show);
        } else if (id == R.id.iv_search) {
            // The first press only opens the search bar; pressing again runs the search.
            if (llKeywordSearch.getVisibility() != View.VISIBLE) {
                llKeywordSearch.setVisibility(View.VISIBLE);
            } else {
                searchDevice();
            }
        } else if (id == R.id.tv_cancel) {
            llKeywordSearch.setVisibility(View.GONE);
            edtSearchImei.setText("");
            searchBeans.clear();
            searchAdapter.notifyDataSetChanged();
        } else if (id == R.id.iv_rang) {
            showDistance();
        } else if (id == R.id.iv_panorama) {
            checkPanorama();
        } else if (id == R.id.iv_add_device_close) {
            rlAddDevicePopup.setVisibility(View.GONE);
        } else if (id == R.id.rl_add_device) {
            // The list includes the "all devices" entry added in getDeviceGroupListSuccess.
            launchActivity(new Intent(getActivity(), AddDeviceActivity.class).putParcelableArrayListExtra("groupAll", groups));
        } else if (id == R.id.btn_track && selectedDevice != null) {
            launchByMapType(TrackBaiduActivity.newInstance(), TrackAmapActivity.newInstance(), TrackGoogleActivity.newInstance());
        }
    }

    private void getDeviceList(boolean selectedShowDevice, boolean isShowLoading) {
        DeviceListPutBean.ParamsBean paramsBean = new DeviceListPutBean.ParamsBean();
        paramsBean.setLimit_size(LIMIT_SIZE);
        DeviceListPutBean putBean = new DeviceListPutBean();
        putBean.setParams(paramsBean);
        putBean.setModule(ModuleValueService.Module_For_Device_List);
        putBean.setFunc(ModuleValueService.Fuc_For_Device_List);
        // The two flags are handed to the presenter and come back unchanged in
        // getDeviceListSuccess.
        requestDeviceList(putBean, selectedShowDevice, isShowLoading);
    }

    private void getDeviceGroups() {
        DeviceGroupPutBean.ParamsBean paramsBean = new DeviceGroupPutBean.ParamsBean();
        paramsBean.setG_limit_size(LIMIT_SIZE);
        paramsBean.setGet_all(true);
        DeviceGroupPutBean putBean = new DeviceGroupPutBean();
        putBean.setParams(paramsBean);
        putBean.setModule(ModuleValueService.Module_For_Device_Group_List);
        putBean.setFunc(ModuleValueService.Fuc_For_Device_Group_List);
        requestDeviceGroups(putBean);
    }

    private void getDeviceDetail(String simei) {
        requestDeviceDetail(detailPutBean(simei));
    }

    /**
     * Static so the search-row click can build the same request without a selected device.
     */
    private static DeviceDetailPutBean detailPutBean(String simei) {
        DeviceDetailPutBean.ParamsBean paramsBean = new DeviceDetailPutBean.ParamsBean();
        paramsBean.setSimei(simei);
        DeviceDetailPutBean putBean = new DeviceDetailPutBean();
        putBean.setParams(paramsBean);
        putBean.setModule(ModuleValueService.Module_For_Device_Detail);
        putBean.setFunc(ModuleValueService.Fuc_For_Device_Detail);
        return putBean;
    }

    private void searchDevice() {
        String keyword = edtSearchImei.getText().toString().trim();
        // The keyword is trimmed first, so whitespace alone counts as empty and no request is
        // sent.
        if (TextUtils.isEmpty(keyword)) {
            ToastUtils.showShort(getString(R.string.txt_input_keyword));
            return;
        }
        FindDevicePutBean.ParamsBean paramsBean = new FindDevicePutBean.ParamsBean();
        paramsBean.setKeyword(keyword);
        paramsBean.setLimit_size(LIMIT_SIZE);
        FindDevicePutBean putBean = new FindDevicePutBean();
        putBean.setParams(paramsBean);
        putBean.setModule(ModuleValueService.Module_For_Find_Device);
        putBean.setFunc(ModuleValueService.Fuc_For_Find_Device);
        requestFindDevice(putBean);
    }

    private void initSearch() {
        // The adapter shares the searchBeans list object, so every change to that list must be
        // followed by notifyDataSetChanged.
        searchAdapter = new BaseQuickAdapter<FindDeviceResultBean.ItemsBean, BaseViewHolder>(R.layout.item_search_device, searchBeans) {
            @Override
            protected void convert(BaseViewHolder helper, FindDeviceResultBean.ItemsBean item) {
                helper.setText(R.id.tv_name, deviceName(item.getCar_number(), item.getImei()));
                helper.setText(R.id.tv_imei, String.valueOf(item.getImei()));
            }
        };
        searchAdapter.setOnItemClickListener((adapter, view, position) -> {
            FindDeviceResultBean.ItemsBean item = searchBeans.get(position);
            // Passes the row's imei and state along with the detail request;
            // getDeviceHasLocationSuccess receives them to build a list item when the device is
            // not in devices.
            requestDeviceDetail(detailPutBean(item.getSimei()), item.getImei(), item.getState());
        });
        recyclerViewSearch.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerViewSearch.setAdapter(searchAdapter);
        edtSearchImei.setOnEditorActionListener((v, actionId, event) -> {
            // The keyboard search action runs the same search as the search icon and consumes the
            // event.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                searchDevice();
                return true;
            }
            return false;
        });
    }

    private void initMenu() {
        menuBeans.add(new DataCenterBean(MENU_NAVIGATION, getString(R.string.txt_function_navigation), R.drawable.icon_menu_navigation));
        menuBeans.add(new DataCenterBean(MENU_LOCATION_MODE, getString(R.string.txt_function_location_mode), R.drawable.icon_menu_1_2));
        menuBeans.add(new DataCenterBean(MENU_TRACKING, getString(R.string.txt_function_realtime_tracking), R.drawable.icon_menu_8));
        menuBeans.add(new DataCenterBean(MENU_MILEAGE, getString(R.string.txt_function_mileage_statistics), R.drawable.icon_menu_2_4));
        menuBeans.add(new DataCenterBean(MENU_FENCE, getString(R.string.menu_2), R.drawable.icon_menu_1_1));
        menuBeans.add(new DataCenterBean(MENU_ALARM, getString(R.string.txt_alarm_record), R.drawable.icon_menu_2_7));
        menuBeans.add(new DataCenterBean(MENU_MORE, getString(R.string.txt_more), R.drawable.icon_menu_2_2));
        menuBeans.add(new DataCenterBean(MENU_ALARM_SETTING, getString(R.string.txt_alarm_setting), R.drawable.icon_menu_2_1));
        menuBeans.add(new DataCenterBean(MENU_REAL_TIME_MODE, getString(R.string.txt_real_time_mode), R.drawable.icon_menu_3_1));
        menuBeans.add(new DataCenterBean(MENU_SYS_SETTING, getString(R.string.txt_sys_setting), R.drawable.icon_menu_4_3));
        gridViewMenu.setAdapter(new FunctionAdapter(getContext(), R.layout.item_menu_home, menuBeans));
        gridViewMenu.setOnItemClickListener((parent, view, position, id) -> {
            // The menu click goes ahead only when Utils.isButtonQuickClick returns true for the
            // current time.
            if (Utils.isButtonQuickClick(System.currentTimeMillis())) {
                onMenuClick(menuBeans.get(position).getId());
            }
        });
    }

    private void onMenuClick(int id) {
        // Every grid function works on the selected device, so none opens without one.
        if (selectedDevice == null) {
            ToastUtils.showShort(getString(R.string.txt_no_device));
            return;
        }
        switch (id) {
            case MENU_NAVIGATION:
                launchByMapType(NavigationBaiduActivity.newInstance(), NavigationAmapActivity.newInstance(),
                        NavigationGoogleActivity.newInstance());
                break;
            case MENU_LOCATION_MODE:
                launchActivity(LocationModeActivity.newInstance());
                break;
            case MENU_TRACKING:
                launchByMapType(RealTimeTrackBaiduActivity.newInstance(), RealTimeTrackAmapActivity.newInstance(),
                        RealTimeTrackGoogleActivity.newInstance());
                break;
            case MENU_MILEAGE:
                launchActivity(MileageStatisticsActivity.newInstance());
                break;
            case MENU_FENCE:
                launchActivity(FenceActivity.newInstance());
                break;
            case MENU_ALARM:
                launchActivity(AlarmRecordActivity.newInstance());
                break;
            case MENU_MORE:
                launchActivity(SettingMoreActivity.newInstance());
                break;
            case MENU_ALARM_SETTING:
                launchActivity(AlarmSettingNewActivity.newInstance());
                break;
            case MENU_REAL_TIME_MODE:
                launchActivity(RealTimeModeActivity.newInstance());
                break;
            case MENU_SYS_SETTING:
                launchActivity(SysSettingActivityActivity.newInstance());
                break;
        }
    }

    /**
     * The screen of the user's map: 0 Baidu, 1 Amap, 2 Amap in China and Google elsewhere.
     */
    private void launchByMapType(Intent baidu, Intent amap, Intent google) {
        // Worked cases: type 0 opens the Baidu screen; type 1 opens Amap; type 2 opens Amap when
        // ConstantValue.isChina() is true and Google otherwise. All three intents are built before
        // the choice is made.
        int mapType = ConstantValue.getMapType();
        launchActivity(mapType == 0 ? baidu : mapType == 1 || ConstantValue.isChina() ? amap : google);
    }

    private void onSwitchMapType(int mapType) {
        drawerLayout.closeDrawer(llSideBar);
        // Picking the current provider only closes the drawer.
        if (mapType == ConstantValue.getMapType()) return;
        // The new type is saved under "map_type" before the drawer marks are redrawn and before
        // MainActivity is told.
        MyApplication.getMMKVUtils().put("map_type", mapType);
        showMapTypeSelect();
        // If MainActivity would show the same fragment class for the new type, this tab stays and
        // applyMapType adapts it; otherwise the activity swaps tabs.
        if (MainActivity.locationFragment(mapType, ConstantValue.isChina()).getClass() == getClass()) {
            applyMapType();
        } else if (getActivity() instanceof MainActivity) {
            ((MainActivity) getActivity()).onMapTypeChanged();
        }
    }

    /**
     * The new map type is drawn by this same tab (Amap with or without Google tiles).
     */
    void applyMapType() {
    }

    /**
     * Marks the provider in use and the normal/satellite choice in the drawer.
     */
    void showMapTypeSelect() {
        int mapType = ConstantValue.getMapType();
        ivBaiduSelect.setVisibility(mapType == 0 ? View.VISIBLE : View.INVISIBLE);
        ivAmapSelect.setVisibility(mapType == 1 ? View.VISIBLE : View.INVISIBLE);
        // Any type of 2 or more marks the Google option.
        ivGoogleSelect.setVisibility(mapType >= 2 ? View.VISIBLE : View.INVISIBLE);
        ivMapBaidu.setSelected(mapType == 0);
        tvMapBaidu.setSelected(mapType == 0);
        ivMapAMap.setSelected(mapType == 1);
        tvMapAMap.setSelected(mapType == 1);
        ivMapGoogle.setSelected(mapType >= 2);
        tvMapGoogle.setSelected(mapType >= 2);
        ivGeneralMap.setSelected(!isSatellite);
        tvGeneralMap.setSelected(!isSatellite);
        ivSatelliteMap.setSelected(isSatellite);
        tvSatelliteMap.setSelected(isSatellite);
    }

    private void showDistance() {
        if (selectedDevice == null) {
            ToastUtils.showShort(getString(R.string.txt_no_device));
            return;
        }
        double distance = distanceToPhone(selectedDevice);
        // A negative value is the sentinel from distanceToPhone meaning the phone position is
        // unknown.
        if (distance < 0) {
            ToastUtils.showShort(getString(R.string.txt_no_phone_location));
            return;
        }
        tvDistance.setVisibility(View.VISIBLE);
        tvDistance.setText(formatDistance(requireContext(), distance));
    }

    /**
     * Metres below 1000, else kilometres, two decimals at most.
     */
    public static String formatDistance(Context context, double meters) {
        // Worked cases: 1534.6 metres gives Utils.formatValue(1.5346) + "km"; 850 gives
        // Utils.formatValue(850) followed by the txt_meter string.
        if (meters >= 1000) {
            return Utils.formatValue(meters / 1000) + "km";
        }
        return Utils.formatValue(meters) + context.getString(R.string.txt_meter);
    }

    private void checkPanorama() {
        if (selectedDevice == null) {
            ToastUtils.showShort(getString(R.string.txt_no_device));
            return;
        }
        // The panorama query needs Baidu coordinates, so the scaled position is divided by 1E6 and
        // converted.
        DeviceLocationInfoBean pos = DeviceUtils.parseDeviceData(selectedDevice.getLast_pos());
        LatLng bd = GpsUtils.baiduGPSConverter(pos.getLat() / 1E6, pos.getLon() / 1E6);
        // The context and root view are read on the main thread, so the worker never calls
        // requireContext or getView.
        Context context = requireContext().getApplicationContext();
        View root = getView();
        new Thread(() -> {
            // This call takes longitude before latitude. The result is posted back through the
            // root view to run on the UI thread.
            BaiduPanoData data = PanoramaRequest.getInstance(context).getPanoramaInfoByLatLon(bd.longitude, bd.latitude);
            if (root != null) root.post(new PanoramaCheckRunnable(this, data));
        }).start();
    }

    @Override
    public void onDestroyView() {
        // Unregisters only once; the null guard covers a second onDestroyView without a new
        // registration.
        if (freshReceiver != null) {
            requireContext().unregisterReceiver(freshReceiver);
            freshReceiver = null;
        }
        super.onDestroyView();
    }

    void onDeviceClicked(String simei) {
        // Linear search by simei; a simei not in devices is ignored.
        for (DeviceListResultBean.ItemsBean item : devices) {
            if (item.getSimei().equals(simei)) {
                selectDevice(item);
                return;
            }
        }
    }

    /**
     * The device every other screen works on from now on.
     */
    void selectDevice(DeviceListResultBean.ItemsBean item) {
        // Each later screen reads the device from MyApplication, so all of these values are
        // replaced together on every selection.
        selectedDevice = item;
        DeviceLocationInfoBean pos = DeviceUtils.parseDeviceData(item.getLast_pos());
        MyApplication app = MyApplication.getMyApp();
        app.setSimei(item.getSimei());
        app.setImei(item.getImei());
        app.setDeviceState(item.getState());
        app.setLocInfo(item.getLast_pos());
        // Stores the raw scaled integers, not degrees, e.g. "22543096,114057865".
        app.setLatAndLon(pos.getLat() + "," + pos.getLon());
        app.setPower(item.getPower());
        app.setVersion(item.getVersion());
        app.setCarName(deviceName(item.getCar_number(), item.getImei()));
        app.setCarImageId(item.getCar_image());
        MyApplication.getMMKVUtils().put("device_increment", item.getIncrement());
        // The phone toggle and the shown distance belonged to the previous device, so both are
        // reset.
        isShowPhone = false;
        tvDistance.setVisibility(View.GONE);
        moveToDevice(item);
        showDevicePanel(item);
        // The detail reply is applied only if this device is still selected when it arrives.
        getDeviceDetail(item.getSimei());
    }

    static String deviceName(String carNumber, long imei) {
        // An empty or null plate falls back to the imei, e.g. 123456789012345 gives
        // "123456789012345".
        return TextUtils.isEmpty(carNumber) ? String.valueOf(imei) : carNumber;
    }

    /**
     * The car picture for a device state (online, asleep, else offline) and car image 0-9.
     */
    public static int carIconRes(String state, int carImageId) {
        int[] online = {R.mipmap.icon_car_online, R.mipmap.icon_car_online_1, R.mipmap.icon_car_online_2,
                R.mipmap.icon_car_online_3, R.mipmap.icon_car_online_4, R.mipmap.icon_car_online_5,
                R.mipmap.icon_car_online_6, R.mipmap.icon_car_online_7, R.mipmap.icon_car_online_8,
                R.mipmap.icon_car_online_9};
        int[] sleep = {R.mipmap.icon_car_sleep, R.mipmap.icon_car_sleep_1, R.mipmap.icon_car_sleep_2,
                R.mipmap.icon_car_sleep_3, R.mipmap.icon_car_sleep_4, R.mipmap.icon_car_sleep_5,
                R.mipmap.icon_car_sleep_6, R.mipmap.icon_car_sleep_7, R.mipmap.icon_car_sleep_8,
                R.mipmap.icon_car_sleep_9};
        int[] offline = {R.mipmap.icon_car_offline, R.mipmap.icon_car_offline_1, R.mipmap.icon_car_offline_2,
                R.mipmap.icon_car_offline_3, R.mipmap.icon_car_offline_4, R.mipmap.icon_car_offline_5,
                R.mipmap.icon_car_offline_6, R.mipmap.icon_car_offline_7, R.mipmap.icon_car_offline_8,
                R.mipmap.icon_car_offline_9};
        // Out-of-range images use index 0, e.g. 12 gives the plain icon. Any state other than
        // online or asleep, including null, gives the offline icon.
        int index = carImageId >= 0 && carImageId <= 9 ? carImageId : 0;
        if ("e_line_on".equals(state)) return online[index];
        if ("e_line_sleep".equals(state)) return sleep[index];
        return offline[index];
    }

    /**
     * The marker picture of a device: its car, turned to its heading for car images 0 to 2.
     */
    Bitmap carBitmap(DeviceListResultBean.ItemsBean item) {
        View view = View.inflate(getContext(), R.layout.layout_marker_navigation, null);
        ImageView carIcon = view.findViewById(R.id.iv_car);
        carIcon.setImageResource(carIconRes(item.getState(), item.getCar_image()));
        // Only images 0 to 2 are turned to the heading from the last position; the others are
        // drawn upright.
        if (item.getCar_image() <= 2) {
            carIcon.setRotation(DeviceUtils.parseDeviceData(item.getLast_pos()).getDirection());
        }
        // UNSPECIFIED lets the inflated layout take its natural size; layout must run before draw
        // so the children have bounds.
        int spec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        view.measure(spec, spec);
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        // Math.max(1, …) keeps createBitmap from getting a zero size, which it rejects with an
        // exception.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, view.getMeasuredWidth()), Math.max(1, view.getMeasuredHeight()), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    private void showDevicePanel(DeviceListResultBean.ItemsBean item) {
        tvDeviceName.setText(deviceName(item.getCar_number(), item.getImei()));
        tvState.setText(stateText(item.getState()));
        tvBattery.setText(item.getPower() + "%");
        DeviceLocationInfoBean pos = DeviceUtils.parseDeviceData(item.getLast_pos());
        tvSpeed.setText(Utils.formatValue(pos.getSpeed()) + "km/h");
        // A time of 0 or less leaves the field empty.
        tvLocationTime.setText(pos.getTime() > 0 ? DateUtils.timeConversionDate_two(String.valueOf(pos.getTime())) : "");
        ivLocationType.setImageResource(locationTypeIcon(pos.getType()));
        ivLocationType.setContentDescription(ResultDataUtils.onShowLocationType(requireContext(), pos.getType()));
        // The text labels and the icon labels exclude each other: text when Utils.isCN() is true,
        // icons otherwise.
        boolean cn = Utils.isCN();
        tvStaticTimeZH.setVisibility(cn ? View.VISIBLE : View.GONE);
        tvCommunicationTimeZH.setVisibility(cn ? View.VISIBLE : View.GONE);
        tvLocationTimeZH.setVisibility(cn ? View.VISIBLE : View.GONE);
        tvAddressZH.setVisibility(cn ? View.VISIBLE : View.GONE);
        ivStaticTime.setVisibility(cn ? View.GONE : View.VISIBLE);
        ivCommunication.setVisibility(cn ? View.GONE : View.VISIBLE);
        ivLocationTime.setVisibility(cn ? View.GONE : View.VISIBLE);
        ivAddress.setVisibility(cn ? View.GONE : View.VISIBLE);
        // Cleared before the lookup so the previous device's address does not stay on screen while
        // the new one is fetched.
        tvAddress.setText("");
        // A position of exactly 0,0 means no fix, so no lookup runs and the address stays empty.
        if (pos.getLat() != 0 || pos.getLon() != 0) {
            lookUpAddress(pos.getLat() / 1E6, pos.getLon() / 1E6, item.getSimei());
        }
    }

    /**
     * Fills tvAddress for the device, unless another device was selected meanwhile.
     */
    void lookUpAddress(double lat, double lon, String simei) {
        // The result arrives through a listener rather than as a return value; the Google tab
        // overrides this for points outside its polygon.
        LocationAddressParsed.getLocationParsedInstance().parse(lat, lon)
                .setAddressListener(address -> showAddress(address, lat, lon, simei));
    }

    void showAddress(String address, double lat, double lon, String simei) {
        // Drops results for views that are gone or for a device that is no longer selected; simei
        // is the key.
        if (tvAddress == null || selectedDevice == null || !selectedDevice.getSimei().equals(simei)) return;
        // With no address text the raw degrees are shown, e.g. "22.543096,114.057865".
        tvAddress.setText(TextUtils.isEmpty(address) ? lat + "," + lon : address);
    }

    private static int locationTypeIcon(String type) {
        if ("e_loc_wifi".equals(type)) return R.drawable.icon_loc_wifi;
        if ("e_loc_lbs".equals(type)) return R.drawable.icon_loc_lbs;
        // Any type other than wifi or lbs, including null, shows the GPS icon.
        return R.drawable.icon_loc_gps;
    }

    private String stateText(String state) {
        if ("e_line_on".equals(state)) return getString(R.string.txt_state_online);
        if ("e_line_sleep".equals(state)) return getString(R.string.txt_state_sleep);
        return getString(R.string.txt_state_offline);
    }

    /**
     * "1d 2h 3m" style duration since an epoch second.
     */
    private String durationSince(long epochSeconds) {
        // Worked case: 90061 seconds ago gives 1501 minutes, shown as 1 day, 1 hour, 1 minute. A
        // time in the future counts as 0.
        if (epochSeconds <= 0) return "";
        long minutes = Math.max(0, System.currentTimeMillis() / 1000 - epochSeconds) / 60;
        return getString(R.string.txt_duration, minutes / 1440, minutes / 60 % 24, minutes % 60);
    }

    public void getDeviceListSuccess(DeviceListResultBean resultBean, boolean selectedShowDevice, boolean isShowLoading) {
        devices.clear();
        // A null item list is treated as empty, which shows the add-device popup.
        if (resultBean.getItems() != null) devices.addAll(resultBean.getItems());
        rlAddDevicePopup.setVisibility(devices.isEmpty() ? View.VISIBLE : View.GONE);
        drawDevices(devices);
        // The previous selection is kept by simei if it is still in the new list; otherwise the
        // first device is selected.
        DeviceListResultBean.ItemsBean keep = null;
        if (selectedDevice != null) {
            for (DeviceListResultBean.ItemsBean item : devices) {
                if (item.getSimei().equals(selectedDevice.getSimei())) keep = item;
            }
        }
        if (keep == null && !devices.isEmpty()) keep = devices.get(0);
        if (keep != null) {
            selectDevice(keep);
        } else {
            selectedDevice = null;
            // With no devices at all, the app-wide device data is cleared too, so other screens do
            // not keep the old device.
            MyApplication.getMyApp().clearData();
        }
        // The guide is posted to run after the current layout pass, once the target views have
        // their positions.
        if (!guideShown && MyApplication.getMMKVUtils().getBoolean("is_first_guide_new", true) && getView() != null) {
            guideShown = true;
            getView().post(this::showGuide);
        }
    }

    private void showGuide() {
        if (getActivity() == null || ivCheckMap == null) return;
        MaskHintView.getInstance(getActivity())
                .setTargetView(ivCheckMap, ivTraffic, ivCarPeople)
                .setBottomView(getView())
                .setHolderView(llDeviceInfo)
                .showMaskHint(() -> {
                });
    }

    public void getDeviceDetailInfoSuccess(DeviceDetailResultBean bean) {
        // A reply for a device that is no longer selected is ignored, so a slow response cannot
        // overwrite the panel.
        if (selectedDevice == null || !selectedDevice.getSimei().equals(bean.getSimei())) return;
        MyApplication.getMyApp().setModeId(bean.getMode_id());
        tvGsmNumber.setText(String.valueOf(bean.getGsm()));
        tvGpsNumber.setText(String.valueOf(bean.getGps()));
        tvBDNumber.setText(String.valueOf(bean.getBd()));
        // The total is the sum of the GPS and BD counts.
        tvGpsNumberAll.setText(String.valueOf(bean.getGps() + bean.getBd()));
        tvVoltage.setText(Utils.formatValue(bean.getVoltage()) + "V");
        tvMileage.setText(Utils.formatValue(bean.getMileage()) + "km");
        tvMode.setText(bean.getMode());
        // Only 1 and 0 have labels; any other ACC value shows "--".
        tvAcc.setText(bean.getAcc() == 1 ? getString(R.string.txt_acc_on) : bean.getAcc() == 0 ? getString(R.string.txt_acc_off) : "--");
        tvPowerState.setText(bean.getCharge() == 1 ? getString(R.string.txt_charging) : getString(R.string.txt_not_charging));
        tvStaticTime.setText(durationSince(bean.getState_time()));
        tvCommunication.setText(bean.getComm_time() > 0 ? DateUtils.timeConversionDate_two(String.valueOf(bean.getComm_time())) : "");
    }

    public void getDeviceDetailError() {
    }

    /**
     * A device picked from the search list: shown on the map when it has a position.
     */
    public void getDeviceHasLocationSuccess(DeviceDetailResultBean bean, long imei, String status) {
        // A found device with no last position is not selected and the search bar stays open.
        if (TextUtils.isEmpty(bean.getLast_pos())) {
            ToastUtils.showShort(getString(R.string.txt_device_no_location));
            return;
        }
        DeviceListResultBean.ItemsBean found = null;
        for (DeviceListResultBean.ItemsBean item : devices) {
            if (item.getSimei().equals(bean.getSimei())) found = item;
        }
        // A device from search that is not in the current list is built from the detail reply plus
        // the imei and state of its search row, then added and drawn. It stays only until the next
        // list reload replaces devices.
        if (found == null) {
            found = new DeviceListResultBean.ItemsBean();
            found.setSimei(bean.getSimei());
            found.setImei(imei);
            found.setState(status);
            found.setLast_pos(bean.getLast_pos());
            found.setPower(bean.getPower());
            found.setVersion(bean.getVersion());
            found.setCar_number(bean.getCar_number());
            found.setCar_image(bean.getCar_image());
            devices.add(found);
            drawDevices(devices);
        }
        llKeywordSearch.setVisibility(View.GONE);
        selectDevice(found);
    }

    public void getFindDeviceDataSuccess(FindDeviceResultBean resultBean) {
        searchBeans.clear();
        // The adapter shares this list, so the clear and refill must happen before
        // notifyDataSetChanged.
        if (resultBean.getItems() != null) searchBeans.addAll(resultBean.getItems());
        searchAdapter.notifyDataSetChanged();
        if (searchBeans.isEmpty()) {
            ToastUtils.showShort(getString(R.string.txt_no_search_result));
        }
    }

    public void getDeviceGroupListSuccess(DeviceGroupResultBean resultBean, boolean isFromMapLevel) {
        groups.clear();
        // The "all devices" entry always comes first, with an empty sid, preselected. Its count is
        // the size of devices when the groups arrive.
        DeviceGroupResultBean.GaragesBean all = new DeviceGroupResultBean.GaragesBean();
        all.setSid("");
        all.setSname(getString(R.string.txt_group_all));
        all.setImei_count(devices.size());
        all.setSelect(true);
        groups.add(all);
        if (resultBean.getGarages() != null) groups.addAll(resultBean.getGarages());
    }

    /**
     * The home group list, first the "all devices" entry (empty sid).
     */
    public ArrayList<DeviceGroupResultBean.GaragesBean> getGroups() {
        // Returns the live list, not a copy; callers see later reloads.
        return groups;
    }

    public void getDeviceConfigSuccess(DeviceConfigResultBean resultBean) {
    }

    public void getDeviceListForGroupSuccess(DeviceListForManagerResultBean resultBean, boolean isFromMapLevel) {
    }

    public void getPhoneCodeSuccess(PhoneCodeResultBean resultBean) {
    }

    public void submitOneKeyFunctionSuccess(BaseBean resultBean) {
    }

    public void submitMergeAccountSuccess(MergeAccountResultBean resultBean) {
    }

    public void endLoadMore(int size) {
    }

    public void setNoMore(int size) {
    }

    public void getDeviceListError(int status) {
    }

    public void endLoadFail(int status) {
    }

    public void finishRefresh() {
    }

    public void onDismissProgress() {
        // Hides the dialog that the refresh button opened.
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity<?>) getActivity()).dismissProgressDialog();
        }
    }

    public void showLoading() {
    }

    public void hideLoading() {
    }

    public void showMessage(String message) {
        // A null message throws here instead of reaching the snackbar.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    public void launchActivity(Intent intent) {
        // A null intent throws here instead of being started.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    public void killMyself() {
    }
}
