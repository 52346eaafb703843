/*
 * Runs the tracking session shared by the Amap and Google screens. initData reads the chosen
 * device from MyApplication and builds the map. For non-C2 devices it asks for a duration; C2
 * devices get a fixed minute. A tracking order is then submitted, and its success starts a
 * one-second countdown that closes the screen at zero (non-C2 only). While resumed, a scheduler
 * posts to a main-thread Handler: a device poll every 5 seconds and, for C2, a tracking
 * resubmission every 60 seconds. Poll results update MyApplication, realLocation and, once
 * mapReady() is true, the map.
 */
package com.pellerex.gpsantu.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.mvp.IPresenter;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.pellerex.gpsantu.R;
import com.pellerex.gpsantu.app.MyApplication;
import com.pellerex.gpsantu.mvp.model.bean.DeviceListResultBean;
import com.pellerex.gpsantu.mvp.model.bean.DeviceLocationInfoBean;
import com.pellerex.gpsantu.mvp.model.entity.BaseBean;
import com.pellerex.gpsantu.mvp.model.putbean.DeviceListPutBean;
import com.pellerex.gpsantu.mvp.model.putbean.RealTimeTrackPutBean;
import com.pellerex.gpsantu.mvp.utils.CarMarkerUtils;
import com.pellerex.gpsantu.mvp.utils.DateUtils;
import com.pellerex.gpsantu.mvp.utils.DeviceUtils;
import com.pellerex.gpsantu.mvp.utils.ResultDataUtils;
import com.pellerex.gpsantu.mvp.weiget.RealTimeTrackInputDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * What the Amap and Google real-time tracking screens share (as RealTimeTrackBaiduActivity): the
 * minutes asked, the tracking order renewed, the device's position polled and the countdown. L is
 * the map SDK's position type.
 */
public abstract class RealTimeTrackMapActivity<P extends IPresenter, L> extends BaseActivity<P> {
    /**
     * Shared camera zoom, 15 at start. The subclasses overwrite it from their camera callbacks.
     */
    float zoom = 15;
    /**
     * The latest device position, already converted for the map SDK. It is kept even while the map
     * is not ready.
     */
    L realLocation;
    /**
     * True until the first tracking submission succeeds. It sets is_add_log, gates the success
     * toast and, on Amap, the bounds-fitting.
     */
    boolean isFirstData = true;
    /**
     * Every drawn device position in order; updateMapDisplay appends to it and draws the path from
     * it.
     */
    public List<L> followLat;
    View viewInfoWindow;
    boolean isShowInfoWindow = false;
    private String deviceNumber;
    private long mImei;
    private String mSimei;
    private String deviceState;
    private String deviceVersion;
    private int carImageId;
    /**
     * Sent as interval_time with every tracking order; never changed here.
     */
    private int intervalTime = 5;
    /**
     * Tracking length in minutes: 1 for C2, otherwise the value from the input dialog.
     */
    private int effectiveTime = 1;
    private int limitSizeForDevice = 10;
    /**
     * Seconds left before the screen closes, set to minutes × 60 and decremented by message 2.
     */
    private int mCountDown = 0;
    private List<String> mSimeiLists;
    private RealTimeTrackInputDialog trackInputDialog;
    private String locationType = "";
    private String locationTime = "";
    private ScheduledExecutorService scheduledThreadPool;

    /**
     * 1:刷新设备位置 2:倒计时 3:重新提交实时跟踪
     */
    private Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                refreshDeviceLocation();
            } else if (msg.what == 2) {
                // One tick per second. For example, a 5-minute order sets 300 and finishes the
                // activity after 300 ticks.
                mCountDown--;
                if (mCountDown <= 0) {
                    finish();
                } else {
                    handler.sendEmptyMessageDelayed(2, 1000);
                }
            } else if (msg.what == 3) {
                submitTempTracking();
            }
        }
    };

    abstract void initMap(Bundle savedInstanceState);

    /**
     * Default for maps that exist once initMap returns; the Google screen overrides it.
     */
    boolean mapReady() {
        return true;
    }

    /**
     * Converts latitude and longitude in degrees to the SDK's position type.
     */
    abstract L position(double lat, double lon);

    /** Moves the car marker (made on the first call) and the camera there and extends the path. */
    abstract void updateMapDisplay(L position, float direction);

    /** Shows or hides the car's info window as isShowInfoWindow says. */
    abstract void updateInfoWindow();

    abstract void requestTempTracking(RealTimeTrackPutBean putBean);

    abstract void requestDeviceList(DeviceListPutBean putBean);

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitle(getString(R.string.txt_function_realtime_tracking));
        carImageId = MyApplication.getMyApp().getCarImageId();
        followLat = new ArrayList<>();
        mImei = MyApplication.getMyApp().getImei();
        mSimei = MyApplication.getMyApp().getSimei();
        deviceState = MyApplication.getMyApp().getDeviceState();
        deviceVersion = MyApplication.getMyApp().getVersion();
        viewInfoWindow = getLayoutInflater().inflate(R.layout.layout_real_time_track_window, null);
        deviceNumber = TextUtils.isEmpty(MyApplication.getMyApp().getCarName())
                ? String.valueOf(mImei) : MyApplication.getMyApp().getCarName();
        mSimeiLists = new ArrayList<>();
        if (!TextUtils.isEmpty(mSimei)) {
            mSimeiLists.add(mSimei);
        }
        // initMap runs before position() is used, because the Amap conversion depends on the map
        // style it sets.
        initMap(savedInstanceState);
        String latAndLon = MyApplication.getMyApp().getLatAndLon();
        if (!TextUtils.isEmpty(latAndLon)) {
            String[] lat = latAndLon.split(",");
            // Stored values are whole millionths of a degree, so "31500000,121000000" becomes
            // 31.5, 121.0. A string without two numeric parts throws here.
            realLocation = position(Long.parseLong(lat[0]) / 1000000.0, Long.parseLong(lat[1]) / 1000000.0);
            if (mapReady()) {
                updateMapDisplay(realLocation, 0);
            }
        }
        // C2 devices skip the dialog and use one minute. Messages 2 are never sent for them, so
        // these 60 seconds are not counted down; tracking is resubmitted every 60 s instead.
        if (String.valueOf(deviceVersion).toUpperCase().contains("C2")) {
            effectiveTime = 1;
            mCountDown = 60;
        } else {
            // Non-C2 devices must choose a duration first; cancelling the dialog closes the
            // screen.
            onInputTime();
        }
    }

    /**
     * Fills the shared info-window view from the latest name, location type and time, then lets
     * the subclass show or hide it.
     */
    void setDeviceDetailData() {
        ((TextView) viewInfoWindow.findViewById(R.id.tv_device_number)).setText(getString(R.string.txt_name) + deviceNumber);
        ((TextView) viewInfoWindow.findViewById(R.id.tv_location_type)).setText(getString(R.string.txt_location_type) + locationType);
        ((TextView) viewInfoWindow.findViewById(R.id.tv_location_time)).setText(getString(R.string.txt_location_time) + locationTime);
        updateInfoWindow();
    }

    public void submitTempTrackingSuccess(BaseBean obj) {
        // Only the first accepted order shows the toast. Clearing the flag makes later submissions
        // send is_add_log false.
        if (isFirstData) {
            ToastUtils.showShort(getString(R.string.txt_set_success));
        }
        isFirstData = false;
        if (!String.valueOf(deviceVersion).toUpperCase().contains("C2")) {
            // Starts the countdown chain for non-C2 devices.
            handler.sendEmptyMessage(2);
        }
        // Closes the time dialog once an order has been accepted.
        if (null != trackInputDialog && trackInputDialog.isAdded()) {
            trackInputDialog.dismiss();
        }
    }

    public void getDeviceListSuccess(DeviceListResultBean obj) {
        // An empty or missing list leaves the previous position and details in place.
        if (null == obj.getItems() || obj.getItems().size() <= 0) {
            return;
        }
        // Only the first item is used; the request asks for the single stored simei when there is
        // one.
        DeviceListResultBean.ItemsBean itemsBean = obj.getItems().get(0);
        MyApplication.getMyApp().setSimei(itemsBean.getSimei());
        MyApplication.getMyApp().setLocInfo(itemsBean.getLast_pos());
        MyApplication.getMyApp().setDeviceState(itemsBean.getState());
        MyApplication.getMyApp().setImei(itemsBean.getImei());
        MyApplication.getMyApp().setPower(itemsBean.getPower());
        MyApplication.getMyApp().setVersion(itemsBean.getVersion());
        DeviceLocationInfoBean info = DeviceUtils.parseDeviceData(itemsBean.getLast_pos());
        // The app-wide copy is updated too, so the next screen or initData starts from this latest
        // position.
        MyApplication.getMyApp().setLatAndLon(info.getLat() + "," + info.getLon());
        locationType = ResultDataUtils.onShowLocationType(this, info.getType());
        locationTime = DateUtils.timeConversionDate_two(String.valueOf(info.getTime()));
        deviceNumber = TextUtils.isEmpty(itemsBean.getCar_number()) ? String.valueOf(itemsBean.getImei()) : itemsBean.getCar_number();
        deviceVersion = itemsBean.getVersion();
        deviceState = itemsBean.getState();
        realLocation = position(info.getLat() / 1000000.0, info.getLon() / 1000000.0);
        // Without a ready map, the converted position is only kept; the Google screen draws it in
        // onMapReady.
        if (!mapReady()) {
            return;
        }
        updateMapDisplay(realLocation, info.getDirection());
        // An open window is refilled so its text follows each poll.
        if (isShowInfoWindow) {
            setDeviceDetailData();
        }
    }

    /** The car marker's picture: the device's name over its car, turned to the direction. */
    Bitmap markerBitmap(float direction) {
        // A fresh marker layout is inflated for every call. It is measured with no size limit,
        // laid out at its measured size and read back through the drawing cache.
        View inflate = View.inflate(this, R.layout.layout_marker_item, null);
        TextView tvName = inflate.findViewById(R.id.tv_name);
        ImageView ivCar = inflate.findViewById(R.id.iv_car);
        tvName.setText(deviceNumber);
        ivCar.setImageResource(CarMarkerUtils.drawableId(deviceState, carImageId));
        // Only carImageId 0, 1 or 2 are turned to the heading; other car images are drawn
        // unrotated.
        if (carImageId == 0 || carImageId == 1 || carImageId == 2) {
            ivCar.setRotation(direction);
        }
        CarMarkerUtils.setStateLabel(tvName, deviceState);
        inflate.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        inflate.layout(0, 0, inflate.getMeasuredWidth(), inflate.getMeasuredHeight());
        inflate.buildDrawingCache();
        return inflate.getDrawingCache();
    }

    public void getCycleData() {
        // Any earlier scheduler is stopped first, so repeated onResume calls never run two sets of
        // timers.
        if (null != scheduledThreadPool) {
            scheduledThreadPool.shutdownNow();
        }
        scheduledThreadPool = Executors.newScheduledThreadPool(5);
        // The first poll is posted at once and then every 5 seconds.
        scheduledThreadPool.scheduleAtFixedRate(() -> handler.sendEmptyMessage(1), 0, 5, TimeUnit.SECONDS);
        if (String.valueOf(deviceVersion).toUpperCase().contains("C2")) {
            // For C2 the order is resubmitted at once and then every 60 seconds, so each resume
            // also resubmits.
            scheduledThreadPool.scheduleAtFixedRate(() -> handler.sendEmptyMessage(3), 0, 60, TimeUnit.SECONDS);
        }
    }

    private void submitTempTracking() {
        RealTimeTrackPutBean.ParamsBean paramsBean = new RealTimeTrackPutBean.ParamsBean();
        paramsBean.setSimei(mSimei);
        paramsBean.setEffective_time(effectiveTime);
        paramsBean.setInterval_time(intervalTime);
        // Only the submission before the first success sends true.
        paramsBean.setIs_add_log(isFirstData);
        RealTimeTrackPutBean putDataBean = new RealTimeTrackPutBean();
        putDataBean.setParams(paramsBean);
        putDataBean.setFunc("Tracking");
        putDataBean.setModule("location");
        // Skipped while no presenter is injected.
        if (null != getPresenter()) {
            requestTempTracking(putDataBean);
        }
    }

    private void refreshDeviceLocation() {
        DeviceListPutBean.ParamsBean paramsBean = new DeviceListPutBean.ParamsBean();
        paramsBean.setLimit_size(limitSizeForDevice);
        // Without a stored simei, the request carries only limit_size (10) and no simei filter.
        if (mSimeiLists.size() > 0) {
            paramsBean.setSimei(mSimeiLists);
        }
        DeviceListPutBean putDataBean = new DeviceListPutBean();
        putDataBean.setFunc("GetRunInfo");
        putDataBean.setModule("family");
        putDataBean.setParams(paramsBean);
        if (null != getPresenter()) {
            requestDeviceList(putDataBean);
        }
    }

    private void onInputTime() {
        trackInputDialog = new RealTimeTrackInputDialog();
        trackInputDialog.show(getSupportFragmentManager(), new RealTimeTrackInputDialog.onRealTimeTrackChange() {
            @Override
            public void onRealTimeTrack(int time) {
                effectiveTime = time;
                // Minutes to seconds: choosing 3 sets a 180-second countdown.
                mCountDown = effectiveTime * 60;
                submitTempTracking();
            }

            @Override
            public void onCancel() {
                finish();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        getCycleData();
        // After a pause, the countdown resumes only for an accepted non-C2 order with time left.
        // onPause removed the pending tick, so paused time is not counted.
        if (!String.valueOf(deviceVersion).toUpperCase().contains("C2") && mCountDown > 0 && !isFirstData) {
            handler.sendEmptyMessage(2);
        }
    }

    @Override
    protected void onPause() {
        if (null != scheduledThreadPool) {
            scheduledThreadPool.shutdownNow();
        }
        // Cleared so getCycleData starts from a fresh scheduler.
        scheduledThreadPool = null;
        // Drops queued polls, resubmissions and countdown ticks while the screen is not visible.
        handler.removeCallbacksAndMessages(null);
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // onPause has normally cleared the scheduler already; this covers anything still held at
        // destroy.
        if (null != scheduledThreadPool) {
            scheduledThreadPool.shutdownNow();
        }
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    public void showMessage(String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    public void killMyself() {
        finish();
    }
}
