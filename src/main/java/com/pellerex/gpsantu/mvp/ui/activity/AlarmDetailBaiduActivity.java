/*
 * Shows one alarm record passed in the launching Intent: device name, alarm time, address text
 * and, when the address holds coordinates, a marker on a Baidu map. initData does the work in one
 * pass. It fills the text views and decides whether the address is a coordinate pair. If so,
 * parseAddress sets mLatitude and mLongitude synchronously, and initData then draws the marker and
 * moves the camera. parseAddress also starts a reverse lookup whose callback later replaces the
 * address text, and the lifecycle overrides forward resume, pause and destroy to the MapView.
 */
package com.pellerex.gpsantu.mvp.ui.activity;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import butterknife.BindView;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.model.LatLng;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.pellerex.gpsantu.R;
import com.pellerex.gpsantu.app.MyApplication;
import com.pellerex.gpsantu.di.component.DaggerAlarmDetailBaiduComponent;
import com.pellerex.gpsantu.mvp.contract.AlarmDetailBaiduContract;
import com.pellerex.gpsantu.mvp.model.bean.AlarmRecordResultBean;
import com.pellerex.gpsantu.mvp.presenter.AlarmDetailBaiduPresenter;
import com.pellerex.gpsantu.mvp.utils.DateUtils;
import com.pellerex.gpsantu.mvp.utils.GpsUtils;
import com.pellerex.gpsantu.mvp.utils.LocationAddressParsed;

import java.util.regex.Pattern;

public class AlarmDetailBaiduActivity extends BaseActivity<AlarmDetailBaiduPresenter> implements AlarmDetailBaiduContract.View {

    @BindView(R.id.tv_device_name)
    TextView tvDeviceName;

    @BindView(R.id.tv_alarm_time)
    TextView tvAlarmTime;

    @BindView(R.id.tv_alarm_address)
    TextView tvAlarmAddress;
    @BindView(R.id.mapView)
    MapView mapView;
    /**
     * Zoom level the camera animates to when it centres on the alarm marker.
     */
    private float zoom = 15;

    /**
     * The alarm's position, set only when parseAddress reads coordinates from its address; until
     * then no marker is drawn.
     */
    private double mLatitude,mLongitude;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the component from the app component and this view, then injects this activity,
        // which sets its presenter.
        DaggerAlarmDetailBaiduComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_alarm_detail_baidu;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Records false under the key activity_status in the app's MMKV store as the screen
        // starts.
        MyApplication.getMMKVUtils().put("activity_status",false);
        BaiduMap baiduMap = mapView.getMap();
        mapView.showZoomControls(false);
        // The alarm arrives as a Serializable extra named bean; without it the views keep their
        // layout text and no marker is drawn.
        AlarmRecordResultBean.ItemsBean itemsBean = (AlarmRecordResultBean.ItemsBean) getIntent().getSerializableExtra("bean");
        if (itemsBean != null){
            setTitle(itemsBean.getAlarm_name());
            // The IMEI stands in when the number is null or empty.
            tvDeviceName.setText(TextUtils.isEmpty(itemsBean.getNumber()) ? String.valueOf(itemsBean.getImei()) : itemsBean.getNumber());
            tvAlarmTime.setText(getString(R.string.txt_alarm_time_hint) + DateUtils.timeConversionDate_two(String.valueOf(itemsBean.getTime())));
            String address = itemsBean.getAddr() == null ? "" : itemsBean.getAddr();
            // Example: "22.5,113.9" strips to "2251139" and counts as coordinates, as does
            // "-33.8,151.2" since the minus sign is removed; "Main St 5" keeps letters and is
            // shown as text. A null or empty address also matches the pattern, and parseAddress
            // then does nothing, so the address view keeps its layout text.
            address = address.replace(".","");
            address = address.replace(",","");
            address = address.replace("-","");
            address = address.replace(" ","");
            Pattern pattern = Pattern.compile("[0-9]*"); // 判断是否是纯数字
            if (!pattern.matcher(address).matches()) {
                tvAlarmAddress.setText(getString(R.string.txt_alarm_address_hint) + itemsBean.getAddr());
            }else{
                // The raw string, with its comma, is what gets split; the stripped copy served
                // only the digit test.
                parseAddress(itemsBean.getAddr());
            }
            // parseAddress has just set the coordinates synchronously. A coordinate of exactly 0
            // counts as unset, so that point gets no marker.
            if (mLatitude != 0 && mLongitude != 0){
                // The point goes through GpsUtils.toGCJ02Point and then baiduGPSConverter before
                // it is placed. The reverse lookup in parseAddress uses only the first conversion.
                double[] gpsData = GpsUtils.toGCJ02Point(mLatitude, mLongitude,6);
                LatLng deviceLatLng = GpsUtils.baiduGPSConverter(gpsData[0],gpsData[1]);
                baiduMap.addOverlay((new MarkerOptions()).anchor(0.5F, 0.5F).position(deviceLatLng).perspective(false).icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(this.getResources(), R.mipmap.icon_alarm))));
                // The camera animation runs 200 ms later from the address view's message queue,
                // and the Runnable captures baiduMap and deviceLatLng.
                tvAlarmAddress.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        baiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(new MapStatus.Builder().target(deviceLatLng).zoom(zoom).build()));
                    }
                }, 200);
            }
        }
    }

    /**
     * Reads the first two comma-separated parts as latitude and longitude, converts the point with
     * GpsUtils.toGCJ02Point and asks LocationAddressParsed for a street address, which arrives
     * later through the listener. If the latitude parses but the longitude fails, mLongitude stays
     * 0 and initData draws no marker. Example: "22.5 113.9" passes the digit test but has no
     * comma, so the catch shows it as given. Parts after the second are ignored.
     */
    private void parseAddress(String address) {
        if (!TextUtils.isEmpty(address)) {
            String[] gpsData = address.split(",");
            try {
                mLatitude = Double.parseDouble(gpsData[0]);
                mLongitude = Double.parseDouble(gpsData[1]);
            } catch (NumberFormatException | ArrayIndexOutOfBoundsException e) {
                // Not a "lat,lng" pair after all: shown as given, with no marker.
                tvAlarmAddress.setText(getString(R.string.txt_alarm_address_hint) + address);
                return;
            }
            double[] latlng = GpsUtils.toGCJ02Point(mLatitude,mLongitude,6);
            LocationAddressParsed.getLocationParsedInstance().parse(latlng[0], latlng[1])
                    .setAddressListener(parsedAddress -> {
                        // The answer can come after unbind has nulled the view, so the callback
                        // stops there.
                        if (tvAlarmAddress == null) {
                            return;
                        }
                        if (!TextUtils.isEmpty(parsedAddress)) {
                            tvAlarmAddress.setText(getString(R.string.txt_alarm_address_hint) + parsedAddress);
                        }else{
                            tvAlarmAddress.setText(getString(R.string.txt_alarm_address_hint) + address);
                        }
            });
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(String message) {
        // A null message throws here before any snackbar is shown.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }


    @Override
    protected void onResume() {
        // The MapView gets each lifecycle call before the base activity handles it.
        mapView.onResume();
        super.onResume();
    }

    @Override
    public void onPause() {
        mapView.onPause();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // mapView may already be null, since the binding's unbind also clears it.
        if (mapView != null){
            mapView.onDestroy();
        }
        mapView = null;
        super.onDestroy();
    }
}
