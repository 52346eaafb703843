/*
 * Turns a latitude and longitude into a readable address through one shared instance that owns an
 * AMap geocoder and a Baidu geocoder. parse stores the point, then sends mainland China points to
 * AMap and Taiwan or foreign points to Baidu. AMap results with no formatted address are retried
 * through Baidu. Both searches are asynchronous and report through the single listener set by
 * setAddressListener, which must be set before a result arrives.
 */
package com.pellerex.gpsantu.mvp.utils;

import android.text.TextUtils;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.amap.api.services.geocoder.RegeocodeRoad;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.pellerex.gpsantu.R;
import com.pellerex.gpsantu.app.MyApplication;

//经纬度转换为中文地址
public class LocationAddressParsed {
    /**
     * Volatile so the double-checked locking in getLocationParsedInstance publishes a fully built
     * instance.
     */
    private static volatile LocationAddressParsed locationParsed;
    private GeocodeSearch geocoderSearch;
    private getAddressListener addressListener;
    private GeoCoder baiduCoder;
    /**
     * Last point passed to parse; the AMap callback reads these for its Baidu fallback, so a newer
     * parse call before the callback changes the coordinates used.
     */
    private double lat;
    private double lon;

    private LocationAddressParsed() {
        // Both search listeners are attached once here, and every later query on this instance
        // reports through them.
        geocoderSearch = new GeocodeSearch(MyApplication.getMyApp());
        geocoderSearch.setOnGeocodeSearchListener(aMapListener);
        baiduCoder = GeoCoder.newInstance();
        baiduCoder.setOnGetGeoCodeResultListener(baiduListener);
    }

    public static LocationAddressParsed getLocationParsedInstance() {
        if (locationParsed == null) {
            synchronized (LocationAddressParsed.class) {
                if (locationParsed == null) {
                    locationParsed = new LocationAddressParsed();
                }
            }
        }
        return locationParsed;
    }

    public void setAddressListener(getAddressListener addressListener) {
        this.addressListener = addressListener;
    }

    private RegeocodeQuery query;

    public LocationAddressParsed parse(double lat, double lon) {
        this.lat = lat;
        this.lon = lon;
        //判断如果是国内的经纬度，就用高德地图解析，不然就用百度地图解析
        if (GpsUtils.isChinaLocation(lat, lon)) {
            //如果是中国的经纬度，就判断是否在台湾省，如果在台湾省就用百度地图解析，不然就用高德地图解析
            if (GpsUtils.isChinaTaiWan(this.lat, this.lon)) {
                getAddressForLocation(this.lat, this.lon);
            } else {
                //解析国内的地址
                LatLonPoint point = new LatLonPoint(this.lat, this.lon);
                // 500 m search radius in AMap coordinates; "all" asks for the extended result,
                // which the listener reads roads and POIs from.
                query = new RegeocodeQuery(point, 500, GeocodeSearch.AMAP);
                query.setExtensions("all");
                geocoderSearch.getFromLocationAsyn(query);
            }
        } else {
            getAddressForLocation(this.lat, this.lon);
        }
        // Returns this so the call can be chained; the address arrives later through the listener.
        return this;
    }


    private GeocodeSearch.OnGeocodeSearchListener aMapListener = new GeocodeSearch.OnGeocodeSearchListener() {
        @Override
        public void onRegeocodeSearched(RegeocodeResult result, int resultCode) {
            // A missing result or an empty formatted address falls back to Baidu for the same
            // stored point.
            if (result == null ||
                    result.getRegeocodeAddress() == null ||
                    TextUtils.isEmpty(result.getRegeocodeAddress().getFormatAddress())) {
                getAddressForLocation(lat, lon);
                return;
            }
            //地址
            String address = result.getRegeocodeAddress().getFormatAddress().replace("(", "")
                    .replace(")", "")
                    .replace("null", "");
            // Parentheses and the literal text "null" have been stripped. The suffix prefers the
            // first road: a distance of 23.7 is cut to 23 and appended after a full-width comma as
            // name, direction, 23 and the meter string. Otherwise it uses the first POI's snippet,
            // or that POI's direction and distance.
            if (result.getRegeocodeAddress().getRoads() != null && result.getRegeocodeAddress().getRoads().size() > 0) {
                //"街道名方向距离参照物"的格式描述出来
                RegeocodeRoad road = result.getRegeocodeAddress().getRoads().get(0);
                int distance = (int) road.getDistance();
                address += "，" + road.getName() + road.getDirection() + distance + MyApplication.getMyApp().getString(R.string.txt_meter);
            } else if (result.getRegeocodeAddress().getPois().size() > 0) {
                //poi名(或者xx附近)方向距离参照物
                PoiItem item = result.getRegeocodeAddress().getPois().get(0);
                if (!TextUtils.isEmpty(item.getSnippet())) {
                    address += "，" + item.getSnippet();
                } else {
                    // Without a snippet, direction and distance are appended with no separator.
                    address += item.getDirection() + item.getDistance() + MyApplication.getMyApp().getString(R.string.txt_meter);
                }
            }
            addressListener.getAddress(address);
        }

        @Override
        public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {
        }
    };

    private void getAddressForLocation(double lat, double lon) {
        baiduCoder.reverseGeoCode(new ReverseGeoCodeOption()
                .location(new LatLng(lat, lon))
                .newVersion(1)
                .radius(500));
    }


    private OnGetGeoCoderResultListener baiduListener = new OnGetGeoCoderResultListener() {
        @Override
        public void onGetGeoCodeResult(GeoCodeResult geoCodeResult) {

        }

        @Override
        public void onGetReverseGeoCodeResult(ReverseGeoCodeResult reverseGeoCodeResult) {
            if (reverseGeoCodeResult != null && reverseGeoCodeResult.error == SearchResult.ERRORNO.NO_ERROR) {
                // On success Baidu's address and semantic description are joined with no
                // separator; any error sends an empty string to the listener.
                String address = reverseGeoCodeResult.getAddress() + reverseGeoCodeResult.getSematicDescription();
                addressListener.getAddress(address);
            } else {
                addressListener.getAddress("");
            }
        }
    };


    public interface getAddressListener {
        public void getAddress(String address);
    }
}
