/*
 * Shows the device's last position and the phone's position on a Baidu map, with the distance
 * between them and the device's address. initData reads the stored device position, puts a car
 * marker there and centres the map. initLocation arms a location client that, on its first fix,
 * marks the phone, writes the distance, fits both points in view and stops itself. onResume starts
 * the client again, so each return to the screen gives one new fix. The navigation row hands the
 * device position to NavigationDialog.
 */
package com.pellerex.gpsantu.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.MyLocationConfiguration;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;
import com.baidu.mapapi.utils.DistanceUtil;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.pellerex.gpsantu.R;
import com.pellerex.gpsantu.app.MyApplication;
import com.pellerex.gpsantu.di.component.DaggerNavigationBaiduComponent;
import com.pellerex.gpsantu.mvp.contract.NavigationBaiduContract;
import com.pellerex.gpsantu.mvp.presenter.NavigationBaiduPresenter;
import com.pellerex.gpsantu.mvp.ui.fragment.LocationMapFragment;
import com.pellerex.gpsantu.mvp.utils.BitmapHelperBaidu;
import com.pellerex.gpsantu.mvp.utils.DeviceUtils;
import com.pellerex.gpsantu.mvp.utils.GpsUtils;
import com.pellerex.gpsantu.mvp.utils.LocationAddress;
import com.pellerex.gpsantu.mvp.weiget.NavigationDialog;

/**
 * 路线规划-百度: the device's last position and the phone's, the distance between them, and the
 * hand-off to a navigation app.
 */
public class NavigationBaiduActivity extends BaseActivity<NavigationBaiduPresenter> implements NavigationBaiduContract.View {
    private TextView tvDistance;
    private TextView tvAddress;
    private MapView mapView;
    private BaiduMap baiduMap;
    private LocationClient locationClient;
    /**
     * These stay 0 when no device position is stored, so the marker, distance and dialog then use
     * 0,0.
     */
    private double deviceLatitude = 0.;
    private double deviceLongitude = 0.;
    /**
     * The device position after GpsUtils.baiduGPSConverter, kept for the distance and the camera
     * bounds once the phone's fix arrives.
     */
    private LatLng carLocation;
    private final float mZoom = 15;

    public static Intent newInstance() {
        return new Intent(MyApplication.getMyApp(), NavigationBaiduActivity.class);
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerNavigationBaiduComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_navigation_baidu;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        tvDistance = findViewById(R.id.tv_distance);
        tvAddress = findViewById(R.id.tv_address);
        mapView = findViewById(R.id.mapView);
        findViewById(R.id.ll_navigation).setOnClickListener(v -> onViewClicked());
        // The map view must receive the activity's lifecycle calls; onResume, onPause and
        // onDestroy below forward them.
        mapView.onCreate(this, savedInstanceState);
        mapView.showZoomControls(false);
        setTitle(getString(R.string.txt_function_navigation));
        MyApplication.getMMKVUtils().put("activity_status", false);
        String latAndLon = MyApplication.getMyApp().getLatAndLon();
        if (!TextUtils.isEmpty(latAndLon)) {
            String[] location = latAndLon.split(",");
            // The stored value holds integers scaled by a million. For example,
            // "22543210,113943210" gives latitude 22.54321 and longitude 113.94321.
            deviceLatitude = Long.parseLong(location[0]) / 1E6;
            deviceLongitude = Long.parseLong(location[1]) / 1E6;
        }
        baiduMap = mapView.getMap();
        // Only the marker and distance use the converted point. The raw values still go to the
        // address lookup and to NavigationDialog.
        carLocation = GpsUtils.baiduGPSConverter(deviceLatitude, deviceLongitude);
        // Anchor 0.5,1.0 puts the bottom centre of the icon on the point, so the car stands on the
        // position.
        baiduMap.addOverlay(new MarkerOptions().position(carLocation).icon(getMarkerIcon()).anchor(0.5f, 1.0f));
        baiduMap.setMapStatus(MapStatusUpdateFactory.newLatLngZoom(carLocation, mZoom));
        initLocation();
        new LocationAddress().parse(deviceLatitude, deviceLongitude).setAddressListener(address -> {
            // The address can arrive after the screen has closed, and then nothing is written.
            if (isFinishing()) return;
            if (!TextUtils.isEmpty(address)) {
                tvAddress.setText(address);
            } else {
                // When no address is found, the raw decimal coordinates are shown instead.
                tvAddress.setText(deviceLatitude + "," + deviceLongitude);
            }
        });
    }

    private BitmapDescriptor getMarkerIcon() {
        View view = View.inflate(this, R.layout.layout_marker_navigation, null);
        ImageView carIcon = view.findViewById(R.id.iv_car);
        int carImageId = MyApplication.getMyApp().getCarImageId();
        // The icon depends on the device state and the chosen car image, as picked by carIconRes
        // in LocationMapFragment.
        carIcon.setImageResource(LocationMapFragment.carIconRes(MyApplication.getMyApp().getDeviceState(), carImageId));
        String locInfo = MyApplication.getMyApp().getLocInfo();
        // The icon is turned to the device's direction only for image ids up to 2, and only when
        // location info is stored.
        if (carImageId <= 2 && !TextUtils.isEmpty(locInfo)) {
            carIcon.setRotation(DeviceUtils.parseDeviceData(locInfo).getDirection());
        }
        // The inflated view has no parent, so it is measured unconstrained and laid out at its own
        // size before it can be drawn.
        int spec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        view.measure(spec, spec);
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        // Math.max keeps each side at least 1, because Bitmap.createBitmap rejects a width or
        // height of 0.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, view.getMeasuredWidth()), Math.max(1, view.getMeasuredHeight()), Bitmap.Config.ARGB_8888);
        view.draw(new android.graphics.Canvas(bitmap));
        return BitmapDescriptorFactory.fromBitmap(bitmap);
    }

    /**
     * One fix of the phone (BD-09, as the map draws), then the distance and a camera on both.
     */
    private void initLocation() {
        baiduMap.setMyLocationEnabled(true);
        BitmapHelperBaidu bitmapHelper = new BitmapHelperBaidu(this);
        baiduMap.setMyLocationConfiguration(new MyLocationConfiguration(MyLocationConfiguration.LocationMode.NORMAL,
                false, bitmapHelper.getBitmapZoomForUserLocationNoArrow(mZoom), Color.TRANSPARENT, Color.TRANSPARENT));
        LocationClient.setAgreePrivacy(true);
        // If building the client fails, the error is only printed and locationClient stays null.
        // The null checks in onResume, onPause and onDestroy then skip it.
        try {
            locationClient = new LocationClient(this);
            LocationClientOption option = new LocationClientOption();
            option.setOpenGps(true);
            // bd09ll asks for coordinates in the map's own system, so the phone's fix is drawn
            // without conversion.
            option.setCoorType("bd09ll");
            locationClient.setLocOption(option);
            locationClient.registerLocationListener(new BDAbstractLocationListener() {
                @Override
                public void onReceiveLocation(BDLocation location) {
                    // A null location, or a fix that arrives after onDestroy has cleared baiduMap,
                    // is ignored.
                    if (location == null || baiduMap == null) return;
                    LatLng userLocation = new LatLng(location.getLatitude(), location.getLongitude());
                    baiduMap.setMyLocationData(new MyLocationData.Builder().latitude(location.getLatitude())
                            .longitude(location.getLongitude()).accuracy(location.getRadius()).build());
                    double distance = DistanceUtil.getDistance(userLocation, carLocation);
                    // The distance text is built by formatDistance in LocationMapFragment from the
                    // value DistanceUtil returns.
                    tvDistance.setText(LocationMapFragment.formatDistance(NavigationBaiduActivity.this, distance));
                    LatLngBounds bounds = new LatLngBounds.Builder().include(userLocation).include(carLocation).build();
                    baiduMap.animateMapStatus(MapStatusUpdateFactory.newLatLngBounds(bounds));
                    // Stopping after the first fix keeps the camera from jumping again; onResume
                    // starts the client anew.
                    locationClient.stop();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void onViewClicked() {
        // The raw device coordinates, not the converted carLocation, go to the dialog as strings.
        new NavigationDialog().show(getSupportFragmentManager(), String.valueOf(deviceLatitude),
                String.valueOf(deviceLongitude));
    }

    @Override
    protected void onResume() {
        mapView.onResume();
        // The client is started on every resume, so the first resume, right after initData, gives
        // the first fix.
        if (locationClient != null) locationClient.start();
        super.onResume();
    }

    @Override
    protected void onPause() {
        mapView.onPause();
        if (locationClient != null) locationClient.stop();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        if (locationClient != null) {
            locationClient.stop();
            locationClient = null;
        }
        mapView.onDestroy();
        // Nulling baiduMap makes a late location callback return early instead of touching a
        // destroyed map.
        baiduMap = null;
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
