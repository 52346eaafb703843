/*
 * Opens the "more settings" screen for a chosen device and online state, finds menu entries by
 * their DataCenterBean id, and taps them. Device commands are checked in the list that
 * DeviceCmdCalls records per IMEI on the server side. Each open starts a fresh demo session, so
 * tests do not depend on each other's login.
 */
package com.pellerex.gpsantu;

import android.app.Application;
import android.widget.GridView;

import androidx.fragment.app.DialogFragment;

import com.pellerex.gpsantu.app.MyApplication;
import com.pellerex.gpsantu.mvp.model.bean.DataCenterBean;
import com.pellerex.gpsantu.mvp.ui.activity.DeviceDetailActivity;
import com.pellerex.gpsantu.mvp.ui.activity.SettingMoreActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import platform.DeviceCmdCalls;
import platform.MapiServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SettingMoreTest {
    private static MapiServer server;
    private final Application app = RuntimeEnvironment.getApplication();

    @BeforeClass
    public static void start() throws Exception {
        server = TestServer.start();
    }

    /**
     * Signs in with a new sid and sets the device and state before the activity is built, because
     * the screen reads them when it is created. The fourth grid having items is taken as the sign
     * that the menu has loaded.
     */
    private SettingMoreActivity open(String imei, String state) {
        MyApplication.getMMKVUtils().put("user_sid", server.store().newSid(server.store().byAccount("demo")));
        MyApplication.getMyApp().setSimei(imei);
        MyApplication.getMyApp().setDeviceState(state);
        SettingMoreActivity activity = Robolectric.buildActivity(SettingMoreActivity.class, SettingMoreActivity.newInstance()).setup().get();
        GridView commands = activity.findViewById(R.id.gridView_menu4);
        TestServer.waitFor(() -> commands.getAdapter() != null && commands.getAdapter().getCount() > 0);
        return activity;
    }

    /**
     * Searches the grid's adapter for the entry with this id and clicks it by position with no row
     * view. It waits a full second before each click so consecutive taps are not dropped as quick
     * clicks, and it fails with an AssertionError when the id is absent.
     */
    private void tap(SettingMoreActivity activity, int grid, int id) throws InterruptedException {
        GridView view = activity.findViewById(grid);
        for (int i = 0; i < view.getAdapter().getCount(); i++) {
            if (((DataCenterBean) view.getAdapter().getItem(i)).getId() == id) {
                Thread.sleep(1000);
                view.performItemClick(null, i, i);
                TestServer.waitFor(() -> true);
                return;
            }
        }
        throw new AssertionError("no menu item " + id);
    }

    @Test
    public void theMenuOpensScreensAndSendsConfirmedCommands() throws Exception {
        SettingMoreActivity activity = open("868120145678901", "e_line_on");
        // Entry 22 only opens the device detail screen.
        tap(activity, R.id.gridView_menu2, 22);
        assertEquals(DeviceDetailActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        // Entry 31 asks for confirmation first; e_cmd_restart is expected as the last command
        // recorded for the device once it is confirmed.
        tap(activity, R.id.gridView_menu3, 31);
        DialogFragment confirm = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("AlertAppDialog");
        confirm.getDialog().findViewById(R.id.btn_confirm).performClick();
        TestServer.waitFor(() -> !DeviceCmdCalls.commands("868120145678901").isEmpty()
                && "e_cmd_restart".equals(DeviceCmdCalls.commands("868120145678901").get(DeviceCmdCalls.commands("868120145678901").size() - 1)));
        assertEquals(app.getString(R.string.txt_successful_operation), TestServer.toast());
    }

    /**
     * With the device marked e_line_down, entry 41 shows the offline hint. No confirmation dialog
     * appears and no command is recorded.
     */
    @Test
    public void anOfflineDeviceIsNotSearchedFor() throws Exception {
        SettingMoreActivity activity = open("868120145678902", "e_line_down");
        // The count is taken first, because other tests may already have recorded commands for
        // this IMEI on the shared server.
        int sent = DeviceCmdCalls.commands("868120145678902").size();
        tap(activity, R.id.gridView_menu4, 41);
        assertEquals(app.getString(R.string.txt_state_line_down_hint), TestServer.toast());
        assertFalse(activity.getSupportFragmentManager().findFragmentByTag("AlertAppDialog") != null);
        assertEquals(sent, DeviceCmdCalls.commands("868120145678902").size());
    }
}
