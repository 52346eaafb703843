/*
 * Hosts a scanner view that decodes codes of all supported formats and hands the decoded text back
 * to the caller as soon as a scan yields usable text. The view is created in initData, and the
 * start, stop and destroy overrides forward the activity's lifecycle to it. Callbacks with no
 * non-empty value are ignored and scanning continues.
 */
package com.pellerex.gpsantu.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.FrameLayout;

import com.huawei.hms.hmsscankit.RemoteView;
import com.huawei.hms.ml.scan.HmsScan;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.pellerex.gpsantu.R;
import com.pellerex.gpsantu.di.component.DaggerHMSScanQrCodeComponent;
import com.pellerex.gpsantu.mvp.contract.HMSScanQrCodeContract;
import com.pellerex.gpsantu.mvp.presenter.HMSScanQrCodePresenter;

/**
 * 扫码: reads codes with the scanner view; with type 2 the texts go back under "imei", joined by ",".
 */
public class HMSScanQrCodeActivity extends BaseActivity<HMSScanQrCodePresenter> implements HMSScanQrCodeContract.View {

    private RemoteView remoteView;
    /**
     * From the "type" extra, 0 when absent; only 2 changes the key the result is returned under.
     */
    private int type;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerHMSScanQrCodeComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_hms_scan_qr_code;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitle(getString(R.string.txt_scan_qr_code));
        type = getIntent().getIntExtra("type", 0);
        FrameLayout frameLayout = findViewById(R.id.rim);
        remoteView = new RemoteView.Builder().setContext(this).setFormat(HmsScan.ALL_SCAN_TYPE).build();
        // The scanner view receives the saved state before it is added to the frame.
        remoteView.onCreate(savedInstanceState);
        remoteView.setOnResultCallback(this::onScanResult);
        frameLayout.addView(remoteView, new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
    }

    private void onScanResult(HmsScan[] result) {
        // An empty callback leaves the screen open and scanning.
        if (result == null || result.length == 0) return;
        StringBuilder text = new StringBuilder();
        for (HmsScan scan : result) {
            // Null or empty values are skipped and the rest trimmed and joined, so "A1 " and "B2"
            // give "A1,B2".
            if (scan == null || TextUtils.isEmpty(scan.getOriginalValue())) continue;
            if (text.length() > 0) text.append(',');
            text.append(scan.getOriginalValue().trim());
        }
        // When every value was empty nothing is returned and scanning continues.
        if (text.length() == 0) return;
        if (type == 2) {
            setResult(RESULT_OK, new Intent().putExtra("imei", text.toString()));
        } else {
            // Every type other than 2 returns the text under "result".
            setResult(RESULT_OK, new Intent().putExtra("result", text.toString()));
        }
        killMyself();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The scanner view follows the activity's start, stop and destroy through these forwards.
        remoteView.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
        remoteView.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        remoteView.onDestroy();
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
