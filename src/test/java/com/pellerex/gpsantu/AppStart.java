/*
 * Runs the app from its manifest launcher activity under Robolectric and prints each screen
 * reached. open follows every activity a screen starts during setup, so the returned activity is
 * the last screen in that chain. If the account property is set and that screen has an account
 * field, the login is filled in and clicked, and the chain is followed again from the screen the
 * login starts.
 */
package com.pellerex.gpsantu;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import org.robolectric.RuntimeEnvironment;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start: launches the manifest's launcher activity against the platform stand-in and prints
 * each screen reached. With -Daccount= and -Dpassword= it logs in on the login screen.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @BeforeClass
    public static void server() throws Exception {
        System.out.println("Platform stand-in at " + TestServer.start().baseUrl());
    }

    @Test
    public void start() throws Exception {
        android.app.Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity screen = open(launch);
        String account = System.getProperty("account");
        // Without the property, or when the chain ended on a screen with no account field, the run
        // stops at that screen.
        if (account != null && screen.findViewById(R.id.edt_account) != null) {
            ((EditText) screen.findViewById(R.id.edt_account)).setText(account);
            ((EditText) screen.findViewById(R.id.edt_password)).setText(System.getProperty("password", ""));
            screen.findViewById(R.id.btn_login).performClick();
            // The login starts its next screen only after the server replies, so the test waits
            // for it. peek leaves the intent queued for getNextStartedActivity to take.
            TestServer.waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
            open(shadowOf(app).getNextStartedActivity());
        }
    }

    private Activity open(Intent intent) throws Exception {
        // The class comes from the intent's explicit component, so an intent without a component
        // would fail here.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        System.out.println("Screen: " + activity.getClass().getSimpleName() + " \"" + activity.getTitle() + "\"");
        Intent next = shadowOf(activity.getApplication()).getNextStartedActivity();
        return next == null ? activity : open(next);
    }
}
