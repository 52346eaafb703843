package com.pellerex.gpsantu;

import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.pellerex.gpsantu.app.GlobalHttpHandlerImpl;
import com.pellerex.gpsantu.app.MyApplication;
import com.pellerex.gpsantu.mvp.ui.activity.LoginActivity;
import com.pellerex.gpsantu.mvp.ui.activity.MainActivity;
import com.pellerex.gpsantu.mvp.ui.activity.PayWebViewActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import okhttp3.MediaType;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import platform.MapiServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SessionTest {
    private static MapiServer server;

    @BeforeClass
    public static void start() throws Exception {
        server = TestServer.start();
    }

    private final Application app = RuntimeEnvironment.getApplication();

    private Fragment mineTab(String sid) {
        MyApplication.getMMKVUtils().put("user_sid", sid);
        MyApplication.getMMKVUtils().put("family_name_login", "Demo");
        FragmentActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        return main.getSupportFragmentManager().findFragmentById(R.id.fl_content);
    }

    private void logOut(Fragment mine) {
        mine.getView().findViewById(R.id.log_out).performClick();
        TestServer.waitFor(() -> mine.getChildFragmentManager().findFragmentByTag("AlertAppDialog") != null);
        DialogFragment dialog = (DialogFragment) mine.getChildFragmentManager().findFragmentByTag("AlertAppDialog");
        dialog.getDialog().findViewById(R.id.btn_confirm).performClick();
        TestServer.waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
    }

    @Test
    public void meTabShowsTheAccountAndLogOutEndsTheSession() {
        String sid = server.store().newSid(server.store().byAccount("demo"));
        Fragment mine = mineTab(sid);
        assertEquals("Demo", ((TextView) mine.getView().findViewById(R.id.tv_account)).getText().toString());
        logOut(mine);
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("", MyApplication.getMMKVUtils().getString("user_sid", ""));
        assertNull(server.store().bySid(sid));
    }

    @Test
    public void expiredSessionForcesLogout() {
        MyApplication.getMMKVUtils().put("family_auth", "e_ua_add_dev");
        logOut(mineTab("expired"));
        assertEquals(LoginActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertEquals("", MyApplication.getMMKVUtils().getString("user_sid", ""));
        assertEquals("", MyApplication.getMMKVUtils().getString("family_auth", ""));
        assertEquals("session expired", TestServer.toast());
    }

    private void reply(int errcode) {
        Response response = new Response.Builder()
                .request(new Request.Builder().url("http://127.0.0.1/mapi").build())
                .protocol(Protocol.HTTP_1_1).code(200).message("OK")
                .body(ResponseBody.create(MediaType.parse("application/json"), "{}")).build();
        new GlobalHttpHandlerImpl(app).onHttpResultResponse(
                "{\"errcode\":" + errcode + ",\"error_message\":\"m\"}", null, response);
    }

    @Test
    public void theOtherLogoutCodeAlsoClearsTheSessionWithoutAToast() {
        MyApplication.getMMKVUtils().put("user_sid", "abc");
        reply(269877293);
        assertEquals(LoginActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertEquals("", MyApplication.getMMKVUtils().getString("user_sid", ""));
        assertNull(TestServer.toast());
    }

    @Test
    public void expiredValueAddedServiceOffersTheRenewalPage() {
        FragmentActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        reply(269877358);
        TestServer.waitFor(() -> main.getSupportFragmentManager().findFragmentByTag("AlertAppDialog") != null);
        DialogFragment dialog = (DialogFragment) main.getSupportFragmentManager().findFragmentByTag("AlertAppDialog");
        dialog.getDialog().findViewById(R.id.btn_confirm).performClick();
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(PayWebViewActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getStringExtra("url").startsWith("https://h5.recharge.example/mobile/vas/default/recharge?sid="));
        Robolectric.buildActivity(PayWebViewActivity.class, next).setup();
    }
}
