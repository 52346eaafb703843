package com.pellerex.gpsantu;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.pellerex.gpsantu.mvp.ui.activity.AccountListActivity;
import com.pellerex.gpsantu.mvp.ui.activity.AddAccountActivity;
import com.pellerex.gpsantu.mvp.ui.activity.AddFamilyActivity;
import com.pellerex.gpsantu.mvp.ui.activity.MainActivity;
import com.pellerex.gpsantu.mvp.ui.activity.PermissionTransferActivity;
import com.pellerex.gpsantu.mvp.ui.activity.UserInfoModifyActivity;
import com.pellerex.gpsantu.mvp.ui.activity.UserManagementActivity;
import com.pellerex.gpsantu.mvp.ui.activity.UserSwitchActivity;
import com.pellerex.gpsantu.mvp.utils.ConstantValue;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import platform.Store;

import static com.pellerex.gpsantu.DeviceScreens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SubAccountsTest {

    @BeforeClass
    public static void server() throws Exception {
        TestServer.start();
    }

    @Before
    public void logIn() {
        login();
    }

    private static Store store() {
        try {
            return TestServer.start().store();
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    private static String addSubAccount(String account, String name) throws Exception {
        JsonObject p = new JsonObject();
        p.addProperty("account", account);
        p.addProperty("name", name);
        return post("user", "AddNextAccount", p).get("sid").getAsString();
    }

    private static RecyclerView list(Activity activity, int id) {
        return activity.findViewById(id);
    }

    private static UserManagementActivity tree() {
        UserManagementActivity users = open(UserManagementActivity.class, new Intent(app(), UserManagementActivity.class));
        TestServer.waitFor(() -> row(list(users, R.id.tree_list), "Demo") != null);
        return users;
    }

    private static void more(Activity activity, String name) {
        TestServer.waitFor(() -> row(list(activity, R.id.tree_list), name) != null);
        click(row(list(activity, R.id.tree_list), name).findViewById(R.id.iv_family_more));
    }

    private static <T extends Activity> T started(Activity from, Class<T> type, ShadowActivity.IntentForResult[] request) {
        request[0] = shadowOf(from).getNextStartedActivityForResult();
        assertEquals(type.getName(), request[0].intent.getComponent().getClassName());
        return open(type, request[0].intent);
    }

    private static void returnTo(Activity caller, ShadowActivity.IntentForResult request, Activity done) {
        TestServer.waitFor(done::isFinishing);
        shadowOf(caller).receiveResult(request.intent, shadowOf(done).getResultCode(), shadowOf(done).getResultIntent());
    }

    private static JsonObject loginAccount(String familySid, String account) throws Exception {
        JsonObject p = new JsonObject();
        p.addProperty("familyid", familySid);
        JsonArray info = post("user", "GetAccountList", p).getAsJsonArray("info");
        for (int i = 0; i < info.size(); i++) {
            if (account.equals(info.get(i).getAsJsonObject().get("account").getAsString())) return info.get(i).getAsJsonObject();
        }
        return null;
    }

    @Test
    public void subAccountIsAddedAndRenamedFromTheMeTab() {
        MainActivity main = open(MainActivity.class, new Intent(app(), MainActivity.class));
        click(main.findViewById(R.id.view_user_manager));
        UserManagementActivity users = next(UserManagementActivity.class);
        more(users, "Demo");
        menu(string(R.string.txt_add_family));
        ShadowActivity.IntentForResult[] request = new ShadowActivity.IntentForResult[1];
        AddFamilyActivity add = started(users, AddFamilyActivity.class, request);
        ((EditText) add.findViewById(R.id.add_family_account)).setText("fleet-i5");
        ((EditText) add.findViewById(R.id.add_family_name)).setText("Fleet 100%");
        click(add.findViewById(R.id.toolbar_right));
        returnTo(users, request[0], add);
        TestServer.waitFor(() -> row(list(users, R.id.tree_list), "Fleet 100%") != null);

        more(users, "Fleet 100%");
        menu(string(R.string.txt_edit_family_name));
        android.app.Dialog edit = dialog(users, "GroupEditDialog");
        ((EditText) edit.findViewById(R.id.edt_group)).setText("Fleet Five");
        click(edit.findViewById(R.id.btn_confirm));
        TestServer.waitFor(() -> row(list(users, R.id.tree_list), "Fleet Five") != null);
        assertEquals("Fleet Five", store().byAccount("fleet-i5").name);
    }

    @Test
    public void loginAccountsAreAddedEditedHandedTheManagerRoleAndDeleted() throws Exception {
        String crew = addSubAccount("crew-i5", "Crew i5");
        UserManagementActivity users = tree();
        more(users, "Crew i5");
        menu(string(R.string.txt_account_list));
        ShadowActivity.IntentForResult[] request = new ShadowActivity.IntentForResult[1];
        AccountListActivity accounts = started(users, AccountListActivity.class, request);
        TestServer.waitFor(() -> row(list(accounts, R.id.recyclerView), "crew-i5") != null);

        click(accounts.findViewById(R.id.toolbar_right));
        AddAccountActivity add = started(accounts, AddAccountActivity.class, request);
        ((EditText) add.findViewById(R.id.edt_account)).setText("driver-i5");
        ((EditText) add.findViewById(R.id.edt_nike_name)).setText("Driver");
        click(add.findViewById(R.id.btn_save));
        returnTo(accounts, request[0], add);
        TestServer.waitFor(() -> row(list(accounts, R.id.recyclerView), "driver-i5") != null);
        assertEquals(View.GONE, row(list(accounts, R.id.recyclerView), "driver-i5").findViewById(R.id.iv_transfer).getVisibility());

        click(row(list(accounts, R.id.recyclerView), "driver-i5").findViewById(R.id.iv_edit));
        UserInfoModifyActivity modify = started(accounts, UserInfoModifyActivity.class, request);
        ((EditText) modify.findViewById(R.id.edt_nike_name)).setText("Night driver");
        click(modify.findViewById(R.id.btn_save));
        returnTo(accounts, request[0], modify);
        assertEquals("Night driver", loginAccount(crew, "driver-i5").get("nickname").getAsString());

        click(row(list(accounts, R.id.recyclerView), "crew-i5").findViewById(R.id.iv_transfer));
        PermissionTransferActivity transfer = started(accounts, PermissionTransferActivity.class, request);
        TestServer.waitFor(() -> row(list(transfer, R.id.recyclerView), "driver-i5") != null);
        click(row(list(transfer, R.id.recyclerView), "driver-i5"));
        click(transfer.findViewById(R.id.btn_save));
        returnTo(accounts, request[0], transfer);
        assertEquals("e_role_manager", loginAccount(crew, "driver-i5").get("role").getAsString());
        assertEquals("e_role_user", loginAccount(crew, "crew-i5").get("role").getAsString());

        TestServer.waitFor(() -> row(list(accounts, R.id.recyclerView), "crew-i5") != null
                && row(list(accounts, R.id.recyclerView), "crew-i5").findViewById(R.id.iv_transfer).getVisibility() == View.GONE);
        click(row(list(accounts, R.id.recyclerView), "crew-i5").findViewById(R.id.iv_delete));
        click(dialog(accounts, "AlertAppDialog").findViewById(R.id.btn_confirm));
        TestServer.waitFor(() -> row(list(accounts, R.id.recyclerView), "crew-i5") == null);
        assertNull(loginAccount(crew, "crew-i5"));
    }

    @Test
    public void deletingASubAccountPollsItsTaskAndHandsItsDevicesUp() throws Exception {
        String old = addSubAccount("old-i5", "Old i5");
        JsonObject groups = new JsonObject();
        groups.addProperty("get_all", true);
        String gid = postAs(old, "family", "GetFamilyList", groups).getAsJsonArray("garages").get(0).getAsJsonObject().get("sid").getAsString();
        JsonObject add = new JsonObject();
        add.addProperty("sgid", gid);
        JsonArray info = new JsonArray();
        JsonObject imei = new JsonObject();
        imei.addProperty("imei", 868120145679007L);
        info.add(imei);
        add.add("info", info);
        postAs(old, "device", "Add", add);
        assertEquals("old-i5", store().byImei("868120145679007").owner);

        UserManagementActivity users = tree();
        more(users, "Old i5");
        menu(string(R.string.txt_delete_family));
        click(dialog(users, "AlertAppDialog").findViewById(R.id.btn_confirm));
        TestServer.waitFor(() -> dialog(users, "TaskProgressDialog") != null);
        long end = System.currentTimeMillis() + 10000;
        while (store().byAccount("old-i5") != null || dialog(users, "TaskProgressDialog") != null) {
            if (System.currentTimeMillis() > end) throw new AssertionError("task did not finish");
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            Thread.sleep(50);
        }
        assertEquals("demo", store().byImei("868120145679007").owner);
        TestServer.waitFor(() -> row(list(users, R.id.tree_list), "Old i5") == null);
    }

    @Test
    public void switchingToASubAccountAndBack() throws Exception {
        String branch = addSubAccount("branch-i5", "Branch i5");
        String own = mmkv("user_sid");
        UserManagementActivity users = tree();
        more(users, "Demo");
        menu(string(R.string.txt_checkout_user));
        ShadowActivity.IntentForResult[] request = new ShadowActivity.IntentForResult[1];
        UserSwitchActivity switcher = started(users, UserSwitchActivity.class, request);
        more(switcher, "Branch i5");
        assertEquals(branch, mmkv("family_sid"));
        assertEquals("Branch i5", mmkv("family_name"));
        assertEquals(branch, ConstantValue.getApiUrlSid());
        assertEquals(Activity.RESULT_OK, shadowOf(switcher).getResultCode());

        UserSwitchActivity back = open(UserSwitchActivity.class, new Intent(app(), UserSwitchActivity.class));
        more(back, "Demo");
        assertEquals(own, ConstantValue.getApiUrlSid());
        assertEquals("Demo", mmkv("family_name"));
    }

    @Test
    public void subAccountChangesThePlatformRefusesAreShown() {
        UserManagementActivity users = tree();
        more(users, "Demo");
        menu(string(R.string.txt_add_family));
        ShadowActivity.IntentForResult[] request = new ShadowActivity.IntentForResult[1];
        AddFamilyActivity add = started(users, AddFamilyActivity.class, request);
        click(add.findViewById(R.id.toolbar_right));
        assertEquals(string(R.string.txt_input_account), TestServer.toast());
        ((EditText) add.findViewById(R.id.add_family_account)).setText("demo");
        ((EditText) add.findViewById(R.id.add_family_name)).setText("Second demo");
        click(add.findViewById(R.id.toolbar_right));
        TestServer.waitFor(() -> "The account already exists".equals(TestServer.toast()));
        assertEquals(false, add.isFinishing());
    }
}
