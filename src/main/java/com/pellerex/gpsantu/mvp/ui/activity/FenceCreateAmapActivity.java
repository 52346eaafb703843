/*
 * Implements the fence editor's map hooks on an Amap MapView. initMap binds the view and picks a
 * display style. The conversion hooks move points between GPS degrees and the map's coordinates
 * through GpsUtils, and the draw hooks turn the base class's shapes into Amap circles, polygons
 * and polylines. This activity owns the MapView, so every lifecycle callback is forwarded to it.
 * The Amap is fetched once in initMap and used by every later call.
 */
package com.pellerex.gpsantu.mvp.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.CircleOptions;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.PolygonOptions;
import com.amap.api.maps.model.PolylineOptions;
import com.jess.arms.di.component.AppComponent;
import com.pellerex.gpsantu.R;
import com.pellerex.gpsantu.di.component.DaggerFenceCreateAmapComponent;
import com.pellerex.gpsantu.mvp.contract.FenceCreateAmapContract;
import com.pellerex.gpsantu.mvp.model.putbean.FenceAddPutBean;
import com.pellerex.gpsantu.mvp.model.putbean.FenceListPutBean;
import com.pellerex.gpsantu.mvp.model.putbean.FenceModifyPutBean;
import com.pellerex.gpsantu.mvp.presenter.FenceCreateAmapPresenter;
import com.pellerex.gpsantu.mvp.utils.ConstantValue;
import com.pellerex.gpsantu.mvp.utils.GpsUtils;

import java.util.List;

/**
 * The fence editor on an Amap map.
 */
public class FenceCreateAmapActivity extends FenceCreateMapActivity<FenceCreateAmapPresenter, LatLng> implements FenceCreateAmapContract.View {
    @BindView(R.id.mapView)
    MapView mapView;
    @BindView(R.id.iv_google_logo)
    ImageView ivGoogleLogo;

    /**
     * Taken from the MapView in initMap. Every hook below assumes initMap has run, and the base
     * class calls it first in initData.
     */
    private AMap aMap;
    /**
     * Decided once in initMap and passed to every toMap conversion, so points are converted the
     * same way for the whole session.
     */
    private boolean isGoogleStyle;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerFenceCreateAmapComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_fence_create_amap;
    }

    @Override
    void initMap(Bundle savedInstanceState) {
        // The MapView receives onCreate with the saved state before the map is fetched, matching
        // the lifecycle calls forwarded at the end of this class.
        mapView.onCreate(savedInstanceState);
        aMap = mapView.getMap();
        // True only when the map type setting equals 2 and ConstantValue.isChina() holds. In that
        // case the map's own text labels are hidden, the Amap logo is shifted by a negative bottom
        // margin, and the layout's own logo image is shown instead.
        isGoogleStyle = ConstantValue.getMapType() == 2 && ConstantValue.isChina();
        if (isGoogleStyle) {
            aMap.showMapText(false);
            aMap.getUiSettings().setLogoBottomMargin(-150);
            ivGoogleLogo.setVisibility(View.VISIBLE);
        }
    }

    @Override
    void showMap(LatLng camera) {
        if (camera != null) {
            aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(camera, 15));
        }
        aMap.setOnMapClickListener(this::onMapTap);
    }

    @Override
    LatLng toMap(double lat, double lon) {
        // Depends on the style chosen in initMap, so it must not run before initMap; this is why
        // the base class calls initMap first.
        return GpsUtils.aMapGPSConverter(isGoogleStyle, lat, lon);
    }

    @Override
    double[] toGps(LatLng point) {
        return GpsUtils.aMapToGps(point.latitude, point.longitude);
    }

    @Override
    LatLng cameraTarget() {
        return aMap.getCameraPosition().target;
    }

    @Override
    boolean clearMap() {
        // The Amap exists from initMap on, so this always returns true and the base class's redraw
        // always proceeds.
        aMap.clear();
        return true;
    }

    @Override
    void drawCircle(LatLng center, int radius, int strokeColor, int strokeWidth, int fillColor) {
        aMap.addCircle(new CircleOptions().center(center).radius(radius).strokeColor(strokeColor).strokeWidth(strokeWidth).fillColor(fillColor));
    }

    @Override
    void drawPolygon(List<LatLng> points, int strokeColor, int strokeWidth, int fillColor) {
        aMap.addPolygon(new PolygonOptions().addAll(points).strokeColor(strokeColor).strokeWidth(strokeWidth).fillColor(fillColor));
    }

    @Override
    void drawPolyline(List<LatLng> points, int color, int width) {
        aMap.addPolyline(new PolylineOptions().addAll(points).color(color).width(width));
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
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        mapView.onDestroy();
        super.onDestroy();
    }
}
