/*
 * Draws the home map on the Amap SDK, filling the hooks that the LocationMapFragment base
 * declares. initMap sets up the map, the phone's own location dot and a location client. The other
 * overrides draw device markers, move the camera, switch traffic and satellite, and hand requests
 * to the presenter. applyMapType chooses between Amap's own map and Google tiles over a blank
 * custom style, and the isGoogleMap flag it sets also changes how device coordinates are
 * converted. Lifecycle calls are forwarded to the MapView, and the location client and tile
 * overlay are released when the view is destroyed.
 */
package com.pellerex.gpsantu.mvp.ui.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.maps.AMap;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CustomMapStyleOptions;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.jess.arms.di.component.AppComponent;
import com.pellerex.gpsantu.R;
import com.pellerex.gpsantu.di.component.DaggerLocationAmapComponent;
import com.pellerex.gpsantu.mvp.contract.LocationAmapContract;
import com.pellerex.gpsantu.mvp.model.bean.DeviceListResultBean;
import com.pellerex.gpsantu.mvp.model.bean.DeviceLocationInfoBean;
import com.pellerex.gpsantu.mvp.model.putbean.DeviceDetailPutBean;
import com.pellerex.gpsantu.mvp.model.putbean.DeviceGroupPutBean;
import com.pellerex.gpsantu.mvp.model.putbean.DeviceListPutBean;
import com.pellerex.gpsantu.mvp.model.putbean.FindDevicePutBean;
import com.pellerex.gpsantu.mvp.presenter.LocationAmapPresenter;
import com.pellerex.gpsantu.mvp.utils.BitmapHelperAmap;
import com.pellerex.gpsantu.mvp.utils.ConstantValue;
import com.pellerex.gpsantu.mvp.utils.DeviceUtils;
import com.pellerex.gpsantu.mvp.utils.GpsUtils;
import com.pellerex.gpsantu.mvp.utils.MapImageCache;

import java.util.List;

/**
 * @Description: 首页高德地图 (map type 1, and 2 in China with Google tiles)
 */
public class LocationAmapFragment extends LocationMapFragment<LocationAmapPresenter> implements LocationAmapContract.View {
    MapView mapView;
    ImageView ivGoogleLogo;

    /**
     * Only set in initMap, so every other hook needs initMap to have run first.
     */
    private AMap aMap;
    private AMapLocationClient locationClient;
    /**
     * Null until the first successful fix, and then it holds the latest one.
     */
    private LatLng phoneLocation;
    /**
     * Set by applyMapType; true only for map type 2 in China.
     */
    private boolean isGoogleMap;
    /**
     * Camera zoom used for every move and for scaling the my-location icon.
     */
    private float zoom = 16;

    public static LocationAmapFragment newInstance() {
        return new LocationAmapFragment();
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerLocationAmapComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_location_amap, container, false);
    }

    @Override
    void initMap(Bundle savedInstanceState) {
        mapView.onCreate(savedInstanceState);
        aMap = mapView.getMap();
        aMap.getUiSettings().setZoomControlsEnabled(false);
        // Markers carry the device's simei as their object; returning true consumes the click so
        // the SDK does not run its own marker handling.
        aMap.setOnMarkerClickListener(marker -> {
            if (marker.getObject() != null) onDeviceClicked((String) marker.getObject());
            return true;
        });
        aMap.setMyLocationEnabled(true);
        MyLocationStyle style = new MyLocationStyle();
        style.myLocationIcon(new BitmapHelperAmap(getContext()).getBitmapZoomForUserLocationNoArrow(zoom));
        // A fully transparent stroke and fill hide the accuracy circle, leaving only the icon.
        style.strokeColor(Color.argb(0, 0, 0, 0));
        style.radiusFillColor(Color.argb(0, 0, 0, 0));
        aMap.setMyLocationStyle(style);
        applyMapType();
        locationClient = new AMapLocationClient(getContext());
        AMapLocationClientOption option = new AMapLocationClientOption();
        option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        locationClient.setLocationOption(option);
        locationClient.setLocationListener(location -> {
            // Error code 0 marks a successful fix; failed fixes keep the previous phoneLocation.
            if (location != null && location.getErrorCode() == 0) {
                phoneLocation = new LatLng(location.getLatitude(), location.getLongitude());
            }
        });
        locationClient.startLocation();
    }

    /**
     * Amap's own map, or (map type 2 in China) Google tiles over a blank Amap style.
     */
    @Override
    void applyMapType() {
        isGoogleMap = ConstantValue.getMapType() == 2 && ConstantValue.isChina();
        // Google mode loads the custom style files from MapImageCache, hides Amap's labels, moves
        // the Amap logo with a negative bottom margin and shows the separate Google logo view; the
        // else branch undoes each of these.
        if (isGoogleMap) {
            aMap.setCustomMapStyle(new CustomMapStyleOptions()
                    .setEnable(true)
                    .setStyleDataPath(MapImageCache.getInstance().getPath("style.data"))
                    .setStyleExtraPath(MapImageCache.getInstance().getPath("style_extra.data")));
            aMap.showMapText(false);
            aMap.getUiSettings().setLogoBottomMargin(-150);
            MapImageCache.getInstance().onModifyMapType(aMap, isSatellite);
            ivGoogleLogo.setVisibility(View.VISIBLE);
        } else {
            aMap.setCustomMapStyle(new CustomMapStyleOptions().setEnable(false));
            aMap.showMapText(true);
            aMap.getUiSettings().setLogoBottomMargin(0);
            // Removes any Google tile overlay left from an earlier switch before returning to
            // Amap's own map types.
            MapImageCache.getInstance().clearTileOverlay();
            aMap.setMapType(isSatellite ? AMap.MAP_TYPE_SATELLITE : AMap.MAP_TYPE_NORMAL);
            ivGoogleLogo.setVisibility(View.GONE);
        }
        // Marker positions depend on isGoogleMap, so existing devices are redrawn after every
        // switch.
        if (!devices.isEmpty()) {
            drawDevices(devices);
        }
    }

    private LatLng position(DeviceListResultBean.ItemsBean item) {
        DeviceLocationInfoBean pos = DeviceUtils.parseDeviceData(item.getLast_pos());
        // Stored coordinates are divided by 1E6, so a stored latitude of 31230416 becomes
        // 31.230416 before conversion.
        return GpsUtils.aMapGPSConverter(isGoogleMap, pos.getLat() / 1E6, pos.getLon() / 1E6);
    }

    @Override
    void drawDevices(List<DeviceListResultBean.ItemsBean> items) {
        // Clearing first keeps repeated redraws from stacking duplicate markers; devices with no
        // last position are skipped.
        aMap.clear();
        for (DeviceListResultBean.ItemsBean item : items) {
            if (TextUtils.isEmpty(item.getLast_pos())) continue;
            // The anchor puts the bottom centre of the car icon on the device's point, and the
            // title is built from the car number and IMEI.
            Marker marker = aMap.addMarker(new MarkerOptions()
                    .position(position(item))
                    .icon(BitmapDescriptorFactory.fromBitmap(carBitmap(item)))
                    .anchor(0.5f, 1.0f)
                    .title(deviceName(item.getCar_number(), item.getImei())));
            // The simei stored here is what the marker click listener reads back.
            marker.setObject(item.getSimei());
        }
    }

    @Override
    void moveToDevice(DeviceListResultBean.ItemsBean item) {
        aMap.animateCamera(CameraUpdateFactory.newLatLngZoom(position(item), zoom));
    }

    @Override
    boolean moveToPhone() {
        // Returns false while no phone fix has arrived, and the camera does not move.
        if (phoneLocation == null) return false;
        aMap.animateCamera(CameraUpdateFactory.newLatLngZoom(phoneLocation, zoom));
        return true;
    }

    @Override
    double distanceToPhone(DeviceListResultBean.ItemsBean item) {
        // Returns -1 with no phone fix; otherwise it returns the straight-line distance in metres.
        if (phoneLocation == null) return -1;
        return AMapUtils.calculateLineDistance(phoneLocation, position(item));
    }

    @Override
    void setTraffic(boolean enabled) {
        aMap.setTrafficEnabled(enabled);
    }

    @Override
    void setSatellite(boolean satellite) {
        // With Google tiles the satellite switch goes through the tile cache instead of Amap's map
        // type.
        if (isGoogleMap) {
            MapImageCache.getInstance().onModifyMapType(aMap, satellite);
        } else {
            aMap.setMapType(satellite ? AMap.MAP_TYPE_SATELLITE : AMap.MAP_TYPE_NORMAL);
        }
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
        // Always passes true as the second argument to getDeviceGroupList.
        mPresenter.getDeviceGroupList(putBean, true);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mapView != null) mapView.onResume();
    }

    @Override
    public void onPause() {
        // The MapView pauses before the fragment's own onPause, the reverse of the onResume order.
        if (mapView != null) mapView.onPause();
        super.onPause();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (mapView != null) mapView.onSaveInstanceState(outState);
    }

    @Override
    public void onDestroyView() {
        // The location client is stopped and destroyed before the map, and nulled so that a
        // repeated call skips it.
        if (locationClient != null) {
            locationClient.stopLocation();
            locationClient.onDestroy();
            locationClient = null;
        }
        // Clears the tile overlay held by the shared MapImageCache instance as this map goes away.
        MapImageCache.getInstance().clearTileOverlay();
        if (mapView != null) mapView.onDestroy();
        super.onDestroyView();
    }
}
