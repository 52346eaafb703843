/*
 * Drives the alarm record screens under Robolectric against an in-process server that is started
 * once for the class. Alarms are reported through AlarmCalls, and then the record list is opened.
 * The tests check filtering by type and device, paging on scroll, the seven-day period limit,
 * which detail screen the stored map type picks, and deletion in edit mode. Before any activity is
 * built, each test stores a fresh session id for the demo account in MMKV. The filter and period
 * screens are built separately from the list. Their results are handed back to the list by hand
 * with receiveResult.
 */
package com.pellerex.gpsantu;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.gms.maps.SupportMapFragment;
import com.pellerex.gpsantu.app.MyApplication;
import com.pellerex.gpsantu.mvp.model.bean.AlarmRecordResultBean;
import com.pellerex.gpsantu.mvp.ui.activity.AlarmDetailAmapActivity;
import com.pellerex.gpsantu.mvp.ui.activity.AlarmDetailBaiduActivity;
import com.pellerex.gpsantu.mvp.ui.activity.AlarmDetailGoogleActivity;
import com.pellerex.gpsantu.mvp.ui.activity.AlarmRecordActivity;
import com.pellerex.gpsantu.mvp.ui.activity.AlarmScreenActivity;
import com.pellerex.gpsantu.mvp.ui.activity.AlarmTimeScreenActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import platform.AlarmCalls;
import platform.MapiServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AlarmRecordTest {
    /**
     * Shared by every test in the class, so alarms reported by one test stay in the store for the
     * others. That is why each test filters by device and type, or checks only its own ids.
     */
    private static MapiServer server;

    @BeforeClass
    public static void start() throws Exception {
        server = TestServer.start();
    }

    @Before
    public void login() {
        // Runs before each test, so every test gets a new sid. The store must already hold an
        // account named demo.
        MyApplication.getMMKVUtils().put("user_sid", server.store().newSid(server.store().byAccount("demo")));
    }

    /**
     * performClick only runs the listener. Idling the main looper also runs what the listener
     * posted, such as dialogs, fragment transactions and handler messages, before the test reads
     * the UI. Without it, assertions would see the old state.
     */
    static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The first view of this type under view, with this text when text is given. */
    static <T extends View> T find(View view, Class<T> type, String text) {
        // The TextView cast is reached only when text is non-null. A view type that is not a
        // TextView, such as DatePicker, must therefore be searched with null text. The search is
        // depth-first and pre-order, so the first match in child order wins.
        if (type.isInstance(view) && (text == null || text.equals(((TextView) view).getText().toString()))) return type.cast(view);
        // The instanceof check sits in the loop condition, so a leaf view runs no rounds and falls
        // through to null.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            T found = find(((ViewGroup) view).getChildAt(i), type, text);
            if (found != null) return found;
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    private static List<AlarmRecordResultBean.ItemsBean> rows(Activity records) {
        // Reads the items behind the list's adapter. The cast is unchecked because the adapter's
        // generic types are not known at runtime.
        return ((BaseQuickAdapter<AlarmRecordResultBean.ItemsBean, ?>) ((RecyclerView) records.findViewById(R.id.recyclerView)).getAdapter()).getData();
    }

    private static List<Long> ids(Activity records) {
        List<Long> ids = new ArrayList<>();
        for (AlarmRecordResultBean.ItemsBean bean : rows(records)) ids.add(bean.getId());
        return ids;
    }

    /** The row at position, laid out on a 480x800 list. */
    private static View row(Activity activity, int list, int position) {
        // A RecyclerView has no view holders until it is measured and laid out. Scrolling first
        // and then running a fixed 480x800 pass binds the holder at position. Otherwise
        // findViewHolderForAdapterPosition returns null and itemView throws.
        RecyclerView rv = activity.findViewById(list);
        rv.scrollToPosition(position);
        rv.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 480, 800);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    private static View row(Activity activity, int list, int textId, String text) {
        // No upper bound: the loop ends either when a row's textId view shows text or when row
        // fails for a position that has no holder. Rows are searched from position 0.
        for (int i = 0; ; i++) {
            View row = row(activity, list, i);
            if (text.equals(((TextView) row.findViewById(textId)).getText().toString())) return row;
        }
    }

    private static FragmentActivity records() {
        // setup runs create, start and resume. The wait then holds the caller until the first page
        // has arrived from the server, so helpers that read rows never see an empty list mid-load.
        FragmentActivity records = Robolectric.buildActivity(AlarmRecordActivity.class, AlarmRecordActivity.newInstance()).setup().get();
        TestServer.waitFor(() -> rows(records).size() > 0);
        return records;
    }

    /** Filters the list with the result the filter screen gives. */
    private static void filter(FragmentActivity records, String simei, String type) {
        // Only starts the filter screen so there is a pending request to answer. The result is
        // then faked with the alarm_type list and simei extras the list reads, without building
        // the filter screen.
        click(records.findViewById(R.id.tv_screen));
        Intent data = new Intent().putStringArrayListExtra("alarm_type", new ArrayList<>(Arrays.asList(type))).putExtra("simei", simei);
        shadowOf(records).receiveResult(shadowOf(records).getNextStartedActivityForResult().intent, Activity.RESULT_OK, data);
    }

    @Test
    public void recordsAreFilteredByTypeAndDeviceAndPagedOnScroll() {
        long base = 1600000000L;
        for (int i = 0; i < 12; i++) AlarmCalls.report(server, "868120145678903", "e_alarm_sos", base + i * 60, "22.535880,114.061150", 125);
        // Newer than every SOS report and of another type. An unfiltered list would therefore
        // start with it, and waiting for base + 660 at the top proves the filter was applied.
        AlarmCalls.report(server, "868120145678903", "e_alarm_low_power", base + 2000, "Shennan Road 5", 0);
        FragmentActivity records = records();

        click(records.findViewById(R.id.tv_screen));
        ShadowActivity.IntentForResult forResult = shadowOf(records).getNextStartedActivityForResult();
        // The filter screen is built from the very intent the list started, so it gets the same
        // extras.
        Activity screen = Robolectric.buildActivity(AlarmScreenActivity.class, forResult.intent).setup().get();
        // Type rows load asynchronously; the wait expects nine before any can be clicked.
        TestServer.waitFor(() -> ((RecyclerView) screen.findViewById(R.id.rv_type)).getAdapter().getItemCount() == 9);
        click(row(screen, R.id.rv_type, R.id.tv_alarm, "SOS alarm"));
        click(row(screen, R.id.rv_device, R.id.tv_imei, "868120145678903"));
        assertEquals("Device: 868120145678903", ((TextView) screen.findViewById(R.id.tv_device)).getText().toString());
        click(screen.findViewById(R.id.btn_confirm));
        // Passes the filter screen's own result code and intent back to the list, which stands in
        // for the result delivery Robolectric does not route between the two activities.
        shadowOf(records).receiveResult(forResult.intent, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());

        // Ten rows with base + 660 first means one full, filtered page, newest first.
        TestServer.waitFor(() -> rows(records).size() == 10 && rows(records).get(0).getTime() == base + 660);
        View first = row(records, R.id.recyclerView, 0);
        assertEquals("SOS alarm", ((TextView) first.findViewById(R.id.tv_device_name)).getText().toString());
        assertEquals("Device: 868120145678903", ((TextView) first.findViewById(R.id.tv_device_number)).getText().toString());
        // The report's last argument, 125, is shown as 12.5km/h.
        assertEquals("Speed: 12.5km/h", ((TextView) first.findViewById(R.id.tv_device_speed)).getText().toString());
        ((RecyclerView) records.findViewById(R.id.recyclerView)).scrollBy(0, 100000);
        TestServer.waitFor(() -> rows(records).size() == 12);
        assertEquals(base, rows(records).get(11).getTime());
    }

    /**
     * Sets the start date to daysAgo days before the current day and confirms the picker, then
     * presses the period screen's own confirm, which is where the seven-day rule is checked.
     */
    private static void pickStart(Activity period, int daysAgo) {
        click(period.findViewById(R.id.ll_start_time));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        Calendar day = Calendar.getInstance();
        // Calendar.add carries into the month and year, so 8 days before the 3rd lands near the
        // end of the previous month.
        day.add(Calendar.DAY_OF_MONTH, -daysAgo);
        find(dialog.getWindow().getDecorView(), DatePicker.class, null)
                .updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        click(dialog.getButton(AlertDialog.BUTTON_POSITIVE));
        click(period.findViewById(R.id.btn_confirm));
    }

    @Test
    public void periodIsAtMostSevenDaysAndFiltersTheList() {
        long now = System.currentTimeMillis() / 1000;
        // Times are in seconds. Three days ago falls inside a window that starts 6 days back; ten
        // days ago does not.
        long recent = AlarmCalls.report(server, "868120145678902", "e_alarm_reboot", now - 3 * 86400, "22.547210,114.042310", 0);
        long old = AlarmCalls.report(server, "868120145678902", "e_alarm_reboot", now - 10 * 86400, "22.547210,114.042310", 0);
        FragmentActivity records = records();
        filter(records, "868120145678902", "e_alarm_reboot");
        // Before a period is chosen the list still shows the ten-day-old report, so its later
        // absence is caused by the period.
        TestServer.waitFor(() -> ids(records).contains(old));

        click(records.findViewById(R.id.tv_time));
        ShadowActivity.IntentForResult forResult = shadowOf(records).getNextStartedActivityForResult();
        assertEquals(AlarmTimeScreenActivity.class.getName(), forResult.intent.getComponent().getClassName());
        Activity period = Robolectric.buildActivity(AlarmTimeScreenActivity.class, forResult.intent).setup().get();
        // Eight days is rejected with a toast and the screen stays open. Six days is accepted and
        // the screen finishes.
        pickStart(period, 8);
        assertEquals(records.getString(R.string.txt_request_seven_data_error), TestServer.toast());
        assertFalse(period.isFinishing());
        pickStart(period, 6);
        assertTrue(period.isFinishing());
        shadowOf(records).receiveResult(forResult.intent, Activity.RESULT_OK, shadowOf(period).getResultIntent());
        TestServer.waitFor(() -> !ids(records).contains(old));
        assertEquals(Arrays.asList(recent), ids(records));
    }

    /**
     * Stores map_type before the row's detail link is clicked, because that click picks the detail
     * activity from it. The tests map 0, 1 and 2 to the Baidu, Amap and Google screens. The checks
     * on title, device name and address hold for every screen.
     */
    private FragmentActivity detail(FragmentActivity records, int mapType, Class<? extends FragmentActivity> screen) {
        MyApplication.getMMKVUtils().put("map_type", mapType);
        click(row(records, R.id.recyclerView, 0).findViewById(R.id.tv_detail));
        Intent intent = shadowOf(records.getApplication()).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        FragmentActivity activity = Robolectric.buildActivity(screen, intent).setup().get();
        // Map setup posted during creation must run before markers or overlays are read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Over-speed alarm", activity.getTitle().toString());
        assertEquals("粤B12345", ((TextView) activity.findViewById(R.id.tv_device_name)).getText().toString());
        assertTrue(((TextView) activity.findViewById(R.id.tv_alarm_address)).getText().toString().startsWith("Alarm address: 22.5"));
        return activity;
    }

    @Test
    public void detailOpensOnTheChosenMapWithAMarkerAtTheAlarm() {
        // Sixty seconds in the future, so this report is newer than any other over-speed report
        // for the device and heads the filtered list.
        long time = System.currentTimeMillis() / 1000 + 60;
        AlarmCalls.report(server, "868120145678901", "e_alarm_over_speed", time, "22.543096,114.057865", 1200);
        FragmentActivity records = records();
        filter(records, "868120145678901", "e_alarm_over_speed");
        TestServer.waitFor(() -> rows(records).size() > 0 && rows(records).get(0).getTime() == time);

        com.baidu.mapapi.map.MapView baidu = detail(records, 0, AlarmDetailBaiduActivity.class).findViewById(R.id.mapView);
        // The tolerance of 0.02 degrees accepts the marker near the reported 22.543096 without
        // requiring an exact position.
        assertEquals(22.54, baidu.getMap().getMarkers().get(0).getPosition().latitude, 0.02);

        FragmentActivity amap = detail(records, 1, AlarmDetailAmapActivity.class);
        com.amap.api.maps.MapView amapView = amap.findViewById(R.id.mapView);
        assertEquals(114.05, amapView.getMap().getMarkers().get(0).getPosition().longitude, 0.02);
        assertEquals(View.GONE, amap.findViewById(R.id.iv_google_logo).getVisibility());

        FragmentActivity google = detail(records, 2, AlarmDetailGoogleActivity.class);
        List<com.google.android.gms.maps.model.Marker> markers = new ArrayList<>();
        ((SupportMapFragment) google.getSupportFragmentManager().findFragmentById(R.id.mapView)).getMapAsync(map -> markers.addAll(map.getMarkers()));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(22.54, markers.get(0).getPosition().latitude, 0.02);

        // With the China locale and map type 2, the row opens AlarmDetailAmapActivity instead.
        // That screen shows the Google logo and one tile overlay. The finally block restores the
        // previous locale so later tests keep theirs.
        Locale locale = Locale.getDefault();
        Locale.setDefault(Locale.CHINA);
        try {
            FragmentActivity googleTiles = detail(records, 2, AlarmDetailAmapActivity.class);
            assertEquals(View.VISIBLE, googleTiles.findViewById(R.id.iv_google_logo).getVisibility());
            assertEquals(1, ((com.amap.api.maps.MapView) googleTiles.findViewById(R.id.mapView)).getMap().getTileOverlays().size());
        } finally {
            Locale.setDefault(locale);
        }
    }

    @Test
    public void anAddressThatIsNoCoordinatePairIsShownAsGivenWithNoMarker() {
        // Builds the detail beans directly, with no server. None of the addresses is a
        // comma-separated pair of numbers: free text, a space instead of a comma, a malformed
        // number and null. Each screen must show the text as given and add no marker, and a null
        // address shows an empty line instead of the prefix.
        List<Class<? extends FragmentActivity>> screens = Arrays.asList(AlarmDetailBaiduActivity.class, AlarmDetailAmapActivity.class, AlarmDetailGoogleActivity.class);
        for (Class<? extends FragmentActivity> screen : screens) {
            for (String addr : new String[]{"Shennan Road 5, Futian", "22.54 114.05", "22.5.4,114.05", null}) {
                AlarmRecordResultBean.ItemsBean bean = new AlarmRecordResultBean.ItemsBean();
                bean.setAlarm_name("Fence alarm");
                bean.setImei(868120145678903L);
                bean.setAddr(addr);
                FragmentActivity detail = Robolectric.buildActivity(screen, new Intent(MyApplication.getMyApp(), screen).putExtra("bean", bean)).setup().get();
                shadowOf(Looper.getMainLooper()).idle();
                assertEquals(addr == null ? "" : "Alarm address: " + addr, ((TextView) detail.findViewById(R.id.tv_alarm_address)).getText().toString());
                List<Object> markers = new ArrayList<>();
                if (detail instanceof AlarmDetailBaiduActivity) {
                    markers.addAll(((com.baidu.mapapi.map.MapView) detail.findViewById(R.id.mapView)).getMap().getMarkers());
                } else if (detail instanceof AlarmDetailAmapActivity) {
                    markers.addAll(((com.amap.api.maps.MapView) detail.findViewById(R.id.mapView)).getMap().getMarkers());
                } else {
                    ((SupportMapFragment) detail.getSupportFragmentManager().findFragmentById(R.id.mapView)).getMapAsync(map -> markers.addAll(map.getMarkers()));
                    shadowOf(Looper.getMainLooper()).idle();
                }
                // The message names the screen and address, so a failure shows which of the twelve
                // cases broke.
                assertEquals(screen.getSimpleName() + " " + addr, 0, markers.size());
            }
        }
    }

    /**
     * Presses delete, then confirms in the dialog fragment tagged AlertAppDialog. Only the
     * dialog's confirm sends the request.
     */
    private static void delete(FragmentActivity records) {
        click(records.findViewById(R.id.btn_delete));
        DialogFragment dialog = (DialogFragment) records.getSupportFragmentManager().findFragmentByTag("AlertAppDialog");
        click(dialog.getDialog().findViewById(R.id.btn_confirm));
    }

    @Test
    public void editModeDeletesOneWithDelAndSeveralWithBatchDel() {
        // Three fence reports at consecutive seconds, so the newest-first list is id[2], id[1],
        // id[0].
        long[] id = new long[3];
        for (int i = 0; i < 3; i++) id[i] = AlarmCalls.report(server, "868120145678902", "e_alarm_fence", 1500000000L + i, "22.547210,114.042310", 0);
        // Newer and of another type, so the unfiltered first page never equals the filtered list.
        AlarmCalls.report(server, "868120145678902", "e_alarm_sos", 1500000003L, "22.547210,114.042310", 0);
        FragmentActivity records = records();
        filter(records, "868120145678902", "e_alarm_fence");
        TestServer.waitFor(() -> ids(records).equals(Arrays.asList(id[2], id[1], id[0])));

        click(records.findViewById(R.id.tv_edit));
        // With nothing selected, delete only shows a toast and removes nothing.
        click(records.findViewById(R.id.btn_delete));
        assertEquals(records.getString(R.string.txt_select_alarm), TestServer.toast());
        click(row(records, R.id.recyclerView, 0).findViewById(R.id.iv_select));
        delete(records);
        TestServer.waitFor(() -> ids(records).equals(Arrays.asList(id[1], id[0])));
        // Checks the server store as well as the list, so the delete must have reached the server.
        assertFalse(AlarmCalls.alarmIds(server, "868120145678902").contains(id[2]));
        // A finished delete leaves edit mode and hides the delete bar, which is why edit is
        // pressed again before the batch delete.
        assertEquals(View.GONE, records.findViewById(R.id.ll_delete).getVisibility());

        click(records.findViewById(R.id.tv_edit));
        click(row(records, R.id.recyclerView, 0).findViewById(R.id.iv_select));
        click(row(records, R.id.recyclerView, 1).findViewById(R.id.iv_select));
        delete(records);
        TestServer.waitFor(() -> rows(records).isEmpty());
        assertFalse(AlarmCalls.alarmIds(server, "868120145678902").contains(id[0]));
        // Once the last rows are gone, the empty-state view is shown.
        assertEquals(View.VISIBLE, records.findViewById(R.id.txt_wrong_status).getVisibility());
    }
}
