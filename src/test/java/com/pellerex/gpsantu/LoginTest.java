/*
 * Robolectric tests for launch routing and the login screen against the shared test server.
 * login() builds LoginActivity, fills the account and password fields and taps the login button.
 * Each test then checks the next started activity, the toast and the MMKV values a login writes.
 */
package com.pellerex.gpsantu;

import android.app.Application;
import android.content.Intent;
import android.widget.EditText;

import org.robolectric.RuntimeEnvironment;

import com.pellerex.gpsantu.app.MyApplication;
import com.pellerex.gpsantu.mvp.ui.activity.LaunchActivity;
import com.pellerex.gpsantu.mvp.ui.activity.LoginActivity;
import com.pellerex.gpsantu.mvp.ui.activity.MainActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    @BeforeClass
    public static void server() throws Exception {
        // Starts the server once so the logins in this class have something to reach; the accounts
        // come from the server's own seed.
        TestServer.start();
    }

    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Consumes the recorded intent, so a second call returns the next one or null. The waits use
     * peek so they leave it in place for this call.
     */
    private Intent next() {
        return shadowOf(app).getNextStartedActivity();
    }

    private LoginActivity login(String account, String password) {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.edt_account)).setText(account);
        ((EditText) activity.findViewById(R.id.edt_password)).setText(password);
        activity.findViewById(R.id.btn_login).performClick();
        return activity;
    }

    @Test
    public void launchOpensLoginWithoutSessionAndMainWithOne() {
        Robolectric.buildActivity(LaunchActivity.class).setup();
        assertEquals(LoginActivity.class.getName(), next().getComponent().getClassName());
        MyApplication.getMMKVUtils().put("user_sid", "abc");
        Robolectric.buildActivity(LaunchActivity.class).setup();
        assertEquals(MainActivity.class.getName(), next().getComponent().getClassName());
    }

    @Test
    public void seedAccountLogsInAndStoresTheSession() {
        // A successful account login opens Main and stores a non-empty session, the login type
        // "e_account_login" and the account's display name.
        login("demo", "demo123");
        TestServer.waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        assertEquals(MainActivity.class.getName(), next().getComponent().getClassName());
        assertFalse(MyApplication.getMMKVUtils().getString("user_sid", "").isEmpty());
        assertEquals("e_account_login", MyApplication.getMMKVUtils().getString("user_login_type", ""));
        assertEquals("Demo", MyApplication.getMMKVUtils().getString("family_name_login", ""));
    }

    @Test
    public void deviceLoginUsesTheImei() {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // Tapping the device-login toggle makes the same fields take an IMEI and password, and the
        // login is recorded as "e_device_login".
        activity.findViewById(R.id.tv_device_login).performClick();
        ((EditText) activity.findViewById(R.id.edt_account)).setText("868120145678901");
        ((EditText) activity.findViewById(R.id.edt_password)).setText("123456");
        activity.findViewById(R.id.btn_login).performClick();
        TestServer.waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        assertEquals(MainActivity.class.getName(), next().getComponent().getClassName());
        assertEquals("e_device_login", MyApplication.getMMKVUtils().getString("user_login_type", ""));
    }

    @Test
    public void wrongPasswordIsRefused() {
        login("demo", "nope");
        // The server's rejection arrives asynchronously as a toast; no screen opens and no session
        // is stored.
        TestServer.waitFor(() -> "Wrong account or password".equals(TestServer.toast()));
        assertNull(next());
        assertEquals("", MyApplication.getMMKVUtils().getString("user_sid", ""));
    }

    @Test
    public void emptyFieldsAreRefusedBeforeAnyRequest() {
        // An empty account or a whitespace-only password is refused locally with its own toast,
        // and nothing navigates.
        login("", "demo123");
        assertEquals(app.getString(R.string.txt_input_account), TestServer.toast());
        login("demo", " ");
        assertEquals(app.getString(R.string.txt_input_password), TestServer.toast());
        assertNull(next());
    }
}
