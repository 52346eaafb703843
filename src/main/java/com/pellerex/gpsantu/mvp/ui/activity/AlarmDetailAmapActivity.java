/*
 * Shows one alarm record on an AMap map. initData reads the record from the "bean" intent extra
 * and fills in the device name, time and address. An address that is only digits and punctuation
 * is read as "lat,lng": parseAddress stores the coordinates and starts a reverse lookup for the
 * text, and initData then places a marker there and moves the camera to it. When the map type is 2
 * and isChina is true, the map also gets a custom style and the logo image is shown. The MapView
 * gets each lifecycle call forwarded.
 */
package com.pellerex.gpsantu.mvp.ui.activity;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.CustomMapStyleOptions;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.pellerex.gpsantu.R;
import com.pellerex.gpsantu.app.MyApplication;
import com.pellerex.gpsantu.di.component.DaggerAlarmDetailAmapComponent;
import com.pellerex.gpsantu.mvp.contract.AlarmDetailAmapContract;
import com.pellerex.gpsantu.mvp.model.bean.AlarmRecordResultBean;
import com.pellerex.gpsantu.mvp.presenter.AlarmDetailAmapPresenter;
import com.pellerex.gpsantu.mvp.utils.ConstantValue;
import com.pellerex.gpsantu.mvp.utils.DateUtils;
import com.pellerex.gpsantu.mvp.utils.GpsUtils;
import com.pellerex.gpsantu.mvp.utils.LocationAddressParsed;
import com.pellerex.gpsantu.mvp.utils.MapImageCache;

import java.util.regex.Pattern;

/**
 * Description: 报警详情
 */
public class AlarmDetailAmapActivity extends BaseActivity<AlarmDetailAmapPresenter> implements AlarmDetailAmapContract.View, AMap.OnCameraChangeListener {

    @BindView(R.id.tv_device_name)
    TextView tvDeviceName;
    @BindView(R.id.tv_alarm_time)
    TextView tvAlarmTime;
    @BindView(R.id.tv_alarm_address)
    TextView tvAlarmAddress;
    @BindView(R.id.mapView)
    MapView mapView;
    @BindView(R.id.iv_google_logo)
    ImageView ivGoogleLogo;
    /**
     * Starts at 15 and is replaced by the zoom the camera settles on after each move.
     */
    private float mZoom = 15f;
    /**
     * Both coordinates stay 0.0 unless parseAddress sets them, and 0.0 means "no position" in
     * initData.
     */
    private double mLatitude;
    private double mLongitude;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerAlarmDetailAmapComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);

    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_alarm_detail_amap;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The MapView must get onCreate before getMap is used below.
        mapView.onCreate(savedInstanceState);
        MyApplication.getMMKVUtils().put("activity_status",false);

        int type = ConstantValue.getMapType();
        boolean isChina = ConstantValue.isChina();

        // True only for map type 2 together with isChina. It controls both the marker's coordinate
        // conversion and the styled-map block.
        boolean isChangeOffset = false;
        if (type == 2) {
            if (isChina) {
                isChangeOffset = true;
            }
        }

        AMap aMap = mapView.getMap();
        aMap.setOnCameraChangeListener(this);

        UiSettings setting = aMap.getUiSettings();
        setting.setZoomControlsEnabled(false);

        // If the extra is missing, no title, text or marker is set, but the map and its styling
        // are still set up.
        final AlarmRecordResultBean.ItemsBean itemBean = (AlarmRecordResultBean.ItemsBean) getIntent().getSerializableExtra("bean");

        if (itemBean != null) {
            setTitle(itemBean.getAlarm_name());
            // Falls back to the IMEI when the number is empty.
            tvDeviceName.setText(TextUtils.isEmpty(itemBean.getNumber()) ? String.valueOf(itemBean.getImei()) : itemBean.getNumber());
            tvAlarmTime.setText(getString(R.string.txt_alarm_time_hint) + DateUtils.timeConversionDate_two(String.valueOf(itemBean.getTime())));

            String addr = itemBean.getAddr() == null ? "" : itemBean.getAddr();
            // Example: "22.54,-114.05" strips to "225411405", which matches the digits-only
            // pattern, so it goes to parseAddress. "Main St 5" does not match and is shown as
            // text. The pattern also matches an empty string, so a null address reaches
            // parseAddress and leaves the text unchanged.
            String strippedAddr = addr.replace(".", "");
            strippedAddr = strippedAddr.replace(",", "");
            strippedAddr = strippedAddr.replace("-", "");
            strippedAddr = strippedAddr.replace(" ", "");
            String regex = "[0-9]*";
            Pattern pattern = Pattern.compile(regex);
            if (!pattern.matcher(strippedAddr).matches()) {
                //addr是字符串
                tvAlarmAddress.setText(getString(R.string.txt_alarm_address_hint) + addr);
            } else {
                //addr是经纬度
                parseAddress(addr);
            }

            // A coordinate of exactly 0.0 counts as absent here, so such a record gets no marker
            // and no camera move.
            if (mLatitude != 0.0 && mLongitude != 0.0) {
                //地址需要先偏移 在调整
                double[] gcjPoint = GpsUtils.toGCJ02Point(mLatitude, mLongitude, 6);
                LatLng latLng = GpsUtils.aMapGPSConverter(isChangeOffset, gcjPoint[0], gcjPoint[1]);
                // The anchor puts the icon's horizontal centre, 70 percent of the way down, on the
                // point.
                aMap.addMarker(new MarkerOptions()
                        .anchor(0.5f, 0.7f)
                        .position(latLng)
                        .icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(),
                                R.mipmap.icon_alarm))));
                aMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, mZoom));
            }
        }

        // Loads the two style files from MapImageCache paths, hides the map's own labels, sets the
        // logo's bottom margin to -150 and shows ivGoogleLogo. In every other case the logo keeps
        // its layout visibility.
        if (isChangeOffset) {

            String filePath = MapImageCache.getInstance().getPath("style.data");
            String filePathExtra = MapImageCache.getInstance().getPath("style_extra.data");
            aMap.setCustomMapStyle(new CustomMapStyleOptions()
                    .setEnable(true)
                    .setStyleDataPath(filePath)
                    .setStyleExtraPath(filePathExtra));

            aMap.showMapText(false);
            aMap.getUiSettings().setLogoBottomMargin(-150);
            MapImageCache.getInstance().onModifyMapType(aMap, false);
            ivGoogleLogo.setVisibility(View.VISIBLE);
        }


    }

    /**
     * address should be "lat,lng". Anything else, such as a string without a comma or a part with
     * several dots, is shown as given. An empty string does nothing.
     */
    private void parseAddress(String address) {
        // The coordinates are set one at a time. If the second part fails, mLatitude is already
        // set but mLongitude stays 0.0, so initData adds no marker.
        if (!TextUtils.isEmpty(address)) {
            String[] sGps = address.split(",");
            try {
                mLatitude = Double.parseDouble(sGps[0]);
                mLongitude = Double.parseDouble(sGps[1]);
            } catch (NumberFormatException | ArrayIndexOutOfBoundsException e) {
                // Not a "lat,lng" pair after all: shown as given, with no marker.
                tvAlarmAddress.setText(getString(R.string.txt_alarm_address_hint) + address);
                return;
            }

            double[] gcjPoint = GpsUtils.toGCJ02Point(mLatitude,mLongitude,6);

            LocationAddressParsed locationAddressParsed = LocationAddressParsed.getLocationParsedInstance();
            // The lookup uses the same GCJ02 point that initData computes for the marker.
            locationAddressParsed.parse(gcjPoint[0], gcjPoint[1]).setAddressListener(parsedAddress -> {
                // If this runs after unbind has set the view to null, it returns without touching
                // anything.
                if (tvAlarmAddress == null) {
                    return;
                }

                if (!TextUtils.isEmpty(parsedAddress)) {
                    tvAlarmAddress.setText(getString(R.string.txt_alarm_address_hint) + parsedAddress);
                } else {
                    // An empty lookup result falls back to the raw "lat,lng" text.
                    tvAlarmAddress.setText(getString(R.string.txt_alarm_address_hint) + address);
                }
            });
        }
    }

    @Override
    public void showMessage(String message) {
        // A null message throws before any snackbar is shown.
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
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    protected void onResume() {
        mapView.onResume();
        super.onResume();
    }

    @Override
    protected void onPause() {
        mapView.onPause();
        super.onPause();
    }

    @Override
    protected void onDestroy() {

        // The tile overlay is cleared before the MapView is destroyed, and mapView may already be
        // null here.
        MapImageCache.getInstance().clearTileOverlay();

        if (mapView != null)
            mapView.onDestroy();
        super.onDestroy();
    }

    @Override
    public void onCameraChange(CameraPosition cameraPosition) {

    }

    @Override
    public void onCameraChangeFinish(CameraPosition cameraPosition) {
        mZoom = cameraPosition.zoom;
    }
}
