package com.pellerex.gpsantu.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.maps.model.PolylineOptions;
import com.blankj.utilcode.util.ToastUtils;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.pellerex.gpsantu.R;
import com.pellerex.gpsantu.app.MyApplication;
import com.pellerex.gpsantu.di.component.DaggerRealTimeTrackAmapComponent;
import com.pellerex.gpsantu.mvp.contract.RealTimeTrackAmapContract;
import com.pellerex.gpsantu.mvp.model.bean.DeviceListResultBean;
import com.pellerex.gpsantu.mvp.model.bean.DeviceLocationInfoBean;
import com.pellerex.gpsantu.mvp.model.entity.BaseBean;
import com.pellerex.gpsantu.mvp.model.putbean.DeviceListPutBean;
import com.pellerex.gpsantu.mvp.model.putbean.RealTimeTrackPutBean;
import com.pellerex.gpsantu.mvp.presenter.RealTimeTrackAmapPresenter;
import com.pellerex.gpsantu.mvp.utils.BitmapHelperAmap;
import com.pellerex.gpsantu.mvp.utils.CarMarkerUtils;
import com.pellerex.gpsantu.mvp.utils.ConstantValue;
import com.pellerex.gpsantu.mvp.utils.DateUtils;
import com.pellerex.gpsantu.mvp.utils.DeviceUtils;
import com.pellerex.gpsantu.mvp.utils.GpsUtils;
import com.pellerex.gpsantu.mvp.utils.ResultDataUtils;
import com.pellerex.gpsantu.mvp.weiget.RealTimeTrackInputDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * Real-time tracking on an Amap map (also the Google style inside China): as
 * RealTimeTrackBaiduActivity.
 */
public class RealTimeTrackAmapActivity extends BaseActivity<RealTimeTrackAmapPresenter> implements RealTimeTrackAmapContract.View,
        AMap.OnCameraChangeListener, AMap.OnMarkerClickListener, AMapLocationListener {

    @BindView(R.id.mapView)
    MapView mapView;
    @BindView(R.id.iv_google_logo)
    ImageView ivGoogleLogo;

    private AMap aMap;
    private BitmapHelperAmap bitmapHelper;
    private boolean isGoogleStyle;
    private String deviceNumber;
    private float zoom = 15;
    private Marker carMarker;
    private long mImei;
    private String mSimei;
    private String deviceState;
    private String deviceVersion;
    private int carImageId;
    private LatLng realLocation;
    private int intervalTime = 5;
    private int effectiveTime = 1;
    private int limitSizeForDevice = 10;
    private int mCountDown = 0;
    private boolean isFirstData = true;
    public List<LatLng> followLat;
    private List<String> mSimeiLists;
    private RealTimeTrackInputDialog trackInputDialog;
    private View viewInfoWindow;
    private String locationType = "";
    private String locationTime = "";
    private boolean isShowInfoWindow = false;
    private AMapLocationClient mLocationClient;
    private LatLngBounds.Builder mBuilder;
    private ScheduledExecutorService scheduledThreadPool;

    /**
     * 1:刷新设备位置 2:倒计时 3:重新提交实时跟踪
     */
    private Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                refreshDeviceLocation();
            } else if (msg.what == 2) {
                mCountDown--;
                if (mCountDown <= 0) {
                    finish();
                } else {
                    handler.sendEmptyMessageDelayed(2, 1000);
                }
            } else if (msg.what == 3) {
                submitTempTracking();
            }
        }
    };

    public static Intent newInstance() {
        return new Intent(MyApplication.getMyApp(), RealTimeTrackAmapActivity.class);
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerRealTimeTrackAmapComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_real_time_track_amap;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mapView.onCreate(savedInstanceState);
        setTitle(getString(R.string.txt_function_realtime_tracking));
        isGoogleStyle = ConstantValue.getMapType() == 2 && ConstantValue.isChina();
        carImageId = MyApplication.getMyApp().getCarImageId();
        followLat = new ArrayList<>();
        mImei = MyApplication.getMyApp().getImei();
        mSimei = MyApplication.getMyApp().getSimei();
        deviceState = MyApplication.getMyApp().getDeviceState();
        deviceVersion = MyApplication.getMyApp().getVersion();
        bitmapHelper = new BitmapHelperAmap(this);
        viewInfoWindow = getLayoutInflater().inflate(R.layout.layout_real_time_track_window, null);
        deviceNumber = TextUtils.isEmpty(MyApplication.getMyApp().getCarName())
                ? String.valueOf(mImei) : MyApplication.getMyApp().getCarName();
        mSimeiLists = new ArrayList<>();
        if (!TextUtils.isEmpty(mSimei)) {
            mSimeiLists.add(mSimei);
        }
        aMap = mapView.getMap();
        aMap.setOnCameraChangeListener(this);
        aMap.setOnMarkerClickListener(this);
        aMap.setOnMapClickListener(latLng -> {
            isShowInfoWindow = false;
            if (carMarker != null) carMarker.hideInfoWindow();
        });
        aMap.setInfoWindowAdapter(new AMap.InfoWindowAdapter() {
            @Override
            public View getInfoWindow(Marker marker) {
                return viewInfoWindow;
            }

            @Override
            public View getInfoContents(Marker marker) {
                return null;
            }
        });
        if (isGoogleStyle) {
            aMap.showMapText(false);
            aMap.getUiSettings().setLogoBottomMargin(-150);
            ivGoogleLogo.setVisibility(View.VISIBLE);
        }
        initLocation();
        mBuilder = new LatLngBounds.Builder();
        String latAndLon = MyApplication.getMyApp().getLatAndLon();
        if (!TextUtils.isEmpty(latAndLon)) {
            String[] lat = latAndLon.split(",");
            realLocation = GpsUtils.aMapGPSConverter(isGoogleStyle, Long.parseLong(lat[0]) / 1000000.0, Long.parseLong(lat[1]) / 1000000.0);
            updateMapDisplay(realLocation, 0);
        }
        if (deviceVersion.toUpperCase().contains("C2")) {
            effectiveTime = 1;
            mCountDown = 60;
        } else {
            onInputTime();
        }
    }

    private void initLocation() {
        mLocationClient = new AMapLocationClient(this);
        AMapLocationClientOption option = new AMapLocationClientOption();
        option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        option.setInterval(30000);
        mLocationClient.setLocationOption(option);
        mLocationClient.setLocationListener(this);
        MyLocationStyle style = new MyLocationStyle();
        style.myLocationIcon(bitmapHelper.getBitmapZoomForUserLocationNoArrow(zoom));
        style.strokeColor(Color.argb(0, 0, 0, 0));
        style.radiusFillColor(Color.argb(0, 0, 0, 0));
        style.myLocationType(MyLocationStyle.LOCATION_TYPE_LOCATION_ROTATE_NO_CENTER);
        aMap.setMyLocationStyle(style);
        aMap.setMyLocationEnabled(true);
    }

    @Override
    public void onLocationChanged(AMapLocation location) {
        if (location == null || location.getErrorCode() != 0 || mapView == null) {
            return;
        }
        LatLng peo = new LatLng(location.getLatitude(), location.getLongitude());
        // Until tracking is accepted the camera shows both the user and the device.
        if (isFirstData && realLocation != null) {
            mBuilder.include(peo);
            mBuilder.include(realLocation);
            aMap.animateCamera(CameraUpdateFactory.newLatLngBounds(mBuilder.build(), 150));
        }
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        if (marker == carMarker) {
            isShowInfoWindow = true;
            setDeviceDetailData();
        }
        return true;
    }

    private void setDeviceDetailData() {
        ((TextView) viewInfoWindow.findViewById(R.id.tv_device_number)).setText(getString(R.string.txt_name) + deviceNumber);
        ((TextView) viewInfoWindow.findViewById(R.id.tv_location_type)).setText(getString(R.string.txt_location_type) + locationType);
        ((TextView) viewInfoWindow.findViewById(R.id.tv_location_time)).setText(getString(R.string.txt_location_time) + locationTime);
        if (isShowInfoWindow) {
            carMarker.showInfoWindow();
        } else {
            carMarker.hideInfoWindow();
        }
    }

    @Override
    public void submitTempTrackingSuccess(BaseBean obj) {
        if (isFirstData) {
            ToastUtils.showShort(getString(R.string.txt_set_success));
        }
        isFirstData = false;
        if (!deviceVersion.toUpperCase().contains("C2")) {
            handler.sendEmptyMessage(2);
        }
        if (null != trackInputDialog && trackInputDialog.isAdded()) {
            trackInputDialog.dismiss();
        }
    }

    @Override
    public void getDeviceListSuccess(DeviceListResultBean obj) {
        if (null == obj.getItems() || obj.getItems().size() <= 0) {
            return;
        }
        DeviceListResultBean.ItemsBean itemsBean = obj.getItems().get(0);
        MyApplication.getMyApp().setSimei(itemsBean.getSimei());
        MyApplication.getMyApp().setLocInfo(itemsBean.getLast_pos());
        MyApplication.getMyApp().setDeviceState(itemsBean.getState());
        MyApplication.getMyApp().setImei(itemsBean.getImei());
        MyApplication.getMyApp().setPower(itemsBean.getPower());
        MyApplication.getMyApp().setVersion(itemsBean.getVersion());
        DeviceLocationInfoBean info = DeviceUtils.parseDeviceData(itemsBean.getLast_pos());
        MyApplication.getMyApp().setLatAndLon(info.getLat() + "," + info.getLon());
        locationType = ResultDataUtils.onShowLocationType(this, info.getType());
        locationTime = DateUtils.timeConversionDate_two(String.valueOf(info.getTime()));
        deviceNumber = TextUtils.isEmpty(itemsBean.getCar_number()) ? String.valueOf(itemsBean.getImei()) : itemsBean.getCar_number();
        deviceVersion = itemsBean.getVersion();
        deviceState = itemsBean.getState();
        realLocation = GpsUtils.aMapGPSConverter(isGoogleStyle, info.getLat() / 1000000.0, info.getLon() / 1000000.0);
        updateMapDisplay(realLocation, info.getDirection());
        if (isShowInfoWindow) {
            setDeviceDetailData();
        }
    }

    @Override
    public void onCameraChange(CameraPosition cameraPosition) {
    }

    @Override
    public void onCameraChangeFinish(CameraPosition cameraPosition) {
        zoom = cameraPosition.zoom;
    }

    private void updateMapDisplay(LatLng position, float direction) {
        if (carMarker != null) {
            carMarker.setPosition(position);
            carMarker.setIcon(getMarkerIcon(direction));
        } else {
            carMarker = aMap.addMarker(new MarkerOptions().zIndex(1).position(position).draggable(false).icon(getMarkerIcon(direction)));
        }
        mBuilder.include(position);
        aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(position, zoom));
        followLat.add(position);
        if (followLat.size() > 2) {
            aMap.addPolyline(new PolylineOptions().addAll(followLat).width(8).color(Color.rgb(50, 205, 50)));
        }
    }

    private BitmapDescriptor getMarkerIcon(float direction) {
        View inflate = View.inflate(this, R.layout.layout_marker_item, null);
        TextView tvName = inflate.findViewById(R.id.tv_name);
        ImageView ivCar = inflate.findViewById(R.id.iv_car);
        tvName.setText(deviceNumber);
        ivCar.setImageResource(CarMarkerUtils.drawableId(deviceState, carImageId));
        if (carImageId == 0 || carImageId == 1 || carImageId == 2) {
            ivCar.setRotation(direction);
        }
        CarMarkerUtils.setStateLabel(tvName, deviceState);
        inflate.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        inflate.layout(0, 0, inflate.getMeasuredWidth(), inflate.getMeasuredHeight());
        inflate.buildDrawingCache();
        return BitmapDescriptorFactory.fromBitmap(inflate.getDrawingCache());
    }

    public void getCycleData() {
        if (null != scheduledThreadPool) {
            scheduledThreadPool.shutdownNow();
        }
        scheduledThreadPool = Executors.newScheduledThreadPool(5);
        scheduledThreadPool.scheduleAtFixedRate(() -> handler.sendEmptyMessage(1), 0, 5, TimeUnit.SECONDS);
        if (deviceVersion.toUpperCase().contains("C2")) {
            scheduledThreadPool.scheduleAtFixedRate(() -> handler.sendEmptyMessage(3), 0, 60, TimeUnit.SECONDS);
        }
    }

    private void submitTempTracking() {
        RealTimeTrackPutBean.ParamsBean paramsBean = new RealTimeTrackPutBean.ParamsBean();
        paramsBean.setSimei(mSimei);
        paramsBean.setEffective_time(effectiveTime);
        paramsBean.setInterval_time(intervalTime);
        paramsBean.setIs_add_log(isFirstData);
        RealTimeTrackPutBean putDataBean = new RealTimeTrackPutBean();
        putDataBean.setParams(paramsBean);
        putDataBean.setFunc("Tracking");
        putDataBean.setModule("location");
        if (null != getPresenter()) {
            getPresenter().submitTempTracking(putDataBean);
        }
    }

    private void refreshDeviceLocation() {
        DeviceListPutBean.ParamsBean paramsBean = new DeviceListPutBean.ParamsBean();
        paramsBean.setLimit_size(limitSizeForDevice);
        if (mSimeiLists.size() > 0) {
            paramsBean.setSimei(mSimeiLists);
        }
        DeviceListPutBean putDataBean = new DeviceListPutBean();
        putDataBean.setFunc("GetRunInfo");
        putDataBean.setModule("family");
        putDataBean.setParams(paramsBean);
        if (null != getPresenter()) {
            getPresenter().getDeviceList(putDataBean);
        }
    }

    private void onInputTime() {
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

    @Override
    protected void onResume() {
        super.onResume();
        mapView.onResume();
        mLocationClient.startLocation();
        getCycleData();
        if (!deviceVersion.toUpperCase().contains("C2") && mCountDown > 0 && !isFirstData) {
            handler.sendEmptyMessage(2);
        }
    }

    @Override
    protected void onPause() {
        mapView.onPause();
        mLocationClient.stopLocation();
        if (null != scheduledThreadPool) {
            scheduledThreadPool.shutdownNow();
        }
        scheduledThreadPool = null;
        handler.removeCallbacksAndMessages(null);
        super.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        mLocationClient.onDestroy();
        if (null != scheduledThreadPool) {
            scheduledThreadPool.shutdownNow();
        }
        handler.removeCallbacksAndMessages(null);
        mapView.onDestroy();
        super.onDestroy();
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
}
