/*
 * Shows a street-level panorama and a resolved address for the device's last stored position,
 * labelled with the device name. All input is read once in initData from the application object,
 * and nothing is requested through the presenter. The raw position takes two separate paths: a
 * converted coordinate goes to the panorama view, and the unconverted one goes to the address
 * lookup, whose callback fills the address label later. The lifecycle overrides forward resume,
 * pause and destroy to the panorama view so its rendering follows the activity.
 */
package com.pellerex.gpsantu.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import com.baidu.lbsapi.panoramaview.PanoramaView;
import com.baidu.mapapi.model.LatLng;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.pellerex.gpsantu.R;
import com.pellerex.gpsantu.app.MyApplication;
import com.pellerex.gpsantu.di.component.DaggerBaiduPanoramaComponent;
import com.pellerex.gpsantu.mvp.contract.BaiduPanoramaContract;
import com.pellerex.gpsantu.mvp.presenter.BaiduPanoramaPresenter;
import com.pellerex.gpsantu.mvp.utils.GpsUtils;
import com.pellerex.gpsantu.mvp.utils.LocationAddressParsed;

import butterknife.BindView;

/**
 * 百度全景: street imagery at the current device's last position.
 */
public class BaiduPanoramaActivity extends BaseActivity<BaiduPanoramaPresenter> implements BaiduPanoramaContract.View {
    @BindView(R.id.panoramaView)
    PanoramaView panoramaView;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_address)
    TextView tvAddress;

    public static Intent newInstance() {
        return new Intent(MyApplication.getMyApp(), BaiduPanoramaActivity.class);
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerBaiduPanoramaComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_baidu_panorama;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitle(getString(R.string.txt_panorama));
        String name = MyApplication.getMyApp().getCarName();
        // A missing device name falls back to the IMEI, so unnamed devices still get a label.
        tvName.setText(TextUtils.isEmpty(name) ? String.valueOf(MyApplication.getMyApp().getImei()) : name);
        String latAndLon = MyApplication.getMyApp().getLatAndLon();
        // With no stored position, the panorama and the address label stay empty and nothing more
        // is loaded.
        if (TextUtils.isEmpty(latAndLon)) return;
        // The stored value must be "lat,lon" in whole millionths of a degree: "39915000,116404000"
        // parses to 39.915 and 116.404. A decimal point makes parseLong throw, and a missing comma
        // leaves no second element.
        String[] location = latAndLon.split(",");
        double lat = Long.parseLong(location[0]) / 1E6;
        double lon = Long.parseLong(location[1]) / 1E6;
        // Only the panorama gets the converted coordinate; the address lookup below receives the
        // unconverted lat and lon.
        LatLng bd = GpsUtils.baiduGPSConverter(lat, lon);
        // The view takes longitude first, so the converted pair is passed in that order.
        panoramaView.setPanorama(bd.longitude, bd.latitude);
        // The address arrives later through the listener. If it comes back empty, the label shows
        // the raw coordinates instead, for example "39.915,116.404".
        LocationAddressParsed.getLocationParsedInstance().parse(lat, lon).setAddressListener(address -> {
            // Skips the update if the label is no longer bound when the callback fires.
            if (tvAddress == null) return;
            tvAddress.setText(TextUtils.isEmpty(address) ? lat + "," + lon : address);
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        panoramaView.onResume();
    }

    @Override
    protected void onPause() {
        // The view is paused before the activity's own pause, the reverse of onResume, where it
        // resumes after super.
        panoramaView.onPause();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // The view is released before super.onDestroy, and the null check covers a view that was
        // never bound.
        if (panoramaView != null) panoramaView.destroy();
        super.onDestroy();
    }

    @Override
    public void showMessage(String message) {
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
}
