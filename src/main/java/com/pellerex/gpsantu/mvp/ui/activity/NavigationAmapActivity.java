/*
 * Shows a tracked car and the phone's own position on an AMap map, with the straight-line distance
 * between them and the car's address. initData reads the car's coordinates, state, icon variant
 * and heading from MyApplication, places a marker and prepares a location client. onResume starts
 * that client; the first successful fix in onLocationChanged sets the distance text, frames both
 * points using padding from calculateSize, then stops the client. The lifecycle overrides forward
 * to MapView and the client, and the navigation button hands the car's raw coordinates to
 * NavigationDialog.
 */
package com.pellerex.gpsantu.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.CustomMapStyleOptions;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.pellerex.gpsantu.R;
import com.pellerex.gpsantu.app.MyApplication;
import com.pellerex.gpsantu.di.component.DaggerNavigationAmapComponent;
import com.pellerex.gpsantu.mvp.contract.NavigationAmapContract;
import com.pellerex.gpsantu.mvp.presenter.NavigationAmapPresenter;
import com.pellerex.gpsantu.mvp.utils.BitmapHelperAmap;
import com.pellerex.gpsantu.mvp.utils.ConstantValue;
import com.pellerex.gpsantu.mvp.utils.DeviceUtils;
import com.pellerex.gpsantu.mvp.utils.GpsUtils;
import com.pellerex.gpsantu.mvp.utils.LocationAddress;
import com.pellerex.gpsantu.mvp.utils.MapImageCache;
import com.pellerex.gpsantu.mvp.utils.Utils;
import com.pellerex.gpsantu.mvp.weiget.NavigationDialog;

/**
 * Acts as the contract's view for the injected presenter, listens for camera moves to keep the
 * current zoom, and receives the fixes delivered by mlocationClient.
 */
public class NavigationAmapActivity extends BaseActivity<NavigationAmapPresenter> implements NavigationAmapContract.View,
        AMap.OnCameraChangeListener, AMapLocationListener {

    @BindView(R.id.tv_distance)
    TextView tvDistance;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.mapView)
    MapView mapView;
    @BindView(R.id.iv_google_logo)
    ImageView ivGoogleLogo;
    /**
     * Car coordinates in degrees, left at 0 when MyApplication holds no stored position string.
     */
    private double deviceLatitude = 0.;
    private double deviceLongitude = 0.;
    private AMap aMap;
    private BitmapHelperAmap bitmapHelperAmap;
    /**
     * Padding in pixels for newLatLngBounds, set by calculateSize on each successful fix and 0
     * before the first one.
     */
    private int size;
    /**
     * Marker position after GpsUtils conversion; distance and camera framing are measured against
     * this point, not the raw coordinates.
     */
    private LatLng carLocation;
    private LatLng userLocation;
    private LatLngBounds bounds;
    private String deviceState;
    /**
     * Icon variant; values 0 to 9 pick an image in setCarIcon, and only 0 to 2 also get rotated.
     */
    private int carImageId;
    /**
     * Updated by onCameraChangeFinish, but read only once in onAMapShow to size the user-location
     * icon, so later zooming does not resize it.
     */
    private float mZoom = 15;
    /**
     * Car heading in degrees, taken from the stored location info and applied as icon rotation.
     */
    private float mDirection = 0;
    private String mLocInfo;

    /**
     * Carries no extras, since the activity reads all its data from MyApplication; built on the
     * application context.
     */
    public static Intent newInstance() {
        return new Intent(MyApplication.getMyApp(), NavigationAmapActivity.class);
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the component from the app component plus this view, then injects, which sets the
        // presenter.
        DaggerNavigationAmapComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_navigation_amap;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // MapView needs onCreate before getMap and the marker work below; the saved bundle lets
        // the map restore its own state.
        mapView.onCreate(savedInstanceState);
        setTitle(getString(R.string.txt_function_navigation));
        carImageId = MyApplication.getMyApp().getCarImageId();
        int mapType = ConstantValue.getMapType();
        boolean isChina = ConstantValue.isChina();
        boolean isGoogleMap = false;
        // Only mapType 2 together with isChina takes this path, which changes the coordinate
        // conversion and applies the custom style at the end.
        if (mapType == 2 && isChina) {
            isGoogleMap = true;
        }


        bitmapHelperAmap = new BitmapHelperAmap(this);
        deviceState = MyApplication.getMyApp().getDeviceState();
        mLocInfo = MyApplication.getMyApp().getLocInfo();
        // Heading stays 0 when no location info is stored.
        if (!TextUtils.isEmpty(mLocInfo)) {
            mDirection = DeviceUtils.parseDeviceData(mLocInfo).getDirection();
        }
        MyApplication.getMMKVUtils().put("activity_status", false);
        // Stored as two integers joined by a comma in millionths of a degree, e.g.
        // "22543210,114057890" gives 22.54321 and 114.05789; a part that is not an integer makes
        // parseLong throw.
        String latAndLon = MyApplication.getMyApp().getLatAndLon();
        if (!TextUtils.isEmpty(latAndLon)) {
            String[] location = latAndLon.split(",");
            deviceLatitude = Long.parseLong(location[0]) / 1E6;
            deviceLongitude = Long.parseLong(location[1]) / 1E6;
        }

        aMap = mapView.getMap();
        aMap.setOnCameraChangeListener(this);
        aMap.setMyLocationEnabled(true);//显示定位层
        //设置标记位置
        carLocation = GpsUtils.aMapGPSConverter(isGoogleMap, deviceLatitude, deviceLongitude);
        MarkerOptions options = new MarkerOptions();
        options.position(carLocation);//设置位置
        options.icon(getMarkerIcon());//设置自定义样式
        // Puts the bottom centre of the icon on the car's coordinate, so the image stands above
        // the point.
        options.anchor(0.5f, 1.0f);//设置图标中心点
        options.draggable(false);
        options.visible(true);
        aMap.addMarker(options);

        // Only creates and configures the location client; requests begin when onResume calls
        // startLocation.
        onAMapShow();

        LocationAddress addressUtils = new LocationAddress();
        // The reverse lookup uses the raw device coordinates rather than carLocation. The callback
        // checks tvAddress because unbind nulls the bound views, and shows "lat,lon" instead when
        // no address comes back.
        addressUtils.parse(deviceLatitude, deviceLongitude)
                .setAddressListener(address -> {
                    if (tvAddress == null) {
                        return;
                    }
                    if (!TextUtils.isEmpty(address)) {
                        tvAddress.setText(address);
                    } else {
                        String location = deviceLatitude + "," + deviceLongitude;
                        tvAddress.setText(location);
                    }
                });
        if (isGoogleMap) {
            // Style files are loaded from paths kept by the MapImageCache singleton.
            String styleDataPath = MapImageCache.getInstance().getPath("style.data");
            String styleExtraPath = MapImageCache.getInstance().getPath("style_extra.data");
            aMap.setCustomMapStyle(new CustomMapStyleOptions()
                    .setEnable(true)
                    .setStyleDataPath(styleDataPath)
                    .setStyleExtraPath(styleExtraPath));
            aMap.showMapText(false);
            // Shifts the map's own logo down by 150 so that ivGoogleLogo, made visible below, is
            // shown instead.
            aMap.getUiSettings().setLogoBottomMargin(-150);
            MapImageCache.getInstance().onModifyMapType(aMap, false);
            ivGoogleLogo.setVisibility(View.VISIBLE);
        }

    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Forwarding is needed for the map to restore after the activity is recreated.
        mapView.onSaveInstanceState(outState);
    }

    /**
     * Renders a layout to a bitmap so the marker can show the state-specific car image with its
     * rotation.
     */
    private BitmapDescriptor getMarkerIcon() {
        View view = View.inflate(this, R.layout.layout_marker_navigation, null);
        ImageView carIcon = view.findViewById(R.id.iv_car);
        setCarIcon(carIcon);
        return convertViewToBitmap(view);
    }

    /**
     * 将view转换成bitmap
     */
    private static BitmapDescriptor convertViewToBitmap(View view) {
        // UNSPECIFIED lets the view take its natural size, since it is never attached to a window.
        int widthSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        view.measure(widthSpec, heightSpec);
        // Without layout the view has no bounds, so the drawing cache would have nothing to hold.
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        view.buildDrawingCache();
        Bitmap bitmap = view.getDrawingCache();
        BitmapDescriptor bitmapDescriptor = BitmapDescriptorFactory.fromBitmap(bitmap);
        return bitmapDescriptor;
    }

    private AMapLocationClient mlocationClient;
    private AMapLocationClientOption mLocationOption;
    private MyLocationStyle myLocationStyle;

    /**
     * Sets the location listener and high-accuracy option before any request starts, and styles
     * the blue dot with the zoom-sized icon.
     */
    private void onAMapShow() {
        //初始化定位客户端对象
        mlocationClient = new AMapLocationClient(this);
        mLocationOption = new AMapLocationClientOption();
        mlocationClient.setLocationListener(this);
        //设置高精度定位模式
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        mlocationClient.setLocationOption(mLocationOption);

        aMap.setMyLocationEnabled(true);
        //定义了一个蓝点(可定制蓝点，仅自定义定位图标)
        myLocationStyle = new MyLocationStyle();
        // The location layer refreshes every 2000 ms, independently of mlocationClient.
        myLocationStyle.interval(2000);
        BitmapDescriptor bitmap = bitmapHelperAmap.getBitmapZoomForUserLocationNoArrow(mZoom);
        myLocationStyle.myLocationIcon(bitmap);
        // Fully transparent stroke and fill hide the accuracy circle around the user's icon.
        myLocationStyle.strokeColor(Color.argb(0, 0, 0, 0));// 设置圆形的边框颜色
        myLocationStyle.radiusFillColor(Color.argb(0, 0, 0, 0));// 设置圆形的填充颜色
        // The dot turns with the device but the camera is not moved to it, leaving framing to
        // zoomMap.
        myLocationStyle.myLocationType(MyLocationStyle.LOCATION_TYPE_LOCATION_ROTATE_NO_CENTER);
        aMap.setMyLocationStyle(myLocationStyle);

    }

    @Override
    public void onLocationChanged(AMapLocation location) {
        if (location != null) {
            if (location.getErrorCode() == AMapLocation.LOCATION_SUCCESS) {
                userLocation = new LatLng(location.getLatitude(), location.getLongitude());
                //计算两个经纬度的距离
                float distance = AMapUtils.calculateLineDistance(userLocation, carLocation);
                calculateSize(distance);
                //缩放地图显示用户和车辆定位
                if (null != userLocation && null != carLocation) {
                    zoomMap(userLocation, carLocation);
                }
                // For 2,345 m the text is formatValue(2.345) plus "km"; for 850 m it is
                // formatValue(850) plus the metre string.
                if (distance >= 1000) {
                    tvDistance.setText(Utils.formatValue(distance / 1000) + "km");
                } else {
                    tvDistance.setText(Utils.formatValue(distance) + getString(R.string.txt_meter));
                }
                if (null != mlocationClient) {
                    // Stops after the first successful fix, so the distance is measured once per
                    // resume; failed fixes leave the client running.
                    mlocationClient.stopLocation();
                }
            } else {
                String errText = "location Error, ErrCode:"
                        + location.getErrorCode() + ", errInfo:" + location.getErrorInfo();
                // Failures only log the code and message; the distance and camera stay as they
                // were.
                Log.e("AmapError", errText);
            }
        }
    }

    @Override
    public void onCameraChange(CameraPosition cameraPosition) {

    }

    @Override
    public void onCameraChangeFinish(CameraPosition position) {
        // Keeps the zoom the user last settled on.
        mZoom = position.zoom;
    }

    /**
     * 计算地图range值
     */
    private void calculateSize(float distance) {
        if (distance <= 5000) {
            size = 120;
        } else if (distance > 5000 && distance <= 10000) {
            size = 150;
        } else if (distance > 10000 && distance < 100000) {
            size = 180;
        } else if (distance > 100000 && distance < 500000) {
            size = 200;
        } else if (distance > 500000 && distance < 1000000) {
            size = 250;
        } else if (distance > 1000000) {
            size = 300;
        }
    }

    /**
     * 缩放地图
     */
    private void zoomMap(LatLng firstPoint, LatLng secondPoint) {
        // Frames the smallest box holding both points, inset by size pixels, with an animated
        // move.
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        bounds = builder.include(firstPoint).include(secondPoint).build();
        aMap.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds, size));

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(String message) {
        // A null argument throws before any snackbar is shown.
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

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated fields and the navigation click handler to this activity's views.
        ButterKnife.bind(this);
    }


    @OnClick(R.id.ll_navigation)
    public void onViewClicked() {
        NavigationDialog dialog = new NavigationDialog();
        dialog.show(getSupportFragmentManager(), String.valueOf(deviceLatitude),
                String.valueOf(deviceLongitude));
    }

    /**
     * 更新设备状态
     */
    private void setCarIcon(ImageView carIcon) {
        // Any state other than the two matched strings, including null, uses the offline images.
        if ("e_line_on".equals(deviceState)) {
            switch (carImageId) {
                case 0:
                    carIcon.setImageResource(R.mipmap.icon_car_online);
                    break;
                case 1:
                    carIcon.setImageResource(R.mipmap.icon_car_online_1);
                    break;
                case 2:
                    carIcon.setImageResource(R.mipmap.icon_car_online_2);
                    break;
                case 3:
                    carIcon.setImageResource(R.mipmap.icon_car_online_3);
                    break;
                case 4:
                    carIcon.setImageResource(R.mipmap.icon_car_online_4);
                    break;
                case 5:
                    carIcon.setImageResource(R.mipmap.icon_car_online_5);
                    break;
                case 6:
                    carIcon.setImageResource(R.mipmap.icon_car_online_6);
                    break;
                case 7:
                    carIcon.setImageResource(R.mipmap.icon_car_online_7);
                    break;
                case 8:
                    carIcon.setImageResource(R.mipmap.icon_car_online_8);
                    break;
                case 9:
                    carIcon.setImageResource(R.mipmap.icon_car_online_9);
                    break;
            }
        } else if ("e_line_sleep".equals(deviceState)) {
            switch (carImageId) {
                case 0:
                    carIcon.setImageResource(R.mipmap.icon_car_sleep);
                    break;
                case 1:
                    carIcon.setImageResource(R.mipmap.icon_car_sleep_1);
                    break;
                case 2:
                    carIcon.setImageResource(R.mipmap.icon_car_sleep_2);
                    break;
                case 3:
                    carIcon.setImageResource(R.mipmap.icon_car_sleep_3);
                    break;
                case 4:
                    carIcon.setImageResource(R.mipmap.icon_car_sleep_4);
                    break;
                case 5:
                    carIcon.setImageResource(R.mipmap.icon_car_sleep_5);
                    break;
                case 6:
                    carIcon.setImageResource(R.mipmap.icon_car_sleep_6);
                    break;
                case 7:
                    carIcon.setImageResource(R.mipmap.icon_car_sleep_7);
                    break;
                case 8:
                    carIcon.setImageResource(R.mipmap.icon_car_sleep_8);
                    break;
                case 9:
                    carIcon.setImageResource(R.mipmap.icon_car_sleep_9);
                    break;
            }
        } else {
            switch (carImageId) {
                case 0:
                    carIcon.setImageResource(R.mipmap.icon_car_offline);
                    break;
                case 1:
                    carIcon.setImageResource(R.mipmap.icon_car_offline_1);
                    break;
                case 2:
                    carIcon.setImageResource(R.mipmap.icon_car_offline_2);
                    break;
                case 3:
                    carIcon.setImageResource(R.mipmap.icon_car_offline_3);
                    break;
                case 4:
                    carIcon.setImageResource(R.mipmap.icon_car_offline_4);
                    break;
                case 5:
                    carIcon.setImageResource(R.mipmap.icon_car_offline_5);
                    break;
                case 6:
                    carIcon.setImageResource(R.mipmap.icon_car_offline_6);
                    break;
                case 7:
                    carIcon.setImageResource(R.mipmap.icon_car_offline_7);
                    break;
                case 8:
                    carIcon.setImageResource(R.mipmap.icon_car_offline_8);
                    break;
                case 9:
                    carIcon.setImageResource(R.mipmap.icon_car_offline_9);
                    break;

            }
        }
        // Only variants 0 to 2 are rotated to the heading; the rest are drawn upright.
        if (carImageId == 0 || carImageId == 1 || carImageId == 2) {
            carIcon.setRotation(mDirection);
        }
    }


    @Override
    protected void onResume() {
        // Restarts location requests paused in onPause, so each return to the screen gets a new
        // distance.
        mapView.onResume();
        if (null != mlocationClient) {
            mlocationClient.startLocation();
        }
        super.onResume();
    }

    @Override
    protected void onPause() {
        // Stops requests while the screen is hidden.
        mapView.onPause();
        if (null != mlocationClient) {
            mlocationClient.stopLocation();
        }
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // The client is stopped, destroyed and nulled so that later lifecycle calls skip it.
        if (null != mlocationClient) {
            mlocationClient.stopLocation();
            mlocationClient.onDestroy();
            mlocationClient = null;
        }
        // Clears tile overlays held by the shared MapImageCache before the map itself is
        // destroyed.
        MapImageCache.getInstance().clearTileOverlay();
        if (null != mapView) {
            mapView.onDestroy();
        }
        super.onDestroy();
    }


}
