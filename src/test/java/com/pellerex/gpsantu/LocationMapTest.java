/*
 * Robolectric tests that drive the home map screen of MainActivity and the navigation and panorama
 * screens against an in-process test server, seeded once with two accounts and two devices. Each
 * home test writes a session id, a map type and a guide flag into MMKV through main(), builds
 * MainActivity, and takes the tab fragment in fl_content. It then waits until the map has drawn
 * both device markers before it clicks any controls. All tests share the static server store and
 * the process-wide MyApplication state. Tests that add or move devices therefore restore the store
 * at the end, and the default Locale is restored after every test because tests set it to steer
 * which map tab opens.
 */
package com.pellerex.gpsantu;

import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.location.LocationClient;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.maps.AMap;
import com.pellerex.gpsantu.app.MyApplication;
import com.pellerex.gpsantu.mvp.ui.activity.AddDeviceActivity;
import com.pellerex.gpsantu.mvp.ui.activity.AlarmSettingNewActivity;
import com.pellerex.gpsantu.mvp.ui.activity.BaiduPanoramaActivity;
import com.pellerex.gpsantu.mvp.ui.activity.MainActivity;
import com.pellerex.gpsantu.mvp.ui.activity.NavigationAmapActivity;
import com.pellerex.gpsantu.mvp.ui.activity.NavigationBaiduActivity;
import com.pellerex.gpsantu.mvp.ui.activity.SettingMoreActivity;
import com.pellerex.gpsantu.mvp.ui.fragment.LocationAmapFragment;
import com.pellerex.gpsantu.mvp.ui.fragment.LocationGoogleFragment;
import com.pellerex.gpsantu.mvp.ui.fragment.LocationMapFragment;
import com.pellerex.gpsantu.mvp.ui.view.guideview.HintView;
import com.pellerex.gpsantu.mvp.utils.BroadcastReceiverUtil;
import com.pellerex.gpsantu.mvp.utils.ConstantValue;
import com.pellerex.gpsantu.mvp.utils.GpsUtils;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Locale;

import platform.MapiServer;
import platform.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LocationMapTest {
    /**
     * Started once in seed() and shared by every test; its store is the data the app reads over
     * the network.
     */
    private static MapiServer server;
    /**
     * Captured when the class loads, before any test changes the default, so resetLocale() can put
     * it back.
     */
    private static final Locale LOCALE = Locale.getDefault();
    private final Application app = RuntimeEnvironment.getApplication();

    @BeforeClass
    public static void seed() throws Exception {
        server = TestServer.start();
        Store store = server.store();
        synchronized (store) {
            if (store.byAccount("map4") != null) return;
            Store.Account a = new Store.Account();
            a.account = "map4";
            a.password = "map4pass";
            a.name = "Map";
            a.auth = "";
            store.accounts.add(a);
            // An account that owns no devices, used by the test that expects the add-device popup.
            Store.Account empty = new Store.Account();
            empty.account = "map4empty";
            empty.password = "x";
            empty.name = "Empty";
            store.accounts.add(empty);
            // Coordinates are integer degrees times a million: 31230416 stands for 31.230416, as
            // the Google test shows when it feeds 31.230416 to googleGPSConverter.
            store.devices.add(device(864000000000401L, "Van 1", "e_line_on", 1, 31230416, 121473701));
            // The empty car number makes the marker title fall back to the IMEI string, and car
            // image 4 with the offline state is what the panel shows after this marker is clicked.
            store.devices.add(device(864000000000402L, "", "e_line_down", 4, 31240000, 121480000));
            store.markPaid("864000000000402");
        }
    }

    /**
     * Builds a device owned by "map4" with fixed power, mileage 321.5 and mode id 3. Its last
     * position is written as the JSON string the app parses.
     */
    private static Store.Device device(long imei, String car, String state, int carImage, long lat, long lon) {
        Store.Device d = new Store.Device();
        d.imei = imei;
        d.simei = String.valueOf(imei);
        d.car_number = car;
        d.state = state;
        d.state_time = 1700000000;
        d.power = 77;
        d.version = "GT-A1";
        d.car_image = carImage;
        d.owner = "map4";
        d.mileage = 321.5;
        d.mode = "Timed";
        d.mode_id = 3;
        // lat and lon go in as raw longs, so 31230416 becomes "lat":31230416 and the app must
        // scale them down itself.
        d.last_pos = "{\"lat\":" + lat + ",\"lon\":" + lon + ",\"direction\":45.0,\"type\":\"e_loc_gps\",\"time\":1700000000,\"speed\":12.0}";
        return d;
    }

    @After
    public void resetLocale() {
        Locale.setDefault(LOCALE);
    }

    /**
     * Stores a fresh session for the account, the map type (0 opens the Baidu tab, 1 AMap, 2
     * Google in these tests) and the first-guide flag. Only then does it create, start and resume
     * MainActivity, so the activity reads these values during setup.
     */
    private FragmentActivity main(String account, int mapType, boolean guide) {
        MyApplication.getMMKVUtils().put("user_sid", server.store().newSid(server.store().byAccount(account)));
        MyApplication.getMMKVUtils().put("map_type", mapType);
        MyApplication.getMMKVUtils().put("is_first_guide_new", guide);
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /**
     * Idling the main looper commits pending fragment transactions first. Calling this again after
     * a provider switch therefore returns the swapped-in tab.
     */
    private static Fragment tab(FragmentActivity main) {
        shadowOf(Looper.getMainLooper()).idle();
        return main.getSupportFragmentManager().findFragmentById(R.id.fl_content);
    }

    /**
     * Blocks until both seeded markers exist, so callers can index markers 0 and 1 in store order.
     * Tests that add devices wait for their own count afterwards.
     */
    private static BaiduMap baiduMap(FragmentActivity main) {
        BaiduMap map = ((MapView) tab(main).getView().findViewById(R.id.mapView)).getMap();
        TestServer.waitFor(() -> map.getMarkers().size() == 2);
        return map;
    }

    private static String text(Fragment f, int id) {
        return ((TextView) f.getView().findViewById(id)).getText().toString();
    }

    /**
     * Idles after the click so work the click posted runs before the caller asserts.
     */
    private static void click(Fragment f, int id) {
        f.getView().findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void homeDrawsTheDevicesAndSelectingOneFillsThePanelAndTheCurrentDevice() {
        FragmentActivity main = main("map4", 0, false);
        BaiduMap map = baiduMap(main);
        Fragment f = tab(main);
        // Markers follow the store's device order. The second has no car number, so its title is
        // its IMEI.
        assertEquals("Van 1", map.getMarkers().get(0).getTitle());
        assertEquals("864000000000402", map.getMarkers().get(1).getTitle());
        // After loading, the first device becomes the current one, and its position is kept as the
        // two scaled integers joined by a comma.
        assertEquals("864000000000401", MyApplication.getMyApp().getSimei());
        assertEquals("31230416,121473701", MyApplication.getMyApp().getLatAndLon());
        // The increment is expected to be empty after the automatic selection and non-empty once a
        // marker is clicked by hand below.
        assertEquals("", ConstantValue.getDeviceIncrement());
        // Mileage arrives asynchronously, so the panel is polled until 321.5 shows with the km
        // suffix.
        TestServer.waitFor(() -> "321.5km".equals(text(f, R.id.tv_mileage_text)));
        assertEquals(3, MyApplication.getMyApp().getModeId());

        Marker second = map.getMarkers().get(1);
        // A marker click switches the current device, refills the panel with the IMEI as name and
        // the offline text, and re-centres the map on that marker.
        map.performMarkerClick(second);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("864000000000402", MyApplication.getMyApp().getSimei());
        assertEquals("864000000000402", text(f, R.id.tv_device_name));
        assertEquals(app.getString(R.string.txt_state_offline), text(f, R.id.tv_state));
        assertEquals(4, MyApplication.getMyApp().getCarImageId());
        assertFalse(ConstantValue.getDeviceIncrement().isEmpty());
        assertEquals(second.getPosition(), map.getMapStatus().target);

        // Both toggles act on the same BaiduMap instance taken before the clicks, so its state can
        // be read directly.
        click(f, R.id.iv_traffic);
        click(f, R.id.ll_satellite);
        assertTrue(map.isTrafficEnabled());
        assertEquals(BaiduMap.MAP_TYPE_SATELLITE, map.getMapType());
    }

    /**
     * Fakes a Baidu phone fix and builds a fresh home screen. It waits until the map holds
     * location data, taps the range button and returns the distance text.
     */
    private String distanceWithPhoneAt(double lat, double lon) {
        LocationClient.setTestLocation(lat, lon);
        FragmentActivity main = main("map4", 0, false);
        BaiduMap map = baiduMap(main);
        TestServer.waitFor(() -> map.getLocationData() != null);
        click(tab(main), R.id.iv_rang);
        return text(tab(main), R.id.tv_distance);
    }

    @Test
    public void distanceToThePhoneIsShownInMetresOrKilometres() {
        // With no fix set, the range button only shows a toast and no distance.
        LocationClient.clearTestLocation();
        FragmentActivity main = main("map4", 0, false);
        com.baidu.mapapi.model.LatLng device = baiduMap(main).getMarkers().get(0).getPosition();
        click(tab(main), R.id.iv_rang);
        assertEquals(app.getString(R.string.txt_no_phone_location), TestServer.toast());
        // A phone on the marker gives "0m". Moving 0.1 degree of latitude north, about 11 km,
        // switches the unit to km.
        assertEquals("0m", distanceWithPhoneAt(device.latitude, device.longitude));
        assertTrue(distanceWithPhoneAt(device.latitude + 0.1, device.longitude).endsWith("km"));
        // Cleared so later tests do not inherit the fake fix.
        LocationClient.clearTestLocation();
    }

    @Test
    public void providerSwitchStoresTheTypeAndTheHostSwapsTheTab() {
        // Under the China locale, choosing AMap stores type 1 and the host replaces the Baidu tab
        // with LocationAmapFragment.
        Locale.setDefault(Locale.CHINA);
        FragmentActivity main = main("map4", 0, false);
        baiduMap(main);
        click(tab(main), R.id.ll_amap_map);
        assertEquals(1, MyApplication.getMMKVUtils().getInt("map_type", -1));
        Fragment amap = tab(main);
        assertTrue(amap instanceof LocationAmapFragment);
        AMap aMap = ((com.amap.api.maps.MapView) amap.getView().findViewById(R.id.mapView)).getMap();
        TestServer.waitFor(() -> aMap.getMarkers().size() == 2);
        // A plain AMap tab carries no tile overlays; the Google choice below adds one.
        assertTrue(aMap.getTileOverlays().isEmpty());

        // Choosing Google here stores type 2 but keeps the same AMap fragment. It adds one tile
        // overlay, hides map text and shows the Google logo instead of swapping tabs.
        click(amap, R.id.ll_google_map);
        assertEquals(2, MyApplication.getMMKVUtils().getInt("map_type", -1));
        assertTrue(tab(main) == amap);
        assertEquals(1, aMap.getTileOverlays().size());
        assertFalse(aMap.isMapTextShown());
        assertEquals(View.VISIBLE, amap.getView().findViewById(R.id.iv_google_logo).getVisibility());
    }

    @Test
    public void googleMapTypeOutsideChinaOpensTheGoogleTab() {
        // Outside China, type 2 opens the dedicated Google tab directly.
        Locale.setDefault(Locale.US);
        FragmentActivity main = main("map4", 2, false);
        Fragment f = tab(main);
        assertTrue(f instanceof LocationGoogleFragment);
        SupportMapFragment mapFragment = (SupportMapFragment) f.getChildFragmentManager().findFragmentById(R.id.mapView);
        // A one-slot array lets the async callback hand the map out of the lambda, which can only
        // capture effectively final variables.
        GoogleMap[] map = new GoogleMap[1];
        mapFragment.getMapAsync(m -> map[0] = m);
        TestServer.waitFor(() -> map[0] != null && map[0].getMarkers().size() == 2);
        // The marker sits at the seeded 31230416 and 121473701 scaled down and passed through
        // googleGPSConverter.
        assertEquals(GpsUtils.googleGPSConverter(31.230416, 121.473701), map[0].getMarkers().get(0).getPosition());
        assertEquals("Van 1", text(f, R.id.tv_device_name));
    }

    @Test
    public void refreshAndAnAccountSwitchReloadTheDevices() {
        FragmentActivity main = main("map4", 0, false);
        BaiduMap map = baiduMap(main);
        Store.Device moved = server.store().byImei("864000000000402");
        String before = moved.last_pos;
        // The store is edited under its lock because the server reads it from another thread; the
        // second device moves from 31240000 to 31250000, 0.01 degree north.
        synchronized (server.store()) {
            moved.last_pos = before.replace("31240000", "31250000");
        }
        click(tab(main), R.id.iv_refresh);
        // The refreshed marker must land on the new fix after Baidu conversion, so the wait checks
        // both the count and the position.
        com.baidu.mapapi.model.LatLng expected = GpsUtils.baiduGPSConverter(31.25, 121.48);
        TestServer.waitFor(() -> map.getMarkers().size() == 2 && expected.equals(map.getMarkers().get(1).getPosition()));

        Store.Device extra = device(864000000000403L, "Van 3", "e_line_sleep", 0, 31200000, 121400000);
        // A device with an empty last position gets no marker. Adding two devices therefore raises
        // the count from 2 to 3, not 4.
        Store.Device unplaced = device(864000000000404L, "Van 4", "e_line_down", 0, 0, 0);
        unplaced.last_pos = "";
        synchronized (server.store()) {
            server.store().devices.add(extra);
            server.store().devices.add(unplaced);
        }
        // The broadcast path reloads the list without touching the screen.
        BroadcastReceiverUtil.checkUserFreshDeviceList(app);
        TestServer.waitFor(() -> map.getMarkers().size() == 3);
        // Removes the extra devices and restores the moved position so other tests see the
        // original seed.
        synchronized (server.store()) {
            server.store().devices.remove(extra);
            server.store().devices.remove(unplaced);
            moved.last_pos = before;
        }
    }

    @Test
    public void searchListsMatchesAndPickingOneSelectsIt() {
        FragmentActivity main = main("map4", 0, false);
        BaiduMap map = baiduMap(main);
        Fragment f = tab(main);
        // The first tap on the search icon only opens the keyword panel; the second tap, with text
        // entered, runs the search.
        click(f, R.id.iv_search);
        assertEquals(View.VISIBLE, f.getView().findViewById(R.id.ll_keyword_search).getVisibility());
        ((EditText) f.getView().findViewById(R.id.edt_keyword)).setText("0402");
        click(f, R.id.iv_search);
        RecyclerView list = f.getView().findViewById(R.id.recyclerView_search);
        // "0402" matches only the second IMEI, so exactly one result row is expected.
        TestServer.waitFor(() -> list.getAdapter().getItemCount() == 1);
        // Without an explicit measure and layout the RecyclerView creates no child views, and
        // there would be no row to click.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 1000);
        list.getChildAt(0).performClick();
        TestServer.waitFor(() -> "864000000000402".equals(MyApplication.getMyApp().getSimei()));
        // Picking a result selects that device, centres the map on its marker and closes the
        // panel.
        assertEquals(map.getMarkers().get(1).getPosition(), map.getMapStatus().target);
        assertEquals(View.GONE, f.getView().findViewById(R.id.ll_keyword_search).getVisibility());
    }

    @Test
    public void anEmptyKeywordIsRefusedOnScreen() {
        FragmentActivity main = main("map4", 0, false);
        baiduMap(main);
        Fragment f = tab(main);
        click(f, R.id.iv_search);
        ((EditText) f.getView().findViewById(R.id.edt_keyword)).setText("  ");
        click(f, R.id.iv_search);
        assertEquals(app.getString(R.string.txt_input_keyword), TestServer.toast());
        assertEquals(0, ((RecyclerView) f.getView().findViewById(R.id.recyclerView_search)).getAdapter().getItemCount());
    }

    @Test
    public void theMenuOpensNavigationForTheMapType() throws Exception {
        FragmentActivity main = main("map4", 0, false);
        baiduMap(main);
        GridView grid = tab(main).getView().findViewById(R.id.gridView_menu);
        // With map type 0, menu position 0 opens Baidu navigation. Positions 6 and 7 open more
        // settings and alarm settings.
        grid.performItemClick(null, 0, 0);
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(NavigationBaiduActivity.class.getName(), next.getComponent().getClassName());
        // Real one-second pauses keep the item clicks apart in wall-clock time.
        Thread.sleep(1000);
        grid.performItemClick(null, 6, 6);
        assertEquals(SettingMoreActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        Thread.sleep(1000);
        grid.performItemClick(null, 7, 7);
        assertEquals(AlarmSettingNewActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void anAccountWithoutDevicesGetsTheAddDevicePopup() {
        // The empty account gets the add-device popup and no current device; its add button opens
        // AddDeviceActivity and the close icon hides the popup.
        FragmentActivity main = main("map4empty", 0, false);
        Fragment f = tab(main);
        View popup = f.getView().findViewById(R.id.rl_add_device_popup);
        TestServer.waitFor(() -> popup.getVisibility() == View.VISIBLE);
        assertEquals("", MyApplication.getMyApp().getSimei());
        click(f, R.id.rl_add_device);
        assertEquals(AddDeviceActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        click(f, R.id.iv_add_device_close);
        assertEquals(View.GONE, popup.getVisibility());
    }

    /**
     * Looks only at direct children of the decor view and returns null when no guide step is
     * attached, which ends the walk in the guide test.
     */
    private static HintView hint(FragmentActivity activity) {
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        for (int i = 0; i < decor.getChildCount(); i++) {
            if (decor.getChildAt(i) instanceof HintView) return (HintView) decor.getChildAt(i);
        }
        return null;
    }

    @Test
    public void theFirstRunGuideWalksThroughAndIsNotShownAgain() throws Exception {
        // A second home screen shows the guide on itself, not on the first.
        for (int run = 0; run < 2; run++) {
            // The guide flag is set to true again on each run, so both runs show the guide.
            FragmentActivity main = main("map4", 0, true);
            baiduMap(main);
            TestServer.waitFor(() -> hint(main) != null);
            // The first guide step points at the map-switch button.
            assertEquals(main.findViewById(R.id.iv_map_check), hint(main).getTargetView());
            int steps = 0;
            while (hint(main) != null) {
                hint(main).performClick();
                shadowOf(Looper.getMainLooper()).idle();
                steps++;
            }
            // Five clicks dismiss the guide, and finishing it writes false back to the flag.
            assertEquals(5, steps);
            assertFalse(MyApplication.getMMKVUtils().getBoolean("is_first_guide_new", true));
        }
    }

    @Test
    public void navigationShowsTheDistanceAndHandsTheDeviceToANavigationApp() {
        // The navigation screen reads the current device and map type from app state, so these are
        // set before it is built and no home screen is needed.
        MyApplication.getMyApp().setLatAndLon("31230416,121473701");
        MyApplication.getMyApp().setDeviceState("e_line_on");
        MyApplication.getMMKVUtils().put("map_type", 1);
        AMapLocationClient.setTestLocation(31.24, 121.48);
        PackageInfo amapApp = new PackageInfo();
        amapApp.packageName = "com.autonavi.minimap";
        // Installs a package whose name matches the one the AMap navigation choice targets, as the
        // started intent is checked for below.
        shadowOf(app.getPackageManager()).installPackage(amapApp);
        NavigationAmapActivity activity = Robolectric.buildActivity(NavigationAmapActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        AMap map = ((com.amap.api.maps.MapView) activity.findViewById(R.id.mapView)).getMap();
        assertEquals(1, map.getMarkers().size());
        // The single marker is the device position passed through aMapGPSConverter with false as
        // its first argument.
        assertEquals(GpsUtils.aMapGPSConverter(false, 31.230416, 121.473701), map.getMarkers().get(0).getPosition());
        String distance = ((TextView) activity.findViewById(R.id.tv_distance)).getText().toString();
        // The phone fix and the device differ by about 0.01 degree on each axis, so the distance
        // is well over a kilometre and the text uses km.
        assertTrue(distance, distance.endsWith("km"));
        assertFalse(((TextView) activity.findViewById(R.id.tv_address)).getText().toString().isEmpty());

        activity.findViewById(R.id.ll_navigation).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("NavigationDialog");
        // In this setup the Google navigation option is hidden in the dialog.
        assertEquals(View.GONE, dialog.getDialog().findViewById(R.id.tv_google_navigation).getVisibility());
        dialog.getDialog().findViewById(R.id.tv_amap_navigation).performClick();
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals("com.autonavi.minimap", next.getPackage());
        // The navigation intent carries the device in decimal degrees, so 31230416 becomes
        // 31.230416.
        assertTrue(next.getDataString().contains("dlat=31.230416&dlon=121.473701"));
        AMapLocationClient.clearTestLocation();
    }

    @Test
    public void baiduAndGoogleNavigationMeasureFromThePhone() {
        MyApplication.getMyApp().setLatAndLon("31230416,121473701");
        // A Baidu phone fix 0.1 degree north of the device, about 11 km, yields a km distance and
        // one device marker.
        LocationClient.setTestLocation(31.33, 121.47);
        NavigationBaiduActivity baidu = Robolectric.buildActivity(NavigationBaiduActivity.class).setup().get();
        TestServer.waitFor(() -> ((TextView) baidu.findViewById(R.id.tv_distance)).getText().toString().endsWith("km"));
        assertEquals(1, ((MapView) baidu.findViewById(R.id.mapView)).getMap().getMarkers().size());
        LocationClient.clearTestLocation();

        // The Google navigation screen measures from the Android LocationManager, so it needs the
        // fine-location permission, an enabled gps provider and a simulated fix at 40, -74.
        android.location.Location phone = new android.location.Location("gps");
        phone.setLatitude(40.0);
        phone.setLongitude(-74.0);
        phone.setTime(System.currentTimeMillis());
        shadowOf(app).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION);
        android.location.LocationManager manager = (android.location.LocationManager) app.getSystemService(android.content.Context.LOCATION_SERVICE);
        shadowOf(manager).setProviderEnabled("gps", true);
        shadowOf(manager).simulateLocation(phone);
        // The device is set 0.01 degree north of that fix, about 1.1 km away, written in the same
        // scaled-integer form.
        MyApplication.getMyApp().setLatAndLon("40010000,-74000000");
        com.pellerex.gpsantu.mvp.ui.activity.NavigationGoogleActivity google = Robolectric.buildActivity(
                com.pellerex.gpsantu.mvp.ui.activity.NavigationGoogleActivity.class).setup().get();
        TestServer.waitFor(() -> !((TextView) google.findViewById(R.id.tv_distance)).getText().toString().isEmpty());
        assertTrue(((TextView) google.findViewById(R.id.tv_distance)).getText().toString().endsWith("km"));
    }

    @Test
    public void panoramaOpensWhereTheDeviceHasStreetImageryAndToastsElsewhere() {
        // Street imagery is registered 0.0001 degree east of the first device's Baidu-converted
        // position. The second device, farther away, gets the no-panorama toast and starts no
        // activity.
        com.baidu.mapapi.model.LatLng bd = GpsUtils.baiduGPSConverter(31.230416, 121.473701);
        com.baidu.lbsapi.panoramaview.PanoramaRequest.addStreetImagery(bd.longitude + 0.0001, bd.latitude, "09002200121902171548510");
        FragmentActivity main = main("map4", 0, false);
        BaiduMap map = baiduMap(main);
        map.performMarkerClick(map.getMarkers().get(1));
        click(tab(main), R.id.iv_panorama);
        TestServer.waitFor(() -> app.getString(R.string.txt_no_panorama).equals(TestServer.toast()));
        assertNull(shadowOf(app).getNextStartedActivity());

        map.performMarkerClick(map.getMarkers().get(0));
        click(tab(main), R.id.iv_panorama);
        Intent[] next = new Intent[1];
        TestServer.waitFor(() -> (next[0] = shadowOf(app).getNextStartedActivity()) != null);
        assertEquals(BaiduPanoramaActivity.class.getName(), next[0].getComponent().getClassName());
        // The started intent is replayed into a real BaiduPanoramaActivity. It opens at the device
        // longitude, not the imagery longitude, and shows the car number as the title.
        BaiduPanoramaActivity panorama = Robolectric.buildActivity(BaiduPanoramaActivity.class, next[0]).setup().get();
        com.baidu.lbsapi.panoramaview.PanoramaView view = panorama.findViewById(R.id.panoramaView);
        assertEquals(bd.longitude, view.getPanoramaLon(), 1e-9);
        assertEquals("Van 1", ((TextView) panorama.findViewById(R.id.tv_name)).getText().toString());
    }

    @Test
    public void theCarPictureFollowsTheStateAndTheCarImage() {
        // The icon is chosen by state and car image number. An empty state with image 0 falls back
        // to the plain offline icon.
        assertEquals(R.mipmap.icon_car_online_1, LocationMapFragment.carIconRes("e_line_on", 1));
        assertEquals(R.mipmap.icon_car_sleep_9, LocationMapFragment.carIconRes("e_line_sleep", 9));
        assertEquals(R.mipmap.icon_car_offline_4, LocationMapFragment.carIconRes("e_line_down", 4));
        assertEquals(R.mipmap.icon_car_offline, LocationMapFragment.carIconRes("", 0));
        // Below 1000 metres the value is shown in metres as given; 2345 metres is divided by 1000
        // and shown with two decimals as 2.35km.
        assertEquals("999.5m", LocationMapFragment.formatDistance(app, 999.5));
        assertEquals("2.35km", LocationMapFragment.formatDistance(app, 2345));
    }
}
