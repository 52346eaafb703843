/*
 * Helpers shared by the screen tests. login opens LoginActivity and submits the seed account. post
 * and postAs send raw JSON calls to the server's /mapi endpoint. The others open activities, click
 * views, find list rows by text, and fetch popup menus and dialogs. Most helpers drain the main
 * looper first, so queued work such as adapter updates or fragment commits has run before views
 * are read. post reads the app's sid at call time, so it uses the session that login() left.
 */
package com.pellerex.gpsantu;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.pellerex.gpsantu.app.MyApplication;
import com.pellerex.gpsantu.mvp.ui.activity.LoginActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Scanner;

import static org.robolectric.Shadows.shadowOf;

/**
 * Steps the device and sub-account tests share: log in, click, find rows, answer dialogs.
 */
final class DeviceScreens {
    private DeviceScreens() {
    }

    static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Logs in on the login screen as the seed account. */
    static void login() {
        // The started screen is consumed, not opened, so a later next() call only sees screens
        // started after login.
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.edt_account)).setText("demo");
        ((EditText) activity.findViewById(R.id.edt_password)).setText("demo123");
        activity.findViewById(R.id.btn_login).performClick();
        TestServer.waitFor(() -> shadowOf(app()).peekNextStartedActivity() != null);
        shadowOf(app()).getNextStartedActivity();
    }

    /** A call to the platform with the app's current sid, for data a test needs before its screen. */
    static JsonObject post(String module, String func, JsonObject params) throws Exception {
        return postAs(com.pellerex.gpsantu.mvp.utils.ConstantValue.getApiUrlSid(), module, func, params);
    }

    /**
     * The body is {"module", "func", "params"} and the session goes in the sid query parameter.
     * The output stream is closed before the reply is read. An HTTP error status makes
     * getInputStream throw, and a reply that is not a JSON object fails in getAsJsonObject.
     */
    static JsonObject postAs(String sid, String module, String func, JsonObject params) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(TestServer.start().baseUrl() + "/mapi?sid=" + sid).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        JsonObject body = new JsonObject();
        body.addProperty("module", module);
        body.addProperty("func", func);
        body.add("params", params);
        try (OutputStream os = c.getOutputStream()) {
            os.write(body.toString().getBytes(StandardCharsets.UTF_8));
        }
        // The \A delimiter matches only at the start of input, so next() returns the whole reply.
        try (InputStream in = c.getInputStream(); Scanner s = new Scanner(in, "UTF-8").useDelimiter("\\A")) {
            return JsonParser.parseString(s.next()).getAsJsonObject();
        }
    }

    static <T extends Activity> T open(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The next screen the app started, opened. */
    static <T extends Activity> T next(Class<T> type) {
        Intent intent = shadowOf(app()).getNextStartedActivity();
        // A null intent is caught by the first test, so a missing screen fails as an
        // AssertionError rather than a NullPointerException. The intent is consumed even when it
        // matches.
        if (intent == null || !type.getName().equals(intent.getComponent().getClassName())) {
            throw new AssertionError("expected " + type.getSimpleName() + " but got " + intent);
        }
        return open(type, intent);
    }

    /**
     * Idling before lets pending layout or dialog work settle. Idling after runs whatever the
     * click posted.
     */
    static void click(View view) {
        idle();
        view.performClick();
        idle();
    }

    /** Screens that accept one click a second (Utils.isButtonQuickClick). */
    static void slowClick(View view) throws InterruptedException {
        // The 1050 ms sleep keeps clicks just over a second apart.
        Thread.sleep(1050);
        click(view);
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The row of the list that shows the text, after laying the list out. */
    static View row(RecyclerView list, String text) {
        // A RecyclerView only creates child views once it is laid out, so the list is measured at
        // 1080 px wide and up to 4000 px high. Rows past that height never exist and give null.
        // The match is a substring, and the whole row is returned so its own click handler fires.
        idle();
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        for (int i = 0; i < list.getChildCount(); i++) {
            if (find(list.getChildAt(i), text) != null) return list.getChildAt(i);
        }
        return null;
    }

    static int rows(RecyclerView list) {
        idle();
        // This counts adapter items, including rows never laid out, and returns 0 when no adapter
        // is set.
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    /**
     * Depth-first search returning the first TextView, including an EditText, whose text contains
     * the given string.
     */
    static View find(View root, String text) {
        if (root instanceof TextView && ((TextView) root).getText().toString().contains(text)) return root;
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Picks an entry of the popup menu last shown. */
    static void menu(String label) {
        idle();
        PopupWindow popup = shadowOf(app()).getLatestPopupWindow();
        RecyclerView list = popup.getContentView().findViewById(R.id.recyclerView);
        click(row(list, label));
    }

    static android.app.Dialog dialog(FragmentActivity activity, String tag) {
        idle();
        // Idling first runs the commit that DialogFragment.show queues. Null means no fragment
        // holds that tag.
        DialogFragment fragment = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(tag);
        return fragment == null ? null : fragment.getDialog();
    }

    static String string(int id) {
        return app().getString(id);
    }

    static String mmkv(String key) {
        return MyApplication.getMMKVUtils().getString(key, "");
    }
}
