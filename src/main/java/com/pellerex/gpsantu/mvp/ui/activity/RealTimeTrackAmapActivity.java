/*
 * Shows one tracked device on an Amap map together with the phone's own position, which the SDK's
 * location client updates every 30 seconds. RealTimeTrackMapActivity drives the tracking and calls
 * back here. initMap builds the map and the location layer, position() converts device
 * coordinates, and updateMapDisplay() moves the car marker and extends the path. Every device
 * point and every user fix is added to one LatLngBounds.Builder. Until the first tracking
 * submission succeeds, each user fix animates the camera to fit all of them. The MapView and
 * location client are driven from the activity lifecycle callbacks.
 */
package com.pellerex.gpsantu.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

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
import com.jess.arms.di.component.AppComponent;
import com.pellerex.gpsantu.R;
import com.pellerex.gpsantu.app.MyApplication;
import com.pellerex.gpsantu.di.component.DaggerRealTimeTrackAmapComponent;
import com.pellerex.gpsantu.mvp.contract.RealTimeTrackAmapContract;
import com.pellerex.gpsantu.mvp.model.putbean.DeviceListPutBean;
import com.pellerex.gpsantu.mvp.model.putbean.RealTimeTrackPutBean;
import com.pellerex.gpsantu.mvp.presenter.RealTimeTrackAmapPresenter;
import com.pellerex.gpsantu.mvp.utils.BitmapHelperAmap;
import com.pellerex.gpsantu.mvp.utils.ConstantValue;
import com.pellerex.gpsantu.mvp.utils.GpsUtils;

/**
 * Real-time tracking on an Amap map (also the Google style inside China): as
 * RealTimeTrackBaiduActivity.
 */
public class RealTimeTrackAmapActivity extends RealTimeTrackMapActivity<RealTimeTrackAmapPresenter, LatLng> implements RealTimeTrackAmapContract.View,
        AMap.OnCameraChangeListener, AMap.OnMarkerClickListener, AMapLocationListener {

    @BindView(R.id.mapView)
    MapView mapView;
    @BindView(R.id.iv_google_logo)
    ImageView ivGoogleLogo;

    /**
     * Created in initMap; null before it runs, so nothing may touch the map earlier.
     */
    private AMap aMap;
    private BitmapHelperAmap bitmapHelper;
    /**
     * True only when ConstantValue.getMapType() returns 2 and ConstantValue.isChina() holds. It
     * changes both the map's look and the coordinate conversion in position().
     */
    private boolean isGoogleStyle;
    private Marker carMarker;
    private AMapLocationClient mLocationClient;
    /**
     * Collects every device position and user fix and is never reset, so the fitted bounds only
     * ever grow.
     */
    private LatLngBounds.Builder mBuilder;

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
    void initMap(Bundle savedInstanceState) {
        // The Amap MapView must get onCreate, with the saved state, before getMap() and the other
        // lifecycle calls below.
        mapView.onCreate(savedInstanceState);
        isGoogleStyle = ConstantValue.getMapType() == 2 && ConstantValue.isChina();
        bitmapHelper = new BitmapHelperAmap(this);
        aMap = mapView.getMap();
        aMap.setOnCameraChangeListener(this);
        aMap.setOnMarkerClickListener(this);
        // A tap on empty map clears the flag as well as the window, so later polls in
        // getDeviceListSuccess do not reopen it.
        aMap.setOnMapClickListener(latLng -> {
            isShowInfoWindow = false;
            if (carMarker != null) carMarker.hideInfoWindow();
        });
        // Every marker's window is the shared viewInfoWindow view, which setDeviceDetailData fills
        // before it is shown.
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
        // In the Google style the Amap text labels are hidden. The Amap logo's bottom margin is
        // set to -150 and the layout's Google logo image is shown instead.
        if (isGoogleStyle) {
            aMap.showMapText(false);
            aMap.getUiSettings().setLogoBottomMargin(-150);
            ivGoogleLogo.setVisibility(View.VISIBLE);
        }
        // Must follow the bitmapHelper and aMap assignments, because initLocation uses both.
        initLocation();
        // Must exist before initMap returns, because initData may call updateMapDisplay right
        // after, which includes the position here.
        mBuilder = new LatLngBounds.Builder();
    }

    private void initLocation() {
        mLocationClient = new AMapLocationClient(this);
        AMapLocationClientOption option = new AMapLocationClientOption();
        option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        // High-accuracy mode with one fix every 30000 ms, so 30 seconds. Fixes only arrive between
        // onResume and onPause.
        option.setInterval(30000);
        mLocationClient.setLocationOption(option);
        mLocationClient.setLocationListener(this);
        MyLocationStyle style = new MyLocationStyle();
        // The user icon is scaled for the zoom at setup time (15 unless changed) and is not
        // rebuilt when the zoom changes.
        style.myLocationIcon(bitmapHelper.getBitmapZoomForUserLocationNoArrow(zoom));
        // Fully transparent stroke and fill colours hide the accuracy circle, leaving only the
        // icon.
        style.strokeColor(Color.argb(0, 0, 0, 0));
        style.radiusFillColor(Color.argb(0, 0, 0, 0));
        // The blue-dot layer rotates with the heading but does not recentre the camera; the camera
        // follows the car instead.
        style.myLocationType(MyLocationStyle.LOCATION_TYPE_LOCATION_ROTATE_NO_CENTER);
        aMap.setMyLocationStyle(style);
        aMap.setMyLocationEnabled(true);
    }

    @Override
    public void onLocationChanged(AMapLocation location) {
        // A non-zero error code means a failed fix, which is ignored. A null mapView means the
        // views are no longer bound.
        if (location == null || location.getErrorCode() != 0 || mapView == null) {
            return;
        }
        LatLng peo = new LatLng(location.getLatitude(), location.getLongitude());
        // Until tracking is accepted the camera shows both the user and the device.
        if (isFirstData && realLocation != null) {
            // With two device points and one fix, the bounds cover all three, padded by 150
            // pixels. Later fixes keep widening it.
            mBuilder.include(peo);
            mBuilder.include(realLocation);
            aMap.animateCamera(CameraUpdateFactory.newLatLngBounds(mBuilder.build(), 150));
        }
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        // Only the car marker opens the window. Returning true consumes every marker click, so the
        // SDK's own click handling never runs.
        if (marker == carMarker) {
            isShowInfoWindow = true;
            setDeviceDetailData();
        }
        return true;
    }

    @Override
    void updateInfoWindow() {
        if (isShowInfoWindow) {
            // carMarker is non-null here, since this runs only after a car-marker click or after
            // updateMapDisplay has created it.
            carMarker.showInfoWindow();
        } else {
            carMarker.hideInfoWindow();
        }
    }

    @Override
    void requestTempTracking(RealTimeTrackPutBean putBean) {
        getPresenter().submitTempTracking(putBean);
    }

    @Override
    void requestDeviceList(DeviceListPutBean putBean) {
        getPresenter().getDeviceList(putBean);
    }

    @Override
    LatLng position(double lat, double lon) {
        // The conversion depends on isGoogleStyle, so initMap must run before the first call.
        // initData keeps that order.
        return GpsUtils.aMapGPSConverter(isGoogleStyle, lat, lon);
    }

    @Override
    public void onCameraChange(CameraPosition cameraPosition) {
    }

    @Override
    public void onCameraChangeFinish(CameraPosition cameraPosition) {
        // The zoom is saved once a gesture ends, so the next moveCamera keeps the user's zoom
        // instead of snapping back to 15.
        zoom = cameraPosition.zoom;
    }

    @Override
    void updateMapDisplay(LatLng position, float direction) {
        if (carMarker != null) {
            carMarker.setPosition(position);
            // The icon is rebuilt on every update because the direction, name and state drawn into
            // it can change between polls.
            carMarker.setIcon(getMarkerIcon(direction));
        } else {
            carMarker = aMap.addMarker(new MarkerOptions().zIndex(1).position(position).draggable(false).icon(getMarkerIcon(direction)));
        }
        mBuilder.include(position);
        // moveCamera, not animate, recentres on the car at every poll.
        aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(position, zoom));
        followLat.add(position);
        // From the third point on, each call adds a fresh polyline over the whole followLat list,
        // drawn on top of the earlier ones.
        if (followLat.size() > 2) {
            aMap.addPolyline(new PolylineOptions().addAll(followLat).width(8).color(Color.rgb(50, 205, 50)));
        }
    }

    private BitmapDescriptor getMarkerIcon(float direction) {
        return BitmapDescriptorFactory.fromBitmap(markerBitmap(direction));
    }

    @Override
    protected void onResume() {
        super.onResume();
        mapView.onResume();
        // Location runs only while visible and stops again in onPause.
        mLocationClient.startLocation();
    }

    @Override
    protected void onPause() {
        mapView.onPause();
        mLocationClient.stopLocation();
        super.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        // The location client is released before the MapView and before the base class stops the
        // polling.
        mLocationClient.onDestroy();
        mapView.onDestroy();
        super.onDestroy();
    }
}
