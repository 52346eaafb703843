/*
 * Device and group management tests, run under Robolectric against TestServer and its Store. Every
 * test starts logged in as the seed account. Setup data is made either through raw post calls or
 * through the screens, which are driven with the DeviceScreens helpers. Each test checks what the
 * screens show and, where it matters, what Store holds (owner, car_number, car_image). Server
 * replies arrive asynchronously, so results are awaited with TestServer.waitFor. Most tests use
 * their own IMEIs and group names. 868120145678901 is expected to exist already: adding it ends in
 * the fail dialog, and its detail screen shows an ICCID.
 */
package com.pellerex.gpsantu;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.huawei.hms.hmsscankit.RemoteView;
import com.pellerex.gpsantu.app.MyApplication;
import com.pellerex.gpsantu.mvp.ui.activity.DeviceDetailActivity;
import com.pellerex.gpsantu.mvp.ui.activity.IconCheckActivity;
import com.pellerex.gpsantu.mvp.ui.activity.OperationRecordActivity;
import com.pellerex.gpsantu.mvp.ui.activity.PayWebViewActivity;
import com.pellerex.gpsantu.mvp.ui.activity.SimDetailActivity;
import com.pellerex.gpsantu.mvp.ui.activity.SimDetailInfoActivity;
import com.pellerex.gpsantu.mvp.ui.activity.AddDeviceActivity;
import com.pellerex.gpsantu.mvp.ui.activity.AddDeviceNewActivity;
import com.pellerex.gpsantu.mvp.ui.activity.DeviceListActivity;
import com.pellerex.gpsantu.mvp.ui.activity.DeviceManagementActivity;
import com.pellerex.gpsantu.mvp.ui.activity.GroupManagementActivity;
import com.pellerex.gpsantu.mvp.ui.activity.HMSScanQrCodeActivity;
import com.pellerex.gpsantu.mvp.ui.activity.RecycleBinActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import platform.Store;

import static com.pellerex.gpsantu.DeviceScreens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class DevicesTest {

    @BeforeClass
    public static void server() throws Exception {
        TestServer.start();
    }

    @Before
    public void logIn() {
        // Robolectric starts each test with a fresh application, so the login has to run again
        // every time.
        login();
    }

    private static Store.Device device(String imei) {
        // The IOException is rethrown unchecked so this can be called inside waitFor lambdas, such
        // as the owner check in the recycle bin test.
        try {
            return TestServer.start().store().byImei(imei);
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    private static JsonObject params(String... kv) {
        JsonObject o = new JsonObject();
        // Arguments are key, value pairs; for example params("gid", g) gives {"gid": g}. An odd
        // count throws ArrayIndexOutOfBoundsException.
        for (int i = 0; i < kv.length; i += 2) o.addProperty(kv[i], kv[i + 1]);
        return o;
    }

    private static JsonObject imeis(String key, String... imeis) {
        JsonObject o = new JsonObject();
        JsonArray a = new JsonArray();
        for (String imei : imeis) {
            // Under "info" each IMEI becomes {"imei": n}; under any other key it is a bare number.
            // For example, imeis("imeis", "868120145679004") gives {"imeis":[868120145679004]}.
            // Parsing with parseLong rejects non-digit IMEIs with NumberFormatException.
            if (key.equals("info")) {
                JsonObject x = new JsonObject();
                x.addProperty("imei", Long.parseLong(imei));
                a.add(x);
            } else {
                a.add(Long.parseLong(imei));
            }
        }
        o.add(key, a);
        return o;
    }

    private static String defaultGroup() throws Exception {
        JsonObject p = new JsonObject();
        p.addProperty("get_all", true);
        // Takes the sid of the first garage the platform lists.
        return post("family", "GetFamilyList", p).getAsJsonArray("garages").get(0).getAsJsonObject().get("sid").getAsString();
    }

    private static void addDevice(String imei) throws Exception {
        JsonObject p = imeis("info", imei);
        p.addProperty("sgid", defaultGroup());
        // An empty fail_items array means the device was accepted.
        assertEquals(0, post("device", "Add", p).getAsJsonArray("fail_items").size());
    }

    private static GroupManagementActivity groups() {
        GroupManagementActivity groups = open(GroupManagementActivity.class, new Intent(app(), GroupManagementActivity.class));
        // Waits for more than one item so callers get the list after the platform's reply has
        // filled it.
        TestServer.waitFor(() -> rows(list(groups, R.id.recyclerView)) > 1);
        return groups;
    }

    private static RecyclerView list(Activity activity, int id) {
        return activity.findViewById(id);
    }

    private static void waitRow(Activity activity, int id, String text, boolean shown) {
        // With shown true this waits until a row contains the text; with false, until none does.
        // The list is laid out again on every check.
        TestServer.waitFor(() -> (row(list(activity, id), text) != null) == shown);
    }

    @Test
    public void addDeviceScannedAndTypedFromTheGroupsScreen() throws Exception {
        GroupManagementActivity groups = groups();
        click(groups.findViewById(R.id.iv_device_add));
        AddDeviceActivity add = next(AddDeviceActivity.class);

        slowClick(add.findViewById(R.id.iv_sqr));
        // The recorded intent both opens the scanner and serves as the request key for
        // receiveResult below.
        ShadowActivity.IntentForResult scan = shadowOf(add).getNextStartedActivityForResult();
        HMSScanQrCodeActivity scanner = open(HMSScanQrCodeActivity.class, scan.intent);
        ((RemoteView) ((ViewGroup) scanner.findViewById(R.id.rim)).getChildAt(0)).show("868120145679001");
        assertEquals(Activity.RESULT_OK, shadowOf(scanner).getResultCode());
        shadowOf(add).receiveResult(scan.intent, Activity.RESULT_OK, shadowOf(scanner).getResultIntent());

        ((EditText) add.findViewById(R.id.edt_imei)).setText("868120145678901");
        slowClick(add.findViewById(R.id.tv_paste));
        // One row for the scanned IMEI and one for the typed IMEI.
        assertEquals(2, rows(list(add, R.id.recyclerView)));

        slowClick(add.findViewById(R.id.toolbar_right));
        Dialog pick = dialog(add, "GroupSelectDialog");
        click(row(pick.findViewById(R.id.recyclerView), "Default"));
        click(pick.findViewById(R.id.btn_confirm));
        // The fail dialog appears when the add request completes. The scanned IMEI now belongs to
        // the seed account, while the already-known typed IMEI is listed as failed.
        TestServer.waitFor(() -> dialog(add, "DeviceFailDialog") != null);
        assertEquals("demo", device("868120145679001").owner);
        Dialog fails = dialog(add, "DeviceFailDialog");
        assertNotNull(find(fails.getWindow().getDecorView(), "imei:868120145678901"));
        assertEquals(Activity.RESULT_OK, shadowOf(add).getResultCode());
    }

    @Test
    public void addDeviceWithTheEmbeddedScannerAndPaste() {
        GroupManagementActivity groups = groups();
        click(groups.findViewById(R.id.iv_device_add));
        // The intent the groups screen started is copied and retargeted, so AddDeviceNewActivity
        // gets the same extras.
        Intent intent = new Intent(shadowOf(app()).getNextStartedActivity()).setClass(app(), AddDeviceNewActivity.class);
        AddDeviceNewActivity add = open(AddDeviceNewActivity.class, intent);
        ((RemoteView) ((ViewGroup) add.findViewById(R.id.frameLayout)).getChildAt(0)).show("868120145679008");
        android.content.ClipboardManager clipboard = (android.content.ClipboardManager) app().getSystemService(android.content.Context.CLIPBOARD_SERVICE);
        // The clip has an invalid first line and a valid IMEI second. The paste shows the IMEI
        // error toast, appends only the valid line after the scanned one, and the toolbar count
        // becomes 2.
        clipboard.setPrimaryClip(android.content.ClipData.newPlainText("imei", "car-9\n868120145678902"));
        EditText imeis = add.findViewById(R.id.edt_imei);
        imeis.onTextContextMenuItem(android.R.id.paste);
        assertEquals(string(R.string.txt_device_imei_error), TestServer.toast());
        assertEquals("868120145679008\n868120145678902", imeis.getText().toString());
        assertEquals("2", text(add, R.id.toolbar_right));

        click(add.findViewById(R.id.btn_save));
        Dialog pick = dialog(add, "GroupSelectDialog");
        click(row(pick.findViewById(R.id.recyclerView), "Default"));
        click(pick.findViewById(R.id.btn_confirm));
        TestServer.waitFor(() -> dialog(add, "DeviceFailDialog") != null);
        assertNotNull(find(dialog(add, "DeviceFailDialog").getWindow().getDecorView(), "imei:868120145678902"));
        assertEquals("demo", device("868120145679008").owner);
    }

    @Test
    public void nonNumericOrEmptyImeisAreRefusedOnScreen() throws Exception {
        AddDeviceActivity add = open(AddDeviceActivity.class, new Intent(app(), AddDeviceActivity.class));
        ((EditText) add.findViewById(R.id.edt_imei)).setText("http://example.com/86812");
        slowClick(add.findViewById(R.id.tv_paste));
        assertEquals(string(R.string.txt_device_imei_error), TestServer.toast());
        ((EditText) add.findViewById(R.id.edt_imei)).setText(" ");
        slowClick(add.findViewById(R.id.tv_paste));
        assertEquals(string(R.string.txt_edit_or_paste_device), TestServer.toast());

        slowClick(add.findViewById(R.id.iv_sqr));
        ShadowActivity.IntentForResult scan = shadowOf(add).getNextStartedActivityForResult();
        // The earlier scan request is reused as the key. A rejected code adds no row.
        shadowOf(add).receiveResult(scan.intent, Activity.RESULT_OK, new Intent().putExtra("imei", "ABC-1,"));
        assertEquals(string(R.string.txt_device_imei_error), TestServer.toast());
        assertEquals(0, rows(list(add, R.id.recyclerView)));

        // With no rows, confirming only shows a hint and opens no group picker.
        slowClick(add.findViewById(R.id.toolbar_right));
        assertEquals(string(R.string.txt_device_add_hint), TestServer.toast());
        assertNull(dialog(add, "GroupSelectDialog"));

        // Comma-separated codes with spaces around them are split and trimmed into two rows.
        shadowOf(add).receiveResult(scan.intent, Activity.RESULT_OK, new Intent().putExtra("imei", "868120145679011 , 868120145679012"));
        assertEquals(2, rows(list(add, R.id.recyclerView)));
    }

    @Test
    public void devicesAreListedByStateMovedBetweenGroupsAndRemoved() throws Exception {
        addDevice("868120145679003");
        String trucks = post("family", "AddDevGroup", params("name", "Trucks i5")).get("gid").getAsString();
        GroupManagementActivity groups = groups();
        click(row(list(groups, R.id.recyclerView), "Default"));
        DeviceListActivity devices = next(DeviceListActivity.class);
        // The new device is listed under the default group, disappears under the online filter and
        // reappears under offline, so it counts as offline.
        waitRow(devices, R.id.list_recyclerView, "868120145679003", true);
        click(devices.findViewById(R.id.tv_online));
        waitRow(devices, R.id.list_recyclerView, "868120145679003", false);
        click(devices.findViewById(R.id.tv_offline));
        waitRow(devices, R.id.list_recyclerView, "868120145679003", true);

        click(devices.findViewById(R.id.toolbar_iv_right));
        // This menu entry opens DeviceManagementActivity for moving devices to another group.
        menu(string(R.string.txt_manage_menu_0));
        DeviceManagementActivity move = next(DeviceManagementActivity.class);
        waitRow(move, R.id.recyclerView, "868120145679003", true);
        click(row(list(move, R.id.recyclerView), "868120145679003"));
        click(move.findViewById(R.id.toolbar_right));
        Dialog pick = dialog(move, "GroupSelectDialog");
        click(row(pick.findViewById(R.id.recyclerView), "Trucks i5"));
        click(pick.findViewById(R.id.btn_confirm));
        // The success toast marks the end of the move request, so the server is queried only after
        // it.
        TestServer.waitFor(() -> string(R.string.txt_operation_success).equals(TestServer.toast()));
        JsonObject inTrucks = params("gid", trucks);
        assertEquals(868120145679003L, post("family", "GetDeviceList", inTrucks).getAsJsonArray("items")
                .get(0).getAsJsonObject().get("imei").getAsLong());

        // The groups screen is reopened so its list reflects the new group.
        groups = groups();
        row(list(groups, R.id.recyclerView), "Trucks i5").performLongClick();
        menu(string(R.string.txt_remove_device));
        DeviceManagementActivity remove = next(DeviceManagementActivity.class);
        waitRow(remove, R.id.recyclerView, "868120145679003", true);
        click(row(list(remove, R.id.recyclerView), "868120145679003"));
        click(remove.findViewById(R.id.toolbar_right));
        click(dialog(remove, "AlertAppDialog").findViewById(R.id.btn_confirm));
        TestServer.waitFor(() -> row(list(remove, R.id.recyclerView), "868120145679003") == null);
        // After removal the device has no owner in Store.
        assertNull(device("868120145679003").owner);
    }

    @Test
    public void groupsAreAddedRenamedAndDeleted() {
        GroupManagementActivity groups = groups();
        // Long-pressing a group opens its popup menu. Here menu_3 adds a group, menu_4 renames one
        // with the name prefilled, and menu_2 deletes one after confirmation.
        row(list(groups, R.id.recyclerView), "Default").performLongClick();
        menu(string(R.string.txt_manage_menu_3));
        Dialog edit = dialog(groups, "GroupEditDialog");
        ((EditText) edit.findViewById(R.id.edt_group)).setText("Vans i5");
        click(edit.findViewById(R.id.btn_confirm));
        waitRow(groups, R.id.recyclerView, "Vans i5", true);

        row(list(groups, R.id.recyclerView), "Vans i5").performLongClick();
        menu(string(R.string.txt_manage_menu_4));
        edit = dialog(groups, "GroupEditDialog");
        assertEquals("Vans i5", ((EditText) edit.findViewById(R.id.edt_group)).getText().toString());
        ((EditText) edit.findViewById(R.id.edt_group)).setText("Buses i5");
        click(edit.findViewById(R.id.btn_confirm));
        waitRow(groups, R.id.recyclerView, "Buses i5", true);

        row(list(groups, R.id.recyclerView), "Buses i5").performLongClick();
        menu(string(R.string.txt_manage_menu_2));
        click(dialog(groups, "AlertAppDialog").findViewById(R.id.btn_confirm));
        waitRow(groups, R.id.recyclerView, "Buses i5", false);
    }

    @Test
    public void groupChangesThePlatformRefusesAreShown() {
        GroupManagementActivity groups = groups();
        row(list(groups, R.id.recyclerView), "Default").performLongClick();
        menu(string(R.string.txt_manage_menu_3));
        Dialog edit = dialog(groups, "GroupEditDialog");
        ((EditText) edit.findViewById(R.id.edt_group)).setText("Default");
        click(edit.findViewById(R.id.btn_confirm));
        // These refusal messages come from the platform, so they are compared as literal text, not
        // string resources.
        TestServer.waitFor(() -> "The group already exists".equals(TestServer.toast()));

        row(list(groups, R.id.recyclerView), "Default").performLongClick();
        menu(string(R.string.txt_manage_menu_2));
        click(dialog(groups, "AlertAppDialog").findViewById(R.id.btn_confirm));
        TestServer.waitFor(() -> "The default group cannot be deleted".equals(TestServer.toast()));
        waitRow(groups, R.id.recyclerView, "Default", true);
    }

    @Test
    public void recycleBinRestoresToTheOriginalAccount() throws Exception {
        addDevice("868120145679004");
        // DelToParent takes the device off the account, leaving no owner, and puts it in the
        // recycle bin list.
        post("device", "DelToParent", imeis("imeis", "868120145679004"));
        assertNull(device("868120145679004").owner);
        RecycleBinActivity bin = open(RecycleBinActivity.class, new Intent(app(), RecycleBinActivity.class));
        waitRow(bin, R.id.recyclerView, "868120145679004", true);
        click(row(list(bin, R.id.recyclerView), "868120145679004"));
        click(bin.findViewById(R.id.toolbar_iv_right));
        menu(string(R.string.txt_restore_to_original_account));
        // Restoring returns ownership to the seed account, and the row then leaves the bin.
        TestServer.waitFor(() -> "demo".equals(device("868120145679004").owner));
        waitRow(bin, R.id.recyclerView, "868120145679004", false);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void deviceDetailIsEditedAndTheIconChanged() throws Exception {
        addDevice("868120145679005");
        // The selected IMEI on the application decides which device the detail screen loads.
        MyApplication.getMyApp().setSimei("868120145679005");
        DeviceDetailActivity detail = open(DeviceDetailActivity.class, DeviceDetailActivity.newInstance());
        // The account field filling in marks the detail data as loaded.
        TestServer.waitFor(() -> "demo".equals(text(detail, R.id.tv_device_account)));
        assertEquals("868120145679005", text(detail, R.id.tv_device_name));
        click(detail.findViewById(R.id.toolbar_iv_right));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.edt_device_name).getVisibility());
        ((EditText) detail.findViewById(R.id.edt_device_name)).setText("Van 5");
        ((EditText) detail.findViewById(R.id.edt_contact_person)).setText("Li Lei");
        ((EditText) detail.findViewById(R.id.edt_backup_number)).setText("13900000005");
        click(detail.findViewById(R.id.toolbar_right));
        TestServer.waitFor(() -> "Van 5".equals(text(detail, R.id.tv_device_name)));
        assertEquals("Li Lei", text(detail, R.id.tv_contact_person));
        assertEquals("13900000005", text(detail, R.id.tv_backup_number));
        // The device name field is stored as car_number.
        assertEquals("Van 5", device("868120145679005").car_number);

        IconCheckActivity icons = open(IconCheckActivity.class, IconCheckActivity.newInstance());
        click(row(list(icons, R.id.recyclerView), "Truck"));
        click(icons.findViewById(R.id.btn_save));
        // The icon screen finishes once the save is accepted. Picking the Truck row stores image
        // id 1 both in Store and on the application.
        TestServer.waitFor(icons::isFinishing);
        assertEquals(1, device("868120145679005").car_image);
        assertEquals(1, MyApplication.getMyApp().getCarImageId());
    }

    @Test
    public void simCardOfTheDeviceShowsItsDataAndRechargePackages() throws Exception {
        MyApplication.getMyApp().setSimei("868120145678901");
        DeviceDetailActivity detail = open(DeviceDetailActivity.class, DeviceDetailActivity.newInstance());
        // Waits for the ICCID to load before clicking it, since the click opens the lookup screen
        // with that number prefilled.
        TestServer.waitFor(() -> !text(detail, R.id.tv_device_iccid).isEmpty());
        click(detail.findViewById(R.id.tv_device_iccid));
        SimDetailActivity query = next(SimDetailActivity.class);
        assertEquals("89860412345678900001", text(query, R.id.edt_sim_number));
        click(query.findViewById(R.id.btn_request));
        // The lookup reply arrives asynchronously, so the test waits for the info screen to be
        // started before next() takes it.
        TestServer.waitFor(() -> shadowOf(app()).peekNextStartedActivity() != null);
        SimDetailInfoActivity sim = next(SimDetailInfoActivity.class);
        assertEquals("724MB", text(sim, R.id.tv_flow));
        assertEquals("1440012345001", text(sim, R.id.tv_sim_no));
        assertEquals("2024-10-31", text(sim, R.id.tv_close_time));
        click(sim.findViewById(R.id.btn_recharge));
        TestServer.waitFor(() -> ShadowDialog.getLatestDialog() != null);
        androidx.appcompat.app.AlertDialog packages = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(2, packages.getListView().getAdapter().getCount());
        // The index is zero-based, so this picks the second package. Its pay screen gets a URL
        // naming that package.
        shadowOf(packages.getListView()).performItemClick(1);
        Intent pay = shadowOf(app()).getNextStartedActivity();
        assertEquals(PayWebViewActivity.class.getName(), pay.getComponent().getClassName());
        assertTrue(pay.getStringExtra("url").contains("package=p365"));
    }

    @Test
    public void simLookupRefusesAnEmptyOrUnknownNumber() {
        SimDetailActivity query = open(SimDetailActivity.class, new Intent(app(), SimDetailActivity.class));
        // An empty number is refused on the screen. An unknown number reaches the platform and
        // comes back as an error toast, and no screen is started.
        click(query.findViewById(R.id.btn_request));
        assertEquals(string(R.string.txt_input_sim_number), TestServer.toast());
        ((EditText) query.findViewById(R.id.edt_sim_number)).setText("89860400000000000000");
        click(query.findViewById(R.id.btn_request));
        TestServer.waitFor(() -> "SIM card not found".equals(TestServer.toast()));
        assertNull(shadowOf(app()).getNextStartedActivity());
    }

    @Test
    public void operationRecordsListWhatWasDoneToTheDevice() throws Exception {
        addDevice("868120145679006");
        JsonObject edit = params("simei", "868120145679006", "car_number", "Bike 6");
        post("device", "SetDetail", edit);
        MyApplication.getMyApp().setSimei("868120145679006");
        OperationRecordActivity records = open(OperationRecordActivity.class, OperationRecordActivity.newInstance());
        // The add and the SetDetail call each leave one record, so exactly two rows are expected.
        TestServer.waitFor(() -> rows(list(records, R.id.recyclerView)) == 2);
        assertNotNull(row(list(records, R.id.recyclerView), "Details changed"));
        assertNotNull(row(list(records, R.id.recyclerView), "Added to Default"));
    }
}
