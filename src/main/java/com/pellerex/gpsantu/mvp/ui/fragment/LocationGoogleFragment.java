/*
 * Shows the home map on the Google Maps SDK. It fills the map hooks of LocationMapFragment and
 * passes the shared data requests to LocationGooglePresenter. initMap binds the shared views and
 * asks for the map asynchronously. onMapReady then stores the map, sets it up, draws the phone and
 * device markers, and replays any device move that was asked for before the map existed. While
 * googleMap is null (before onMapReady and after onDestroyView), every map method does nothing or
 * defers its work. Address lookups go to the base geocoder for points inside the PolygonalArea
 * polygon, and to a background thread for points outside it.
 */
package com.pellerex.gpsantu.mvp.ui.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.baidu.mapapi.utils.SpatialRelationUtil;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.jess.arms.di.component.AppComponent;
import com.pellerex.gpsantu.R;
import com.pellerex.gpsantu.di.component.DaggerLocationGoogleComponent;
import com.pellerex.gpsantu.mvp.contract.LocationGoogleContract;
import com.pellerex.gpsantu.mvp.model.bean.DeviceListResultBean;
import com.pellerex.gpsantu.mvp.model.bean.DeviceLocationInfoBean;
import com.pellerex.gpsantu.mvp.model.putbean.DeviceDetailPutBean;
import com.pellerex.gpsantu.mvp.model.putbean.DeviceGroupPutBean;
import com.pellerex.gpsantu.mvp.model.putbean.DeviceListPutBean;
import com.pellerex.gpsantu.mvp.model.putbean.FindDevicePutBean;
import com.pellerex.gpsantu.mvp.presenter.LocationGooglePresenter;
import com.pellerex.gpsantu.mvp.utils.BitmapHelperGoogle;
import com.pellerex.gpsantu.mvp.utils.DeviceUtils;
import com.pellerex.gpsantu.mvp.utils.GoogleLocationUtils;
import com.pellerex.gpsantu.mvp.utils.GoogleMapUtils;
import com.pellerex.gpsantu.mvp.utils.GpsUtils;
import com.pellerex.gpsantu.mvp.utils.LocationGoogleAddressParsed;
import com.pellerex.gpsantu.mvp.utils.PolygonalArea;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description: 首页谷歌地图 (outside China)
 */
public class LocationGoogleFragment extends LocationMapFragment<LocationGooglePresenter> implements LocationGoogleContract.View,
        OnMapReadyCallback {
    /**
     * Null until onMapReady and again after onDestroyView; every method that touches the map
     * checks it first.
     */
    private GoogleMap googleMap;
    private Marker phoneMarker;
    /**
     * Rebuilt from scratch on each drawDevices; each marker's tag holds the device simei, which
     * the click listener reads.
     */
    private final List<Marker> deviceMarkers = new ArrayList<>();
    /**
     * Last phone position that parsed successfully. It is kept even while there is no map, so
     * distanceToPhone can work before the map is ready.
     */
    private LatLng phoneLocation;
    private BitmapHelperGoogle bitmapHelper;
    /**
     * Only the latest device requested before the map was ready is kept; onMapReady moves to it
     * once and then clears it.
     */
    private DeviceListResultBean.ItemsBean pendingMove;
    /**
     * Used both as the camera zoom for every move and as the size input for the phone icon.
     */
    private final float zoom = 16;

    public static LocationGoogleFragment newInstance() {
        return new LocationGoogleFragment();
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerLocationGoogleComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_location_google, container, false);
    }

    @Override
    void initMap(Bundle savedInstanceState) {
        // Must run before initMap returns, because initData calls initMenu, initSearch and
        // showMapTypeSelect right afterwards and they use these views.
        findViews(getView());
        bitmapHelper = new BitmapHelperGoogle(getContext());
        SupportMapFragment mapFragment = (SupportMapFragment) getChildFragmentManager().findFragmentById(R.id.mapView);
        mapFragment.getMapAsync(this);
    }

    @Override
    public void onMapReady(GoogleMap map) {
        googleMap = map;
        googleMap.getUiSettings().setRotateGesturesEnabled(false);
        googleMap.getUiSettings().setZoomControlsEnabled(false);
        // Returning true consumes every marker tap, so the SDK's default centring and info window
        // never run. The phone marker has no tag and is ignored.
        googleMap.setOnMarkerClickListener(marker -> {
            if (marker.getTag() != null) onDeviceClicked((String) marker.getTag());
            return true;
        });
        // Applies a normal/satellite choice made before the map existed.
        googleMap.setMapType(isSatellite ? GoogleMap.MAP_TYPE_SATELLITE : GoogleMap.MAP_TYPE_NORMAL);
        locatePhone();
        // A device list that arrived before the map was skipped by drawDevices, so it is drawn
        // here.
        drawDevices(devices);
        if (pendingMove != null) {
            moveToDevice(pendingMove);
            pendingMove = null;
        }
    }

    /**
     * The phone's last known position, shown with its own marker.
     */
    private void locatePhone() {
        String location = GoogleLocationUtils.getLocation(requireContext());
        // No stored phone position leaves phoneLocation as it was.
        if (TextUtils.isEmpty(location)) return;
        String[] latAndLon = location.split(",");
        LatLng point = GoogleMapUtils.getGoogleLocation(latAndLon[0], latAndLon[1]);
        if (point == null) return;
        // Set before the map check, so the position is known even without a map; the marker is
        // created once and then only moved.
        phoneLocation = point;
        if (googleMap == null) return;
        if (phoneMarker != null) {
            phoneMarker.setPosition(point);
        } else {
            phoneMarker = googleMap.addMarker(new MarkerOptions().position(point)
                    .icon(bitmapHelper.getBitmapZoomForUserLocation(zoom)));
        }
    }

    private static LatLng position(DeviceListResultBean.ItemsBean item) {
        DeviceLocationInfoBean pos = DeviceUtils.parseDeviceData(item.getLast_pos());
        // Stored coordinates are scaled integers, e.g. 22543096 / 1E6 = 22.543096 degrees,
        // converted for Google before use.
        return GpsUtils.googleGPSConverter(pos.getLat() / 1E6, pos.getLon() / 1E6);
    }

    @Override
    void drawDevices(List<DeviceListResultBean.ItemsBean> items) {
        // Nothing is drawn before the map is ready; onMapReady redraws from the base class's
        // devices list.
        if (googleMap == null) return;
        for (Marker marker : deviceMarkers) {
            marker.remove();
        }
        deviceMarkers.clear();
        for (DeviceListResultBean.ItemsBean item : items) {
            // Devices without a last position get no marker and so cannot be tapped on the map.
            if (TextUtils.isEmpty(item.getLast_pos())) continue;
            Marker marker = googleMap.addMarker(new MarkerOptions()
                    .position(position(item))
                    .icon(BitmapDescriptorFactory.fromBitmap(carBitmap(item)))
                    .anchor(0.5f, 1.0f)
                    .title(deviceName(item.getCar_number(), item.getImei())));
            marker.setTag(item.getSimei());
            deviceMarkers.add(marker);
        }
    }

    @Override
    void moveToDevice(DeviceListResultBean.ItemsBean item) {
        if (googleMap == null) {
            pendingMove = item;
            return;
        }
        googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(position(item), zoom));
    }

    @Override
    boolean moveToPhone() {
        // Refreshes the phone position first, so the camera uses the latest stored value.
        locatePhone();
        if (phoneLocation == null || googleMap == null) return false;
        googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(phoneLocation, zoom));
        return true;
    }

    @Override
    double distanceToPhone(DeviceListResultBean.ItemsBean item) {
        locatePhone();
        // -1 tells showDistance that the phone position is unknown; no map is needed for the
        // measurement.
        if (phoneLocation == null) return -1;
        return GoogleMapUtils.toRadiusMeters(phoneLocation, position(item));
    }

    @Override
    void setTraffic(boolean enabled) {
        if (googleMap != null) googleMap.setTrafficEnabled(enabled);
    }

    @Override
    void setSatellite(boolean satellite) {
        if (googleMap != null) googleMap.setMapType(satellite ? GoogleMap.MAP_TYPE_SATELLITE : GoogleMap.MAP_TYPE_NORMAL);
    }

    /**
     * Inside mainland China the Chinese geocoders answer; elsewhere the platform's geocoder does,
     * off the main thread.
     */
    @Override
    void lookUpAddress(double lat, double lon, String simei) {
        // The test uses the plain lat/lon passed in, as Baidu LatLng. Inside the polygon, the base
        // class's listener-based lookup runs.
        boolean inside = SpatialRelationUtil.isPolygonContainsPoint(PolygonalArea.getBaiduGListPoint(),
                new com.baidu.mapapi.model.LatLng(lat, lon));
        if (inside) {
            super.lookUpAddress(lat, lon, simei);
            return;
        }
        // The Handler is bound to the main looper so showAddress runs on the UI thread;
        // showAddress drops the result if another device was selected meanwhile.
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            String address = LocationGoogleAddressParsed.getLocationParsedInstance().parse(lat, lon);
            main.post(() -> showAddress(address, lat, lon, simei));
        }).start();
    }

    @Override
    void requestDeviceList(DeviceListPutBean putBean, boolean selectedShowDevice, boolean isShowLoading) {
        mPresenter.getDeviceList(putBean, selectedShowDevice, isShowLoading);
    }

    @Override
    void requestDeviceDetail(DeviceDetailPutBean putBean) {
        mPresenter.getDeviceDetailInfo(putBean);
    }

    @Override
    void requestDeviceDetail(DeviceDetailPutBean putBean, long imei, String status) {
        mPresenter.getDeviceDetailInfo(putBean, imei, status);
    }

    @Override
    void requestFindDevice(FindDevicePutBean putBean) {
        mPresenter.getFindDeviceData(putBean);
    }

    @Override
    void requestDeviceGroups(DeviceGroupPutBean putBean) {
        // Always asks with the second flag set to true.
        mPresenter.getDeviceGroupList(putBean, true);
    }

    @Override
    public void onDestroyView() {
        // Dropping the map and marker references makes later callbacks hit the null checks; the
        // markers are forgotten without remove because their map goes away with the view.
        googleMap = null;
        phoneMarker = null;
        deviceMarkers.clear();
        super.onDestroyView();
    }
}
