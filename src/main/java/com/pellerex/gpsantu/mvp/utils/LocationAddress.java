/*
 * Turns a latitude and longitude into a readable address and hands it to an AddressListener. parse
 * stores the point and starts an asynchronous reverse-geocode: Amap when GpsUtils places the point
 * in China outside Taiwan, Baidu otherwise. An empty Amap answer falls through to Baidu with the
 * same stored point. Every path ends in deliver, so the listener is called once per parse, with ""
 * when both services fail. The listener can be set after parse because the answer comes back
 * later, but a result that arrives with no listener set is dropped.
 */
package com.pellerex.gpsantu.mvp.utils;

import android.text.TextUtils;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.pellerex.gpsantu.app.MyApplication;

/**
 * 经纬度转换为地址: one lookup per instance, Amap in China except Taiwan, Baidu elsewhere or when
 * Amap finds nothing. The listener gets the address, or "" when none is found.
 */
public class LocationAddress {
    /**
     * Read only in deliver; while it is null, results are silently discarded.
     */
    private AddressListener addressListener;
    /**
     * Kept so the Baidu fallback, started from the Amap callback, can query the same point.
     */
    private double lat;
    private double lon;

    /**
     * Returns this so a caller can chain setAddressListener onto the call.
     */
    public LocationAddress parse(double lat, double lon) {
        this.lat = lat;
        this.lon = lon;
        if (GpsUtils.isChinaLocation(lat, lon) && !GpsUtils.isChinaTaiWan(lat, lon)) {
            GeocodeSearch search = new GeocodeSearch(MyApplication.getMyApp());
            search.setOnGeocodeSearchListener(aMapListener);
            // The 500 is the search radius in meters, and GeocodeSearch.AMAP declares the point to
            // be in Amap's coordinate system.
            RegeocodeQuery query = new RegeocodeQuery(new LatLonPoint(lat, lon), 500, GeocodeSearch.AMAP);
            search.getFromLocationAsyn(query);
        } else {
            baiduLookUp();
        }
        return this;
    }

    public void setAddressListener(AddressListener addressListener) {
        this.addressListener = addressListener;
    }

    private void baiduLookUp() {
        // A new GeoCoder is made on every call, so the direct call and the Amap fallback never
        // share one.
        GeoCoder coder = GeoCoder.newInstance();
        coder.setOnGetGeoCodeResultListener(baiduListener);
        coder.reverseGeoCode(new ReverseGeoCodeOption().location(new LatLng(lat, lon)).newVersion(1).radius(500));
    }

    /**
     * The single exit for results, so the null-listener check lives in one place.
     */
    private void deliver(String address) {
        if (addressListener != null) {
            addressListener.getAddress(address);
        }
    }

    private final GeocodeSearch.OnGeocodeSearchListener aMapListener = new GeocodeSearch.OnGeocodeSearchListener() {
        @Override
        public void onRegeocodeSearched(RegeocodeResult result, int resultCode) {
            // A null result, a missing address or an empty formatted address all count as "not
            // found" and retry with Baidu, which is not limited to China.
            if (result == null || result.getRegeocodeAddress() == null
                    || TextUtils.isEmpty(result.getRegeocodeAddress().getFormatAddress())) {
                baiduLookUp();
                return;
            }
            deliver(result.getRegeocodeAddress().getFormatAddress());
        }

        @Override
        public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {
        }
    };

    private final OnGetGeoCoderResultListener baiduListener = new OnGetGeoCoderResultListener() {
        @Override
        public void onGetGeoCodeResult(GeoCodeResult geoCodeResult) {
        }

        @Override
        public void onGetReverseGeoCodeResult(ReverseGeoCodeResult result) {
            if (result != null && result.error == SearchResult.ERRORNO.NO_ERROR) {
                // The address and the semantic description are joined with no separator.
                deliver(result.getAddress() + result.getSematicDescription());
            } else {
                // Also the final answer when Amap found nothing first, so the listener still gets
                // exactly one call.
                deliver("");
            }
        }
    };

    public interface AddressListener {
        void getAddress(String address);
    }
}
