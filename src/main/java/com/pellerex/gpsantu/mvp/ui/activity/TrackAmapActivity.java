/*
 * Draws and plays back the day's track on an Amap map for TrackMapActivity, which owns the paging,
 * the filters and the playback timer. initData creates the map view first, decides on the
 * Google-style look, and only then calls initPlayback and loadTrack, since loading clears and
 * draws on aMap. The base class calls back into clearMap, drawPath, moveCar and switchMapType,
 * which all share aMap, bitmapHelper and carMarker. The MapView is forwarded every lifecycle
 * event, including the saved state, as the SDK requires.
 */
package com.pellerex.gpsantu.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.PolylineOptions;
import com.jess.arms.di.component.AppComponent;
import com.pellerex.gpsantu.R;
import com.pellerex.gpsantu.app.MyApplication;
import com.pellerex.gpsantu.di.component.DaggerTrackAmapComponent;
import com.pellerex.gpsantu.mvp.contract.TrackAmapContract;
import com.pellerex.gpsantu.mvp.model.bean.TrackListResultBean;
import com.pellerex.gpsantu.mvp.model.putbean.TrackHasDataPutBean;
import com.pellerex.gpsantu.mvp.model.putbean.TrackListPutBean;
import com.pellerex.gpsantu.mvp.presenter.TrackAmapPresenter;
import com.pellerex.gpsantu.mvp.utils.BitmapHelperAmap;
import com.pellerex.gpsantu.mvp.utils.ConstantValue;
import com.pellerex.gpsantu.mvp.utils.GpsUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * History playback on an Amap map (also the Google style inside China).
 */
public class TrackAmapActivity extends TrackMapActivity<TrackAmapPresenter> implements TrackAmapContract.View {
    /**
     * Bound by ButterKnife through the layout, unlike the Baidu and Google screens, which look
     * views up with findViews.
     */
    @BindView(R.id.mapView)
    MapView mapView;
    @BindView(R.id.iv_google_logo)
    ImageView ivGoogleLogo;

    private AMap aMap;
    /**
     * When true, positions go through the Google-style conversion and the map hides its own text.
     * Set once in initData.
     */
    private boolean isGoogleStyle;
    /**
     * Builds marker icons scaled to the current zoom; drawPath reads the zoom once and uses it for
     * every icon.
     */
    private BitmapHelperAmap bitmapHelper;
    /**
     * The moving car. It is null between clearMap and drawPath, so moveCar relies on the base
     * class calling it only after a path was drawn.
     */
    private Marker carMarker;

    public static Intent newInstance() {
        return new Intent(MyApplication.getMyApp(), TrackAmapActivity.class);
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerTrackAmapComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_track_amap;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The MapView must get onCreate with the saved state before getMap is called; getting the
        // map first can leave it uninitialised.
        mapView.onCreate(savedInstanceState);
        setTitle(getString(R.string.txt_history_track));
        aMap = mapView.getMap();
        // Google style applies only when the map type setting is 2 and isChina is true. Otherwise
        // the plain Amap look is kept.
        isGoogleStyle = ConstantValue.getMapType() == 2 && ConstantValue.isChina();
        if (isGoogleStyle) {
            aMap.showMapText(false);
            // A negative bottom margin shifts the SDK logo, and the ivGoogleLogo image is shown in
            // its place.
            aMap.getUiSettings().setLogoBottomMargin(-150);
            ivGoogleLogo.setVisibility(View.VISIBLE);
        }
        bitmapHelper = new BitmapHelperAmap(this);
        // initPlayback must come before loadTrack, since loading writes to tvPlaySpeed's siblings
        // and the seek bar that initPlayback sets up and reads mSimei and day, which it fills.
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
        // Fix coordinates are integers scaled by one million, so 31230416 becomes 31.230416
        // degrees before conversion. The isGoogleStyle flag selects which conversion GpsUtils
        // applies.
        return GpsUtils.aMapGPSConverter(isGoogleStyle, point.getLat() / 1000000.0, point.getLon() / 1000000.0);
    }

    private void addMarker(LatLng position, BitmapDescriptor icon) {
        // Anchored at the centre, so each icon sits on its point instead of hanging above it.
        aMap.addMarker(new MarkerOptions().position(position).icon(icon).anchor(0.5f, 0.5f));
    }

    @Override
    boolean clearMap() {
        // The clear removes every overlay, so carMarker is reset to avoid moving a marker that is
        // no longer on the map.
        aMap.clear();
        carMarker = null;
        return true;
    }

    @Override
    void drawPath() {
        // Every icon in this pass is sized for the zoom at drawing time; zooming later does not
        // rescale them.
        float zoom = aMap.getCameraPosition().zoom;
        List<LatLng> path = new ArrayList<>();
        LatLngBounds.Builder bounds = new LatLngBounds.Builder();
        for (int i = 0; i < shownPoints.size(); i++) {
            TrackListResultBean.ItemsBean point = shownPoints.get(i);
            LatLng latLng = position(point);
            path.add(latLng);
            bounds.include(latLng);
            boolean parking = isParking(i);
            // Base-station and Wi-Fi fixes always get a marker, in a parking variant when
            // isParking holds. Plain GPS fixes get a marker only when they are parking places.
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
            aMap.addPolyline(new PolylineOptions().addAll(path).width(10).color(Color.rgb(46, 123, 236)));
        }
        // drawTrack calls this only when shownPoints is non-empty, so path.get(0) and the last
        // element always exist. With one fix, start and end share the spot.
        addMarker(path.get(0), bitmapHelper.getBitmapZoomForStart(zoom));
        addMarker(path.get(path.size() - 1), bitmapHelper.getBitmapZoomForEnd(zoom));
        // The car starts at the first fix. A zIndex of 2 keeps it above the other markers.
        carMarker = aMap.addMarker(new MarkerOptions().position(path.get(0)).icon(bitmapHelper.getBitmapZoomForDirection(zoom)).anchor(0.5f, 0.5f).zIndex(2));
        // Fits all points with 100 pixels of padding.
        aMap.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds.build(), 100));
    }

    @Override
    void moveCar(TrackListResultBean.ItemsBean point) {
        carMarker.setPosition(position(point));
        // The fix's direction is mirrored before use, so a heading of 90 gives a rotate angle of
        // 270.
        carMarker.setRotateAngle(360 - point.getDirection());
    }

    @Override
    void switchMapType() {
        // Toggles only between satellite and normal; any other type switches to satellite.
        aMap.setMapType(aMap.getMapType() == AMap.MAP_TYPE_SATELLITE ? AMap.MAP_TYPE_NORMAL : AMap.MAP_TYPE_SATELLITE);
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
