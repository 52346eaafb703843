/*
 * Exercises real-time tracking, history playback, mileage and fences on the Baidu, Amap and Google
 * map screens against the shared server. The class setup seeds an account of its own and twelve
 * devices into the Store once per run, then reports positions through TrackCalls. Each test calls
 * use for a different device, so tests do not share device state. Time-driven behaviour such as
 * playback steps and the tracking timeout is stepped on the main looper's virtual clock, while
 * server replies are awaited in real time with TestServer.waitFor. Map checks compare positions
 * with GpsUtils conversions of the same millionths, so they hold whatever offset each map's
 * converter applies.
 */
package com.pellerex.gpsantu;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.mapapi.map.BaiduMap;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.pellerex.gpsantu.app.MyApplication;
import com.pellerex.gpsantu.mvp.model.bean.FenceInfoModifyBean;
import com.pellerex.gpsantu.mvp.ui.activity.FenceActivity;
import com.pellerex.gpsantu.mvp.ui.activity.FenceCreateAmapActivity;
import com.pellerex.gpsantu.mvp.ui.activity.FenceCreateBaiduActivity;
import com.pellerex.gpsantu.mvp.ui.activity.FenceCreateGoogleActivity;
import com.pellerex.gpsantu.mvp.ui.activity.MileageStatisticsActivity;
import com.pellerex.gpsantu.mvp.ui.activity.PayWebViewActivity;
import com.pellerex.gpsantu.mvp.ui.activity.RealTimeTrackAmapActivity;
import com.pellerex.gpsantu.mvp.ui.activity.RealTimeTrackBaiduActivity;
import com.pellerex.gpsantu.mvp.ui.activity.RealTimeTrackGoogleActivity;
import com.pellerex.gpsantu.mvp.ui.activity.TrackAmapActivity;
import com.pellerex.gpsantu.mvp.ui.activity.TrackBaiduActivity;
import com.pellerex.gpsantu.mvp.ui.activity.TrackGoogleActivity;
import com.pellerex.gpsantu.mvp.utils.DateUtils;
import com.pellerex.gpsantu.mvp.utils.GpsUtils;
import com.pellerex.gpsantu.mvp.weiget.AlertSelectDatePopupWindow;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.function.BooleanSupplier;

import platform.MapiServer;
import platform.Store;
import platform.TrackCalls;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Real-time tracking, history playback, mileage and fences, on an account of their own whose
 * devices 1-12 start at LAT, LON (millionths); the current device is set as the map screen sets it.
 * Device 5 reported GPS fixes yesterday at 10:00, 10:01, 10:02, 10:20 and 10:21 (parked at 10:02),
 * a base-station fix at 10:05, a Wi-Fi fix at 10:10, and one GPS fix 30 days ago; device 6, 150
 * fixes yesterday from 08:00, 10 s apart.
 */
@RunWith(RobolectricTestRunner.class)
public class TracksTest {
    static final String ACCOUNT = "tracks6";
    static final long LAT = 22543096;
    static final long LON = 114057865;
    /**
     * Set in start and used by use() and the paid-service test to reach the Store.
     */
    static MapiServer server;

    /**
     * The server outlives this class, so seeding is guarded by the Store's monitor and by the
     * account check. Returning early also skips the position reports below, so they are added only
     * once per run.
     */
    @BeforeClass
    public static void start() throws Exception {
        server = TestServer.start();
        Store st = server.store();
        synchronized (st) {
            if (st.byAccount(ACCOUNT) != null) return;
            Store.Account a = new Store.Account();
            a.account = ACCOUNT;
            st.accounts.add(a);
            for (int i = 1; i <= 12; i++) {
                Store.Device d = new Store.Device();
                // The numeric imei and the string simei come from the same value; for device 5
                // both are 868120660000005.
                d.imei = Long.parseLong(simei(i));
                d.simei = simei(i);
                d.car_number = "T" + i;
                d.state = "e_line_on";
                // Only device 2 gets GT-C2, which the Amap tracking test relies on to start
                // without the minutes dialog.
                d.version = i == 2 ? "GT-C2" : "GT-A1";
                d.owner = ACCOUNT;
                // The last position uses millionths, the same units as LAT and LON.
                d.last_pos = "{\"lat\":" + LAT + ",\"lon\":" + LON + ",\"type\":\"e_loc_gps\",\"time\":1700000000}";
                st.devices.add(d);
            }
        }
        // Minute i for the first three reports and 17 + i for the last two gives 10:00, 10:01,
        // 10:02, 10:20 and 10:21. Latitude and longitude both step by 500, so report 4 is at LAT +
        // 2000, LON + 2000.
        for (int i = 0; i < 5; i++) gps(5, track(i), LON + i * 500, at(-1, 10, i < 3 ? i : 17 + i));
        // The base-station and Wi-Fi reports fall between the GPS reports in time (10:05 and
        // 10:10). This decides their place in the line once they are shown.
        TrackCalls.report(simei(5), LAT + 1200, LON + 3000, at(-1, 10, 5), 0, 0, "e_loc_lbs");
        TrackCalls.report(simei(5), LAT + 1500, LON + 3500, at(-1, 10, 10), 0, 0, "e_loc_wifi");
        // This older report makes the day 30 days back appear in the day list and later supplies
        // the point shown once the device is paid.
        gps(5, LAT, LON, at(-30, 9, 0));
        // The reports are 10 s apart and each 10 millionths further north. Point 149 is therefore
        // at LAT + 1490, stamped 08:24:50.
        for (int i = 0; i < 150; i++) gps(6, LAT + i * 10, LON, at(-1, 8, 0) + i * 10);
    }

    @After
    public void locale() {
        // use() may switch the default to Locale.CHINA, so US is restored after every test.
        Locale.setDefault(Locale.US);
    }

    static String simei(int device) {
        // Device n's IMEI is this base plus n; for example, 12 gives 868120660000012.
        return String.valueOf(868120660000000L + device);
    }

    /**
     * Latitude of device 5's GPS report i; its longitude steps by the same 500.
     */
    static long track(int i) {
        return LAT + i * 500;
    }

    /** Logs in, picks the map (0 Baidu, 1 Amap, 2 Google style) and makes the device the current one. */
    static void use(int device, int mapType, boolean china) {
        // Logging in means writing a new Store sid for the tracks account under user_sid; no login
        // screen is involved.
        MyApplication.getMMKVUtils().put("user_sid", server.store().newSid(server.store().byAccount(ACCOUNT)));
        MyApplication.getMMKVUtils().put("map_type", mapType);
        Locale.setDefault(china ? Locale.CHINA : Locale.US);
        // Every device's last position is LAT, LON, which is also written as the "lat,lon" string
        // the tracking test later sees replaced.
        Store.Device d = server.store().byImei(simei(device));
        MyApplication my = MyApplication.getMyApp();
        my.setSimei(d.simei);
        my.setImei(d.imei);
        my.setDeviceState(d.state);
        my.setVersion(d.version);
        my.setCarName(d.car_number);
        my.setLocInfo(d.last_pos);
        my.setLatAndLon(LAT + "," + LON);
    }

    /** Epoch seconds of hh:mm, `days` from today. */
    static long at(int days, int hour, int minute) {
        // Uses the default time zone; for example, at(-1, 10, 5) is yesterday at 10:05:00 in epoch
        // seconds. Milliseconds are not reset, but the division by 1000 drops them.
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, days);
        c.set(Calendar.HOUR_OF_DAY, hour);
        c.set(Calendar.MINUTE, minute);
        c.set(Calendar.SECOND, 0);
        return c.getTimeInMillis() / 1000;
    }

    static void gps(int device, long lat, long lon, long time) {
        TrackCalls.report(simei(device), lat, lon, time, 30, 90, "e_loc_gps");
    }

    static <T extends Activity> ActivityController<T> open(Class<T> type, Intent intent) {
        // setup() takes the activity through create, start, post-create, resume and visible, so
        // the screen is live when it is returned.
        return Robolectric.buildActivity(type, intent).setup();
    }

    static String s(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }

    static void idle(long millis) {
        // Advances the main looper's clock and runs delayed work that falls due in that span.
        // Playback steps and the tracking timeout are driven this way without real waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        // Idles after the click so that work the click posted has run before the test looks again.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /**
     * Waits for the fragment with the tag and for its dialog, because a DialogFragment builds its
     * Dialog only once it is shown.
     */
    static Dialog dialog(FragmentActivity a, String tag) {
        TestServer.waitFor(() -> a.getSupportFragmentManager().findFragmentByTag(tag) != null
                && ((DialogFragment) a.getSupportFragmentManager().findFragmentByTag(tag)).getDialog() != null);
        return ((DialogFragment) a.getSupportFragmentManager().findFragmentByTag(tag)).getDialog();
    }

    /** Types the minutes into the tracking dialog and confirms. */
    static Dialog minutes(FragmentActivity a, String minutes) {
        // Returns the dialog so the caller can see whether the entry was accepted (the dialog
        // closes) or refused (it stays showing).
        Dialog input = dialog(a, "RealTimeTrackInputDialog");
        ((EditText) input.findViewById(R.id.et_minutes)).setText(minutes);
        input.findViewById(R.id.btn_confirm).performClick();
        return input;
    }

    static BaiduMap baidu(Activity a) {
        return ((com.baidu.mapapi.map.MapView) a.findViewById(R.id.mapView)).getMap();
    }

    static com.amap.api.maps.AMap amap(Activity a) {
        return ((com.amap.api.maps.MapView) a.findViewById(R.id.mapView)).getMap();
    }

    static GoogleMap google(FragmentActivity a) {
        // The map is delivered through a callback, so it is captured in an array and awaited.
        GoogleMap[] map = new GoogleMap[1];
        ((SupportMapFragment) a.getSupportFragmentManager().findFragmentById(R.id.mapView)).getMapAsync(m -> map[0] = m);
        TestServer.waitFor(() -> map[0] != null);
        return map[0];
    }

    /**
     * Positions are in millionths of a degree; for example, LAT 22543096 becomes 22.543096 before
     * conversion. The result is kept as Object and compared by equals with that map's own LatLng.
     */
    static Object bd(long lat, long lon) {
        return GpsUtils.baiduGPSConverter(lat / 1e6, lon / 1e6);
    }

    static Object am(long lat, long lon) {
        return GpsUtils.aMapGPSConverter(false, lat / 1e6, lon / 1e6);
    }

    static Object gg(long lat, long lon) {
        return GpsUtils.googleGPSConverter(lat / 1e6, lon / 1e6);
    }

    /**
     * Each of at most 40 rounds pauses and resumes the activity, then waits up to 250 ms of real
     * time for the condition. The condition must hold at the end.
     */
    static <T extends Activity> void pollUntil(ActivityController<T> c, BooleanSupplier done) {
        for (int i = 0; i < 40 && !done.getAsBoolean(); i++) {
            c.pause().resume();
            long end = System.currentTimeMillis() + 250;
            TestServer.waitFor(() -> done.getAsBoolean() || System.currentTimeMillis() > end);
        }
        assertTrue(done.getAsBoolean());
    }

    // Job 1: real-time tracking; the stand-in moves a tracked device through the queued positions.

    @Test
    public void baiduTrackingAsksTheMinutesThenFollowsTheDevice() {
        use(1, 0, true);
        // Clearing the version makes this screen ask for minutes first, unlike the GT-C2 device in
        // the next test.
        MyApplication.getMyApp().setVersion(null);
        TrackCalls.queue(simei(1), LAT + 1000, LON + 1000);
        TrackCalls.queue(simei(1), LAT + 2000, LON + 2000);
        ActivityController<RealTimeTrackBaiduActivity> c = open(RealTimeTrackBaiduActivity.class, RealTimeTrackBaiduActivity.newInstance());
        BaiduMap map = baidu(c.get());
        Dialog input = minutes(c.get(), "5");
        TestServer.waitFor(() -> !input.isShowing());
        assertEquals(s(R.string.txt_set_success), TestServer.toast());
        pollUntil(c, () -> bd(LAT + 2000, LON + 2000).equals(map.getMarkers().get(0).getPosition()));
        List<com.baidu.mapapi.model.LatLng> path = c.get().followLat;
        // The followed path holds points before the first queued position (its index is above 0),
        // and the second queued position comes after it. The last polyline drawn is exactly that
        // path.
        int first = path.indexOf(bd(LAT + 1000, LON + 1000));
        assertTrue(first > 0 && path.indexOf(bd(LAT + 2000, LON + 2000)) > first);
        assertEquals(path, map.getPolylines().get(map.getPolylines().size() - 1).getPoints());
        // The position kept in MyApplication follows the device, written in millionths as
        // "lat,lon".
        assertEquals((LAT + 2000) + "," + (LON + 2000), MyApplication.getMyApp().getLatAndLon());
        // Zooms in by hand before the next move, so the check after it shows an update keeps zoom
        // 18.
        map.setMapStatus(com.baidu.mapapi.map.MapStatusUpdateFactory.zoomTo(18));
        TrackCalls.queue(simei(1), LAT + 3000, LON + 3000);
        pollUntil(c, () -> bd(LAT + 3000, LON + 3000).equals(map.getMarkers().get(0).getPosition()));
        assertEquals(18, map.getMapStatus().zoom, 0.01);
        c.destroy();
    }

    @Test
    public void amapTrackingOfAC2DeviceStartsWithoutAsking() {
        use(2, 1, true);
        TrackCalls.queue(simei(2), LAT - 1000, LON);
        ActivityController<RealTimeTrackAmapActivity> c = open(RealTimeTrackAmapActivity.class, RealTimeTrackAmapActivity.newInstance());
        com.amap.api.maps.AMap map = amap(c.get());
        // The GT-C2 device never gets the minutes dialog.
        assertNull(c.get().getSupportFragmentManager().findFragmentByTag("RealTimeTrackInputDialog"));
        pollUntil(c, () -> am(LAT - 1000, LON).equals(map.getMarkers().get(0).getPosition()));
        // The tracking reply and the first position reply travel apart; either may come first.
        TestServer.waitFor(() -> s(R.string.txt_set_success).equals(TestServer.toast()));
        assertEquals(s(R.string.txt_set_success), TestServer.toast());
        // The camera is centred on the device's latest position.
        assertEquals(am(LAT - 1000, LON), map.getCameraPosition().target);
        c.destroy();
    }

    @Test
    public void googleTrackingFollowsTheDevice() {
        use(3, 2, false);
        MyApplication.getMyApp().setVersion(null);
        TrackCalls.queue(simei(3), LAT, LON + 3000);
        ActivityController<RealTimeTrackGoogleActivity> c = open(RealTimeTrackGoogleActivity.class, RealTimeTrackGoogleActivity.newInstance());
        GoogleMap map = google(c.get());
        Dialog input = minutes(c.get(), "1");
        TestServer.waitFor(() -> !input.isShowing());
        pollUntil(c, () -> gg(LAT, LON + 3000).equals(map.getMarkers().get(0).getPosition()));
        assertEquals(gg(LAT, LON + 3000), map.getCameraPosition().target);
        c.destroy();
    }

    @Test
    public void trackingMinutesAreCheckedAndTheScreenClosesWhenTheyRunOut() {
        use(4, 0, true);
        ActivityController<RealTimeTrackBaiduActivity> c = open(RealTimeTrackBaiduActivity.class, RealTimeTrackBaiduActivity.newInstance());
        // An empty entry, zero and 75 all get the same error toast, and the dialog stays open.
        for (String wrong : new String[]{"", "0", "75"}) {
            assertTrue(minutes(c.get(), wrong).isShowing());
            assertEquals(s(R.string.txt_real_time_track_minutes_error), TestServer.toast());
        }
        Dialog input = minutes(c.get(), "2");
        TestServer.waitFor(() -> !input.isShowing());
        // With 2 minutes set, the screen is still open after 100 s of looper time and has closed
        // by 130 s, once the 120 s have run out.
        idle(100000);
        assertFalse(c.get().isFinishing());
        idle(30000);
        assertTrue(c.get().isFinishing());
        c.destroy();
        c = open(RealTimeTrackBaiduActivity.class, RealTimeTrackBaiduActivity.newInstance());
        // Cancelling the minutes dialog closes the tracking screen.
        dialog(c.get(), "RealTimeTrackInputDialog").findViewById(R.id.btn_cancel).performClick();
        assertTrue(c.get().isFinishing());
        c.destroy();
    }

    // Job 2: history playback.

    @Test
    public void amapPlaybackDrawsTheDayAndStepsTheCar() {
        use(5, 1, true);
        TrackAmapActivity a = open(TrackAmapActivity.class, TrackAmapActivity.newInstance()).get();
        // Device 5 has no points today, so opening shows the no-track toast. The previous-day
        // button then loads yesterday.
        TestServer.waitFor(() -> s(R.string.txt_no_track).equals(TestServer.toast()));
        click(a, R.id.tv_before_day);
        com.amap.api.maps.AMap map = amap(a);
        TestServer.waitFor(() -> !map.getPolylines().isEmpty());
        List<Object> path = new ArrayList<>();
        // The expected line is the five GPS points only; base-station and Wi-Fi points are not
        // drawn unless switched on.
        for (int i = 0; i < 5; i++) path.add(am(track(i), LON + i * 500));
        assertEquals(path, map.getPolylines().get(0).getPoints());
        List<Object> marked = new ArrayList<>();
        for (com.amap.api.maps.model.Marker m : map.getMarkers()) marked.add(m.getPosition());
        // Marker order is point 2 (where the device parked), the start, the end, and then the car
        // at the start, so the car is the fourth marker.
        assertEquals(Arrays.asList(path.get(2), path.get(0), path.get(4), path.get(0)), marked);
        com.amap.api.maps.model.Marker car = map.getMarkers().get(3);
        assertEquals(DateUtils.timeConversionDate_two(String.valueOf(at(-1, 10, 0))), text(a, R.id.tv_location_time));
        // The address field shows plain degrees here, for example 22.543096,114.057865 for point
        // 0, once the address reply arrives.
        TestServer.waitFor(() -> text(a, R.id.tv_address).equals(track(0) / 1e6 + "," + LON / 1e6));

        // At 1X the car advances one point per second. After switching to 2X the step already
        // pending still takes the full second, and the next one comes 500 ms later.
        click(a, R.id.iv_play);
        idle(1000);
        assertEquals(path.get(1), car.getPosition());
        click(a, R.id.tv_play_speed);
        assertEquals("2X", text(a, R.id.tv_play_speed));
        idle(1000);
        assertEquals(path.get(2), car.getPosition());
        idle(500);
        assertEquals(path.get(3), car.getPosition());
        // Pausing stops the car; 5 s of looper time leave it at point 3.
        click(a, R.id.iv_play);
        idle(5000);
        assertEquals(path.get(3), car.getPosition());
        SeekBar seek = a.findViewById(R.id.seekbar_process);
        // The bar's maximum is the number of points minus one: 5 points give 4.
        assertEquals(4, seek.getMax());
        // Calls the listener directly with fromUser true, as a drag would. The car and the time
        // label jump to point 4, 10:21.
        shadowOf(seek).getOnSeekBarChangeListener().onProgressChanged(seek, 4, true);
        assertEquals(path.get(4), car.getPosition());
        assertEquals(DateUtils.timeConversionDate_two(String.valueOf(at(-1, 10, 21))), text(a, R.id.tv_location_time));
        // Pressing play at the end starts over from point 0. Within 10 s of looper time the car is
        // back at point 4 with the bar full.
        click(a, R.id.iv_play);
        assertEquals(path.get(0), car.getPosition());
        idle(10000);
        assertEquals(path.get(4), car.getPosition());
        assertEquals(4, seek.getProgress());
    }

    @Test
    public void baiduPlaybackTogglesBaseStationAndWifiFixes() {
        use(5, 0, true);
        TrackBaiduActivity a = open(TrackBaiduActivity.class, TrackBaiduActivity.newInstance()).get();
        click(a, R.id.tv_before_day);
        BaiduMap map = baidu(a);
        TestServer.waitFor(() -> map.getPolylines().size() == 1);
        assertEquals(5, map.getPolylines().get(0).getPoints().size());
        // Turning on base-station points inserts the 10:05 report at index 3, after the 10:02 GPS
        // report, for 6 points.
        click(a, R.id.ll_base_station);
        assertEquals(6, map.getPolylines().get(0).getPoints().size());
        assertEquals(bd(LAT + 1200, LON + 3000), map.getPolylines().get(0).getPoints().get(3));
        // Adding Wi-Fi puts the 10:10 report at index 4, making 7. Turning base stations off again
        // leaves 6, the Wi-Fi point included.
        click(a, R.id.ll_wifi_station);
        assertEquals(bd(LAT + 1500, LON + 3500), map.getPolylines().get(0).getPoints().get(4));
        click(a, R.id.ll_base_station);
        assertEquals(6, map.getPolylines().get(0).getPoints().size());
        // The seek bar follows the shown points: 6 points give a maximum of 5.
        assertEquals(5, ((SeekBar) a.findViewById(R.id.seekbar_process)).getMax());
    }

    @Test
    public void googlePlaybackOffersTheDaysWithATrackAndOlderOnesNeedTheValueAddedService() {
        use(5, 2, false);
        TrackGoogleActivity a = open(TrackGoogleActivity.class, TrackGoogleActivity.newInstance()).get();
        GoogleMap map = google(a);
        // Today is the latest day, so stepping forward is refused with a toast.
        click(a, R.id.tv_after_day);
        assertEquals(s(R.string.txt_no_later_day), TestServer.toast());
        click(a, R.id.toolbar_iv_right);
        TestServer.waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        ListView days = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        // The day list holds only days with points, newest first. An English pattern keeps the
        // expected strings independent of the default locale.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
        String yesterday = format.format(new Date(at(-1, 0, 0) * 1000));
        assertEquals(Arrays.asList(yesterday, format.format(new Date(at(-30, 0, 0) * 1000))),
                Arrays.asList(days.getAdapter().getItem(0), days.getAdapter().getItem(1)));
        days.performItemClick(null, 0, 0);
        TestServer.waitFor(() -> map.getPolylines().size() == 1);
        assertEquals(yesterday, text(a, R.id.tv_data));
        // Point 4 is at track(4), LON + 2000 (LON + 4 × 500).
        assertEquals(gg(track(4), LON + 2000), map.getPolylines().get(0).getPoints().get(4));

        click(a, R.id.toolbar_iv_right);
        TestServer.waitFor(() -> ShadowDialog.getLatestDialog().isShowing());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 1, 1);
        // Picking the day 30 days back brings up a prompt whose confirm opens the payment page,
        // and no markers are drawn for that day.
        dialog(a, "AlertAppDialog").findViewById(R.id.btn_confirm).performClick();
        assertEquals(PayWebViewActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        assertTrue(map.getMarkers().isEmpty());
        // After the Store marks the device as paid, stepping a day forward and back reloads, and
        // markers appear again with the first at LAT, LON.
        server.store().markPaid(simei(5));
        click(a, R.id.tv_after_day);
        click(a, R.id.tv_before_day);
        TestServer.waitFor(() -> !map.getMarkers().isEmpty());
        assertEquals(gg(LAT, LON), map.getMarkers().get(0).getPosition());
    }

    @Test
    public void pagesOfFixesAreJoinedAndTheTimeWindowLimitsThem() {
        use(6, 0, true);
        TrackBaiduActivity a = open(TrackBaiduActivity.class, TrackBaiduActivity.newInstance()).get();
        click(a, R.id.tv_before_day);
        BaiduMap map = baidu(a);
        TestServer.waitFor(() -> map.getPolylines().size() == 1);
        // All 150 points form one line, although the test name says they arrive in pages. The last
        // is point 149 at LAT + 1490.
        assertEquals(150, map.getPolylines().get(0).getPoints().size());
        assertEquals(bd(LAT + 1490, LON), map.getPolylines().get(0).getPoints().get(149));
        click(a, R.id.ll_start_end_time);
        // The start and end time picker is the latest dialog shown after the tap.
        Dialog window = ShadowDialog.getLatestDialog();
        ((TimePicker) window.findViewById(R.id.id_start)).setCurrentHour(8);
        ((TimePicker) window.findViewById(R.id.id_start)).setCurrentMinute(0);
        ((TimePicker) window.findViewById(R.id.id_end)).setCurrentHour(8);
        ((TimePicker) window.findViewById(R.id.id_end)).setCurrentMinute(9);
        window.findViewById(R.id.id_confirm).performClick();
        assertEquals("08:09", text(a, R.id.tv_end_time));
        // The window 08:00 to 08:09 keeps 60 points, 0 to 59, the last at 08:09:50, so the end
        // minute counts through its last second.
        TestServer.waitFor(() -> map.getPolylines().size() == 1 && map.getPolylines().get(0).getPoints().size() == 60);
    }

    // Job 3: mileage.

    @Test
    public void mileageOfThePeriodComesFromTheStoredFixes() {
        use(7, 0, true);
        long now = System.currentTimeMillis() / 1000;
        // Three points 0.01° of latitude apart, about 1.11 km each, make the 2.22 km expected.
        // They are stamped now so they fall in the default period.
        for (int i = 0; i < 3; i++) gps(7, LAT + i * 10000, LON, now);
        MileageStatisticsActivity a = open(MileageStatisticsActivity.class, MileageStatisticsActivity.newInstance()).get();
        TestServer.waitFor(() -> text(a, R.id.tv_mileage).equals("2.22km"));
        click(a, R.id.ll_period);
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // The period label begins with the popup's start time, so the popup opens on the period
        // already shown.
        assertTrue(text(a, R.id.tv_period).startsWith(((TextView) popup.getContentView().findViewById(R.id.tv_start_time)).getText().toString()));
        popup.getContentView().findViewById(R.id.tv_select_date_confirm).performClick();
        // Confirming clears the figure until the new reply comes, then the same 2.22km returns.
        assertEquals("", text(a, R.id.tv_mileage));
        TestServer.waitFor(() -> text(a, R.id.tv_mileage).equals("2.22km"));
    }

    @Test
    public void aPeriodIsAtMostSevenDaysAndEndsAfterItStarts() {
        use(7, 0, true);
        MileageStatisticsActivity a = open(MileageStatisticsActivity.class, MileageStatisticsActivity.newInstance()).get();
        long now = System.currentTimeMillis() / 1000;
        // The first pair spans seven days and 60 s, one minute too long; the second ends 60 s
        // before it starts.
        long[][] wrong = {{now - 7 * 86400 - 120, now - 60}, {now - 60, now - 120}};
        int[] why = {R.string.txt_request_seven_data_error, R.string.txt_begin_gt_end};
        for (int i = 0; i < 2; i++) {
            AlertSelectDatePopupWindow popup = new AlertSelectDatePopupWindow(a, wrong[i][0], wrong[i][1]);
            // The callback must not fire for a refused period, so reaching it fails the test.
            popup.setSelectTimeChange((start, end) -> fail());
            popup.showAsDropDown(a.findViewById(R.id.ll_period));
            popup.getContentView().findViewById(R.id.tv_select_date_confirm).performClick();
            assertEquals(s(why[i]), TestServer.toast());
            assertTrue(popup.isShowing());
        }
    }

    // Job 4: fences.

    static RecyclerView rows(Activity a) {
        // RecyclerView adds its child rows only during a layout pass, which the test runs itself
        // at a fixed exact size of 1080 by 1920.
        RecyclerView rows = a.findViewById(R.id.recyclerView);
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 1920);
        return rows;
    }

    static String row(Activity a, int i, int id) {
        TextView text = rows(a).getChildAt(i).findViewById(id);
        // Returns an empty string when the row lacks the view, for example the empty-status row,
        // which has no name field.
        return text == null ? "" : text.getText().toString();
    }

    /** The fence list once its first page is in: a fence row, or the prompt that there is none. */
    static FenceActivity fences() {
        FenceActivity list = open(FenceActivity.class, FenceActivity.newInstance()).get();
        TestServer.waitFor(() -> !row(list, 0, R.id.tv_fence_name).isEmpty()
                || list.findViewById(R.id.txt_wrong_status).getVisibility() == View.VISIBLE);
        return list;
    }

    /** Taps the add icon (it takes one tap a second) and opens the editor the list starts. */
    static <T extends Activity> T add(FenceActivity list, Class<T> editor) throws InterruptedException {
        // Sleeps a little over one second so the previous tap does not swallow this one.
        Thread.sleep(1100);
        click(list, R.id.toolbar_iv_right);
        return edit(list, editor);
    }

    static <T extends Activity> T edit(FenceActivity list, Class<T> editor) {
        // Takes the launch off the queue, so each started editor can be opened once. tapRow only
        // peeks, which leaves the intent here for edit.
        Intent started = shadowOf(list).getNextStartedActivityForResult().intent;
        assertEquals(editor.getName(), started.getComponent().getClassName());
        return open(editor, started).get();
    }

    /** Saves in the editor and hands its result back to the list. */
    static void save(FenceActivity list, Activity editor) {
        click(editor, R.id.btn_save);
        TestServer.waitFor(editor::isFinishing);
        // The editor's own intent serves as the request intent, and only its result code is
        // passed; no result data reaches the list.
        shadowOf(list).receiveResult(editor.getIntent(), shadowOf(editor).getResultCode(), null);
    }

    static FenceInfoModifyBean tapRow(FenceActivity list, int i) {
        rows(list).getChildAt(i).performClick();
        // Reads the fence bean the list put into the editor's intent without removing the launch
        // from the queue.
        return (FenceInfoModifyBean) shadowOf(list).peekNextStartedActivityForResult().intent.getSerializableExtra("bean");
    }

    @Test
    public void amapCircleFenceIsCreatedAndListed() throws Exception {
        use(8, 1, true);
        FenceActivity list = fences();
        // The device starts with no fences, so the empty prompt is showing.
        assertEquals(View.VISIBLE, list.findViewById(R.id.txt_wrong_status).getVisibility());
        FenceCreateAmapActivity e = add(list, FenceCreateAmapActivity.class);
        assertEquals(s(R.string.txt_fence_create), text(e, R.id.tv_fence_title));
        com.amap.api.maps.AMap map = amap(e);
        map.performMapClick((com.amap.api.maps.model.LatLng) am(LAT + 3000, LON));
        type(e, R.id.et_radius, "800");
        // Typing 800 moves the bar to 700, so the bar's progress sits 100 below the radius.
        assertEquals(700, ((SeekBar) e.findViewById(R.id.seekBar_progress)).getProgress());
        assertEquals(am(LAT + 3000, LON), map.getCircles().get(0).getCenter());
        assertEquals(800, map.getCircles().get(0).getRadius(), 0);
        // Choosing the leave alarm is what makes the saved alarm type e_fence_out.
        click(e, R.id.tv_out);
        type(e, R.id.edt_name, "Home");
        save(list, e);
        TestServer.waitFor(() -> row(list, 0, R.id.tv_fence_name).equals(s(R.string.txt_name) + "Home"));
        assertEquals(s(R.string.txt_type_fence) + s(R.string.txt_round_fence), row(list, 0, R.id.tv_fence_type));
        FenceInfoModifyBean bean = tapRow(list, 0);
        // The saved bean holds plain degrees, not millionths or converted map coordinates.
        assertEquals((LAT + 3000) / 1e6, bean.getLat(), 1e-9);
        assertEquals(LON / 1e6, bean.getLon(), 1e-9);
        assertEquals(800, bean.getRadius());
        assertEquals("e_fence_out", bean.getFenceAlarmType());
    }

    @Test
    public void baiduPolygonFenceIsCreatedThenEditedWithItsPointsKept() throws Exception {
        use(9, 0, true);
        FenceActivity list = fences();
        FenceCreateBaiduActivity e = add(list, FenceCreateBaiduActivity.class);
        click(e, R.id.tv_polygonal);
        BaiduMap map = baidu(e);
        List<Object> corners = Arrays.asList(bd(LAT, LON + 1000), bd(LAT + 1000, LON + 1000), bd(LAT + 1000, LON));
        map.performMapClick((com.baidu.mapapi.model.LatLng) corners.get(0));
        map.performMapClick((com.baidu.mapapi.model.LatLng) corners.get(1));
        // A stray third point is tapped and then revoked, so only the three intended corners
        // remain.
        map.performMapClick((com.baidu.mapapi.model.LatLng) bd(LAT + 5000, LON + 5000));
        click(e, R.id.tv_revoke);
        map.performMapClick((com.baidu.mapapi.model.LatLng) corners.get(2));
        assertEquals(corners, map.getPolygons().get(0).getPoints());
        click(e, R.id.iv_enter);
        type(e, R.id.edt_name, "School");
        save(list, e);
        TestServer.waitFor(() -> row(list, 0, R.id.tv_fence_type).endsWith(s(R.string.txt_polygonal_fence)));
        FenceInfoModifyBean bean = tapRow(list, 0);
        // The second corner keeps its millionth values exactly after the round trip through the
        // server.
        assertEquals((LAT + 1000) / 1e6, bean.getPointBeans().get(1).getLat(), 1e-9);
        assertEquals((LON + 1000) / 1e6, bean.getPointBeans().get(1).getLon(), 1e-9);

        // edit takes the intent that tapRow peeked, so the editor opens in edit mode on the saved
        // fence.
        FenceCreateBaiduActivity again = edit(list, FenceCreateBaiduActivity.class);
        assertEquals(s(R.string.txt_fence_edit), text(again, R.id.tv_fence_title));
        assertEquals("School", text(again, R.id.edt_name));
        assertEquals(corners, baidu(again).getPolygons().get(0).getPoints());
        type(again, R.id.edt_name, "School 2");
        save(list, again);
        TestServer.waitFor(() -> row(list, 0, R.id.tv_fence_name).endsWith("School 2"));
        FenceInfoModifyBean saved = tapRow(list, 0);
        // Renaming keeps every corner exactly (zero tolerance), and the alarm stays e_fence_in
        // from the enter choice made at creation.
        for (int i = 0; i < 3; i++) {
            assertEquals(bean.getPointBeans().get(i).getLat(), saved.getPointBeans().get(i).getLat(), 0);
            assertEquals(bean.getPointBeans().get(i).getLon(), saved.getPointBeans().get(i).getLon(), 0);
        }
        assertEquals("e_fence_in", saved.getFenceAlarmType());
    }

    @Test
    public void googlePolygonFenceIsCreatedAndALongPressOnlyOffersToDeleteIt() throws Exception {
        use(10, 2, false);
        FenceActivity list = fences();
        FenceCreateGoogleActivity e = add(list, FenceCreateGoogleActivity.class);
        GoogleMap map = google(e);
        click(e, R.id.tv_polygonal);
        for (int i = 0; i < 3; i++) {
            // The corners are LAT, LON; LAT + 1000, LON + 1000; and LAT + 2000, LON.
            map.performMapClick((com.google.android.gms.maps.model.LatLng) gg(LAT + i * 1000, LON + (i == 1 ? 1000 : 0)));
        }
        assertEquals(3, map.getPolygons().get(0).getPoints().size());
        type(e, R.id.edt_name, "Park");
        save(list, e);
        TestServer.waitFor(() -> row(list, 0, R.id.tv_fence_name).endsWith("Park"));

        View item = rows(list).getChildAt(0);
        // A long press is made from a down event, the clock advanced past the long-press timeout,
        // and an up event. A plain tap would start the editor instead.
        long down = SystemClock.uptimeMillis();
        item.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 5, 5, 0));
        idle(ViewConfiguration.getLongPressTimeout() + 200);
        item.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 5, 5, 0));
        Dialog confirm = dialog(list, "AlertAppDialog");
        // No editor is started by the long press, only the delete prompt.
        assertNull(shadowOf(list).peekNextStartedActivityForResult());
        confirm.findViewById(R.id.btn_confirm).performClick();
        TestServer.waitFor(() -> s(R.string.txt_delete_success).equals(TestServer.toast()));
        // After the delete, the empty prompt shows as the list's first row, and a newly opened
        // list shows it too.
        assertEquals(View.VISIBLE, rows(list).getChildAt(0).findViewById(R.id.txt_wrong_status).getVisibility());
        assertEquals(View.VISIBLE, fences().findViewById(R.id.txt_wrong_status).getVisibility());
    }

    @Test
    public void anEleventhFenceAndCityFencesAreRefused() throws Exception {
        use(11, 1, true);
        // Tops the device up to ten city fences, counting from its current number of fences so it
        // never goes past ten.
        for (int i = TrackCalls.fenceCount(simei(11)); i < 10; i++) TrackCalls.addFence(simei(11), "City " + i, "e_type_city");
        FenceActivity list = fences();
        TestServer.waitFor(() -> rows(list).getChildCount() == 10);
        // The tenth row shows the city fence type, confirming all ten are listed.
        assertEquals(s(R.string.txt_type_fence) + s(R.string.txt_city_fence), row(list, 9, R.id.tv_fence_type));
        // Waits past the one-tap-a-second limit on the add icon.
        Thread.sleep(1100);
        click(list, R.id.toolbar_iv_right);
        assertEquals(s(R.string.txt_fence_max_number), TestServer.toast());
        // Tapping a city fence is refused with a toast and starts no editor.
        rows(list).getChildAt(0).performClick();
        assertEquals(s(R.string.txt_fence_not_support), TestServer.toast());
        assertNull(shadowOf(list).peekNextStartedActivityForResult());
    }

    @Test
    public void theEditorRefusesAnEmptyNameAnIncompleteShapeAndARadiusOutOfRange() throws Exception {
        use(12, 1, true);
        FenceCreateAmapActivity e = add(fences(), FenceCreateAmapActivity.class);
        com.amap.api.maps.AMap map = amap(e);
        // A new circle fence starts at the device's position, LAT, LON.
        assertEquals(am(LAT, LON), map.getCircles().get(0).getCenter());
        click(e, R.id.btn_save);
        assertEquals(s(R.string.txt_fence_name_empty), TestServer.toast());
        type(e, R.id.edt_name, "Far");
        // A 50 m radius is refused at save, and the circle keeps its 500 m default.
        type(e, R.id.et_radius, "50");
        click(e, R.id.btn_save);
        assertEquals(s(R.string.txt_fence_radius_range), TestServer.toast());
        assertEquals(500, map.getCircles().get(0).getRadius(), 0);
        // A polygon of only two points is refused at save.
        click(e, R.id.tv_polygonal);
        map.performMapClick((com.amap.api.maps.model.LatLng) am(LAT, LON));
        map.performMapClick((com.amap.api.maps.model.LatLng) am(LAT + 1000, LON));
        click(e, R.id.btn_save);
        assertEquals(s(R.string.txt_fence_polygon_points), TestServer.toast());
        // Clearing removes both the drawn line and the polygon, and after all these refusals the
        // editor stays open.
        click(e, R.id.tv_clear);
        assertTrue(map.getPolylines().isEmpty() && map.getPolygons().isEmpty());
        assertFalse(e.isFinishing());
    }
}
