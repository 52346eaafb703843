/*
 * Shows one tracked device's live position on a Baidu map, asks the server to track it for a set
 * number of minutes, and closes itself when that time runs out. initData reads the device identity
 * and last position from the application object. It then either fixes the duration for "C2"
 * versions or asks the user through a dialog, whose choice calls submitTempTracking. While
 * resumed, a scheduled pool posts what-codes to the main-thread handler: code 1 every 5 seconds
 * fetches the device list, and its result in getDeviceListSuccess moves the marker and extends the
 * trail. For "C2" versions the pool also posts code 3 every 60 seconds to resubmit tracking, and
 * code 2 drives a one-second countdown that onPause halts and onResume restarts from the seconds
 * left.
 */
package com.pellerex.gpsantu.mvp.ui.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.InfoWindow;
import com.baidu.mapapi.map.MapPoi;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.MyLocationConfiguration;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.map.PolylineOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;
import com.baidu.mapapi.utils.DistanceUtil;
import com.blankj.utilcode.util.ToastUtils;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.pellerex.gpsantu.R;
import com.pellerex.gpsantu.app.MyApplication;
import com.pellerex.gpsantu.di.component.DaggerRealTimeTrackBaiduComponent;
import com.pellerex.gpsantu.mvp.contract.RealTimeTrackBaiduContract;
import com.pellerex.gpsantu.mvp.model.bean.AlertBean;
import com.pellerex.gpsantu.mvp.model.bean.DeviceListResultBean;
import com.pellerex.gpsantu.mvp.model.bean.DeviceLocationInfoBean;
import com.pellerex.gpsantu.mvp.model.entity.BaseBean;
import com.pellerex.gpsantu.mvp.model.putbean.DeviceListPutBean;
import com.pellerex.gpsantu.mvp.model.putbean.RealTimeTrackPutBean;
import com.pellerex.gpsantu.mvp.presenter.RealTimeTrackBaiduPresenter;
import com.pellerex.gpsantu.mvp.utils.BitmapHelperBaidu;
import com.pellerex.gpsantu.mvp.utils.DateUtils;
import com.pellerex.gpsantu.mvp.utils.DeviceUtils;
import com.pellerex.gpsantu.mvp.utils.GpsUtils;
import com.pellerex.gpsantu.mvp.utils.ResultDataUtils;
import com.pellerex.gpsantu.mvp.utils.Utils;
import com.pellerex.gpsantu.mvp.weiget.AlertAppDialog;
import com.pellerex.gpsantu.mvp.weiget.RealTimeTrackInputDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class RealTimeTrackBaiduActivity extends BaseActivity<RealTimeTrackBaiduPresenter> implements RealTimeTrackBaiduContract.View,
        BaiduMap.OnMapStatusChangeListener, BaiduMap.OnMarkerClickListener {

    /**
     * Bound by ButterKnife in onCreate. onDestroy sets it to null, and the location callback
     * checks for that before touching the map.
     */
    @BindView(R.id.mapView)
    MapView mapView;

    private BaiduMap baiduMap;
    private String deviceNumber;
    /**
     * The marker whose info window is open. Only a device marker tap sets it, and a tap on empty
     * map clears it.
     */
    private Marker mMarker;
    private BitmapHelperBaidu bitmapHelper;

    /**
     * Zoom level reused every time updateMapDisplay recentres. It starts at 15 and then follows
     * the last finished map gesture or the bounds fit in zoomMap.
     */
    private float zoom = 15;
    /**
     * The single device marker. It is created on the first updateMapDisplay call and after that
     * only moved and given a new icon; its extra info holds the imei that onMarkerClick matches.
     */
    private Marker carMarker;
    private long mImei;
    private String mSimei;
    private boolean isFirstGet = true;
    /**
     * Last known position as "lat,lon" in millionths of a degree, in the format written by
     * getDeviceListSuccess; for example "1500000,2500000" parses to 1.5 and 2.5.
     */
    private String latAndLon = "";
    /**
     * Compared against "e_line_on" and "e_line_sleep" to choose the marker image and label
     * colours; any other value is drawn as offline.
     */
    private String deviceState;
    private RealTimeTrackInputDialog trackInputDialog;

    private int carImageId;

    private LatLng realLocation; //真实位置信息用于进行对点的画和定位放大

    private int size;
    private String deviceVersion;
    /**
     * Sent as interval_time with every tracking submission and not changed here.
     */
    private int intervalTime = 5;      //间隔时间
    /**
     * Minutes of tracking requested: fixed at 1 for "C2" versions, otherwise the value chosen in
     * the dialog.
     */
    private int effectiveTime = 1;     //有限时长  单位分钟
    /**
     * Page size sent with each device list request, although only the first returned item is used.
     */
    private int limitSizeForDevice = 10;  //设备查询条数

    /**
     * Device latitude in degrees, before GpsUtils converts it to map coordinates.
     */
    private double mLatitude = 0;
    private double mLongitude = 0;

    /**
     * Seconds left before the activity finishes. It is set to effectiveTime * 60, so 3 minutes
     * gives 180, and each handler code 2 lowers it by one.
     */
    private int mCountDown = 0;

    /**
     * 是否为第一次提交实时跟踪
     */
    private boolean isFirstData = true;
    /**
     * Every position passed to updateMapDisplay, in arrival order, including repeats from
     * refreshes where the device did not move. drawPolyline draws its trail from this list.
     */
    public List<LatLng> followLat;
    private MapInfoWindow mapInfoWindow = new MapInfoWindow();
    /**
     * The phone's own position from the location client, in gcj02 as requested in initMap.
     */
    private LatLng userLocation;
    private MyLocationConfiguration.LocationMode mCurrentMode;
    private static final int accuracyCircleFillColor = 0xFF00FF;
    private static final int accuracyCircleStrokeColor = 0xFF00FF;
    private LocationClient mLocationClient;
    /**
     * Collects every device position and, in zoomMap, the phone position. It is never reset, so a
     * bounds fit covers the whole session.
     */
    private LatLngBounds.Builder mBuilder;
    /**
     * Filled from each device refresh and empty until the first result arrives, so an early info
     * window shows only the label prefixes.
     */
    private String locationType = "";
    private String locationTime = "";
    /**
     * True while the device info window should stay open; each refresh then rewrites the window
     * and shows it again at the new position.
     */
    private boolean isShowInfoWindow = false;
    /**
     * Filter sent with device list requests. It holds the simei only when that value was non-empty
     * at start.
     */
    private List<String> mSimeiLists;


    /**
     * Tapping empty map closes the device info window, so later refreshes stop reopening it.
     */
    private BaiduMap.OnMapClickListener listener = new BaiduMap.OnMapClickListener() {
        /**
         * 地图单击事件回调函数
         *
         * @param point 点击的地理坐标
         */
        @Override
        public void onMapClick(LatLng point) {
            isShowInfoWindow = false;
            if (null != mMarker) {
                baiduMap.hideInfoWindow();
                mMarker = null;
            }
        }

        /**
         * 地图内 Poi 单击事件回调函数
         *
         * @param mapPoi 点击的 poi 信息
         */
        @Override
        public void onMapPoiClick(MapPoi mapPoi) {

        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * 1:刷新设备位置 2:倒计时 3:重新提交实时跟踪
     */
    private Handler handler = new Handler() {
        // The handler is built with the no-argument constructor while the activity is being
        // constructed. Messages posted from the pool threads are therefore handled on the main
        // thread, where they may touch map views.
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                refreshDeviceLocation();
            } else if (msg.what == 2) {
                // Each code 2 message counts one second and posts the next one a second later;
                // with 60 seconds left, 60 ticks pass before finish.
                mCountDown--;
                if (mCountDown <= 0) {
                    finish();
                } else {
                    handler.sendEmptyMessageDelayed(2, 1000);
                }
            } else if (msg.what == 3) {
                // Resubmission for "C2" devices, posted every 60 seconds by getCycleData.
                submitTempTracking();
            }
        }
    };

    /**
     * Created by getCycleData on each resume and shut down on pause and on destroy, so only one
     * set of periodic posts runs at a time.
     */
    private ScheduledExecutorService scheduledThreadPool;

    /**
     * Uses the application context, so building the intent needs no calling activity.
     */
    public static Intent newInstance() {
        return new Intent(MyApplication.getMyApp(), RealTimeTrackBaiduActivity.class);
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerRealTimeTrackBaiduComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_real_time_track_baidu;
    }

    @SuppressLint("ShowToast")
    @Override
    public void initData(Bundle savedInstanceState) {
        setTitle(getString(R.string.txt_function_realtime_tracking));
        carImageId = MyApplication.getMyApp().getCarImageId();
        followLat = new ArrayList<>();
        mImei = MyApplication.getMyApp().getImei();
        mSimei = MyApplication.getMyApp().getSimei();
        deviceState = MyApplication.getMyApp().getDeviceState();
        latAndLon = MyApplication.getMyApp().getLatAndLon();
        deviceVersion = MyApplication.getMyApp().getVersion();
        bitmapHelper = new BitmapHelperBaidu(this);
        onLoadInfoWindow();
        // The marker label uses the car name when there is one, otherwise the imei digits.
        if (TextUtils.isEmpty(MyApplication.getMyApp().getCarName())) {
            deviceNumber = String.valueOf(MyApplication.getMyApp().getImei());
        } else {
            deviceNumber = MyApplication.getMyApp().getCarName();
        }
        mSimeiLists = new ArrayList<>();
        if (!TextUtils.isEmpty(mSimei)) {
            mSimeiLists.add(mSimei);
        }
        // The map must be fetched before initMap, which returns early without it.
        baiduMap = mapView.getMap();
        baiduMap.setOnMapStatusChangeListener(this);
        baiduMap.setOnMarkerClickListener(this);
        baiduMap.setOnMapClickListener(listener);
        initMap();
        if (!TextUtils.isEmpty(latAndLon)) {
            String[] latLonParts = latAndLon.split(",");
            // Stored values are whole millionths of a degree. A string without a comma or with
            // non-numeric parts throws here.
            mLatitude = Long.parseLong(latLonParts[0]) / 1000000.0;
            mLongitude = Long.parseLong(latLonParts[1]) / 1000000.0;
            LatLng ll = GpsUtils.baiduGPSConverter(mLatitude, mLongitude);
            realLocation = ll;
            // Direction 0 leaves the icon unrotated until a refresh supplies the real heading.
            updateMapDisplay(ll, 0);
        }
        // A "C2" version skips the dialog and fixes one minute; mCountDown is set to 60, but
        // handler code 2 is only posted for other versions.
        if (!TextUtils.isEmpty(deviceVersion)) {
            if (deviceVersion.toUpperCase().contains("C2")) {
                effectiveTime = 1;
                mCountDown = 1 * 60;
            } else {
                // Other versions, and a missing version, let the user pick the duration;
                // cancelling the dialog closes the activity.
                onInputTime();
            }
        } else {
            onInputTime();
        }

    }

    /**
     * Inflates the info window once and keeps its three text views, so each refresh only rewrites
     * their text.
     */
    private void onLoadInfoWindow() {
        mapInfoWindow.viewInfoWindows = getLayoutInflater().inflate(R.layout.layout_real_time_track_window, null);
        mapInfoWindow.tvDeviceName = mapInfoWindow.viewInfoWindows.findViewById(R.id.tv_device_number);
        mapInfoWindow.tvLocationType = mapInfoWindow.viewInfoWindows.findViewById(R.id.tv_location_type);
        mapInfoWindow.tvLocationTime = mapInfoWindow.viewInfoWindows.findViewById(R.id.tv_location_time);
    }

    /**
     * 初始化地图与定位
     */
    private void initMap() {
        mCurrentMode = MyLocationConfiguration.LocationMode.NORMAL;
        mapView.showZoomControls(false);
        mBuilder = new LatLngBounds.Builder();
        if (null == baiduMap) {
            return;
        }
        baiduMap.setMyLocationEnabled(true);
        // Privacy consent must be given before a LocationClient is constructed.
        LocationClient.setAgreePrivacy(true);
        // 定位初始化
        try {
            mLocationClient = new LocationClient(this);
            LocationClientOption option = new LocationClientOption();
            option.setOpenGps(true);
            // gcj02 results are used directly as map coordinates for the phone dot and for the
            // bounds fit.
            option.setCoorType("gcj02");
            // The scan span is in milliseconds, so the phone position updates every 30 seconds.
            option.setScanSpan(30000);
            mLocationClient.setLocOption(option);
            // Passing false turns off the direction arrow; the icon is scaled from the current
            // zoom.
            MyLocationConfiguration config = new MyLocationConfiguration(mCurrentMode, false, bitmapHelper.getBitmapZoomForUserLocationNoArrow(zoom),
                    accuracyCircleFillColor, accuracyCircleStrokeColor);
            baiduMap.setMyLocationConfiguration(config);
            //注册监听函数
            MyLocationListener myLocationListener = new MyLocationListener();
            mLocationClient.registerLocationListener(myLocationListener);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        // Compares the marker's imei tag with the current device, so only its marker opens the
        // info window.
        String imei = marker.getExtraInfo().getString("imei");
        if (String.valueOf(mImei).equals(imei)) {
            mMarker = marker;
            isShowInfoWindow = true;
            setDeviceDetailData();
        }
        return false;
    }

    /**
     * Rewrites the three labels, then either shows the window anchored at realLocation with a y
     * offset of -150 or hides it.
     */
    private void setDeviceDetailData() {
        mapInfoWindow.tvDeviceName.setText(getString(R.string.txt_name) + deviceNumber);
        mapInfoWindow.tvLocationType.setText(getString(R.string.txt_location_type) + locationType);
        mapInfoWindow.tvLocationTime.setText(getString(R.string.txt_location_time) + locationTime);
        if (isShowInfoWindow) {
            InfoWindow infoWindow = new InfoWindow(mapInfoWindow.viewInfoWindows, realLocation, -150);
            baiduMap.showInfoWindow(infoWindow);
        } else {
            baiduMap.hideInfoWindow();
        }
    }

    @Override
    public void submitTempTrackingSuccess(BaseBean obj) {
        // Only the first successful submission shows the toast. After it, isFirstData is false,
        // which also ends the bounds fitting in the location listener and sends is_add_log as
        // false on later submissions.
        if (isFirstData) {
            ToastUtils.showShort(getString(R.string.txt_set_success));
        }
        isFirstData = false;
        // String.valueOf turns a null version into "null", which never contains "C2", so a device
        // without a version starts the countdown here like any non-C2 device.
        if (!String.valueOf(deviceVersion).toUpperCase().contains("C2")) {
            handler.sendEmptyMessage(2);
        }
        // isAdded skips dismissing a dialog that was never shown or is already gone.
        if (null != trackInputDialog && trackInputDialog.isAdded()) {
            trackInputDialog.dismiss();
        }
    }

    @Override
    public void getDeviceListSuccess(DeviceListResultBean obj) {
        // A missing or empty list leaves the marker and trail unchanged.
        if (null == obj.getItems() || obj.getItems().size() <= 0) {
            return;
        }
        DeviceListResultBean.ItemsBean itemsBean = obj.getItems().get(0);
        // Caches the device fields on the application object, so initData on a later visit starts
        // from this position.
        MyApplication.getMyApp().setSimei(itemsBean.getSimei());
        MyApplication.getMyApp().setLocInfo(itemsBean.getLast_pos());
        MyApplication.getMyApp().setDeviceState(itemsBean.getState());
        MyApplication.getMyApp().setImei(itemsBean.getImei());
        MyApplication.getMyApp().setPower(itemsBean.getPower());
        MyApplication.getMyApp().setVersion(itemsBean.getVersion());
        DeviceLocationInfoBean deviceLocationInfoBean = DeviceUtils.parseDeviceData(itemsBean.getLast_pos());
        // Written back in the same "lat,lon" millionths format that initData parses.
        MyApplication.getMyApp().setLatAndLon(deviceLocationInfoBean.getLat() + "," + deviceLocationInfoBean.getLon());
        locationType = ResultDataUtils.onShowLocationType(this, deviceLocationInfoBean.getType());
        locationTime = DateUtils.timeConversionDate_two(String.valueOf(deviceLocationInfoBean.getTime()));
        if (TextUtils.isEmpty(itemsBean.getCar_number())) {
            deviceNumber = String.valueOf(itemsBean.getImei());
        } else {
            deviceNumber = itemsBean.getCar_number();
        }
        deviceVersion = itemsBean.getVersion();
        mLatitude = deviceLocationInfoBean.getLat() / 1000000.0;
        mLongitude = deviceLocationInfoBean.getLon() / 1000000.0;
        deviceState = itemsBean.getState();
        realLocation = GpsUtils.baiduGPSConverter(mLatitude, mLongitude);
        // Parses last_pos a second time only to get the heading that rotates the icon.
        DeviceLocationInfoBean deviceLocationFloat = DeviceUtils.parseDeviceData(itemsBean.getLast_pos());
        updateMapDisplay(realLocation, deviceLocationFloat.getDirection());
        if (isShowInfoWindow) {
            setDeviceDetailData();
        }
    }

    @Override
    public void onMapStatusChangeStart(MapStatus mapStatus) {
    }

    /**
     * Fits the camera to both points. Because mBuilder is shared, the fit also keeps every device
     * position seen so far in view; 600 by 600 is the width and height passed with the bounds.
     */
    private void zoomMap(LatLng userLocation, LatLng location) {
        mBuilder.include(userLocation);
        mBuilder.include(location);
        if (null != baiduMap) {
            baiduMap.animateMapStatus(MapStatusUpdateFactory.newLatLngBounds(mBuilder.build(), 600, 600));
            zoom = baiduMap.getMapStatus().zoom;
        }
    }

    @Override
    public void onMapStatusChange(MapStatus mapStatus) {
        //mapView被拖动时回调该方法
    }

    @Override
    public void onMapStatusChangeStart(MapStatus mapStatus, int i) {

    }

    @Override
    public void onMapStatusChangeFinish(MapStatus mapStatus) {
        //地图状态改变完成后回调该方法
        // The zoom is captured when a change ends so that periodic updates in updateMapDisplay
        // keep the level the user chose.
        zoom = mapStatus.zoom;
    }

    /**
     * 定位结果回调
     */
    public class MyLocationListener extends BDAbstractLocationListener {
        @Override
        public void onReceiveLocation(BDLocation location) {
            // mapView is null after onDestroy, so callbacks that arrive late are ignored.
            if (location != null && mapView != null) {
                userLocation = new LatLng(location.getLatitude(), location.getLongitude());
                DistanceUtil.getDistance(userLocation, realLocation);
                // Until the first tracking submission succeeds, every location fix refits the view
                // to show both phone and device.
                if (isFirstData && (null != userLocation && null != realLocation)) {
                    zoomMap(userLocation, realLocation);
                }
                // The phone dot takes the fix's radius as its accuracy circle and the fix's
                // direction.
                MyLocationData locData = new MyLocationData.Builder()
                        .accuracy(location.getRadius())
                        .direction(location.getDirection()).latitude(location.getLatitude())
                        .longitude(location.getLongitude()).build();
                baiduMap.setMyLocationData(locData);
            }
        }
    }

    @Override
    protected void onResume() {
        mapView.onResume();
        if (null != mLocationClient) {
            mLocationClient.start();
        }
        // Restarts the 5-second refresh on every resume. Its first post is immediate, so the map
        // updates as soon as the activity returns.
        getCycleData();
        // Resumes a countdown that onPause halted. Before the first submission mCountDown is still
        // 0, so no countdown starts.
        if (!String.valueOf(deviceVersion).toUpperCase().contains("C2")) {
            if (mCountDown > 0) {
                handler.sendEmptyMessage(2);
            }
        }
        super.onResume();
    }

    @Override
    public void onPause() {
        mapView.onPause();
        if (null != mLocationClient) {
            mLocationClient.stop();
        }
        // shutdownNow and clearing all handler messages stop refreshes, resubmissions and the
        // countdown while the activity is hidden; mCountDown keeps its value for onResume.
        if (null != scheduledThreadPool) {
            scheduledThreadPool.shutdownNow();
        }
        scheduledThreadPool = null;
        handler.removeCallbacksAndMessages(null);
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // Repeats the pause cleanup, dismisses the dialog and releases the map view. Nulling
        // mapView makes late location callbacks return early.
        if (null != mLocationClient) {
            mLocationClient.stop();
        }
        if (null != scheduledThreadPool) {
            scheduledThreadPool.shutdownNow();
        }
        scheduledThreadPool = null;
        if (null != trackInputDialog && trackInputDialog.isAdded()) {
            trackInputDialog.dismiss();
        }
        handler.removeCallbacksAndMessages(null);
        if (mapView != null) {
            mapView.onDestroy();
        }
        mapView = null;
        super.onDestroy();
    }

    /**
     * 输入实时跟踪
     */
    private void onInputTime() {
        // A new dialog is created each time. The chosen minutes set the countdown, so 5 gives 300
        // seconds, and trigger the first submission.
        trackInputDialog = new RealTimeTrackInputDialog();
        trackInputDialog.show(getSupportFragmentManager(), new RealTimeTrackInputDialog.onRealTimeTrackChange() {
            @Override
            public void onRealTimeTrack(int time) {
                effectiveTime = time;
                mCountDown = effectiveTime * 60;
                submitTempTracking();
            }

            @Override
            public void onCancel() {
                finish();
            }
        });

    }

    /**
     * GPS未打开提示
     */
    private void gpsClosePrompt() {
        // Returns at once when GPS is on. Otherwise the alert's confirm opens the system location
        // settings with request code 0.
        if (Utils.isOPenGPS(this)) {
            return;
        }
        AlertBean alertBean = new AlertBean();
        alertBean.setType(0);
        alertBean.setAlert(getString(R.string.txt_gps_author));
        new AlertAppDialog().show(getSupportFragmentManager(), alertBean, new AlertAppDialog.onAlertDialogChange() {
            @Override
            public void onConfirm() {
                Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                startActivityForResult(intent, 0);//此为设置完成后返回到获取界面
            }

            @Override
            public void onCancel() {

            }
        });
    }

    /**
     * Holds the inflated info window view and its three labels, filled once by onLoadInfoWindow.
     */
    private static class MapInfoWindow {
        private View viewInfoWindows;
        private TextView tvDeviceName;
        private TextView tvLocationType;
        private TextView tvLocationTime;
    }

    /**
     * 定时刷新设备位置
     */
    public void getCycleData() {
        // Any earlier pool is stopped first, so repeated calls never stack timers.
        if (null != scheduledThreadPool) {
            scheduledThreadPool.shutdownNow();
        }
        scheduledThreadPool = Executors.newScheduledThreadPool(5);//创建一个定长为5的线程池
        // With an initial delay of 0, a device refresh is posted immediately and then every 5
        // seconds at a fixed rate.
        scheduledThreadPool.scheduleAtFixedRate(new Runnable() {//将一个定时任务提交到计划任务线程池
            @Override
            public void run() {
                handler.sendEmptyMessage(1);
            }
        }, 0, 5, TimeUnit.SECONDS);
        // "C2" devices also post a resubmission right away and then every 60 seconds, repeating
        // their one-minute tracking request.
        if (String.valueOf(deviceVersion).toUpperCase().contains("C2")) {
            scheduledThreadPool.scheduleAtFixedRate(new Runnable() {//将一个定时任务提交到计划任务线程池
                @Override
                public void run() {
                    handler.sendEmptyMessage(3);
                }
            }, 0, 60, TimeUnit.SECONDS);
        }
    }

    private void submitTempTracking() {
        RealTimeTrackPutBean.ParamsBean paramsBean = new RealTimeTrackPutBean.ParamsBean();
        paramsBean.setSimei(mSimei);
        paramsBean.setEffective_time(effectiveTime);
        paramsBean.setInterval_time(intervalTime);
        // is_add_log is true only until the first success sets isFirstData to false, so C2
        // resubmissions after that send false.
        paramsBean.setIs_add_log(isFirstData);
        RealTimeTrackPutBean putDataBean = new RealTimeTrackPutBean();
        putDataBean.setParams(paramsBean);
        // Module "location" with func "Tracking" selects the server operation; the reply arrives
        // in submitTempTrackingSuccess.
        putDataBean.setFunc("Tracking");
        putDataBean.setModule("location");
        if (null != getPresenter()) {
            getPresenter().submitTempTracking(putDataBean);
        }
    }

    @Override
    public void showMessage(String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }


    /**
     * 刷新设备
     */
    private void refreshDeviceLocation() {
        DeviceListPutBean.ParamsBean paramsBean = new DeviceListPutBean.ParamsBean();
        paramsBean.setLimit_size(limitSizeForDevice);
        // With no simei, the filter is left unset and the request relies on limit_size alone.
        if (mSimeiLists.size() > 0) {
            paramsBean.setSimei(mSimeiLists);
        }
        DeviceListPutBean putDataBean = new DeviceListPutBean();
        putDataBean.setFunc("GetRunInfo");
        putDataBean.setModule("family");
        putDataBean.setParams(paramsBean);
        // The reply arrives in getDeviceListSuccess.
        getPresenter().getDeviceList(putDataBean);
    }


    private void updateMapDisplay(LatLng position, float direction) {
        // Reuses the one device marker and replaces its icon, because the name, state and heading
        // may have changed.
        if (carMarker != null) {
            carMarker.setPosition(position);
            carMarker.setIcon(getMarkerIcon(direction));
        } else {
            OverlayOptions markerOptions = new MarkerOptions().zIndex(1).position(position).draggable(false).icon(getMarkerIcon(direction));
            carMarker = (Marker) baiduMap.addOverlay(markerOptions);
            Bundle bundle = new Bundle();
            // Tag read by onMarkerClick to recognise this marker.
            bundle.putString("imei", String.valueOf(mImei));
            carMarker.setExtraInfo(bundle);
        }
        mBuilder.include(position);
        // Recentres on the device at the stored zoom, without animation.
        baiduMap.setMapStatus(MapStatusUpdateFactory.newMapStatus(new MapStatus.Builder().target(position).zoom(zoom).build()));
        followLat.add(position);
        drawPolyline();
    }

    private void drawPolyline() {
        int color = Color.rgb(50, 205, 50);
        // Needs at least three points. Each call adds a new overlay over the whole list instead of
        // updating an earlier one.
        if (followLat.size() > 2) {
            OverlayOptions ooPolyline = new PolylineOptions().points(followLat).width(8).color(color);
            baiduMap.addOverlay(ooPolyline);
        }
    }


    /**
     * Builds the icon from a layout: the name text, a state-coloured label and the car image. The
     * image is rotated by heading only for image ids 0, 1 and 2, and other ids stay upright.
     */
    private BitmapDescriptor getMarkerIcon(float direction) {
        View inflate = View.inflate(this, R.layout.layout_marker_item, null);
        TextView tvName = inflate.findViewById(R.id.tv_name);
        ImageView ivCar = inflate.findViewById(R.id.iv_car);
        tvName.setText(deviceNumber);
        ivCar.setImageResource(drawableId());
        if (carImageId == 0 || carImageId == 1 || carImageId == 2) {
            ivCar.setRotation(direction);
        }
        setStateLabel(tvName);
        return convertViewToBitmap(inflate);
    }

    private static BitmapDescriptor convertViewToBitmap(View view) {
        // Unspecified measure specs let the view take its natural size. layout and
        // buildDrawingCache must run before getDrawingCache returns a bitmap.
        view.measure(View.MeasureSpec.makeMeasureSpec(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED));
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        view.buildDrawingCache();
        return BitmapDescriptorFactory.fromBitmap(view.getDrawingCache());
    }

    private void setStateLabel(TextView tvName) {
        if (deviceState.equals("e_line_on")) {//在线
            tvName.setTextColor(getResources().getColor(R.color.color_73CA6C));
            tvName.setBackgroundResource(R.mipmap.icon_online_bg);
        } else if (deviceState.equals("e_line_sleep")) {//静止
            tvName.setTextColor(getResources().getColor(R.color.color_4592EB));
            tvName.setBackgroundResource(R.mipmap.icon_static_bg);
        } else {
            tvName.setTextColor(getResources().getColor(R.color.color_AAAAAA));
            tvName.setBackgroundResource(R.mipmap.icon_offline_bg);
        }
    }


    /**
     * Chooses the image by state and then by carImageId 0 to 9. For online, an unknown id falls to
     * case 0; for sleep and offline, an unknown id keeps the initial online image.
     */
    private int drawableId() {
        int drawableId = R.mipmap.icon_car_online;
        if (deviceState.equals("e_line_on")) {//在线
            switch (carImageId) {
                case 4:
                    drawableId = R.mipmap.icon_car_online_4;
                    break;
                case 5:
                    drawableId = R.mipmap.icon_car_online_5;
                    break;
                case 6:
                    drawableId = R.mipmap.icon_car_online_6;
                    break;
                case 7:
                    drawableId = R.mipmap.icon_car_online_7;
                    break;
                case 8:
                    drawableId = R.mipmap.icon_car_online_8;
                    break;
                case 9:
                    drawableId = R.mipmap.icon_car_online_9;
                    break;
                case 3:
                    drawableId = R.mipmap.icon_car_online_3;
                    break;
                case 2:
                    drawableId = R.mipmap.icon_car_online_2;
                    break;
                case 1:
                    drawableId = R.mipmap.icon_car_online_1;
                    break;
                default:
                case 0:
                    drawableId = R.mipmap.icon_car_online;
            }
        } else if (deviceState.equals("e_line_sleep")) {//静止
            switch (carImageId) {
                case 9:
                    drawableId = R.mipmap.icon_car_sleep_9;
                    break;
                case 8:
                    drawableId = R.mipmap.icon_car_sleep_8;
                    break;
                case 7:
                    drawableId = R.mipmap.icon_car_sleep_7;
                    break;
                case 6:
                    drawableId = R.mipmap.icon_car_sleep_6;
                    break;
                case 5:
                    drawableId = R.mipmap.icon_car_sleep_5;
                    break;
                case 4:
                    drawableId = R.mipmap.icon_car_sleep_4;
                    break;
                case 3:
                    drawableId = R.mipmap.icon_car_sleep_3;
                    break;
                case 2:
                    drawableId = R.mipmap.icon_car_sleep_2;
                    break;
                case 1:
                    drawableId = R.mipmap.icon_car_sleep_1;
                    break;
                case 0:
                    drawableId = R.mipmap.icon_car_sleep;
                    break;
                default:
                    break;
            }
        } else {
            switch (carImageId) {
                case 9:
                    drawableId = R.mipmap.icon_car_offline_9;
                    break;
                case 8:
                    drawableId = R.mipmap.icon_car_offline_8;
                    break;
                case 7:
                    drawableId = R.mipmap.icon_car_offline_7;
                    break;
                case 6:
                    drawableId = R.mipmap.icon_car_offline_6;
                    break;
                case 5:
                    drawableId = R.mipmap.icon_car_offline_5;
                    break;
                case 4:
                    drawableId = R.mipmap.icon_car_offline_4;
                    break;
                case 3:
                    drawableId = R.mipmap.icon_car_offline_3;
                    break;
                case 2:
                    drawableId = R.mipmap.icon_car_offline_2;
                    break;
                case 1:
                    drawableId = R.mipmap.icon_car_offline_1;
                    break;
                case 0:
                    drawableId = R.mipmap.icon_car_offline;
                    break;
                default:
                    break;
            }
        }
        return drawableId;
    }
}
