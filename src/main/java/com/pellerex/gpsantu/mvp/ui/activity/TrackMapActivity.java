/*
 * Each subclass supplies its map through clearMap, drawPath, moveCar and switchMapType, and its
 * network calls through requestTrackList and requestTrackHasData. A subclass must call
 * initPlayback, which fills mSimei and day, before loadTrack. loadTrack clears everything and
 * requests the window's first page. Each full page of PAGE_SIZE fixes triggers the next page after
 * the last fix's time. When onEndMoreData is called, drawTrack filters allPoints into shownPoints
 * by the base-station and Wi-Fi switches and draws them. Playback then steps index through
 * shownPoints on the main-thread handler, and the seek bar, car and text all follow showPoint.
 */
package com.pellerex.gpsantu.mvp.ui.activity;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.blankj.utilcode.util.ToastUtils;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.mvp.IPresenter;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.pellerex.gpsantu.R;
import com.pellerex.gpsantu.app.MyApplication;
import com.pellerex.gpsantu.mvp.model.bean.AlertBean;
import com.pellerex.gpsantu.mvp.model.bean.TrackHasDataResultBean;
import com.pellerex.gpsantu.mvp.model.bean.TrackListResultBean;
import com.pellerex.gpsantu.mvp.model.putbean.TrackHasDataPutBean;
import com.pellerex.gpsantu.mvp.model.putbean.TrackListPutBean;
import com.pellerex.gpsantu.mvp.utils.ConstantValue;
import com.pellerex.gpsantu.mvp.utils.DateUtils;
import com.pellerex.gpsantu.mvp.utils.LocationAddressParsed;
import com.pellerex.gpsantu.mvp.weiget.AlertAppDialog;
import com.pellerex.gpsantu.mvp.weiget.TimeSelectDialog;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Plays back the current device's track of one day: the day (previous/next, or a day with a track
 * from the date list), an HH:mm window, the fixes loaded page by page, the path with start, end,
 * parking and base-station/Wi-Fi markers, and a car that steps along it. Each screen draws on its
 * own map SDK.
 */
public abstract class TrackMapActivity<P extends IPresenter> extends BaseActivity<P> {
    /** Fixes asked for per page. */
    public static final int PAGE_SIZE = 100;
    /** Days with a track asked for per page. */
    public static final int DATE_PAGE_SIZE = 31;
    /** A fix followed by none for this long is a parking place. */
    public static final int PARKING_SECONDS = 300;
    /** A step of the car at 1X. */
    public static final int STEP_MILLIS = 1000;

    ImageView toolbarIvRight;
    ImageView ivPlay;
    SeekBar seekbarProcess;
    ImageView ivPlaySpeed;
    TextView tvPlaySpeed;
    TextView tvLocationTime;
    TextView tvAddress;
    ImageView ivBaseStation;
    TextView tvBeforeDay;
    TextView tvData;
    TextView tvAfterDay;
    TextView tvSpeed;
    LinearLayout llTime;
    View viewTitle;
    LinearLayout llBaseStation;
    TextView tvHMStartTime;
    TextView tvHMEndTime;
    ImageView ivMapCheck;
    ImageView ivWiFiStation;

    /**
     * The fixes currently drawn and played, a filtered copy of allPoints. Subclasses read it in
     * drawPath, and index and the seek bar always refer to positions in it.
     */
    final List<TrackListResultBean.ItemsBean> shownPoints = new ArrayList<>();
    /**
     * The device simei, read once in initPlayback and sent with every track and date request.
     */
    private String mSimei;
    /**
     * The local midnight of the shown day. Moving it by whole days keeps it at midnight, and
     * seconds() adds the HH:mm window to it.
     */
    private Calendar day;
    private String startHM = "00:00";
    private String endHM = "23:59";
    /**
     * Every fix loaded for the day and window, across pages. It is kept unfiltered, so toggling
     * the switches can redraw without a new request.
     */
    private List<TrackListResultBean.ItemsBean> allPoints = new ArrayList<>();
    /**
     * Dates gathered across pages for the date dialog. It is cleared on each toolbar tap, so
     * repeated taps do not duplicate entries.
     */
    private List<String> trackDates = new ArrayList<>();
    /**
     * Base-station and Wi-Fi fixes start hidden; both flags start false.
     */
    private boolean showBaseStation;
    private boolean showWifi;
    /**
     * Position of the car in shownPoints. showPoint sets it, and the late address callback
     * compares against it.
     */
    private int index;
    /**
     * Playback multiplier, cycling 1, 2, 4, 8 and back to 1.
     */
    private int speed = 1;
    private boolean isPlaying;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable step = new Runnable() {
        @Override
        public void run() {
            // Advances one fix and schedules itself again at STEP_MILLIS / speed, so 1X waits 1000
            // ms and 8X waits 125 ms. At the last fix it stops playback instead.
            if (index < shownPoints.size() - 1) {
                showPoint(index + 1);
                handler.postDelayed(this, STEP_MILLIS / speed);
            } else {
                pause();
            }
        }
    };

    /** Clears the map and forgets the car; false while there is no map yet. */
    abstract boolean clearMap();

    /** Draws shownPoints (path, markers, the car at the first fix) and fits the camera to them. */
    abstract void drawPath();

    abstract void moveCar(TrackListResultBean.ItemsBean point);

    abstract void switchMapType();

    abstract void requestTrackList(TrackListPutBean putBean, boolean isOffprint);

    abstract void requestTrackHasData(TrackHasDataPutBean putBean);

    /**
     * For a screen whose layout has no generated binding: looks the bound views up and sends their
     * clicks to onViewClicked.
     */
    void findViews() {
        toolbarIvRight = findViewById(R.id.toolbar_iv_right);
        ivPlay = findViewById(R.id.iv_play);
        seekbarProcess = findViewById(R.id.seekbar_process);
        ivPlaySpeed = findViewById(R.id.iv_play_speed);
        tvPlaySpeed = findViewById(R.id.tv_play_speed);
        tvLocationTime = findViewById(R.id.tv_location_time);
        tvAddress = findViewById(R.id.tv_address);
        ivBaseStation = findViewById(R.id.iv_base_station);
        tvBeforeDay = findViewById(R.id.tv_before_day);
        tvData = findViewById(R.id.tv_data);
        tvAfterDay = findViewById(R.id.tv_after_day);
        tvSpeed = findViewById(R.id.tv_speed);
        llTime = findViewById(R.id.ll_time);
        viewTitle = findViewById(R.id.view_title);
        llBaseStation = findViewById(R.id.ll_base_station);
        tvHMStartTime = findViewById(R.id.tv_start_time);
        tvHMEndTime = findViewById(R.id.tv_end_time);
        ivMapCheck = findViewById(R.id.iv_map_check);
        ivWiFiStation = findViewById(R.id.iv_wifi_station);
        // The Amap screen does not call findViews, so this wiring applies only to subclasses that
        // do.
        for (int id : new int[]{R.id.toolbar_iv_right, R.id.iv_play, R.id.iv_play_speed, R.id.tv_play_speed, R.id.tv_before_day, R.id.tv_after_day, R.id.ll_base_station, R.id.iv_map_check, R.id.ll_start_end_time, R.id.ll_wifi_station}) {
            findViewById(id).setOnClickListener(this::onViewClicked);
        }
    }

    /** Starts on today with the whole day, at 1X; the track is loaded by loadTrack. */
    void initPlayback() {
        mSimei = MyApplication.getMyApp().getSimei();
        // Truncated to midnight so that day is a clean base for seconds() and for moving by whole
        // days.
        day = Calendar.getInstance();
        day.set(Calendar.HOUR_OF_DAY, 0);
        day.set(Calendar.MINUTE, 0);
        day.set(Calendar.SECOND, 0);
        day.set(Calendar.MILLISECOND, 0);
        // Shows the current multiplier, 1X at start.
        tvPlaySpeed.setText(getString(R.string.txt_play_speed, speed));
        seekbarProcess.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Only user drags move the car. Calls from showPoint are ignored here, which
                // avoids a second showPoint for the same step.
                if (fromUser && progress < shownPoints.size()) {
                    showPoint(progress);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
    }

    private boolean isToday() {
        // Compares year and day-of-year, so the time of day in either calendar does not matter.
        Calendar today = Calendar.getInstance();
        return today.get(Calendar.YEAR) == day.get(Calendar.YEAR) && today.get(Calendar.DAY_OF_YEAR) == day.get(Calendar.DAY_OF_YEAR);
    }

    /**
     * Turns an HH:mm string into epoch seconds on the shown day. For example, "08:30" gives
     * midnight plus 8*3600 + 30*60 = 30600 seconds.
     */
    private long seconds(String hm) {
        String[] parts = hm.split(":");
        return day.getTimeInMillis() / 1000 + Integer.parseInt(parts[0]) * 3600L + Integer.parseInt(parts[1]) * 60L;
    }

    /**
     * Starts over with the first page of the day's window.
     */
    void loadTrack() {
        // Playback is stopped first so the step runnable cannot index into lists that are about to
        // be emptied.
        pause();
        allPoints.clear();
        shownPoints.clear();
        tvData.setText(new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(day.getTime()));
        tvHMStartTime.setText(startHM);
        tvHMEndTime.setText(endHM);
        // Clears the map and the seek bar while the new pages load. Nothing is drawn until
        // onEndMoreData.
        drawTrack();
        requestPage(null);
    }

    private void requestPage(Long lastTime) {
        TrackListPutBean.ParamsBean paramsBean = new TrackListPutBean.ParamsBean();
        paramsBean.setSimei(mSimei);
        // The end time gets 59 extra seconds so its whole last minute is included: "23:59" ends at
        // midnight + 86340 + 59 = 86399.
        paramsBean.setBegin_time(seconds(startHM));
        paramsBean.setEnd_time(seconds(endHM) + 59);
        paramsBean.setLimit_size(PAGE_SIZE);
        // A null lastTime asks for the first page. Any other value continues after that fix's
        // time, and isOffprint is true exactly for such follow-up pages.
        paramsBean.setLast_time(lastTime);
        TrackListPutBean putBean = new TrackListPutBean();
        putBean.setFunc("QueryLocation");
        putBean.setModule("location");
        putBean.setParams(paramsBean);
        requestTrackList(putBean, lastTime != null);
    }

    public void getTrackListSuccess(TrackListResultBean trackListResultBean, boolean isOffprint) {
        // A first page replaces what was loaded before. A follow-up page is appended.
        if (!isOffprint) {
            allPoints.clear();
        }
        List<TrackListResultBean.ItemsBean> items = trackListResultBean.getItems();
        if (items == null) {
            return;
        }
        allPoints.addAll(items);
        // A page of exactly PAGE_SIZE fixes may have more behind it, so the next page is asked for
        // from the last fix's time. A shorter page ends the chain.
        if (items.size() == PAGE_SIZE) {
            requestPage(items.get(items.size() - 1).getTime());
        }
    }

    public void onEndMoreData() {
        // Drawing waits for this call, so the path is built once from all pages instead of once
        // per page.
        drawTrack();
        if (shownPoints.isEmpty()) {
            ToastUtils.showShort(getString(R.string.txt_no_track));
        }
    }

    private boolean isShown(TrackListResultBean.ItemsBean point) {
        // Base-station and Wi-Fi fixes follow their switches. Every other type is always shown.
        if ("e_loc_lbs".equals(point.getType())) return showBaseStation;
        if ("e_loc_wifi".equals(point.getType())) return showWifi;
        return true;
    }

    boolean isParking(int i) {
        // A fix is a parking place when the next shown fix is at least PARKING_SECONDS later; for
        // example, times 1000 and 1400 differ by 400 and qualify. The last fix never does. Gaps
        // are measured on shownPoints, so hiding fixes can create parking places.
        return i < shownPoints.size() - 1 && shownPoints.get(i + 1).getTime() - shownPoints.get(i).getTime() >= PARKING_SECONDS;
    }

    private void drawTrack() {
        // Without a map, shownPoints is left as it was and nothing is drawn.
        if (!clearMap()) {
            return;
        }
        shownPoints.clear();
        for (TrackListResultBean.ItemsBean point : allPoints) {
            if (isShown(point)) shownPoints.add(point);
        }
        index = 0;
        // The seek bar runs 0 to size-1, one step per fix. An empty list gives a max of 0.
        seekbarProcess.setMax(Math.max(0, shownPoints.size() - 1));
        seekbarProcess.setProgress(0);
        if (shownPoints.isEmpty()) {
            tvLocationTime.setText("");
            tvSpeed.setText("");
            tvAddress.setText("");
            return;
        }
        // drawPath runs only with at least one fix, which its first- and last-element access
        // needs.
        drawPath();
        showPoint(0);
    }

    /**
     * Moves the car to the fix and shows its time, speed and address.
     */
    private void showPoint(int i) {
        index = i;
        TrackListResultBean.ItemsBean point = shownPoints.get(i);
        moveCar(point);
        seekbarProcess.setProgress(i);
        tvLocationTime.setText(DateUtils.timeConversionDate_two(String.valueOf(point.getTime())));
        tvSpeed.setText(point.getSpeed() + getString(R.string.txt_speed_unit));
        double lat = point.getLat() / 1000000.0;
        double lon = point.getLon() / 1000000.0;
        LocationAddressParsed.getLocationParsedInstance().parse(lat, lon).setAddressListener(address -> {
            // The address arrives later. It is dropped if the view is gone or the car has moved to
            // another fix, so a slow reply cannot overwrite a newer one.
            if (tvAddress == null || index != i) {
                return;
            }
            // An empty address falls back to the raw coordinates, e.g. "31.230416,121.473701".
            tvAddress.setText(TextUtils.isEmpty(address) ? lat + "," + lon : address);
        });
    }

    private void play() {
        if (shownPoints.isEmpty()) {
            ToastUtils.showShort(getString(R.string.txt_no_track));
            return;
        }
        // Playing from the end restarts at the first fix.
        if (index >= shownPoints.size() - 1) {
            showPoint(0);
        }
        isPlaying = true;
        ivPlay.setImageResource(R.drawable.icon_track_pause);
        // The first step comes one interval after pressing play, not immediately.
        handler.postDelayed(step, STEP_MILLIS / speed);
    }

    private void pause() {
        isPlaying = false;
        // Removing the posted step is what stops playback; the flag alone would not.
        handler.removeCallbacks(step);
        ivPlay.setImageResource(R.drawable.icon_track_play);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolbar_iv_right:
                // Each tap gathers the date list from scratch, starting with the first page.
                trackDates.clear();
                requestTrackDates(null);
                break;
            case R.id.iv_play:
                if (isPlaying) {
                    pause();
                } else {
                    play();
                }
                break;
            case R.id.iv_play_speed:
            case R.id.tv_play_speed:
                // Doubling cycles 1, 2, 4, 8, then back to 1. A running playback picks up the new
                // speed at its next step.
                speed = speed >= 8 ? 1 : speed * 2;
                tvPlaySpeed.setText(getString(R.string.txt_play_speed, speed));
                break;
            case R.id.tv_before_day:
                day.add(Calendar.DAY_OF_MONTH, -1);
                loadTrack();
                break;
            case R.id.tv_after_day:
                // Going forward stops at today. Going back has no limit.
                if (isToday()) {
                    ToastUtils.showShort(getString(R.string.txt_no_later_day));
                } else {
                    day.add(Calendar.DAY_OF_MONTH, 1);
                    loadTrack();
                }
                break;
            case R.id.ll_base_station:
                showBaseStation = !showBaseStation;
                ivBaseStation.setImageResource(showBaseStation ? R.drawable.icon_fence_selected : R.drawable.icon_fence_unselected);
                // Playback stops before the redraw, because drawTrack resets index to 0 and
                // rebuilds shownPoints.
                pause();
                drawTrack();
                break;
            case R.id.ll_wifi_station:
                showWifi = !showWifi;
                ivWiFiStation.setImageResource(showWifi ? R.drawable.icon_fence_selected : R.drawable.icon_fence_unselected);
                pause();
                drawTrack();
                break;
            case R.id.iv_map_check:
                switchMapType();
                break;
            case R.id.ll_start_end_time:
                // The dialog gets the current window and whether the day is today. Confirming
                // reloads the day with the new window.
                TimeSelectDialog dialog = new TimeSelectDialog(this, R.style.CenterInDialogStyle, startHM, endHM, isToday());
                dialog.setDialogCallback(new TimeSelectDialog.DialogCallback() {
                    @Override
                    public void onOk(String start, String end) {
                        dialog.dismiss();
                        startHM = start;
                        endHM = end;
                        loadTrack();
                    }

                    @Override
                    public void onCancel() {
                        dialog.dismiss();
                    }
                });
                dialog.show();
                break;
        }
    }

    private void requestTrackDates(String lastDate) {
        TrackHasDataPutBean.ParamsBean paramsBean = new TrackHasDataPutBean.ParamsBean();
        paramsBean.setSimei(mSimei);
        paramsBean.setLimit_size(DATE_PAGE_SIZE);
        paramsBean.setLast_date(lastDate);
        // The device's current UTC offset in seconds; UTC+8 gives 28800.
        paramsBean.setTime_zone(TimeZone.getDefault().getOffset(System.currentTimeMillis()) / 1000);
        TrackHasDataPutBean putBean = new TrackHasDataPutBean();
        putBean.setFunc("QueryTrackDate");
        putBean.setModule("location");
        putBean.setParams(paramsBean);
        requestTrackHasData(putBean);
    }

    /**
     * Collects the days page by page, newest first, then offers them.
     */
    public void getTrackHasForDataSuccess(TrackHasDataResultBean trackHasDataResultBean) {
        List<TrackHasDataResultBean.ItemsBean> items = trackHasDataResultBean.getItems();
        if (items != null) {
            for (TrackHasDataResultBean.ItemsBean item : items) {
                trackDates.add(item.getDate());
            }
            // A full page of DATE_PAGE_SIZE dates asks for the next page after the last date, and
            // the dialog waits until a shorter page arrives.
            if (items.size() == DATE_PAGE_SIZE) {
                requestTrackDates(items.get(items.size() - 1).getDate());
                return;
            }
        }
        if (trackDates.isEmpty()) {
            ToastUtils.showShort(getString(R.string.txt_no_track_dates));
            return;
        }
        new AlertDialog.Builder(this)
                .setTitle(R.string.txt_track_dates)
                .setItems(trackDates.toArray(new String[0]), (d, which) -> {
                    try {
                        // The chosen date is parsed to local midnight. An unparsable date leaves
                        // the day unchanged and skips the reload. The HH:mm window is kept.
                        day.setTime(new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).parse(trackDates.get(which)));
                    } catch (ParseException e) {
                        return;
                    }
                    loadTrack();
                })
                .show();
    }

    public void onIncrementAlertTip() {
        AlertBean alertBean = new AlertBean();
        alertBean.setTitle(getString(R.string.txt_tip));
        alertBean.setAlert(getString(R.string.txt_track_increment_hint));
        alertBean.setType(0);
        // Only confirming opens the payment page, of type 3, with the increment value appended to
        // its path. Cancel does nothing.
        new AlertAppDialog().show(getSupportFragmentManager(), alertBean, new AlertAppDialog.onAlertDialogChange() {
            @Override
            public void onConfirm() {
                String url = "http://h5.tracker-service.example/mobile/vas/default/package" + ConstantValue.getPayIncrementValue();
                launchActivity(PayWebViewActivity.newInstance(3, getString(R.string.menu_8), url));
            }

            @Override
            public void onCancel() {
            }
        });
    }

    @Override
    protected void onPause() {
        // Playback stops whenever the screen leaves the foreground, so the timer never moves the
        // car while the screen is hidden.
        pause();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // Drops every pending step so the runnable cannot touch views after the activity is
        // destroyed.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    public void showMessage(String message) {
        // A null message fails here with an exception instead of reaching the snackbar.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    public void launchActivity(Intent intent) {
        // A null intent fails here before any start is attempted.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    public void killMyself() {
        finish();
    }
}
