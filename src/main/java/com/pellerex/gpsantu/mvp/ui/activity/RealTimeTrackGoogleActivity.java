/*
 * Shows one tracked device on a Google map, without the phone's own position, for
 * RealTimeTrackMapActivity. The map arrives asynchronously from a SupportMapFragment, so
 * mapReady() stays false until onMapReady stores it. Until then the base class only records the
 * latest position, and onMapReady draws that position once the map exists. After that,
 * updateMapDisplay moves the car marker and the camera and redraws the path. The fragment follows
 * the activity lifecycle itself, so nothing is forwarded by hand.
 */
package com.pellerex.gpsantu.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PolylineOptions;
import com.jess.arms.di.component.AppComponent;
import com.pellerex.gpsantu.R;
import com.pellerex.gpsantu.app.MyApplication;
import com.pellerex.gpsantu.di.component.DaggerRealTimeTrackGoogleComponent;
import com.pellerex.gpsantu.mvp.contract.RealTimeTrackGoogleContract;
import com.pellerex.gpsantu.mvp.model.putbean.DeviceListPutBean;
import com.pellerex.gpsantu.mvp.model.putbean.RealTimeTrackPutBean;
import com.pellerex.gpsantu.mvp.presenter.RealTimeTrackGooglePresenter;
import com.pellerex.gpsantu.mvp.utils.GpsUtils;

/**
 * Real-time tracking on a Google map (outside China): as RealTimeTrackBaiduActivity, without the
 * phone's own position.
 */
public class RealTimeTrackGoogleActivity extends RealTimeTrackMapActivity<RealTimeTrackGooglePresenter, LatLng> implements RealTimeTrackGoogleContract.View,
        OnMapReadyCallback, GoogleMap.OnMarkerClickListener, GoogleMap.OnCameraIdleListener {

    /**
     * Null until onMapReady; every use of it is guarded through mapReady() or comes later.
     */
    private GoogleMap googleMap;
    private Marker carMarker;

    public static Intent newInstance() {
        return new Intent(MyApplication.getMyApp(), RealTimeTrackGoogleActivity.class);
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerRealTimeTrackGoogleComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_real_time_track_google;
    }

    @Override
    void initMap(Bundle savedInstanceState) {
        ((SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.mapView)).getMapAsync(this);
    }

    @Override
    public void onMapReady(GoogleMap map) {
        googleMap = map;
        // The map stays north-up. The car image is rotated inside its bitmap, so its heading
        // matches the map only without map rotation.
        googleMap.getUiSettings().setRotateGesturesEnabled(false);
        googleMap.setOnMarkerClickListener(this);
        googleMap.setOnCameraIdleListener(this);
        googleMap.setOnMapClickListener(latLng -> {
            isShowInfoWindow = false;
            if (carMarker != null) carMarker.hideInfoWindow();
        });
        googleMap.setInfoWindowAdapter(new GoogleMap.InfoWindowAdapter() {
            @Override
            public View getInfoWindow(Marker marker) {
                return viewInfoWindow;
            }

            @Override
            public View getInfoContents(Marker marker) {
                return null;
            }
        });
        // A position stored by initData or an early poll while the map was loading is drawn now,
        // with direction 0.
        if (realLocation != null) {
            updateMapDisplay(realLocation, 0);
        }
    }

    @Override
    boolean mapReady() {
        // While false, initData and getDeviceListSuccess only store realLocation and skip drawing.
        return googleMap != null;
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        if (marker == carMarker) {
            isShowInfoWindow = true;
            setDeviceDetailData();
        }
        // Returning true suppresses the SDK's default marker handling, the camera move and
        // built-in window, for every marker.
        return true;
    }

    @Override
    void updateInfoWindow() {
        if (isShowInfoWindow) {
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
        // Device latitude and longitude in degrees become a Google LatLng; initData and
        // getDeviceListSuccess call this.
        return GpsUtils.googleGPSConverter(lat, lon);
    }

    @Override
    public void onCameraIdle() {
        // The camera zoom is saved once movement stops, so each poll's moveCamera keeps the user's
        // zoom.
        zoom = googleMap.getCameraPosition().zoom;
    }

    @Override
    void updateMapDisplay(LatLng position, float direction) {
        if (carMarker != null) {
            carMarker.setPosition(position);
            carMarker.setIcon(getMarkerIcon(direction));
        } else {
            carMarker = googleMap.addMarker(new MarkerOptions().zIndex(1).position(position).draggable(false).icon(getMarkerIcon(direction)));
        }
        // Recentres on the car at every poll, at the last saved zoom (15 until the user zooms).
        googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(position, zoom));
        followLat.add(position);
        // From the third point on, each call adds another polyline over the full followLat list,
        // on top of the earlier ones.
        if (followLat.size() > 2) {
            googleMap.addPolyline(new PolylineOptions().addAll(followLat).width(8).color(Color.rgb(50, 205, 50)));
        }
    }

    private BitmapDescriptor getMarkerIcon(float direction) {
        return BitmapDescriptorFactory.fromBitmap(markerBitmap(direction));
    }
}
