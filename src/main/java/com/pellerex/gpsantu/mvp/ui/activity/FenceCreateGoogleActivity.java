/*
 * Implements the fence editor's map hooks on a Google SupportMapFragment, whose GoogleMap only
 * arrives asynchronously. showMap stores the requested camera and asks for the map. Until
 * onMapReady runs, cameraTarget returns null and clearMap returns false, so the base class's
 * drawFence and add-at-centre button do nothing. onMapReady then applies the stored camera, wires
 * taps to onMapTap and draws the fence, so any state loaded before the map existed still appears.
 */
package com.pellerex.gpsantu.mvp.ui.activity;

import android.os.Bundle;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.PolygonOptions;
import com.google.android.gms.maps.model.PolylineOptions;
import com.jess.arms.di.component.AppComponent;
import com.pellerex.gpsantu.R;
import com.pellerex.gpsantu.di.component.DaggerFenceCreateGoogleComponent;
import com.pellerex.gpsantu.mvp.contract.FenceCreateGoogleContract;
import com.pellerex.gpsantu.mvp.model.putbean.FenceAddPutBean;
import com.pellerex.gpsantu.mvp.model.putbean.FenceListPutBean;
import com.pellerex.gpsantu.mvp.model.putbean.FenceModifyPutBean;
import com.pellerex.gpsantu.mvp.presenter.FenceCreateGooglePresenter;
import com.pellerex.gpsantu.mvp.utils.GpsUtils;

import java.util.List;

/**
 * The fence editor on a Google map, which draws once the map is ready.
 */
public class FenceCreateGoogleActivity extends FenceCreateMapActivity<FenceCreateGooglePresenter, LatLng> implements FenceCreateGoogleContract.View, OnMapReadyCallback {
    /**
     * Null until onMapReady. The draw hooks use it without checks because drawFence only reaches
     * them after clearMap has returned true.
     */
    private GoogleMap googleMap;
    /**
     * Held from showMap until onMapReady, since the camera can only be moved once the map exists.
     * It may stay null when no location is known.
     */
    private LatLng camera;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerFenceCreateGoogleComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_fence_create_google;
    }

    /**
     * Nothing to set up here: the map is requested in showMap, and toMap needs no map state.
     */
    @Override
    void initMap(Bundle savedInstanceState) {
    }

    @Override
    void showMap(LatLng camera) {
        this.camera = camera;
        ((SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.mapView)).getMapAsync(this);
    }

    @Override
    public void onMapReady(GoogleMap map) {
        googleMap = map;
        if (camera != null) {
            googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(camera, 15));
        }
        googleMap.setOnMapClickListener(this::onMapTap);
        // Draws everything gathered before the map was ready, such as an edited fence or a fence
        // list that has already arrived.
        drawFence();
    }

    @Override
    LatLng toMap(double lat, double lon) {
        return GpsUtils.googleGPSConverter(lat, lon);
    }

    @Override
    double[] toGps(LatLng point) {
        return GpsUtils.googleToGps(point.latitude, point.longitude);
    }

    @Override
    LatLng cameraTarget() {
        return googleMap == null ? null : googleMap.getCameraPosition().target;
    }

    @Override
    boolean clearMap() {
        // Returning false tells drawFence to skip the whole redraw while the map is not yet ready.
        if (googleMap == null) {
            return false;
        }
        googleMap.clear();
        return true;
    }

    @Override
    void drawCircle(LatLng center, int radius, int strokeColor, int strokeWidth, int fillColor) {
        googleMap.addCircle(new CircleOptions().center(center).radius(radius).strokeColor(strokeColor).strokeWidth(strokeWidth).fillColor(fillColor));
    }

    @Override
    void drawPolygon(List<LatLng> points, int strokeColor, int strokeWidth, int fillColor) {
        googleMap.addPolygon(new PolygonOptions().addAll(points).strokeColor(strokeColor).strokeWidth(strokeWidth).fillColor(fillColor));
    }

    @Override
    void drawPolyline(List<LatLng> points, int color, int width) {
        googleMap.addPolyline(new PolylineOptions().addAll(points).color(color).width(width));
    }

    @Override
    void requestFenceList(FenceListPutBean putBean) {
        getPresenter().getFenceList(putBean);
    }

    @Override
    void requestFenceAdd(FenceAddPutBean putBean) {
        getPresenter().submitFenceAdd(putBean);
    }

    @Override
    void requestFenceModify(FenceModifyPutBean putBean) {
        getPresenter().submitFenceModify(putBean);
    }
}
