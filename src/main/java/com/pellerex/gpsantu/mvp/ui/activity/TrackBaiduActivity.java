/*
 * Draws and plays back the day's track on a Baidu map for TrackMapActivity, which owns the paging,
 * the filters and the playback timer. initData looks up the map and the other views by id, hides
 * the zoom buttons, and only then calls initPlayback and loadTrack. The base class calls clearMap,
 * drawPath, moveCar and switchMapType, which share baiduMap, bitmapHelper and carMarker. Overlays
 * come back as generic Overlay objects, so the car marker is cast after it is added.
 */
package com.pellerex.gpsantu.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.PolylineOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;
import com.jess.arms.di.component.AppComponent;
import com.pellerex.gpsantu.R;
import com.pellerex.gpsantu.app.MyApplication;
import com.pellerex.gpsantu.di.component.DaggerTrackBaiduComponent;
import com.pellerex.gpsantu.mvp.contract.TrackBaiduContract;
import com.pellerex.gpsantu.mvp.model.bean.TrackListResultBean;
import com.pellerex.gpsantu.mvp.model.putbean.TrackHasDataPutBean;
import com.pellerex.gpsantu.mvp.model.putbean.TrackListPutBean;
import com.pellerex.gpsantu.mvp.presenter.TrackBaiduPresenter;
import com.pellerex.gpsantu.mvp.utils.BitmapHelperBaidu;
import com.pellerex.gpsantu.mvp.utils.GpsUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * History playback on a Baidu map.
 */
public class TrackBaiduActivity extends TrackMapActivity<TrackBaiduPresenter> implements TrackBaiduContract.View {
    /**
     * Looked up in initData, not bound, so every method that uses it depends on initData having
     * run.
     */
    private MapView mapView;
    private BaiduMap baiduMap;
    private BitmapHelperBaidu bitmapHelper;
    /**
     * The moving car. It is null between clearMap and drawPath, so moveCar relies on the base
     * class calling it only after a path was drawn.
     */
    private Marker carMarker;

    public static Intent newInstance() {
        return new Intent(MyApplication.getMyApp(), TrackBaiduActivity.class);
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerTrackBaiduComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_track_baidu;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitle(getString(R.string.txt_history_track));
        mapView = findViewById(R.id.mapView);
        // findViews must run before initPlayback, which writes to tvPlaySpeed and seekbarProcess
        // that findViews assigns.
        findViews();
        mapView.showZoomControls(false);
        baiduMap = mapView.getMap();
        bitmapHelper = new BitmapHelperBaidu(this);
        // initPlayback fills mSimei and day, which loadTrack reads to build the first request, so
        // the order matters.
        initPlayback();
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
        return GpsUtils.baiduGPSConverter(point.getLat() / 1000000.0, point.getLon() / 1000000.0);
    }

    private void addMarker(LatLng position, BitmapDescriptor icon) {
        // Anchored at the centre, so each icon sits on its point.
        baiduMap.addOverlay(new MarkerOptions().position(position).icon(icon).anchor(0.5f, 0.5f));
    }

    @Override
    boolean clearMap() {
        // The clear removes every overlay, so carMarker is reset to avoid moving a marker no
        // longer on the map.
        baiduMap.clear();
        carMarker = null;
        return true;
    }

    @Override
    void drawPath() {
        // Every icon in this pass is sized for the zoom at drawing time.
        float zoom = baiduMap.getMapStatus().zoom;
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
            baiduMap.addOverlay(new PolylineOptions().points(path).width(10).color(Color.rgb(46, 123, 236)));
        }
        // drawTrack calls this only with a non-empty shownPoints, so the first and last elements
        // exist. With one fix, start and end share the spot.
        addMarker(path.get(0), bitmapHelper.getBitmapZoomForStart(zoom));
        addMarker(path.get(path.size() - 1), bitmapHelper.getBitmapZoomForEnd(zoom));
        // addOverlay returns the general overlay type, so the cast recovers the Marker needed by
        // moveCar. A zIndex of 2 keeps the car above the other markers.
        carMarker = (Marker) baiduMap.addOverlay(new MarkerOptions().position(path.get(0)).icon(bitmapHelper.getBitmapZoomForDirection(zoom)).anchor(0.5f, 0.5f).zIndex(2));
        // Fits the camera to all points; unlike the other two maps, no padding is given.
        baiduMap.setMapStatus(MapStatusUpdateFactory.newLatLngBounds(bounds.build()));
    }

    @Override
    void moveCar(TrackListResultBean.ItemsBean point) {
        carMarker.setPosition(position(point));
        // The fix's direction is mirrored before use, so a heading of 90 gives a rotation of 270.
        carMarker.setRotate(360 - point.getDirection());
    }

    @Override
    void switchMapType() {
        // Toggles only between satellite and normal; any other type switches to satellite.
        baiduMap.setMapType(baiduMap.getMapType() == BaiduMap.MAP_TYPE_SATELLITE ? BaiduMap.MAP_TYPE_NORMAL : BaiduMap.MAP_TYPE_SATELLITE);
    }

    @Override
    protected void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    protected void onPause() {
        mapView.onPause();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        mapView.onDestroy();
        super.onDestroy();
    }
}
