/*
 * Draws the home map on the Baidu SDK for the same hooks that the LocationMapFragment base
 * declares. initMap sets up the MapView, the my-location icon and a Baidu LocationClient. The
 * overrides draw device markers, move the camera, switch traffic and satellite, and hand requests
 * to the presenter. Each fix from the client updates both phoneLocation and the my-location dot,
 * so camera moves and distances use the latest fix. onDestroyView stops the client and nulls
 * baiduMap so that late callbacks are ignored.
 */
package com.pellerex.gpsantu.mvp.ui.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.MyLocationConfiguration;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.DistanceUtil;
import com.jess.arms.di.component.AppComponent;
import com.pellerex.gpsantu.R;
import com.pellerex.gpsantu.di.component.DaggerLocationBaiduComponent;
import com.pellerex.gpsantu.mvp.contract.LocationBaiduContract;
import com.pellerex.gpsantu.mvp.model.bean.DeviceListResultBean;
import com.pellerex.gpsantu.mvp.model.bean.DeviceLocationInfoBean;
import com.pellerex.gpsantu.mvp.model.putbean.DeviceDetailPutBean;
import com.pellerex.gpsantu.mvp.model.putbean.DeviceGroupPutBean;
import com.pellerex.gpsantu.mvp.model.putbean.DeviceListPutBean;
import com.pellerex.gpsantu.mvp.model.putbean.FindDevicePutBean;
import com.pellerex.gpsantu.mvp.presenter.LocationBaiduPresenter;
import com.pellerex.gpsantu.mvp.utils.BitmapHelperBaidu;
import com.pellerex.gpsantu.mvp.utils.DeviceUtils;
import com.pellerex.gpsantu.mvp.utils.GpsUtils;

import java.util.List;

/**
 * @Description: 首页百度地图
 */
public class LocationBaiduFragment extends LocationMapFragment<LocationBaiduPresenter> implements LocationBaiduContract.View {
    MapView mapView;

    /**
     * Null before initMap and again after onDestroyView; the location listener checks it for that
     * reason.
     */
    private BaiduMap baiduMap;
    private LocationClient locationClient;
    private LatLng phoneLocation;
    /**
     * Camera zoom used for moves and for scaling the my-location icon.
     */
    private float zoom = 16;

    public static LocationBaiduFragment newInstance() {
        return new LocationBaiduFragment();
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerLocationBaiduComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_location_baidu, container, false);
    }

    @Override
    void initMap(Bundle savedInstanceState) {
        mapView.onCreate(getContext(), savedInstanceState);
        mapView.showZoomControls(false);
        baiduMap = mapView.getMap();
        baiduMap.setMyLocationEnabled(true);
        baiduMap.setOnMarkerClickListener(marker -> {
            // The device's simei is read back from the marker's extra Bundle under the "simei" key
            // written in drawDevices; returning true consumes the click.
            if (marker.getExtraInfo() != null) onDeviceClicked(marker.getExtraInfo().getString("simei"));
            return true;
        });
        BitmapHelperBaidu bitmapHelper = new BitmapHelperBaidu(getContext());
        // NORMAL mode without direction, and transparent fill and stroke hide the accuracy circle
        // so only the custom icon shows.
        baiduMap.setMyLocationConfiguration(new MyLocationConfiguration(MyLocationConfiguration.LocationMode.NORMAL,
                false, bitmapHelper.getBitmapZoomForUserLocationNoArrow(zoom), Color.TRANSPARENT, Color.TRANSPARENT));
        // Privacy consent is set before any LocationClient is created.
        LocationClient.setAgreePrivacy(true);
        // Creating or starting the client can throw; the exception is only printed, leaving
        // phoneLocation null, so moveToPhone returns false and distanceToPhone returns -1.
        try {
            locationClient = new LocationClient(getContext());
            LocationClientOption option = new LocationClientOption();
            option.setOpenGps(true);
            // Fixes are requested in bd09ll, Baidu's own latitude and longitude system.
            option.setCoorType("bd09ll");
            // Requests a new fix every 30000 ms, that is every 30 seconds.
            option.setScanSpan(30000);
            locationClient.setLocOption(option);
            locationClient.registerLocationListener(new BDAbstractLocationListener() {
                @Override
                public void onReceiveLocation(BDLocation location) {
                    // A callback that arrives after onDestroyView finds baiduMap null and returns.
                    if (location == null || baiduMap == null) return;
                    phoneLocation = new LatLng(location.getLatitude(), location.getLongitude());
                    // Radius and direction from the fix set the accuracy and heading of the
                    // my-location data.
                    baiduMap.setMyLocationData(new MyLocationData.Builder()
                            .latitude(location.getLatitude()).longitude(location.getLongitude())
                            .accuracy(location.getRadius()).direction(location.getDirection()).build());
                }
            });
            locationClient.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static LatLng position(DeviceListResultBean.ItemsBean item) {
        DeviceLocationInfoBean pos = DeviceUtils.parseDeviceData(item.getLast_pos());
        // Stored coordinates are divided by 1E6, so 22543099 becomes 22.543099 before conversion.
        return GpsUtils.baiduGPSConverter(pos.getLat() / 1E6, pos.getLon() / 1E6);
    }

    @Override
    void drawDevices(List<DeviceListResultBean.ItemsBean> items) {
        // Clearing first removes old markers so redraws do not stack; devices without a last
        // position are skipped.
        baiduMap.clear();
        for (DeviceListResultBean.ItemsBean item : items) {
            if (TextUtils.isEmpty(item.getLast_pos())) continue;
            Bundle extra = new Bundle();
            // This key must match the one read in the marker click listener.
            extra.putString("simei", item.getSimei());
            baiduMap.addOverlay(new MarkerOptions()
                    .position(position(item))
                    .icon(BitmapDescriptorFactory.fromBitmap(carBitmap(item)))
                    .anchor(0.5f, 1.0f)
                    .title(deviceName(item.getCar_number(), item.getImei()))
                    .extraInfo(extra));
        }
    }

    @Override
    void moveToDevice(DeviceListResultBean.ItemsBean item) {
        baiduMap.animateMapStatus(MapStatusUpdateFactory.newLatLngZoom(position(item), zoom));
    }

    @Override
    boolean moveToPhone() {
        // False until the first fix arrives, and the camera does not move.
        if (phoneLocation == null) return false;
        baiduMap.animateMapStatus(MapStatusUpdateFactory.newLatLngZoom(phoneLocation, zoom));
        return true;
    }

    @Override
    double distanceToPhone(DeviceListResultBean.ItemsBean item) {
        // -1 marks a missing phone fix; otherwise this returns the distance in metres.
        if (phoneLocation == null) return -1;
        return DistanceUtil.getDistance(phoneLocation, position(item));
    }

    @Override
    void setTraffic(boolean enabled) {
        baiduMap.setTrafficEnabled(enabled);
    }

    @Override
    void setSatellite(boolean satellite) {
        // Satellite here is only Baidu's own map type; there is no tile overlay path as in the
        // Amap fragment.
        baiduMap.setMapType(satellite ? BaiduMap.MAP_TYPE_SATELLITE : BaiduMap.MAP_TYPE_NORMAL);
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
        // Always passes true as the second argument.
        mPresenter.getDeviceGroupList(putBean, true);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mapView != null) mapView.onResume();
    }

    @Override
    public void onPause() {
        // The MapView pauses before the fragment does, the reverse of the onResume order.
        if (mapView != null) mapView.onPause();
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        if (locationClient != null) {
            // Stopping and nulling the client ends the 30-second fixes; baiduMap is nulled after
            // the map is destroyed so that any later listener callback returns early.
            locationClient.stop();
            locationClient = null;
        }
        if (mapView != null) mapView.onDestroy();
        baiduMap = null;
        super.onDestroyView();
    }
}
