/*
 * Drives the app's account screens end to end under Robolectric, against a local MapiServer
 * started once for the whole class. Helpers either call the server directly over HTTP to prepare
 * state (post, registered, session) or act on real activities: they type text, tap, wait for the
 * next started activity, open it from its intent and find dialogs by the tags the dialog classes
 * show under. Server answers arrive asynchronously, so waits go through TestServer.waitFor. Toasts
 * and the AccountCalls and DeviceCmdCalls records show what the screens and the server did. Each
 * test makes its own phone number or email, so tests can share one server without clashing.
 */
package com.pellerex.gpsantu;

import android.app.Activity;
import android.app.Application;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.pellerex.gpsantu.app.MyApplication;
import com.pellerex.gpsantu.mvp.ui.activity.BindForeignActivity;
import com.pellerex.gpsantu.mvp.ui.activity.BindMobileActivity;
import com.pellerex.gpsantu.mvp.ui.activity.BindMobileNextActivity;
import com.pellerex.gpsantu.mvp.ui.activity.CreatePasswordActivity;
import com.pellerex.gpsantu.mvp.ui.activity.ForgetPasswordActivity;
import com.pellerex.gpsantu.mvp.ui.activity.ForgetPasswordNextActivity;
import com.pellerex.gpsantu.mvp.ui.activity.LoginActivity;
import com.pellerex.gpsantu.mvp.ui.activity.MainActivity;
import com.pellerex.gpsantu.mvp.ui.activity.ModifyPasswordActivity;
import com.pellerex.gpsantu.mvp.ui.activity.ModifyPhoneActivity;
import com.pellerex.gpsantu.mvp.ui.activity.PushSwitchActivity;
import com.pellerex.gpsantu.mvp.ui.activity.RegisterActivity;
import com.pellerex.gpsantu.mvp.ui.activity.RegisterForeignActivity;
import com.pellerex.gpsantu.mvp.ui.activity.SysSettingActivityActivity;
import com.pellerex.gpsantu.mvp.ui.activity.UserSettingActivity;
import com.pellerex.gpsantu.mvp.ui.activity.WebViewActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowDialog;

import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicInteger;

import platform.AccountCalls;
import platform.DeviceCmdCalls;
import platform.MapiServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Registration, password recovery and change, phone binding, settings, push settings, device
 * system commands and web pages, each reached the way the app reaches it.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {
    /**
     * Seeded from System.nanoTime() % 1000000 so that separate runs against a server that keeps
     * state start from different numbers. Each new phone or email takes the next value.
     */
    private static final AtomicInteger SEQ = new AtomicInteger((int) (System.nanoTime() % 1000000));
    /**
     * Shared by all tests; tests read it back through store() to check what the screens changed.
     */
    private static MapiServer server;
    /**
     * The Robolectric application. Its shadow queues every activity the screens start, which
     * next() reads.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @BeforeClass
    public static void start() throws Exception {
        server = TestServer.start();
    }

    private static String newPhone() {
        // Example: a counter of 123457 gives "1390" plus "0123457", i.e. the 11-digit
        // "13900123457". The modulo keeps the suffix at seven digits.
        return String.format("1390%07d", SEQ.incrementAndGet() % 10000000);
    }

    /** A request as the app sends it, for what a test needs done before its screen. */
    private static JsonObject post(String sid, String func, String... params) throws Exception {
        JsonObject p = new JsonObject();
        // params are name/value pairs and must come in even numbers: ("phone", p, "zone", "86")
        // becomes {"phone":p,"zone":"86"}.
        for (int i = 0; i < params.length; i += 2) p.addProperty(params[i], params[i + 1]);
        JsonObject body = new JsonObject();
        // Every request here goes to the "user" module.
        body.addProperty("module", "user");
        body.addProperty("func", func);
        body.add("params", p);
        // The session travels as a sid query parameter. With a null sid the request goes out
        // without one, as before login.
        HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + "/mapi" + (sid == null ? "" : "?sid=" + sid)).openConnection();
        c.setDoOutput(true);
        try (OutputStream out = c.getOutputStream()) {
            out.write(body.toString().getBytes(StandardCharsets.UTF_8));
        }
        try (InputStreamReader in = new InputStreamReader(c.getInputStream(), StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(in).getAsJsonObject();
        }
    }

    /** Registers a phone account through the server and returns its phone. */
    private static String registered(String password) throws Exception {
        String phone = newPhone();
        post(null, "SendModeCode", "phone", phone, "zone", "86");
        // The code is read from the server's record of the one just sent. An errcode of 0 is the
        // success the test needs before it goes on.
        assertEquals(0, post(null, "Register", "phone", phone, "zone", "86", "password", password,
                "code", AccountCalls.code("86", phone)).get("errcode").getAsInt());
        return phone;
    }

    /** Logs in as the app does and keeps the session the screens send. */
    private static String session(String account, String password, String type) throws Exception {
        JsonObject r = post(null, "Login", "type", type, "account", account, "password", password, "platform", "android");
        assertEquals(0, r.get("errcode").getAsInt());
        // Stores the sid and login type under the keys the screens read, so later screens act as
        // this user.
        MyApplication.getMMKVUtils().put("user_sid", r.get("sid").getAsString());
        MyApplication.getMMKVUtils().put("user_login_type", type);
        // Removes any family_sid left over from an earlier session, so every test starts without
        // one.
        MyApplication.getMMKVUtils().remove("family_sid");
        return r.get("sid").getAsString();
    }

    private Intent next() {
        // Activities start asynchronously after a server reply. This waits for the first one to be
        // queued and then takes it off the queue.
        TestServer.waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        return shadowOf(app).getNextStartedActivity();
    }

    private <T extends Activity> T open(Class<T> type) {
        Intent intent = next();
        // Checks the screen that actually started. Building it from the intent passes its extras
        // on, e.g. the "flag" read in the recovery test.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    private static void click(Activity a, int id) {
        tap(a.findViewById(id));
    }

    /** A tap; the looper then runs, as it would between two taps (bound views ignore a tap until it has). */
    private static void tap(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Asks for a code and waits until the server holds it and the screen has its answer. */
    private static void sendCode(Activity a, String zone, String to) {
        int shown = ShadowToast.shownToastCount();
        click(a, R.id.tv_send_code);
        // The code alone is not enough: waiting for a new toast as well means the screen has
        // handled the server's reply before the test types the code.
        TestServer.waitFor(() -> AccountCalls.code(zone, to) != null && ShadowToast.shownToastCount() > shown);
    }

    private static DialogFragment dialog(FragmentActivity a, String tag) {
        // Tags are the ones the dialogs use in their show() methods, e.g. "PhoneAreaDialog".
        TestServer.waitFor(() -> a.getSupportFragmentManager().findFragmentByTag(tag) != null);
        return (DialogFragment) a.getSupportFragmentManager().findFragmentByTag(tag);
    }

    private static void clickItem(RecyclerView list, int position) {
        // A RecyclerView without measure and layout has created no view holders, so
        // findViewHolderForAdapterPosition would return null. An 800-wide, at most 2000-high
        // layout gives the rows something to bind into.
        list.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 800, 2000);
        tap(list.findViewHolderForAdapterPosition(position).itemView);
    }

    /** Taps the area row until the list has come and the picker opens, then picks an area. */
    private static void pickArea(FragmentActivity a, int position) {
        // The area list comes from the server, so one tap may be too early. The row is tapped
        // again each round, only while the picker is not showing, until it appears.
        TestServer.waitFor(() -> {
            if (a.getSupportFragmentManager().findFragmentByTag("PhoneAreaDialog") == null) click(a, R.id.ll_mobile_area);
            shadowOf(Looper.getMainLooper()).idle();
            return a.getSupportFragmentManager().findFragmentByTag("PhoneAreaDialog") != null;
        });
        // Position indexes the area list. In these tests 1 gives +852 and 4 gives zone 1.
        clickItem(dialog(a, "PhoneAreaDialog").getDialog().findViewById(R.id.rv_phone_area), position);
    }

    private Fragment mineTab() {
        FragmentActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.tv_tab_mine).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The tab's fragment is found in fl_content after the looper has run the tab switch.
        return main.getSupportFragmentManager().findFragmentById(R.id.fl_content);
    }

    private void openFromMine(int position) {
        // The row positions used by the tests: 0 change password, 1 bind phone, 2 change phone, 3
        // push settings.
        clickItem(mineTab().getView().findViewById(R.id.recyclerView), position);
    }

    private void logsIn(String account, String password) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.edt_account, account);
        type(login, R.id.edt_password, password);
        click(login, R.id.btn_login);
        // A successful login is shown by MainActivity being the next screen started.
        assertEquals(MainActivity.class.getName(), next().getComponent().getClassName());
    }

    @Test
    public void registerByPhoneFromLoginThenLogIn() {
        String phone = newPhone();
        Locale locale = Locale.getDefault();
        // Under the Chinese locale the register link leads to the phone form. Under the default
        // locale, as in the email test, it leads to the email form.
        Locale.setDefault(Locale.CHINA);
        try {
            click(Robolectric.buildActivity(LoginActivity.class).setup().get(), R.id.tv_register);
        } finally {
            // Restored in finally so a failed click cannot leave the locale changed for later
            // tests.
            Locale.setDefault(locale);
        }
        RegisterActivity register = open(RegisterActivity.class);
        type(register, R.id.edt_mobile, phone);
        sendCode(register, "86", phone);
        type(register, R.id.edt_code, AccountCalls.code("86", phone));
        click(register, R.id.btn_next);
        CreatePasswordActivity create = open(CreatePasswordActivity.class);
        type(create, R.id.edt_password, "pw1");
        type(create, R.id.edt_password_confirm, "pw1");
        click(create, R.id.btn_confirm);
        // After the password is created the app returns to login, where the new account is then
        // used.
        assertEquals(LoginActivity.class.getName(), next().getComponent().getClassName());
        logsIn(phone, "pw1");
    }

    @Test
    public void registerByEmailAbroadThenLogIn() {
        // Mixed case in the address, and codes for an email are looked up with a null zone.
        String email = "Moss.User" + SEQ.incrementAndGet() + "@Mail.example";
        click(Robolectric.buildActivity(LoginActivity.class).setup().get(), R.id.tv_register);
        RegisterForeignActivity register = open(RegisterForeignActivity.class);
        type(register, R.id.edt_email, email);
        sendCode(register, null, email);
        type(register, R.id.edt_code, AccountCalls.code(null, email));
        type(register, R.id.edt_password, "pw2");
        type(register, R.id.edt_password_confirm, "pw2");
        click(register, R.id.btn_register);
        assertEquals(LoginActivity.class.getName(), next().getComponent().getClassName());
        logsIn(email, "pw2");
    }

    @Test
    public void wrongCodeOrTakenNumberRegistersNothing() throws Exception {
        String taken = registered("pw");
        CreatePasswordActivity create = Robolectric.buildActivity(CreatePasswordActivity.class,
                CreatePasswordActivity.newInstance(newPhone(), "86", "000000")).setup().get();
        type(create, R.id.edt_password, "pw");
        type(create, R.id.edt_password_confirm, "pw");
        click(create, R.id.btn_confirm);
        TestServer.waitFor(() -> app.getString(R.string.txt_code_error).equals(TestServer.toast()));
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        type(register, R.id.edt_mobile, taken);
        // For the taken number a real code is sent first, so that the only reason left for refusal
        // is that the number is already in use.
        sendCode(register, "86", taken);
        create = Robolectric.buildActivity(CreatePasswordActivity.class,
                CreatePasswordActivity.newInstance(taken, "86", AccountCalls.code("86", taken))).setup().get();
        type(create, R.id.edt_password, "other");
        type(create, R.id.edt_password_confirm, "other");
        click(create, R.id.btn_confirm);
        TestServer.waitFor(() -> "This number is already registered".equals(TestServer.toast()));
        // The refused attempt did not overwrite the stored password.
        assertEquals("pw", server.store().byAccount(taken).password);
        // Neither refusal moved on to another screen.
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void codesAreNotSentAbroadAndEmptyFieldsAreRefused() {
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        click(register, R.id.tv_send_code);
        // No wait is needed: an empty number is refused before any request goes out.
        assertEquals(app.getString(R.string.txt_input_phone), TestServer.toast());
        pickArea(register, 1);
        assertEquals("+852", ((TextView) register.findViewById(R.id.tv_phone_area)).getText().toString());
        String phone = newPhone();
        type(register, R.id.edt_mobile, phone);
        click(register, R.id.tv_send_code);
        TestServer.waitFor(() -> "Codes cannot be sent to this area".equals(TestServer.toast()));
        // The refusal happened before a code was generated, so the server holds none for zone 852.
        assertNull(AccountCalls.code("852", phone));
    }

    @Test
    public void recoverThePasswordOfTheChosenLogin() throws Exception {
        String phone = registered("old");
        // A device login by IMEI, which the phone is then bound to. That gives the number two
        // logins to choose from.
        String deviceSid = post(null, "Login", "type", "e_device_login", "account", "868120145678903",
                "password", "123456").get("sid").getAsString();
        post(null, "SendModeCode", "phone", phone, "zone", "86");
        assertEquals(0, post(deviceSid, "BindPhone", "phone", phone, "zone", "86",
                "code", AccountCalls.code("86", phone)).get("errcode").getAsInt());

        click(Robolectric.buildActivity(LoginActivity.class).setup().get(), R.id.tv_forget_password);
        ForgetPasswordActivity forget = open(ForgetPasswordActivity.class);
        type(forget, R.id.edt_mobile, phone);
        click(forget, R.id.btn_confirm);
        DialogFragment choice = dialog(forget, "ForgetPasswordAccountListDialog");
        RecyclerView logins = choice.getDialog().findViewById(R.id.rv_account);
        // Two logins share the phone: the account just registered and the device.
        assertEquals(2, logins.getAdapter().getItemCount());
        clickItem(logins, 0);
        ForgetPasswordNextActivity nextStep = open(ForgetPasswordNextActivity.class);
        // Row 0 is the account login, as the flag passed to the next screen shows.
        assertEquals("e_account_login", nextStep.getIntent().getStringExtra("flag"));
        sendCode(nextStep, "86", phone);
        type(nextStep, R.id.edt_code, AccountCalls.code("86", phone));
        type(nextStep, R.id.edt_password, "new");
        type(nextStep, R.id.edt_password_confirm, "new");
        click(nextStep, R.id.btn_confirm);
        assertEquals(LoginActivity.class.getName(), next().getComponent().getClassName());
        logsIn(phone, "new");
        // Resetting the account's password left the device login's password as it was.
        assertEquals("123456", server.store().byImei("868120145678903").password);
    }

    @Test
    public void recoveryOfAnUnknownNumberStops() {
        ForgetPasswordActivity forget = Robolectric.buildActivity(ForgetPasswordActivity.class).setup().get();
        type(forget, R.id.edt_mobile, newPhone());
        click(forget, R.id.btn_confirm);
        TestServer.waitFor(() -> "This number is not bound to any login".equals(TestServer.toast()));
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void bindAPhoneFromTheMeTab() throws Exception {
        String email = "bind" + SEQ.incrementAndGet() + "@mail.example";
        post(null, "EmailVerification", "email", email);
        // An email-only account, so the bind-phone row applies to it.
        post(null, "Register", "email", email, "password", "pw", "code", AccountCalls.code(null, email));
        session(email, "pw", "e_account_login");
        String phone = newPhone();
        openFromMine(1);
        BindMobileActivity bind = open(BindMobileActivity.class);
        type(bind, R.id.edt_mobile, phone);
        click(bind, R.id.btn_bind);
        BindMobileNextActivity code = open(BindMobileNextActivity.class);
        sendCode(code, "86", phone);
        type(code, R.id.edt_code, AccountCalls.code("86", phone));
        click(code, R.id.btn_bind);
        // The screen finishing is the sign that binding succeeded.
        TestServer.waitFor(code::isFinishing);
        assertEquals(phone, server.store().byAccount(email).phone);
    }

    @Test
    public void overseasNumberIsBoundWithThePassword() throws Exception {
        String account = registered("pw");
        session(account, "pw", "e_account_login");
        BindMobileActivity bind = Robolectric.buildActivity(BindMobileActivity.class).setup().get();
        pickArea(bind, 4);
        // Example: a counter of 1234 gives "2025550" + 234, i.e. "2025550234".
        type(bind, R.id.edt_mobile, "2025550" + SEQ.incrementAndGet() % 1000);
        click(bind, R.id.btn_bind);
        // An overseas number is confirmed in a dialog, which leads to binding with the account
        // password instead of a code.
        tap(dialog(bind, "BindMobileDialog").getDialog().findViewById(R.id.btn_confirm));
        BindForeignActivity foreign = open(BindForeignActivity.class);
        type(foreign, R.id.edt_password, "wrong");
        type(foreign, R.id.edt_password_confirm, "wrong");
        click(foreign, R.id.btn_bind);
        // A wrong password is refused by the server, and the screen stays open for another try.
        TestServer.waitFor(() -> "Wrong password".equals(TestServer.toast()));
        type(foreign, R.id.edt_password, "pw");
        type(foreign, R.id.edt_password_confirm, "pw");
        click(foreign, R.id.btn_bind);
        TestServer.waitFor(foreign::isFinishing);
        // The zone picked at position 4 is stored as "1".
        assertEquals("1", server.store().byAccount(account).zone);
    }

    @Test
    public void changeThePasswordFromTheMeTab() throws Exception {
        String account = registered("before");
        session(account, "before", "e_account_login");
        openFromMine(0);
        ModifyPasswordActivity modify = open(ModifyPasswordActivity.class);
        type(modify, R.id.edt_old_password, "before");
        type(modify, R.id.edt_new_password, "after");
        type(modify, R.id.edt_new_password_confirm, "differs");
        click(modify, R.id.btn_confirm);
        // Mismatched new passwords are caught on the screen, with no request sent, so no wait is
        // needed.
        assertEquals(app.getString(R.string.txt_password_not_same), TestServer.toast());
        type(modify, R.id.edt_old_password, "wrong");
        type(modify, R.id.edt_new_password_confirm, "after");
        click(modify, R.id.btn_confirm);
        TestServer.waitFor(() -> "Wrong password".equals(TestServer.toast()));
        type(modify, R.id.edt_old_password, "before");
        click(modify, R.id.btn_confirm);
        assertEquals(LoginActivity.class.getName(), next().getComponent().getClassName());
        // After a change the stored session is cleared and the app returns to login. The new
        // password is then proved by logging in.
        assertEquals("", MyApplication.getMMKVUtils().getString("user_sid", ""));
        logsIn(account, "after");
    }

    @Test
    public void changeThePhoneFromTheMeTabUnlessTheNumberIsTaken() throws Exception {
        String taken = registered("pw");
        String account = registered("pw");
        session(account, "pw", "e_account_login");
        openFromMine(2);
        ModifyPhoneActivity modify = open(ModifyPhoneActivity.class);
        type(modify, R.id.edt_mobile, taken);
        sendCode(modify, "86", taken);
        type(modify, R.id.edt_code, AccountCalls.code("86", taken));
        click(modify, R.id.btn_bind);
        DialogFragment bound = dialog(modify, "PhoneHasBindDialog");
        // The dialog shows the taken number with its zone, as "+86 " followed by the number.
        assertEquals("+86 " + taken, ((TextView) bound.getDialog().findViewById(R.id.tv_phone)).getText().toString());
        String phone = newPhone();
        type(modify, R.id.edt_mobile, phone);
        sendCode(modify, "86", phone);
        // A real code was sent, but a wrong one is typed, so the code check fails before binding.
        type(modify, R.id.edt_code, "000000");
        click(modify, R.id.btn_bind);
        TestServer.waitFor(() -> app.getString(R.string.txt_code_error).equals(TestServer.toast()));
        type(modify, R.id.edt_code, AccountCalls.code("86", phone));
        click(modify, R.id.btn_bind);
        TestServer.waitFor(modify::isFinishing);
        // The bind went through only with the right code, so the stored phone is the new number.
        assertEquals(phone, server.store().byAccount(account).phone);
    }

    @Test
    public void userSettingsCheckUpdatesOpenPagesAndDeleteTheAccount() throws Exception {
        String account = registered("pw");
        String sid = session(account, "pw", "e_account_login");
        tap(mineTab().getView().findViewById(R.id.iv_user_set));
        UserSettingActivity setting = open(UserSettingActivity.class);
        click(setting, R.id.rv_check_update);
        TestServer.waitFor(() -> app.getString(R.string.txt_latest_version).equals(TestServer.toast()));
        click(setting, R.id.tv_policy);
        // The policy link opens a page whose url arrives as the "url" extra.
        assertEquals("http://www.policy.example/privacyPolicy.html", next().getStringExtra("url"));
        click(setting, R.id.tv_beian);
        assertEquals(WebViewActivity.class.getName(), next().getComponent().getClassName());
        click(setting, R.id.rv_delete_account);
        tap(dialog(setting, "AlertAppDialog").getDialog().findViewById(R.id.btn_confirm));
        assertEquals(LoginActivity.class.getName(), next().getComponent().getClassName());
        // Deleting removes both the account and its session on the server.
        assertNull(server.store().byAccount(account));
        assertNull(server.store().bySid(sid));
        // Locally, the sid is cleared too.
        assertEquals("", MyApplication.getMMKVUtils().getString("user_sid", ""));
    }

    @Test
    public void systemCommandGoesOnlyToADeviceOfTheAccount() throws Exception {
        String simei = "868120145678902";
        // This demo login owns the device below, so its command is carried out.
        session("demo", "demo123", "e_account_login");
        MyApplication.getMyApp().setSimei(simei);
        SysSettingActivityActivity sys = Robolectric.buildActivity(SysSettingActivityActivity.class,
                SysSettingActivityActivity.newInstance()).setup().get();
        clickItem(sys.findViewById(R.id.sys_set_recyclerView), 0);
        tap(dialog(sys, "AlertAppDialog").getDialog().findViewById(R.id.btn_confirm));
        TestServer.waitFor(() -> app.getString(R.string.txt_sys_cmd_success).equals(TestServer.toast()));
        // The command last recorded for the device is the restart sent from row 0.
        assertEquals("e_cmd_restart", DeviceCmdCalls.commands(simei).get(DeviceCmdCalls.commands(simei).size() - 1));

        String account = registered("pw");
        // A fresh account owns no device, so the same simei is refused for it.
        session(account, "pw", "e_account_login");
        // Count before the attempt, to show that nothing was recorded after the refusal.
        int sent = DeviceCmdCalls.commands(simei).size();
        sys = Robolectric.buildActivity(SysSettingActivityActivity.class, SysSettingActivityActivity.newInstance()).setup().get();
        clickItem(sys.findViewById(R.id.sys_set_recyclerView), 1);
        tap(dialog(sys, "AlertAppDialog").getDialog().findViewById(R.id.btn_confirm));
        TestServer.waitFor(() -> "No such device".equals(TestServer.toast()));
        assertEquals(sent, DeviceCmdCalls.commands(simei).size());
    }

    @Test
    public void pushSettingsAreSentAndReadBack() throws Exception {
        String account = registered("pw");
        session(account, "pw", "e_account_login");
        openFromMine(3);
        PushSwitchActivity push = open(PushSwitchActivity.class);
        View messagePush = push.findViewById(R.id.iv_message_push);
        // Waits for the loaded settings; message push starts out on.
        TestServer.waitFor(messagePush::isSelected);
        tap(messagePush);
        TestServer.waitFor(() -> !messagePush.isSelected());
        assertEquals("0", server.store().byAccount(account).push_switch);
        // Turning message push off is sent to the server and stored locally, both as "0".
        assertEquals("0", MyApplication.getMMKVUtils().getString("push_switch", ""));
        assertEquals(View.GONE, push.findViewById(R.id.ll_do_not_disturb_mode).getVisibility());
        click(push, R.id.iv_do_not_disturb_push);
        assertEquals(View.VISIBLE, push.findViewById(R.id.ll_do_not_disturb_mode).getVisibility());
        click(push, R.id.ll_start_time);
        // The start-time row opens a platform TimePickerDialog, which is set and confirmed
        // directly.
        TimePickerDialog picker = (TimePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateTime(21, 30);
        tap(picker.getButton(DialogInterface.BUTTON_POSITIVE));
        click(push, R.id.btn_confirm);
        TestServer.waitFor(() -> app.getString(R.string.txt_push_set_success).equals(TestServer.toast()));

        // A fresh screen reads the settings back from the server. The start time was set above,
        // while the end time, never changed here, shows 07:00.
        PushSwitchActivity again = Robolectric.buildActivity(PushSwitchActivity.class).setup().get();
        TestServer.waitFor(() -> again.findViewById(R.id.iv_do_not_disturb_push).isSelected());
        assertEquals("21:30", ((TextView) again.findViewById(R.id.tv_start_time)).getText().toString());
        assertEquals("07:00", ((TextView) again.findViewById(R.id.tv_end_time)).getText().toString());
        assertFalse(again.findViewById(R.id.iv_message_push).isSelected());
    }

    @Test
    public void afterSalesPageOpensFromTheMeTab() {
        tap(mineTab().getView().findViewById(R.id.view_after_sales));
        WebViewActivity web = open(WebViewActivity.class);
        assertEquals(app.getString(R.string.txt_after_sales), ((TextView) web.findViewById(R.id.tv_title)).getText().toString());
        String url = shadowOf((WebView) web.findViewById(R.id.webView)).getLastLoadedUrl();
        // The url is checked by prefix only, since whatever follows it is not fixed.
        assertTrue(url, url.startsWith("http://h5.tracker-service.example/"));
    }
}
