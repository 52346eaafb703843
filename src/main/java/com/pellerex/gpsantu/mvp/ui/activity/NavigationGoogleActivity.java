/*
 * Shows a tracked device and the phone's own position on a Google map, with the distance between
 * them and the device's address. initData reads the device's coordinates, heading, online state
 * and icon style from MyApplication, then asks the map fragment for its map. When the map is
 * ready, onMapReady sets up the camera and runs initViews, which places the device marker and
 * fills the address. It then runs getLocation, which places the user's marker, shows the distance
 * and fits the camera around both points. Both steps add points to one shared
 * LatLngBounds.Builder, and calculateSize sets the padding for that final camera move.
 */
package com.pellerex.gpsantu.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baidu.mapapi.utils.SpatialRelationUtil;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.pellerex.gpsantu.R;
import com.pellerex.gpsantu.app.MyApplication;
import com.pellerex.gpsantu.di.component.DaggerNavigationGoogleComponent;
import com.pellerex.gpsantu.mvp.contract.NavigationGoogleContract;
import com.pellerex.gpsantu.mvp.presenter.NavigationGooglePresenter;
import com.pellerex.gpsantu.mvp.utils.BitmapHelperGoogle;
import com.pellerex.gpsantu.mvp.utils.DeviceUtils;
import com.pellerex.gpsantu.mvp.utils.GoogleLocationUtils;
import com.pellerex.gpsantu.mvp.utils.GoogleMapUtils;
import com.pellerex.gpsantu.mvp.utils.GpsUtils;
import com.pellerex.gpsantu.mvp.utils.LocationAddress;
import com.pellerex.gpsantu.mvp.utils.LocationGoogleAddress;
import com.pellerex.gpsantu.mvp.utils.PolygonalArea;
import com.pellerex.gpsantu.mvp.utils.Utils;
import com.pellerex.gpsantu.mvp.weiget.NavigationDialog;

import java.util.Objects;

/**
 * 导航
 */
public class NavigationGoogleActivity extends BaseActivity<NavigationGooglePresenter> implements NavigationGoogleContract.View,
        OnMapReadyCallback {


    /**
     * Filled by addMyLocationMarker with the user-to-device distance, in km from 1000 m upward and
     * in meters below that.
     */
    @BindView(R.id.tv_distance)
    TextView tvDistance;
    /**
     * Shows the device's address or its raw coordinates. Its postDelayed also schedules the bounds
     * camera move in addMyLocationMarker.
     */
    @BindView(R.id.tv_address)
    TextView tvAddress;
    // 设备纬度
    private double deviceLatitude = 0.0;
    // 设备经度
    private double deviceLongitude = 0.0;
    // 默认地图缩放等级
    private float mZoom = 15f;
    //mapView
    private GoogleMap mGoogleMap;
    // 我的位置
    private Marker myLocationMarker;
    // 我的位置坐标
    private LatLng userLocation = new LatLng(39.909230, 116.397428);

    /**
     * The device position after GpsUtils.googleGPSConverter. It is set in initViews and read in
     * addMyLocationMarker for the distance, so initViews must run first.
     */
    private LatLng carLocation;
    /**
     * Created in initViews and used only to draw the user's location marker icon.
     */
    private BitmapHelperGoogle bitmapHelperGoogle;
    /**
     * setCarIcon has images for values 0 to 9. Styles 0, 1 and 2 are also rotated by mDirection.
     */
    private int carImageId;//设备图标样式

    /**
     * Used here only to extract the heading.
     */
    private String mLocInfo;//设备定位信息
    /**
     * Passed to ImageView.setRotation, so it is in degrees. It stays 0 when no location info is
     * stored.
     */
    private float mDirection = 0; // 车头方向
    /**
     * setCarIcon compares this with "e_line_on" and "e_line_sleep". Any other value, including
     * null, selects the offline icons.
     */
    private String deviceState;//设备状态
    private LatLngBounds.Builder builder;

    /**
     * Carries no extras. The screen reads all its data from MyApplication rather than from the
     * intent.
     */
    public static Intent newInstance() {
        return new Intent(MyApplication.getMyApp(), NavigationGoogleActivity.class);
    }

    /**
     * Builds the Dagger component from the app component and this view, then injects the presenter
     * into this activity.
     */
    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerNavigationGoogleComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitle(getString(R.string.txt_function_navigation));

        MyApplication.getMMKVUtils().put("activity_status", false);
        carImageId = MyApplication.getMyApp().getCarImageId();

        mLocInfo = MyApplication.getMyApp().getLocInfo();
        // Without stored location info the heading stays 0, so the car icon is not rotated.
        if (!TextUtils.isEmpty(mLocInfo)) {
            mDirection = DeviceUtils.parseDeviceData(mLocInfo).getDirection();
        }

        deviceState = MyApplication.getMyApp().getDeviceState();

        // Created before getMapAsync so that initViews and addMyLocationMarker, both reached from
        // onMapReady, have a builder to add points to. It is never reset, so the final bounds
        // cover every point ever included.
        builder = new LatLngBounds.Builder();
        // The stored value is "lat,lon" in whole millionths of a degree. For example,
        // "39909230,116397428" gives 39.90923 and 116.397428. When it is empty, both coordinates
        // stay 0.0. Each part must be an integer, because Long.parseLong throws on a decimal
        // point.
        if (!TextUtils.isEmpty(MyApplication.getMyApp().getLatAndLon())) {
            String[] latAndLon = MyApplication.getMyApp().getLatAndLon().split(",");
            deviceLatitude = Long.parseLong(latAndLon[0]) / 1000000.0;
            deviceLongitude = Long.parseLong(latAndLon[1]) / 1000000.0;
        }

        // requireNonNull fails at once if the layout has no mapView fragment. getMapAsync delivers
        // the map later through onMapReady.
        SupportMapFragment mapView = Objects.requireNonNull((SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.mapView));
        mapView.getMapAsync(this);




    }

    /**
     * Needs mGoogleMap set, so it only runs from onMapReady. It must also run before getLocation,
     * because addMyLocationMarker uses carLocation and bitmapHelperGoogle, which are both set here.
     */
    private void initViews() {
        // Order matters here: the helper and the converted device position must exist before
        // getLocation reaches addMyLocationMarker.
        bitmapHelperGoogle = new BitmapHelperGoogle(this);
        carLocation = GpsUtils.googleGPSConverter(deviceLatitude, deviceLongitude);
        builder.include(carLocation);

        // The polygon test uses the raw, unconverted device coordinates as a Baidu LatLng.
        com.baidu.mapapi.model.LatLng convertLatLng = new com.baidu.mapapi.model.LatLng(deviceLatitude, deviceLongitude);

        // Inside the polygon, the address comes asynchronously from LocationAddress through a
        // listener. Outside it, LocationGoogleAddress.parse returns it directly. In both cases an
        // empty address falls back to the text "lat,lon".
        boolean isInside = SpatialRelationUtil.isPolygonContainsPoint(PolygonalArea.getBaiduGListPoint(), convertLatLng);
        if (isInside) {
            new LocationAddress().parse(deviceLatitude, deviceLongitude).setAddressListener((locAddress) -> {
                // The listener can fire after the views have been unbound, so a null tvAddress
                // ends it early.
                if (tvAddress==null)return;
                if (!TextUtils.isEmpty(locAddress)) {
                    tvAddress.setText(locAddress);
                } else {
                    tvAddress.setText(deviceLatitude + "," + deviceLongitude);
                }
            });
        } else {
            String locationAddress = new LocationGoogleAddress().parse(deviceLatitude,
                    deviceLongitude);
            if (tvAddress==null)return;
            if (!TextUtils.isEmpty(locationAddress)) {
                tvAddress.setText(locationAddress);
            } else {
                tvAddress.setText(deviceLatitude + "," + deviceLongitude);
            }
        }

        MarkerOptions markerOptions = new MarkerOptions();
        // 设置marker标注在地图上的位置
        markerOptions.position(carLocation);
        // 设置设备marker覆盖物图标
        markerOptions.icon(getMarkerIcon());
        // Anchors the bottom centre of the icon on the coordinate, so the icon sits above the
        // point.
        markerOptions.anchor(0.5f, 1.0f);
        markerOptions.draggable(false).visible(true);
        mGoogleMap.addMarker(markerOptions);
    }

    /**
     * Called on the main thread once the map exists. The camera move, then initViews, then
     * getLocation(true) must run in this order, because each step needs what the previous one set.
     */
    @Override
    public void onMapReady(GoogleMap googleMap) {
        this.mGoogleMap = googleMap;
        // With rotation gestures off the map keeps north up, so the car icon's heading rotation
        // stays relative to north.
        mGoogleMap.getUiSettings().setRotateGesturesEnabled(false);
        mGoogleMap.getUiSettings().setZoomControlsEnabled(false);
        mGoogleMap.getUiSettings().setMyLocationButtonEnabled(true);
        // Before any fix, this centres on the default userLocation at zoom 15.
        CameraPosition cameraPosition = new CameraPosition.Builder().target(
                userLocation).zoom(mZoom).bearing(0).tilt(0).build();
        mGoogleMap.moveCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));

        initViews();
        getLocation(true);
    }

    /**
     * 获取位置
     * @param moveCamera  是否是用户第一次初始化
     */
    public void getLocation(boolean moveCamera) {
        // Expects "lat,lon" or an empty string. An empty result leaves the map without a user
        // marker, and the bounds move is never scheduled.
        String locationResult = GoogleLocationUtils.getLocation(this);
        if (!TextUtils.isEmpty(locationResult)) {
            String[] latAndLon = locationResult.split(",");
            LatLng location = GoogleMapUtils.getGoogleLocation(latAndLon[0],
                    latAndLon[1]);
            userLocation = location;
            // GoogleMapUtils.getGoogleLocation may return null, in which case nothing is drawn.
            if (userLocation != null) {
                addMyLocationMarker(userLocation,moveCamera);
            }
        }
    }


    /**
     * Padding in pixels for the bounds camera move. It stays 0 until calculateSize runs.
     */
    private int size;

    /**
     * Keeps a single user marker: the first valid fix adds it, and later fixes only move it.
     */
    private void addMyLocationMarker(LatLng currentLocation, boolean moveCamera) {
        builder.include(currentLocation);
        // 定位坐标有效时才更新我的位置和距离
        if (currentLocation.latitude != 0 && currentLocation.longitude != 0 && mGoogleMap != null) {
            if (myLocationMarker != null) {
                myLocationMarker.setPosition(currentLocation);
            } else {
                myLocationMarker = mGoogleMap.addMarker(new MarkerOptions()
                        .position(currentLocation)
                        .icon(bitmapHelperGoogle.getBitmapZoomForUserLocation(mZoom)));
            }

            // This centring is soon replaced by the delayed bounds animation scheduled below.
            if (moveCamera){
                mGoogleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(currentLocation, mZoom)
                );
            }

            // The distance is in meters. Padding is chosen from the raw meters before conversion:
            // 2500 m gives size 200 and then 2.5 with the km suffix, while 800 m stays in meters
            // with txt_meter.
            double distance = GoogleMapUtils.toRadiusMeters(currentLocation, carLocation);
            calculateSize(distance);
            if (distance >= 1000) {
                distance = distance / 1000;
                tvDistance.setText(Utils.formatValue(distance) + "km");
            } else {
                tvDistance.setText(Utils.formatValue(distance)
                        + getString(R.string.txt_meter));
            }
        }

        // This runs 500 ms later even for a rejected fix, using the size from the last calculateSize
        // call. build() cannot be empty, because initViews always includes carLocation.
        tvAddress.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Reads builder and size when it runs, not when it is posted, so the most recent
                // points and padding apply.
                mGoogleMap.animateCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), size));
            }
        }, 500);


    }

    /**
     * 根据距离计算地图显示范围的边距
     *
     * @param distance 距离（米）
     */
    private void calculateSize(double distance) {
        // Wider distances get more padding. For example, 7000 m gives 230, 60000 m gives 250 and
        // 600000 m gives 300.
        if (distance <= 5000) {
            size = 200;
        } else if (distance > 5000 && distance <= 10000) {
            size = 230;
        } else if (distance > 10000 && distance < 100000) {
            size = 250;
        } else if (distance > 100000 && distance < 500000) {
            size = 270;
        } else if (distance > 500000 && distance < 1000000) {
            size = 300;
        } else if (distance > 1000000) {
            size = 350;
        }
    }

    /**
     * A null message throws through checkNotNull before any snackbar is shown.
     */
    @Override
    public void showMessage(String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    /**
     * A null intent throws before ArmsUtils starts anything.
     */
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
     * ButterKnife binds tvDistance, tvAddress and the ll_navigation click handler, looking them up
     * in the window's decor view.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ButterKnife.bind(this);

    }

    /**
     * Passes the raw device coordinates, not the converted carLocation, as strings to the dialog.
     */
    @OnClick(R.id.ll_navigation)
    public void onViewClicked() {
        NavigationDialog navigationDialog = new NavigationDialog();
        navigationDialog.show(getSupportFragmentManager(), String.valueOf(deviceLatitude), String.valueOf(deviceLongitude));
    }

    /**
     * 创建设备marker覆盖物
     */
    private BitmapDescriptor getMarkerIcon() {
        // Inflates a fresh marker layout on each call, sets the car image and rotation, and
        // renders it to a bitmap.
        View locationView = View.inflate(this, R.layout.layout_marker_navigation, null);
        ImageView ivCar = locationView.findViewById(R.id.iv_car);
        setCarIcon(ivCar);
        return convertViewToBitmap(locationView);
    }

    /**
     * 根据车辆图片样式、设备在线状态，设置车辆图标
     *
     * @param ivCar
     */
    private void setCarIcon(ImageView ivCar) {
        // A carImageId outside 0 to 9 matches no case, so the layout's default image stays.
        if ("e_line_on".equals(deviceState)) {
            // 在线
            switch (carImageId) {
                case 0:
                    ivCar.setImageResource(R.mipmap.icon_car_online);
                    break;
                case 1:
                    ivCar.setImageResource(R.mipmap.icon_car_online_1);
                    break;
                case 2:
                    ivCar.setImageResource(R.mipmap.icon_car_online_2);
                    break;
                case 3:
                    ivCar.setImageResource(R.mipmap.icon_car_online_3);
                    break;
                case 4:
                    ivCar.setImageResource(R.mipmap.icon_car_online_4);
                    break;
                case 5:
                    ivCar.setImageResource(R.mipmap.icon_car_online_5);
                    break;
                case 6:
                    ivCar.setImageResource(R.mipmap.icon_car_online_6);
                    break;
                case 7:
                    ivCar.setImageResource(R.mipmap.icon_car_online_7);
                    break;
                case 8:
                    ivCar.setImageResource(R.mipmap.icon_car_online_8);
                    break;
                case 9:
                    ivCar.setImageResource(R.mipmap.icon_car_online_9);
                    break;
            }

        } else if ("e_line_sleep".equals(deviceState)) {
            // 休眠
            switch (carImageId) {
                case 0:
                    ivCar.setImageResource(R.mipmap.icon_car_sleep);
                    break;
                case 1:
                    ivCar.setImageResource(R.mipmap.icon_car_sleep_1);
                    break;
                case 2:
                    ivCar.setImageResource(R.mipmap.icon_car_sleep_2);
                    break;
                case 3:
                    ivCar.setImageResource(R.mipmap.icon_car_sleep_3);
                    break;
                case 4:
                    ivCar.setImageResource(R.mipmap.icon_car_sleep_4);
                    break;
                case 5:
                    ivCar.setImageResource(R.mipmap.icon_car_sleep_5);
                    break;
                case 6:
                    ivCar.setImageResource(R.mipmap.icon_car_sleep_6);
                    break;
                case 7:
                    ivCar.setImageResource(R.mipmap.icon_car_sleep_7);
                    break;
                case 8:
                    ivCar.setImageResource(R.mipmap.icon_car_sleep_8);
                    break;
                case 9:
                    ivCar.setImageResource(R.mipmap.icon_car_sleep_9);
                    break;
            }

        } else {
            // 离线
            switch (carImageId) {
                case 0:
                    ivCar.setImageResource(R.mipmap.icon_car_offline);
                    break;
                case 1:
                    ivCar.setImageResource(R.mipmap.icon_car_offline_1);
                    break;
                case 2:
                    ivCar.setImageResource(R.mipmap.icon_car_offline_2);
                    break;
                case 3:
                    ivCar.setImageResource(R.mipmap.icon_car_offline_3);
                    break;
                case 4:
                    ivCar.setImageResource(R.mipmap.icon_car_offline_4);
                    break;
                case 5:
                    ivCar.setImageResource(R.mipmap.icon_car_offline_5);
                    break;
                case 6:
                    ivCar.setImageResource(R.mipmap.icon_car_offline_6);
                    break;
                case 7:
                    ivCar.setImageResource(R.mipmap.icon_car_offline_7);
                    break;
                case 8:
                    ivCar.setImageResource(R.mipmap.icon_car_offline_8);
                    break;
                case 9:
                    ivCar.setImageResource(R.mipmap.icon_car_offline_9);
                    break;
            }
        }
        // Only styles 0, 1 and 2 are rotated to the heading. Every other style is drawn upright.
        if (carImageId == 0 || carImageId == 1 || carImageId == 2) {
            // 车，就需要动态设置图标的方向
            ivCar.setRotation(mDirection);
        }
    }


    /**
     * The view is never attached to a window, so it is measured with UNSPECIFIED specs to take its
     * natural size and laid out at that size before its drawing cache is read.
     */
    private static BitmapDescriptor convertViewToBitmap(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        view.buildDrawingCache();
        Bitmap bitmap = view.getDrawingCache();
        return BitmapDescriptorFactory.fromBitmap(bitmap);
    }

    /**
     * BaseActivity uses this id as the screen's layout.
     */
    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_navigation_google;
    }
}
