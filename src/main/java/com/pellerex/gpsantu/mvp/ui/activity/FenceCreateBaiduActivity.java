/*
 * Implements the fence editor's map hooks on a Baidu MapView. Taps on the map go to the base
 * class's onMapTap. Points are converted between GPS degrees and Baidu coordinates through
 * GpsUtils, and shapes become Baidu overlays whose outline is a Stroke holding width and colour.
 * The BaiduMap is fetched once in initMap and reused by every hook, and the MapView's resume,
 * pause and destroy are forwarded from the activity lifecycle.
 */
package com.pellerex.gpsantu.mvp.ui.activity;

import android.os.Bundle;

import butterknife.BindView;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.CircleOptions;
import com.baidu.mapapi.map.MapPoi;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.PolygonOptions;
import com.baidu.mapapi.map.PolylineOptions;
import com.baidu.mapapi.map.Stroke;
import com.baidu.mapapi.model.LatLng;
import com.jess.arms.di.component.AppComponent;
import com.pellerex.gpsantu.R;
import com.pellerex.gpsantu.di.component.DaggerFenceCreateBaiduComponent;
import com.pellerex.gpsantu.mvp.contract.FenceCreateBaiduContract;
import com.pellerex.gpsantu.mvp.model.putbean.FenceAddPutBean;
import com.pellerex.gpsantu.mvp.model.putbean.FenceListPutBean;
import com.pellerex.gpsantu.mvp.model.putbean.FenceModifyPutBean;
import com.pellerex.gpsantu.mvp.presenter.FenceCreateBaiduPresenter;
import com.pellerex.gpsantu.mvp.utils.GpsUtils;

import java.util.List;

/**
 * The fence editor on a Baidu map.
 */
public class FenceCreateBaiduActivity extends FenceCreateMapActivity<FenceCreateBaiduPresenter, LatLng> implements FenceCreateBaiduContract.View {
    @BindView(R.id.mapView)
    MapView mapView;

    /**
     * Set in initMap, which the base class runs before any other hook, so it is non-null whenever
     * a hook runs.
     */
    private BaiduMap baiduMap;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerFenceCreateBaiduComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_fence_create_baidu;
    }

    @Override
    void initMap(Bundle savedInstanceState) {
        baiduMap = mapView.getMap();
        // The zoom buttons are hidden; the zoom used on opening is fixed at 15 in showMap.
        mapView.showZoomControls(false);
    }

    @Override
    void showMap(LatLng camera) {
        if (camera != null) {
            baiduMap.setMapStatus(MapStatusUpdateFactory.newLatLngZoom(camera, 15));
        }
        // Only plain map taps reach onMapTap. Taps on points of interest are ignored, so they
        // neither move the circle centre nor add a polygon point.
        baiduMap.setOnMapClickListener(new BaiduMap.OnMapClickListener() {
            @Override
            public void onMapClick(LatLng point) {
                onMapTap(point);
            }

            @Override
            public void onMapPoiClick(MapPoi mapPoi) {
            }
        });
    }

    @Override
    LatLng toMap(double lat, double lon) {
        return GpsUtils.baiduGPSConverter(lat, lon);
    }

    @Override
    double[] toGps(LatLng point) {
        return GpsUtils.baiduToGps(point.latitude, point.longitude);
    }

    @Override
    LatLng cameraTarget() {
        return baiduMap.getMapStatus().target;
    }

    @Override
    boolean clearMap() {
        baiduMap.clear();
        // Always true here, so drawFence proceeds whenever it is called.
        return true;
    }

    @Override
    void drawCircle(LatLng center, int radius, int strokeColor, int strokeWidth, int fillColor) {
        // Stroke takes the width first and then the colour, the reverse of this method's parameter
        // order.
        baiduMap.addOverlay(new CircleOptions().center(center).radius(radius).stroke(new Stroke(strokeWidth, strokeColor)).fillColor(fillColor));
    }

    @Override
    void drawPolygon(List<LatLng> points, int strokeColor, int strokeWidth, int fillColor) {
        baiduMap.addOverlay(new PolygonOptions().points(points).stroke(new Stroke(strokeWidth, strokeColor)).fillColor(fillColor));
    }

    @Override
    void drawPolyline(List<LatLng> points, int color, int width) {
        // The base class calls this only for an unfinished polygon of one or two points. A single
        // point draws nothing here, so the first tap shows no mark until a second point makes a
        // two-point line.
        if (points.size() == 2) {
            baiduMap.addOverlay(new PolylineOptions().points(points).color(color).width(width));
        }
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
