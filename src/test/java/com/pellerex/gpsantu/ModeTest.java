/*
 * Drives the location-mode, loop, real-time, flight, remote-switch, fuel-cut, pass-through and
 * listening-number screens under Robolectric against a MapiServer. That server is started once for
 * the class and shared by every test. Before each test, a login through the server's own HTTP
 * endpoint stores the session and picks the current device. The tests then tap views, wait for the
 * replies, and open a fresh copy of the screen to check that what was saved is read back. Click
 * helpers call idle() afterwards, and the mode-list taps also wait out the one-second quick-click
 * guard first.
 */
package com.pellerex.gpsantu;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.pellerex.gpsantu.app.MyApplication;
import com.pellerex.gpsantu.mvp.model.bean.LocationModeBean;
import com.pellerex.gpsantu.mvp.ui.view.data.haibin.Calendar;
import com.pellerex.gpsantu.mvp.ui.activity.FlyModeActivity;
import com.pellerex.gpsantu.mvp.ui.activity.ListeningListActivity;
import com.pellerex.gpsantu.mvp.ui.activity.LocationModeActivity;
import com.pellerex.gpsantu.mvp.ui.activity.LocationModeYiWenActivity;
import com.pellerex.gpsantu.mvp.ui.activity.LoopLocationModeActivity;
import com.pellerex.gpsantu.mvp.ui.activity.LoopModeAddActivity;
import com.pellerex.gpsantu.mvp.ui.activity.OilElectricityControlActivity;
import com.pellerex.gpsantu.mvp.ui.activity.PenetrateActivity;
import com.pellerex.gpsantu.mvp.ui.activity.RealTimeModeActivity;
import com.pellerex.gpsantu.mvp.ui.activity.RemoteSwitchActivity;
import com.pellerex.gpsantu.mvp.ui.adapter.LocationModeAdapter;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Locale;
import java.util.Scanner;

import platform.MapiServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Location modes, real-time and flight modes, remote switch, fuel cut, listening numbers and
 * pass-through commands, against the platform stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class ModeTest {
    /**
     * IMEI made current in login() for every test; the loop and input tests switch to DEVICE_LOOP,
     * and others set their own IMEI.
     */
    private static final String DEVICE = "868120145678901";
    private static final String DEVICE_LOOP = "868120145678903";
    private static MapiServer server;

    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Runs once for the class, so all tests share one server.
     */
    @BeforeClass
    public static void server() throws Exception {
        server = TestServer.start();
    }

    /**
     * Logs in as the demo account and then seeds MyApplication, so each activity built later finds
     * a session, an online device and a car name. The fuel-cut test checks that this car name
     * appears on its screen.
     */
    @Before
    public void login() throws Exception {
        JsonObject r = post(null, "user", "Login", "{\"type\":\"e_account_login\",\"account\":\"demo\",\"password\":\"demo123\"}");
        // The sid is stored under "user_sid", where the app reads its session when it sends
        // requests.
        MyApplication.getMMKVUtils().put("user_sid", r.get("sid").getAsString());
        MyApplication.getMyApp().setSimei(DEVICE);
        MyApplication.getMyApp().setDeviceState("e_line_on");
        MyApplication.getMyApp().setCarName("粤B12345");
    }

    /**
     * Sends one module/func call as a JSON body to /mapi and returns the parsed reply. A non-null
     * sid is appended as a query parameter. params must already be JSON text, because it is
     * spliced in without quoting.
     */
    private static JsonObject post(String sid, String module, String func, String params) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + "/mapi" + (sid == null ? "" : "?sid=" + sid)).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        try (OutputStream os = c.getOutputStream()) {
            os.write(("{\"module\":\"" + module + "\",\"func\":\"" + func + "\",\"params\":" + params + "}").getBytes(StandardCharsets.UTF_8));
        }
        // HttpURLConnection throws on an error status here, so a refused login fails the test in
        // setup. The delimiter \A makes Scanner return the whole stream as one token.
        try (InputStream in = c.getInputStream(); Scanner s = new Scanner(in, "UTF-8")) {
            return JsonParser.parseString(s.useDelimiter("\\A").next()).getAsJsonObject();
        }
    }

    /** Utils.isButtonQuickClick drops a second click within a second. */
    private static void pause() throws InterruptedException {
        // 1100 ms rather than 1000 leaves a margin past the one-second window.
        Thread.sleep(1100);
    }

    /**
     * Its condition is already true, so waitFor returns at its first check. Every acting helper
     * calls this afterwards so follow-up work is taken in one place.
     */
    private static void idle() {
        TestServer.waitFor(() -> true);
    }

    /** For screens whose load shows nothing new: lets the reply arrive before the test acts. */
    private static void settle() throws InterruptedException {
        Thread.sleep(300);
        idle();
    }

    /**
     * Used for every tap, so the screen has taken the click's effect before the next step reads
     * it.
     */
    private static void click(View v) {
        v.performClick();
        idle();
    }

    /**
     * Runs create through resume, so the screen's initial load request is already sent when this
     * returns.
     */
    private static <T extends Activity> T start(Class<T> cls, Intent intent) {
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /**
     * Reads the Intent the given activity passed to startActivityForResult. Robolectric does not
     * start it, so the caller builds the next screen from this Intent itself. This throws if
     * nothing was started.
     */
    private Intent startedFor(Activity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivityForResult().intent;
        idle();
        return intent;
    }

    /**
     * Gives the RecyclerView an exact 1080x6000 size and lays it out, so rows are bound.
     * findViewHolderForAdapterPosition returns null for a position that was not laid out, and the
     * tall height keeps the whole list on screen.
     */
    private static View row(RecyclerView rv, int position) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 6000);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    private static void itemClick(AbsListView list, int position) {
        // Passing null as convertView makes the adapter inflate a fresh row; the position is also
        // passed as the item id.
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
        idle();
    }

    /**
     * Returns null when no fragment has that tag. The week-loop test waits for a non-null result
     * for that reason.
     */
    private static Dialog dialog(FragmentActivity activity, String tag) {
        idle();
        DialogFragment f = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(tag);
        return f == null ? null : f.getDialog();
    }

    private static boolean shows(ImageView iv, int drawable) {
        // Compares the resource the ImageView's drawable was created from, which is how selected
        // and switch states are checked.
        return shadowOf(iv.getDrawable()).getCreatedFromResId() == drawable;
    }

    /**
     * Waits until the list has items, so callers can look modes up at once. Each call on a new
     * screen is a fresh load from the server.
     */
    private static RecyclerView modes(LocationModeActivity activity) {
        RecyclerView rv = activity.findViewById(R.id.recyclerView);
        TestServer.waitFor(() -> rv.getAdapter().getItemCount() > 0);
        return rv;
    }

    /**
     * Linear search by mode id. A missing id ends the test with a readable AssertionError instead
     * of a null bean.
     */
    private static LocationModeBean mode(RecyclerView rv, int modeId) {
        for (LocationModeBean bean : ((LocationModeAdapter) rv.getAdapter()).getData()) {
            if (bean.getModeId() == modeId) return bean;
        }
        throw new AssertionError("no mode " + modeId);
    }

    /**
     * Pauses first so the mode list's quick-click guard does not drop this tap. The row is then
     * found through the bean's index in the adapter data.
     */
    private static void tapMode(RecyclerView rv, int modeId) throws InterruptedException {
        pause();
        row(rv, ((LocationModeAdapter) rv.getAdapter()).getData().indexOf(mode(rv, modeId))).performClick();
        idle();
    }

    /**
     * Each call builds a new screen that loads from the server, which is how the tests read saved
     * state back rather than trusting the list in memory.
     */
    private LocationModeActivity openModes() {
        return start(LocationModeActivity.class, LocationModeActivity.newInstance());
    }

    /**
     * Throws if the tagged dialog is not showing, so a missing confirmation fails loudly.
     */
    private void confirm(FragmentActivity activity, String tag) {
        click(dialog(activity, tag).findViewById(R.id.btn_confirm));
    }

    /**
     * Choosing mode 2 opens a duration list. Cancelling it and pressing confirm must leave mode 2
     * unsaved, while picking a duration and confirming must save it.
     */
    @Test
    public void locationModeIsChosenSavedAndReadBack() throws Exception {
        LocationModeActivity activity = openModes();
        RecyclerView rv = modes(activity);
        tapMode(rv, 2);
        dialog(activity, "SelectModelLongDialog").cancel();
        pause();
        click(activity.findViewById(R.id.btn_confirm));
        settle();
        // The fresh screen reflects the server, so mode 2 staying unselected shows that the
        // cancelled choice was never sent.
        assertFalse(mode(modes(openModes()), 2).isSelect());

        tapMode(rv, 2);
        // Item 1 of the duration list is labelled "30 min" on the mode row, as the next line
        // checks.
        itemClick(dialog(activity, "SelectModelLongDialog").findViewById(R.id.lv_mode_long), 1);
        assertEquals("30 min", mode(rv, 2).getModeNamePlus());
        pause();
        click(activity.findViewById(R.id.btn_confirm));
        TestServer.waitFor(() -> app.getString(R.string.txt_set_success).equals(TestServer.toast()));
        // A successful save also updates the mode id cached in MyApplication.
        assertEquals(2, MyApplication.getMyApp().getModeId());

        // The duration label is read back from the server along with the selection.
        RecyclerView again = modes(openModes());
        assertTrue(mode(again, 2).isSelect());
        assertFalse(mode(again, 1).isSelect());
        assertEquals("30 min", mode(again, 2).getModeNamePlus());
    }

    /**
     * Mode 3 on the mode list opens the loop screen. An entry is added, has its switch turned off,
     * is edited and is deleted, and the list is checked after each step.
     */
    @Test
    public void loopModesAreListedAddedModifiedAndDeleted() throws Exception {
        MyApplication.getMyApp().setSimei(DEVICE_LOOP);
        LocationModeActivity modes = openModes();
        tapMode(modes(modes), 3);
        // The loop screen is built from the Intent the mode list tried to start.
        LoopLocationModeActivity loop = start(LoopLocationModeActivity.class, startedFor(modes));
        RecyclerView rv = loop.findViewById(R.id.rv_loop);
        TestServer.waitFor(() -> rv.getAdapter() != null);

        click(loop.findViewById(R.id.btn_add));
        Intent addIntent = startedFor(loop);
        LoopModeAddActivity add = start(LoopModeAddActivity.class, addIntent);
        TimePicker tp = add.findViewById(R.id.tp_time);
        // Hour 7 and minute 30 give the row text "07:30".
        tp.setCurrentHour(7);
        tp.setCurrentMinute(30);
        // Week grid items 0 and 2 show as "Mon Wed". Item 6, used in the edit below, adds "Sun".
        itemClick(add.findViewById(R.id.gv_week), 0);
        itemClick(add.findViewById(R.id.gv_week), 2);
        click(add.findViewById(R.id.btn_save));
        TestServer.waitFor(add::isFinishing);
        // Built activities are not linked, so the add screen's result is handed to the loop screen
        // by hand, and the loop screen reloads its list from it.
        shadowOf(loop).receiveResult(addIntent, Activity.RESULT_OK, null);
        TestServer.waitFor(() -> rv.getAdapter().getItemCount() == 1);
        assertEquals("07:30", ((TextView) row(rv, 0).findViewById(R.id.tv_loop_time)).getText().toString());
        assertEquals("Mon Wed", ((TextView) row(rv, 0).findViewById(R.id.tv_loop_week)).getText().toString());
        // A new entry starts switched on.
        assertTrue(shows(row(rv, 0).findViewById(R.id.iv_loop_switch), R.drawable.icon_mode_switch_on));

        click(row(rv, 0).findViewById(R.id.iv_loop_switch));
        TestServer.waitFor(() -> shows(row(rv, 0).findViewById(R.id.iv_loop_switch), R.drawable.icon_mode_switch_off));

        // Tapping the row rather than its switch opens the same add screen in edit mode.
        click(row(rv, 0));
        Intent editIntent = startedFor(loop);
        LoopModeAddActivity edit = start(LoopModeAddActivity.class, editIntent);
        itemClick(edit.findViewById(R.id.gv_week), 6);
        click(edit.findViewById(R.id.btn_save));
        TestServer.waitFor(edit::isFinishing);
        shadowOf(loop).receiveResult(editIntent, Activity.RESULT_OK, null);
        TestServer.waitFor(() -> ((TextView) row(rv, 0).findViewById(R.id.tv_loop_week)).getText().toString().equals("Mon Wed Sun"));
        // Editing the week days keeps the switch off that was set before the edit.
        assertTrue(shows(row(rv, 0).findViewById(R.id.iv_loop_switch), R.drawable.icon_mode_switch_off));

        click(row(rv, 0).findViewById(R.id.tv_loop_delete));
        confirm(loop, "AlertAppDialog");
        TestServer.waitFor(() -> rv.getAdapter().getItemCount() == 0);
        // The loop screen records RESULT_OK after a delete, so the mode list it came from can
        // reload.
        assertEquals(Activity.RESULT_OK, shadowOf(loop).getResultCode());
    }

    /**
     * The positioning option (Wi-Fi) is saved together with the chosen mode through the toolbar
     * button, and both come back selected on a fresh screen.
     */
    @Test
    public void yiWenModeKeepsThePositioningChoice() throws Exception {
        LocationModeYiWenActivity activity = start(LocationModeYiWenActivity.class, LocationModeYiWenActivity.newInstance());
        RecyclerView rv = activity.findViewById(R.id.recyclerView);
        TestServer.waitFor(() -> rv.getAdapter().getItemCount() > 0);
        click(row(rv, 0));
        click(activity.findViewById(R.id.rl_wifi));
        click(activity.findViewById(R.id.toolbar_right));
        TestServer.waitFor(() -> app.getString(R.string.txt_set_success).equals(TestServer.toast()));

        LocationModeYiWenActivity again = start(LocationModeYiWenActivity.class, LocationModeYiWenActivity.newInstance());
        RecyclerView rv2 = again.findViewById(R.id.recyclerView);
        TestServer.waitFor(() -> rv2.getAdapter().getItemCount() > 0);
        assertTrue(shows(again.findViewById(R.id.iv_select_wifi), R.drawable.icon_mode_selected));
        assertTrue(shows(row(rv2, 0).findViewById(R.id.iv_mode_select), R.drawable.icon_mode_selected));
    }

    /**
     * Picks the fixed-distance option with a value of 500, saves, and expects a fresh screen to
     * show both.
     */
    @Test
    public void realTimeModeIsSetAndReadBack() throws Exception {
        RealTimeModeActivity activity = start(RealTimeModeActivity.class, RealTimeModeActivity.newInstance());
        // The load brings nothing new to wait on, so settle() lets the reply land before the
        // choice is made.
        settle();
        click(activity.findViewById(R.id.ll_distance));
        ((EditText) activity.findViewById(R.id.edt_value)).setText("500");
        click(activity.findViewById(R.id.btn_confirm));
        TestServer.waitFor(() -> app.getString(R.string.txt_set_success).equals(TestServer.toast()));

        RealTimeModeActivity again = start(RealTimeModeActivity.class, RealTimeModeActivity.newInstance());
        EditText value = again.findViewById(R.id.edt_value);
        // The fresh screen fills the value from its load reply, so the test waits for it rather
        // than reading it at once.
        TestServer.waitFor(() -> value.getText().toString().equals("500"));
        assertTrue(shows(again.findViewById(R.id.iv_fixed_distance), R.drawable.icon_mode_selected));
    }

    /**
     * Mode 8 opens the flight screen. A 45-minute setting is saved there, and the mode list marks
     * mode 8 as selected once the result comes back.
     */
    @Test
    public void flightModeIsSetFromTheModeListAndReadBack() throws Exception {
        LocationModeActivity modes = openModes();
        RecyclerView rv = modes(modes);
        tapMode(rv, 8);
        Intent flyIntent = startedFor(modes);
        FlyModeActivity fly = start(FlyModeActivity.class, flyIntent);
        click(fly.findViewById(R.id.iv_switch));
        ((EditText) fly.findViewById(R.id.edt_min)).setText("45");
        click(fly.findViewById(R.id.btn_set));
        TestServer.waitFor(fly::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(fly).getResultCode());
        // The fly screen's OK result is delivered by hand so the mode list reloads and shows mode
        // 8 selected.
        shadowOf(modes).receiveResult(flyIntent, Activity.RESULT_OK, null);
        TestServer.waitFor(() -> mode(rv, 8).isSelect());

        tapMode(rv, 8);
        Intent intent = startedFor(modes);
        // The saved minutes come back to the list in seconds: 45 * 60 = 2700 is put in the
        // "mode_type" extra. The flight screen shows it as "45" again.
        assertEquals(45 * 60, intent.getIntExtra("mode_type", 0));
        FlyModeActivity again = start(FlyModeActivity.class, intent);
        assertEquals("45", ((EditText) again.findViewById(R.id.edt_min)).getText().toString());
        assertTrue(shows(again.findViewById(R.id.iv_switch), R.drawable.icon_mode_switch_on));
    }

    /**
     * Switches the device on at once after a confirmation. It then saves a monthly timer on days 5
     * and 20 from 07:00 to 22:30, reads it back, and turns the timer off again.
     */
    @Test
    public void remoteSwitchSwitchesNowAndKeepsTheTimer() throws Exception {
        RemoteSwitchActivity activity = start(RemoteSwitchActivity.class, RemoteSwitchActivity.newInstance(0, 1));
        settle();
        click(activity.findViewById(R.id.btn_boot_up));
        confirm(activity, "AlertAppDialog");
        TestServer.waitFor(() -> app.getString(R.string.txt_successful_operation).equals(TestServer.toast()));

        click(activity.findViewById(R.id.iv_on_off_timer));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.rl_time_switch).getVisibility());
        click(activity.findViewById(R.id.tv_every_month));
        click(activity.findViewById(R.id.ll_data));
        // Day cells are found by tag: a haibin Calendar with the same year, month and day.
        // java.util.Calendar counts months from 0, so 1 is added, and findViewWithTag relies on
        // the haibin Calendar's equals.
        Dialog days = dialog(activity, "TimeSwitchDataDialog");
        java.util.Calendar now = java.util.Calendar.getInstance();
        for (int day : new int[]{20, 5}) {
            Calendar cell = new Calendar();
            cell.setYear(now.get(java.util.Calendar.YEAR));
            cell.setMonth(now.get(java.util.Calendar.MONTH) + 1);
            cell.setDay(day);
            click(days.findViewById(R.id.calendarView).findViewWithTag(cell));
        }
        click(days.findViewById(R.id.tv_confirm));
        // Days tapped as 20 then 5 are shown sorted as "5,20".
        assertEquals("5,20", ((TextView) activity.findViewById(R.id.tv_data)).getText().toString());
        setTime(activity.findViewById(R.id.tv_boot_time), 7, 0);
        setTime(activity.findViewById(R.id.tv_shutdown_time), 22, 30);
        click(activity.findViewById(R.id.btn_save));
        TestServer.waitFor(() -> app.getString(R.string.txt_set_success).equals(TestServer.toast()));

        RemoteSwitchActivity again = start(RemoteSwitchActivity.class, RemoteSwitchActivity.newInstance(0, 1));
        TextView boot = again.findViewById(R.id.tv_boot_time);
        TestServer.waitFor(() -> boot.getText().toString().equals("07:00"));
        assertEquals("22:30", ((TextView) again.findViewById(R.id.tv_shutdown_time)).getText().toString());
        assertEquals("5,20", ((TextView) again.findViewById(R.id.tv_data)).getText().toString());
        assertTrue(shows(again.findViewById(R.id.iv_every_month), R.drawable.icon_mode_selected));

        click(again.findViewById(R.id.iv_on_off_timer));
        // Turning the timer off is itself sent to the server: the fresh screen opened next must
        // keep the section hidden.
        TestServer.waitFor(() -> again.findViewById(R.id.rl_time_switch).getVisibility() == View.GONE);
        RemoteSwitchActivity closed = start(RemoteSwitchActivity.class, RemoteSwitchActivity.newInstance(0, 1));
        settle();
        assertEquals(View.GONE, closed.findViewById(R.id.rl_time_switch).getVisibility());
    }

    /**
     * Taps the time field to open its TimePickerDialog. It takes the most recently shown dialog,
     * sets the time and presses OK, so the field shows the time as HH:mm.
     */
    private static void setTime(View tv, int hour, int minute) {
        click(tv);
        TimePickerDialog picker = (TimePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateTime(hour, minute);
        click(picker.getButton(DialogInterface.BUTTON_POSITIVE));
    }

    /**
     * A fuel cut sent from the control screen appears as "relay cut" at the top of the
     * pass-through history. A typed command then takes the top row, so the newest entry comes
     * first.
     */
    @Test
    public void fuelCutAndPassThroughCommandsShowInTheHistory() {
        OilElectricityControlActivity oil = start(OilElectricityControlActivity.class, OilElectricityControlActivity.newInstance());
        assertEquals("粤B12345", ((TextView) oil.findViewById(R.id.tv_name)).getText().toString());
        click(oil.findViewById(R.id.oil_cut));
        confirm(oil, "AlertAppDialog");
        TestServer.waitFor(() -> app.getString(R.string.txt_successful_operation).equals(TestServer.toast()));

        PenetrateActivity penetrate = start(PenetrateActivity.class, PenetrateActivity.newInstance());
        RecyclerView rv = penetrate.findViewById(R.id.recyclerView);
        TestServer.waitFor(() -> rv.getAdapter().getItemCount() > 0);
        // Row 0 holds the newest command, so the fuel cut sent just before sits at the top.
        assertEquals("relay cut", ((TextView) row(rv, 0).findViewById(R.id.tv_cmd)).getText().toString());
        ((EditText) penetrate.findViewById(R.id.edt_cmd)).setText("WHERE#");
        click(penetrate.findViewById(R.id.btn_send));
        TestServer.waitFor(() -> "WHERE#".equals(((TextView) row(rv, 0).findViewById(R.id.tv_cmd)).getText().toString()));
        // The input is cleared once the command has been sent.
        assertEquals("", ((EditText) penetrate.findViewById(R.id.edt_cmd)).getText().toString());
    }

    /**
     * The list starts with one row. Add makes it two, both numbers are filled in and saved, and a
     * fresh screen must list them in the same order.
     */
    @Test
    public void listeningNumbersAreSavedAndReadBack() {
        ListeningListActivity activity = start(ListeningListActivity.class, ListeningListActivity.newInstance());
        ListView list = activity.findViewById(R.id.listView);
        TestServer.waitFor(() -> list.getAdapter().getCount() == 1);
        click(activity.findViewById(R.id.btn_add));
        phone(list, 0).setText("13800138000");
        phone(list, 1).setText("+8613912345678");
        click(activity.findViewById(R.id.toolbar_right));
        TestServer.waitFor(() -> app.getString(R.string.txt_set_success).equals(TestServer.toast()));

        ListeningListActivity again = start(ListeningListActivity.class, ListeningListActivity.newInstance());
        ListView list2 = again.findViewById(R.id.listView);
        TestServer.waitFor(() -> list2.getAdapter().getCount() == 2);
        assertEquals("13800138000", list2.getAdapter().getItem(0));
        assertEquals("+8613912345678", list2.getAdapter().getItem(1));
    }

    /**
     * Lays the ListView out at 1080x2000 so its rows exist as children. getChildAt takes a child
     * index, not an adapter position, which matches here only because the list is scrolled to the
     * top with every row on screen.
     */
    private static EditText phone(ListView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 2000);
        return list.getChildAt(position).findViewById(R.id.edt_phone);
    }

    /**
     * Duration item 3 opens a dialog for a custom number of hours. 30 is refused with the 24h
     * limit in the toast, while 2 is accepted, shown as "2h", saved and read back.
     */
    @Test
    public void customPowerSavingIsCheckedAgainstItsRangeAndScaled() throws Exception {
        LocationModeActivity activity = openModes();
        RecyclerView rv = modes(activity);
        tapMode(rv, 2);
        itemClick(dialog(activity, "SelectModelLongDialog").findViewById(R.id.lv_mode_long), 3);
        // The custom dialog only appears after a delay, so the main looper's clock is moved 600 ms
        // forward before looking for it.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(600));
        Dialog custom = dialog(activity, "CustomizeTimeDialog");
        ((EditText) custom.findViewById(R.id.edt_time)).setText("30");
        pause();
        click(custom.findViewById(R.id.btn_confirm));
        // The check is made at once after the click, so the refusal is shown before any request is
        // sent.
        assertEquals(String.format(app.getString(R.string.txt_can_not_greater), "24h"), TestServer.toast());
        ((EditText) custom.findViewById(R.id.edt_time)).setText("2");
        pause();
        click(custom.findViewById(R.id.btn_confirm));
        assertEquals("2h", mode(rv, 2).getModeNamePlus());
        pause();
        click(activity.findViewById(R.id.btn_confirm));
        TestServer.waitFor(() -> app.getString(R.string.txt_set_success).equals(TestServer.toast()));
        RecyclerView again = modes(openModes());
        assertTrue(mode(again, 2).isSelect());
        assertEquals("2h", mode(again, 2).getModeNamePlus());
    }

    /**
     * Confirming mode 6 first shows a warning carrying the mode's param text. Cancelling it must
     * send nothing, and confirming it must save the mode.
     */
    @Test
    public void modeSixIsSentOnlyAfterItsWarningIsConfirmed() throws Exception {
        LocationModeActivity activity = openModes();
        RecyclerView rv = modes(activity);
        tapMode(rv, 6);
        pause();
        click(activity.findViewById(R.id.btn_confirm));
        Dialog warning = dialog(activity, "AlertAppRightDialog");
        assertEquals(mode(rv, 6).getParam(), ((TextView) warning.findViewById(R.id.tv_alert)).getText().toString());
        click(warning.findViewById(R.id.btn_cancel));
        // The fresh list shows mode 6 still unselected, so cancelling the warning stored nothing.
        assertFalse(mode(modes(openModes()), 6).isSelect());

        pause();
        click(activity.findViewById(R.id.btn_confirm));
        confirm(activity, "AlertAppRightDialog");
        TestServer.waitFor(() -> app.getString(R.string.txt_set_success).equals(TestServer.toast()));
        assertTrue(mode(modes(openModes()), 6).isSelect());
    }

    /**
     * Mode 7 is saved twice through its time-and-week dialog, at 06:15 with week item 4 and then
     * at 09:45 with item 5. The loop list afterwards holds one entry, not two.
     */
    @Test
    public void weekLoopFromTheModeListAddsOnceThenModifiesTheEntry() throws Exception {
        MyApplication.getMyApp().setSimei("868120145678902");
        String[] times = {"06:15", "09:45"};
        for (int i = 0; i < times.length; i++) {
            String time = times[i];
            LocationModeActivity activity = openModes();
            tapMode(modes(activity), 7);
            // The dialog opens after the mode list reacts to the tap, so the test waits for the
            // fragment before using it.
            TestServer.waitFor(() -> dialog(activity, "SelectTimeWeekDialog") != null);
            Dialog week = dialog(activity, "SelectTimeWeekDialog");
            TimePicker tp = week.findViewById(R.id.time_picker);
            tp.setCurrentHour(Integer.parseInt(time.substring(0, 2)));
            tp.setCurrentMinute(Integer.parseInt(time.substring(3)));
            // Week items count from Mon at 0, so item 4 is Fri and item 5 is Sat. The saved entry
            // shows "Fri Sat", so the second run kept the first run's day rather than replacing
            // it.
            itemClick(week.findViewById(R.id.gridView_week), 4 + i);
            // The count is taken before the click because both runs show the same success text.
            // Waiting on the text alone could match the first run's toast.
            int shown = ShadowToast.shownToastCount();
            click(week.findViewById(R.id.tv_confirm));
            TestServer.waitFor(() -> ShadowToast.shownToastCount() > shown);
            assertEquals(app.getString(R.string.txt_set_success), TestServer.toast());
        }
        // A plain Intent is enough to list the loops for the current device.
        LoopLocationModeActivity loop = start(LoopLocationModeActivity.class, new Intent(app, LoopLocationModeActivity.class));
        RecyclerView rv = loop.findViewById(R.id.rv_loop);
        TestServer.waitFor(() -> rv.getAdapter().getItemCount() > 0);
        assertEquals(1, rv.getAdapter().getItemCount());
        assertEquals("09:45", ((TextView) row(rv, 0).findViewById(R.id.tv_loop_time)).getText().toString());
        assertEquals("Fri Sat", ((TextView) row(rv, 0).findViewById(R.id.tv_loop_week)).getText().toString());
    }

    /**
     * Each screen shows a hint instead of sending when its input is incomplete: no real-time
     * option, no timer days, no week days.
     */
    @Test
    public void incompleteInputIsRefusedBeforeSending() {
        MyApplication.getMyApp().setSimei(DEVICE_LOOP);
        RealTimeModeActivity realTime = start(RealTimeModeActivity.class, RealTimeModeActivity.newInstance());
        idle();
        click(realTime.findViewById(R.id.btn_confirm));
        assertEquals(app.getString(R.string.txt_real_time_input_second), TestServer.toast());

        // With -1 as the first argument the immediate switch section is hidden and only the timer
        // is offered.
        RemoteSwitchActivity remote = start(RemoteSwitchActivity.class, RemoteSwitchActivity.newInstance(-1, 1));
        idle();
        assertEquals(View.GONE, remote.findViewById(R.id.ll_remote_switch).getVisibility());
        click(remote.findViewById(R.id.iv_on_off_timer));
        click(remote.findViewById(R.id.tv_current_month));
        setTime(remote.findViewById(R.id.tv_boot_time), 8, 0);
        setTime(remote.findViewById(R.id.tv_shutdown_time), 20, 0);
        click(remote.findViewById(R.id.btn_save));
        // The current-month timer has times but no days picked, so saving stops with the days
        // hint.
        assertEquals(app.getString(R.string.txt_time_switch_data_hint), TestServer.toast());

        LoopModeAddActivity add = start(LoopModeAddActivity.class, new Intent(app, LoopModeAddActivity.class));
        click(add.findViewById(R.id.btn_save));
        assertEquals(app.getString(R.string.txt_select_week_hint), TestServer.toast());
        // The add screen stays open when its save is refused.
        assertFalse(add.isFinishing());
    }

    /**
     * Refusals from the server reach the user as toasts with the server's own message. Here a
     * malformed phone number is refused on save, and an IMEI the server does not know is refused
     * on load.
     */
    @Test
    public void serverRefusesOthersDevicesAndBadNumbers() {
        ListeningListActivity activity = start(ListeningListActivity.class, ListeningListActivity.newInstance());
        ListView list = activity.findViewById(R.id.listView);
        TestServer.waitFor(() -> list.getAdapter().getCount() > 0);
        // "12a" is sent as typed; the refusal comes from the server, not the screen.
        phone(list, 0).setText("12a");
        click(activity.findViewById(R.id.toolbar_right));
        TestServer.waitFor(() -> "Invalid parameter: phone_book".equals(TestServer.toast()));

        MyApplication.getMyApp().setSimei("868120145679999");
        start(RealTimeModeActivity.class, RealTimeModeActivity.newInstance());
        TestServer.waitFor(() -> "The device does not exist".equals(TestServer.toast()));
    }
}
