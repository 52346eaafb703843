/*
 * Shows one alarm record from the launching Intent, as the Baidu screen does, but on a Google map
 * held in a SupportMapFragment. initData requests the map asynchronously, fills the text views and
 * lets parseAddress set mLatitude and mLongitude. onMapReady later reads those fields to place the
 * marker and camera. parseAddress also starts a reverse lookup that replaces the address text when
 * it answers.
 */
package com.pellerex.gpsantu.mvp.ui.activity;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import butterknife.BindView;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.pellerex.gpsantu.R;
import com.pellerex.gpsantu.app.MyApplication;
import com.pellerex.gpsantu.di.component.DaggerAlarmDetailGoogleComponent;
import com.pellerex.gpsantu.mvp.contract.AlarmDetailGoogleContract;
import com.pellerex.gpsantu.mvp.model.bean.AlarmRecordResultBean;
import com.pellerex.gpsantu.mvp.presenter.AlarmDetailGooglePresenter;
import com.pellerex.gpsantu.mvp.utils.DateUtils;
import com.pellerex.gpsantu.mvp.utils.GpsUtils;
import com.pellerex.gpsantu.mvp.utils.LocationAddressParsed;

import java.util.regex.Pattern;

public class AlarmDetailGoogleActivity extends BaseActivity<AlarmDetailGooglePresenter> implements AlarmDetailGoogleContract.View, OnMapReadyCallback {

    @BindView(R.id.tv_device_name)
    TextView tvDeviceName;

    @BindView(R.id.tv_alarm_time)
    TextView tvAlarmTime;

    @BindView(R.id.tv_alarm_address)
    TextView tvAlarmAddress;
    /**
     * Default camera zoom, and the alarm's position, set only when parseAddress reads coordinates
     * from its address; until then no marker is drawn.
     */
    private float mZoom = 15f;
    private double mLatitude;
    private double mLongitude;
    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerAlarmDetailGoogleComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_alarm_detail_google;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        MyApplication.getMMKVUtils().put("activity_status",false);
        // The map is a fragment looked up by the mapView id rather than a bound view.
        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.mapView);
        // onMapReady reads mLatitude and mLongitude, so a marker appears only if parseAddress has
        // set them by the time the map is ready.
        mapFragment.getMapAsync(this);
        // Without the bean extra the text views keep their layout text and no coordinates are set.
        AlarmRecordResultBean.ItemsBean itemsBean = (AlarmRecordResultBean.ItemsBean) getIntent().getSerializableExtra("bean");
        if (itemsBean != null){
            setTitle(itemsBean.getAlarm_name());
            // Falls back to the IMEI when the number is null or empty.
            tvDeviceName.setText(TextUtils.isEmpty(itemsBean.getNumber()) ? String.valueOf(itemsBean.getImei()) : itemsBean.getNumber());
            tvAlarmTime.setText(getString(R.string.txt_alarm_time_hint) + DateUtils.timeConversionDate_two(String.valueOf(itemsBean.getTime())));
            String address = itemsBean.getAddr() == null ? "" : itemsBean.getAddr();
            // After dots, commas, dashes and spaces are removed, an address made only of digits is
            // taken as a "lat,lng" pair. Any other address is shown as given.
            address = address.replace(".","");
            address = address.replace(",","");
            address = address.replace("-","");
            address = address.replace(" ","");
            Pattern pattern = Pattern.compile("[0-9]*"); // 判断是否是纯数字
            // Example: "48.85,2.35" strips to "4885235" and goes to parseAddress, while "Rue 12"
            // keeps letters and is shown as given. A null or empty address also matches, and
            // parseAddress then sets nothing.
            if (!pattern.matcher(address).matches()) {
                tvAlarmAddress.setText(getString(R.string.txt_alarm_address_hint) + itemsBean.getAddr());
            }else{
                // The raw string is parsed, commas intact.
                parseAddress(itemsBean.getAddr());
            }
        }
    }

    /**
     * Splits on commas and keeps the first two numbers as latitude and longitude, ignoring any
     * further parts. It then converts the point with GpsUtils.toGCJ02Point and asks
     * LocationAddressParsed for a street address, which the listener receives later. If only the
     * latitude parses, mLongitude stays 0 and onMapReady draws no marker.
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
                        // A late answer after unbind has cleared the view is dropped.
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


    /**
     * Turns off rotation gestures and zoom buttons. Then, if both coordinates are non-zero, it
     * converts them through toGCJ02Point and googleGPSConverter, adds the alarm icon and moves the
     * camera there at mZoom without animation. A coordinate of exactly 0 counts as unset.
     */
    @Override
    public void onMapReady(GoogleMap googleMap) {
        googleMap.getUiSettings().setRotateGesturesEnabled(false);
        googleMap.getUiSettings().setZoomControlsEnabled(false);
        if (mLatitude != 0 && mLongitude != 0){
            double[] gpsData = GpsUtils.toGCJ02Point(mLatitude, mLongitude,6);
            LatLng deviceLatLng = GpsUtils.googleGPSConverter(gpsData[0],gpsData[1]);
            // The icon is centred horizontally and anchored 70% of its height down.
            googleMap.addMarker(new MarkerOptions()
                    .anchor(0.5F, 0.7F)
                    .position(deviceLatLng)
                    .icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(this.getResources(), R.mipmap.icon_alarm))));
            googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(deviceLatLng,mZoom));
        }
    }
}
