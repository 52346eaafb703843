/*
 * Exercises the alarm setting screens against the in-process server. A typical test selects a
 * device on the application object, opens a screen, and waits until its settings have loaded. It
 * then changes switches and fields, checks the validation toasts in the order save raises them,
 * and saves. Finally it reopens the screen to confirm the server kept the values. Other tests
 * check that alarm clock times are stored as the mode value, and which calendar days
 * TimeSwitchDataDialog accepts for each switch type. Login is the same as in AlarmRecordTest, and
 * its click is reused so the main looper is idled after every tap.
 */
package com.pellerex.gpsantu;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.pellerex.gpsantu.app.MyApplication;
import com.pellerex.gpsantu.mvp.model.bean.ShakeValueBean;
import com.pellerex.gpsantu.mvp.ui.activity.AlarmClockActivity;
import com.pellerex.gpsantu.mvp.ui.activity.AlarmSetSpecialActivity;
import com.pellerex.gpsantu.mvp.ui.activity.AlarmSettingActivity;
import com.pellerex.gpsantu.mvp.ui.activity.AlarmSettingNewActivity;
import com.pellerex.gpsantu.mvp.ui.activity.FenceActivity;
import com.pellerex.gpsantu.mvp.ui.activity.PayWebViewActivity;
import com.pellerex.gpsantu.mvp.ui.view.data.haibin.Calendar;
import com.pellerex.gpsantu.mvp.weiget.TimeSwitchDataDialog;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import platform.AlarmCalls;
import platform.ModeCalls;
import platform.MapiServer;

import static com.pellerex.gpsantu.AlarmRecordTest.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AlarmSettingTest {
    /**
     * Static and shared across tests, so changes such as markPaid and saved settings stay in the
     * store for later tests on the same device.
     */
    private static MapiServer server;

    @BeforeClass
    public static void start() throws Exception {
        server = TestServer.start();
    }

    @Before
    public void login() {
        MyApplication.getMMKVUtils().put("user_sid", server.store().newSid(server.store().byAccount("demo")));
    }

    private static void device(String imei) {
        // Sets both the string and the numeric form of the device. Long.parseLong throws on
        // anything but digits.
        MyApplication.getMyApp().setSimei(imei);
        MyApplication.getMyApp().setImei(Long.parseLong(imei));
    }

    private static boolean on(Activity activity, int icon) {
        // Reads the resource id Robolectric recorded when the drawable was created. The checkbox,
        // switch and radio "on" images all count as on; any other image counts as off.
        int res = shadowOf(((ImageView) activity.findViewById(icon)).getDrawable()).getCreatedFromResId();
        return res == R.drawable.icon_select_small || res == R.drawable.icon_switch_on || res == R.drawable.icon_radio_on;
    }

    private static int visibility(Activity activity, int id) {
        return activity.findViewById(id).getVisibility();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Replaces the field's text directly, without key events.
     */
    private static void type(Activity activity, int id, String value) {
        ((EditText) activity.findViewById(id)).setText(value);
    }

    private static void pickShake(Activity activity, int position) {
        GridView grid = activity.findViewById(R.id.gridView_shake);
        // Builds the item view from the adapter and passes it to performItemClick, which fires the
        // grid's item listener without a layout pass.
        grid.performItemClick(grid.getAdapter().getView(position, null, grid), position, position);
    }

    private static boolean shake(Activity activity, int position) {
        GridView grid = activity.findViewById(R.id.gridView_shake);
        // Reads the selection from the adapter's bean, not from the view, so it reflects state
        // even before a redraw.
        return ((ShakeValueBean) grid.getAdapter().getItem(position)).isSelect();
    }

    private static <T extends Activity> T open(Class<T> type, Intent intent, int loaded) {
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        // The loaded view only becomes visible once the settings response has been applied, so the
        // wait keeps tests from reading default values.
        TestServer.waitFor(() -> activity.findViewById(loaded).getVisibility() == View.VISIBLE);
        return activity;
    }

    private static void saved(Activity activity) {
        // Saving finishes the screen and shows the success toast. The wait is for the finish, and
        // the toast is then checked.
        TestServer.waitFor(activity::isFinishing);
        assertEquals(activity.getString(R.string.txt_set_success), TestServer.toast());
    }

    @Test
    public void alarmSettingsWithoutThePackageKeepSmsAndCallsOff() {
        // This device is not marked paid in the shown code. The screen hides the over-speed row
        // and the phone block and offers the increment entry, and an SMS switch stays off with a
        // toast.
        device("868120145678902");
        AlarmSettingNewActivity setting = open(AlarmSettingNewActivity.class, AlarmSettingNewActivity.newInstance(), R.id.rl_sos_alarm);
        assertEquals(View.GONE, visibility(setting, R.id.rl_over_speed_alarm));
        assertEquals(View.VISIBLE, visibility(setting, R.id.ll_increment));
        assertEquals(View.GONE, visibility(setting, R.id.ll_phone));
        click(setting.findViewById(R.id.iv_sms_sos_alarm));
        assertEquals(setting.getString(R.string.txt_increment_need), TestServer.toast());
        assertFalse(on(setting, R.id.iv_sms_sos_alarm));

        click(setting.findViewById(R.id.ll_increment));
        Intent pay = shadowOf(setting.getApplication()).getNextStartedActivity();
        assertEquals(PayWebViewActivity.class.getName(), pay.getComponent().getClassName());
        // The increment entry opens the pay page with type 3.
        assertEquals(3, pay.getIntExtra("type", 0));
        click(setting.findViewById(R.id.tv_fence_alarm_set));
        assertEquals(FenceActivity.class.getName(), shadowOf(setting.getApplication()).getNextStartedActivity().getComponent().getClassName());

        // Shake starts on. After tapping it off, choosing the third shake level and switching
        // sound off, the reopened screen must show exactly that.
        assertTrue(on(setting, R.id.iv_app_shake_alarm));
        click(setting.findViewById(R.id.tv_app_shake_alarm));
        pickShake(setting, 2);
        click(setting.findViewById(R.id.iv_sounds_witch));
        click(setting.findViewById(R.id.btn_save));
        saved(setting);

        AlarmSettingNewActivity again = open(AlarmSettingNewActivity.class, AlarmSettingNewActivity.newInstance(), R.id.rl_sos_alarm);
        // The grid's selection arrives with the load, so the check waits for it.
        TestServer.waitFor(() -> shake(again, 2));
        assertFalse(on(again, R.id.iv_app_shake_alarm));
        assertTrue(on(again, R.id.iv_app_sos_alarm));
        assertFalse(on(again, R.id.iv_sounds_witch));
    }

    @Test
    public void paidPackageChannelsNeedTheAlarmPhoneAndASpeedInRange() {
        // Marked paid before opening, so the screen shows the phone block with the remaining SMS
        // and call counts and hides the increment entry.
        server.store().markPaid("868120145678901");
        device("868120145678901");
        AlarmSettingNewActivity setting = open(AlarmSettingNewActivity.class, AlarmSettingNewActivity.newInstance(), R.id.rl_over_speed_alarm);
        TestServer.waitFor(() -> visibility(setting, R.id.ll_phone) == View.VISIBLE);
        assertEquals(View.GONE, visibility(setting, R.id.ll_increment));
        assertEquals("SMS left: 100, calls left: 50", text(setting, R.id.tv_phone_tip));
        assertEquals(View.GONE, visibility(setting, R.id.rl_sos_alarm));
        assertEquals(View.GONE, visibility(setting, R.id.rl_sounds_witch));

        click(setting.findViewById(R.id.iv_sms_over_speed));
        click(setting.findViewById(R.id.tv_phone_off_alarm));
        // Save checks speed before the phone. 250 is outside 10 to 200 and fails first. An empty
        // phone fails next, then a badly formatted one, and the screen stays open until all of
        // them pass.
        type(setting, R.id.edt_speed, "250");
        type(setting, R.id.edt_mobile, "");
        click(setting.findViewById(R.id.btn_save));
        assertEquals(setting.getString(R.string.txt_speed_range, 10, 200), TestServer.toast());
        type(setting, R.id.edt_speed, "90");
        click(setting.findViewById(R.id.btn_save));
        assertEquals(setting.getString(R.string.txt_input_alarm_phone), TestServer.toast());
        type(setting, R.id.edt_mobile, "138-abc");
        click(setting.findViewById(R.id.btn_save));
        assertEquals(setting.getString(R.string.txt_phone_format_error), TestServer.toast());
        assertFalse(setting.isFinishing());
        type(setting, R.id.edt_mobile, "13800001111");
        click(setting.findViewById(R.id.btn_save));
        saved(setting);

        AlarmSettingNewActivity again = open(AlarmSettingNewActivity.class, AlarmSettingNewActivity.newInstance(), R.id.rl_over_speed_alarm);
        // The SMS and phone-off choices made before saving come back on; the phone over-speed
        // switch was not touched and stays off.
        assertTrue(on(again, R.id.iv_sms_over_speed));
        assertTrue(on(again, R.id.iv_phone_off_alarm));
        assertFalse(on(again, R.id.iv_phone_over_speed));
        assertEquals("90", text(again, R.id.edt_speed));
        assertEquals("13800001111", text(again, R.id.edt_mobile));
    }

    @Test
    public void switchSettingsKeepRestTimePushAndSpeed() {
        device("868120145678901");
        AlarmSettingActivity setting = open(AlarmSettingActivity.class, AlarmSettingActivity.newInstance(), R.id.rl_over_speed_alarm);
        // On this screen the rest time text is hidden until its switch is turned on, which is why
        // the switch is clicked before the text.
        assertEquals(View.GONE, visibility(setting, R.id.rl_reboot_alarm));
        assertEquals(View.GONE, visibility(setting, R.id.tv_rest_time));
        // The push state is read first, because a previous test may have changed it; after saving
        // it must be the opposite.
        boolean push = on(setting, R.id.iv_push_message);
        click(setting.findViewById(R.id.iv_push_message));
        click(setting.findViewById(R.id.iv_fence_alarm));
        click(setting.findViewById(R.id.iv_rest_time_switch));
        click(setting.findViewById(R.id.tv_rest_time));
        // The latest dialog holds two time pickers. Setting the start hour to 13, and the end to
        // 15 with minute 30, confirms as the text 13:00-15:30.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((TimePicker) dialog.findViewById(R.id.id_start)).setCurrentHour(13);
        ((TimePicker) dialog.findViewById(R.id.id_end)).setCurrentHour(15);
        ((TimePicker) dialog.findViewById(R.id.id_end)).setCurrentMinute(30);
        click(dialog.findViewById(R.id.id_confirm));
        assertEquals("13:00-15:30", text(setting, R.id.tv_rest_time));
        // 5 is below the minimum of 10, so save is refused with the same range toast.
        type(setting, R.id.edt_speed, "5");
        click(setting.findViewById(R.id.btn_save));
        assertEquals(setting.getString(R.string.txt_speed_range, 10, 200), TestServer.toast());
        type(setting, R.id.edt_speed, "80");
        click(setting.findViewById(R.id.btn_save));
        saved(setting);

        AlarmSettingActivity again = open(AlarmSettingActivity.class, AlarmSettingActivity.newInstance(), R.id.rl_over_speed_alarm);
        assertEquals("13:00-15:30", text(again, R.id.tv_rest_time));
        assertEquals(!push, on(again, R.id.iv_push_message));
        assertFalse(on(again, R.id.iv_fence_alarm));
        assertEquals("80", text(again, R.id.edt_speed));
    }

    @Test
    public void specialAlarmNeedsAPhoneAndCallTimesWhenItNotifies() {
        device("868120145678902");
        // Waits for the shake icon to turn on as the sign the settings have loaded. The phone
        // fields stay hidden until an SMS or call notification is chosen.
        AlarmSetSpecialActivity special = open(AlarmSetSpecialActivity.class, AlarmSetSpecialActivity.newInstance(), R.id.iv_alarm_shake);
        TestServer.waitFor(() -> on(special, R.id.iv_alarm_shake));
        assertEquals(View.GONE, visibility(special, R.id.ll_edit));
        click(special.findViewById(R.id.ll_alarm_acc));
        click(special.findViewById(R.id.ll_sms_call_notify));
        assertEquals(View.VISIBLE, visibility(special, R.id.ll_edit));
        assertEquals(View.VISIBLE, visibility(special, R.id.alarm_times));
        assertFalse(on(special, R.id.iv_no_notify));
        // Confirm checks, in order: an empty first phone, any non-empty phone that is not well
        // formed, and alarm times outside 1 to 5. An empty second phone is accepted.
        click(special.findViewById(R.id.btn_confirm));
        assertEquals(special.getString(R.string.txt_input_alarm_phone), TestServer.toast());
        type(special, R.id.edt_mobile_phone_1, "13800002222");
        type(special, R.id.edt_mobile_phone_2, "abc");
        click(special.findViewById(R.id.btn_confirm));
        assertEquals(special.getString(R.string.txt_phone_format_error), TestServer.toast());
        type(special, R.id.edt_mobile_phone_2, "");
        type(special, R.id.edt_alarm_times, "9");
        click(special.findViewById(R.id.btn_confirm));
        assertEquals(special.getString(R.string.txt_alarm_times_range, 1, 5), TestServer.toast());
        type(special, R.id.edt_alarm_times, "2");
        click(special.findViewById(R.id.btn_confirm));
        saved(special);

        AlarmSetSpecialActivity again = open(AlarmSetSpecialActivity.class, AlarmSetSpecialActivity.newInstance(), R.id.ll_edit);
        assertTrue(on(again, R.id.iv_alarm_acc));
        assertTrue(on(again, R.id.iv_sms_call_notify));
        assertEquals("13800002222", text(again, R.id.edt_mobile_phone_1));
        assertEquals("2", text(again, R.id.edt_alarm_times));
    }

    @Test
    public void alarmClockTimesAreSetAsTheModeValue() {
        device("868120145678903");
        // The value extra lists the clock times separated by commas, and mode_id is the mode they
        // are saved under.
        Intent intent = new Intent(MyApplication.getMyApp(), AlarmClockActivity.class)
                .putExtra("title", "Alarm clock mode").putExtra("value", "07:30,12:00").putExtra("mode_id", 7);
        AlarmClockActivity clock = Robolectric.buildActivity(AlarmClockActivity.class, intent).setup().get();
        ListView list = clock.findViewById(R.id.listView);
        assertEquals("Alarm clock mode", clock.getTitle().toString());
        assertEquals(2, list.getAdapter().getCount());
        // Add appends an empty row, and saving with an empty row is refused with a toast.
        click(clock.findViewById(R.id.btn_add));
        click(clock.findViewById(R.id.toolbar_right));
        assertEquals(clock.getString(R.string.txt_please_set_clock), TestServer.toast());

        // Clicking the new third row opens the time dialog for it. The dialog is a fragment, so
        // the looper is idled before it is looked up.
        list.performItemClick(list.getAdapter().getView(2, null, list), 2, 2);
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ((DialogFragment) clock.getSupportFragmentManager().findFragmentByTag("SelectTimeDialog")).getDialog();
        ((TimePicker) dialog.findViewById(R.id.time_picker)).setCurrentHour(18);
        ((TimePicker) dialog.findViewById(R.id.time_picker)).setCurrentMinute(45);
        click(dialog.findViewById(R.id.tv_confirm));
        // Deleting row 0 (07:30) shifts 18:45 up to index 1. The saved value then keeps list
        // order: 12:00,18:45.
        click(list.getAdapter().getView(0, null, list).findViewById(R.id.tv_delete));
        assertEquals("18:45", ((TextView) list.getAdapter().getView(1, null, list).findViewById(R.id.tv_time)).getText().toString());
        click(clock.findViewById(R.id.toolbar_right));
        saved(clock);
        assertEquals(Activity.RESULT_OK, shadowOf(clock).getResultCode());
        // The server stores both the mode id from the intent and the joined times.
        assertEquals(7, ModeCalls.mode(server, "868120145678903").get("mode_id").getAsInt());
        assertEquals("12:00,18:45", ModeCalls.mode(server, "868120145678903").get("smode_value").getAsString());
    }

    @Test
    public void calendarKeepsOnlyTheDaysTheSwitchTypeAllows() {
        // The clock screen is only a host for the dialog here, so its intent carries no extras.
        ActivityController<AlarmClockActivity> controller = Robolectric.buildActivity(AlarmClockActivity.class,
                new Intent(MyApplication.getMyApp(), AlarmClockActivity.class)).setup();
        FragmentActivity host = controller.get();
        List<List<Calendar>> picked = new ArrayList<>();
        // Every-day type with days 1 and 2 preset. The callback adds each confirmed day list to
        // picked.
        new TimeSwitchDataDialog().show(host.getSupportFragmentManager(), "e_loctype_eachday", Arrays.asList(1, 2), picked::add);
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        View calendar = dialog.findViewById(R.id.calendarView);
        // Tapping day 3 is refused with the every-day hint, so confirm returns only the two preset
        // days.
        click(AlarmRecordTest.find(calendar, TextView.class, "3"));
        assertEquals(host.getString(R.string.txt_every_day_hint), TestServer.toast());
        click(dialog.findViewById(R.id.tv_confirm));
        assertEquals(2, picked.get(0).size());

        new TimeSwitchDataDialog().show(host.getSupportFragmentManager(), "e_loctype_currentmonth", new ArrayList<>(), picked::add);
        shadowOf(Looper.getMainLooper()).idle();
        View next = ShadowDialog.getLatestDialog().findViewById(R.id.calendar_next);
        click(next);
        // Searches from two levels above the next-month control instead of the whole dialog, after
        // moving to the next month. For the current-month type a day there is refused and nothing
        // is picked.
        click(AlarmRecordTest.find((View) next.getParent().getParent(), TextView.class, "15"));
        assertEquals(host.getString(R.string.txt_current_month_hint), TestServer.toast());
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm));
        assertTrue(picked.get(1).isEmpty());

        new TimeSwitchDataDialog().show(host.getSupportFragmentManager(), "e_loctype_eachday", Arrays.asList(1, 2), picked::add);
        shadowOf(Looper.getMainLooper()).idle();
        // Recreating the host while the dialog is showing must not bring the dialog back under its
        // tag.
        controller.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(controller.get().getSupportFragmentManager().findFragmentByTag("TimeSwitchDataDialog"));
    }
}
