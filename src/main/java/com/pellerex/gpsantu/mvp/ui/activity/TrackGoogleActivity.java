/*
 * Draws and plays back the day's track on a Google map for TrackMapActivity, which owns the
 * paging, the filters and the playback timer. Unlike the other maps, the map arrives
 * asynchronously. initData sets up the views and playback and asks the map fragment for the map,
 * and loadTrack runs only in onMapReady. Until then googleMap is null, so clearMap returns false,
 * which makes the base class skip drawing, and switchMapType does nothing. clearMap, drawPath,
 * moveCar and switchMapType share googleMap, bitmapHelper and carMarker.
 */
package com.pellerex.gpsantu.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PolylineOptions;
import com.jess.arms.di.component.AppComponent;
import com.pellerex.gpsantu.R;
import com.pellerex.gpsantu.app.MyApplication;
import com.pellerex.gpsantu.di.component.DaggerTrackGoogleComponent;
import com.pellerex.gpsantu.mvp.contract.TrackGoogleContract;
import com.pellerex.gpsantu.mvp.model.bean.TrackListResultBean;
import com.pellerex.gpsantu.mvp.model.putbean.TrackHasDataPutBean;
import com.pellerex.gpsantu.mvp.model.putbean.TrackListPutBean;
import com.pellerex.gpsantu.mvp.presenter.TrackGooglePresenter;
import com.pellerex.gpsantu.mvp.utils.BitmapHelperGoogle;
import com.pellerex.gpsantu.mvp.utils.GpsUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * History playback on a Google map (outside China); the track is loaded once the map is ready.
 */
public class TrackGoogleActivity extends TrackMapActivity<TrackGooglePresenter> implements TrackGoogleContract.View, OnMapReadyCallback {
    /**
     * Null until onMapReady, so every method that may run earlier must check it, as clearMap and
     * switchMapType do.
     */
    private GoogleMap googleMap;
    private BitmapHelperGoogle bitmapHelper;
    /**
     * The moving car. It is null between clearMap and drawPath, so moveCar relies on the base
     * class calling it only after a path was drawn.
     */
    private Marker carMarker;

    public static Intent newInstance() {
        return new Intent(MyApplication.getMyApp(), TrackGoogleActivity.class);
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerTrackGoogleComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_track_google;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitle(getString(R.string.txt_history_track));
        // findViews must run before initPlayback, which writes to tvPlaySpeed and seekbarProcess
        // that findViews assigns.
        findViews();
        bitmapHelper = new BitmapHelperGoogle(this);
        initPlayback();
        ((SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.mapView)).getMapAsync(this);
    }

    @Override
    public void onMapReady(GoogleMap map) {
        googleMap = map;
        // Rotate gestures are turned off, so the map stays north-up and the car's rotation reads
        // as its heading.
        googleMap.getUiSettings().setRotateGesturesEnabled(false);
        // The first load happens here and not in initData, so the track is requested only once
        // there is a map to draw on.
        loadTrack();
    }

    @Override
    void requestTrackList(TrackListPutBean putBean, boolean isOffprint) {
        getPresenter().getTrackList(putBean, isOffprint);
    }

    @Override
    void requestTrackHasData(TrackHasDataPutBean putBean) {
        getPresenter().getTrackHasForData(putBean);
    }

    private LatLng position(TrackListResultBean.ItemsBean point) {
        // Fix coordinates are integers scaled by one million (31230416 becomes 31.230416) before
        // GpsUtils converts them for this map.
        return GpsUtils.googleGPSConverter(point.getLat() / 1000000.0, point.getLon() / 1000000.0);
    }

    private void addMarker(LatLng position, BitmapDescriptor icon) {
        // Anchored at the centre, so each icon sits on its point.
        googleMap.addMarker(new MarkerOptions().position(position).icon(icon).anchor(0.5f, 0.5f));
    }

    @Override
    boolean clearMap() {
        // Returning false before the map exists tells drawTrack to skip rebuilding shownPoints and
        // drawing.
        if (googleMap == null) {
            return false;
        }
        googleMap.clear();
        // The clear removes every marker, so carMarker is reset to avoid moving one no longer on
        // the map.
        carMarker = null;
        return true;
    }

    @Override
    void drawPath() {
        // Every icon in this pass is sized for the zoom at drawing time.
        float zoom = googleMap.getCameraPosition().zoom;
        List<LatLng> path = new ArrayList<>();
        LatLngBounds.Builder bounds = new LatLngBounds.Builder();
        for (int i = 0; i < shownPoints.size(); i++) {
            TrackListResultBean.ItemsBean point = shownPoints.get(i);
            LatLng latLng = position(point);
            path.add(latLng);
            bounds.include(latLng);
            boolean parking = isParking(i);
            // Base-station and Wi-Fi fixes always get a marker, in a parking variant when
            // isParking holds. Plain GPS fixes get one only when they are parking places.
            if ("e_loc_lbs".equals(point.getType())) {
                addMarker(latLng, parking ? bitmapHelper.getBitmapZoomParkingForBaseStation(zoom) : bitmapHelper.getBitmapZoomForBaseStation(zoom));
            } else if ("e_loc_wifi".equals(point.getType())) {
                addMarker(latLng, parking ? bitmapHelper.getBitmapZoomParkingForWifi(zoom) : bitmapHelper.getBitmapZoomForWifi(zoom));
            } else if (parking) {
                addMarker(latLng, bitmapHelper.getBitmapZoomParkingForGPS(zoom));
            }
        }
        // A polyline needs at least two points, so a single fix shows only its markers.
        if (path.size() > 1) {
            googleMap.addPolyline(new PolylineOptions().addAll(path).width(10).color(Color.rgb(46, 123, 236)));
        }
        // drawTrack calls this only with a non-empty shownPoints, so the first and last elements
        // exist.
        addMarker(path.get(0), bitmapHelper.getBitmapZoomForStart(zoom));
        addMarker(path.get(path.size() - 1), bitmapHelper.getBitmapZoomForEnd(zoom));
        // The car starts at the first fix. A zIndex of 2 keeps it above the other markers.
        carMarker = googleMap.addMarker(new MarkerOptions().position(path.get(0)).icon(bitmapHelper.getBitmapZoomForDirection(zoom)).anchor(0.5f, 0.5f).zIndex(2));
        // Fits all points with 100 pixels of padding.
        googleMap.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds.build(), 100));
    }

    @Override
    void moveCar(TrackListResultBean.ItemsBean point) {
        carMarker.setPosition(position(point));
        // The direction is used unchanged here, unlike the Amap and Baidu screens, which mirror it
        // as 360 minus the direction.
        carMarker.setRotation(point.getDirection());
    }

    @Override
    void switchMapType() {
        if (googleMap != null) {
            googleMap.setMapType(googleMap.getMapType() == GoogleMap.MAP_TYPE_SATELLITE ? GoogleMap.MAP_TYPE_NORMAL : GoogleMap.MAP_TYPE_SATELLITE);
        }
    }
}
