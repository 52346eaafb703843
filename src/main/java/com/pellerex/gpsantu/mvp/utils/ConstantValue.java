/*
 * Reads login and map settings from the app's MMKV store on every call, so a stored change takes
 * effect at once. Also builds query strings for the value-added pay pages from the current sid and
 * the app's getSimei().
 */
package com.pellerex.gpsantu.mvp.utils;

import android.net.Uri;
import android.text.TextUtils;

import com.pellerex.gpsantu.app.MyApplication;
import com.pellerex.gpsantu.mvp.model.api.ModuleValueService;

import java.util.Locale;

/**
 * 登录信息和地图设置
 */
public class ConstantValue {

    /**
     * The sid of the account switched to, else the login's own.
     */
    public static String getApiUrlSid() {
        // An empty family_sid means no switched account, so the login's user_sid is used. When
        // both are missing the result is "".
        String familySid = MyApplication.getMMKVUtils().getString("family_sid", "");
        if (!TextUtils.isEmpty(familySid)) return familySid;
        return MyApplication.getMMKVUtils().getString("user_sid", "");
    }

    public static String getFamilyAuth() {
        return MyApplication.getMMKVUtils().getString("family_auth", "");
    }

    public static boolean isAccountLogin() {
        // When no login type is stored, the empty default never matches, so the result is false.
        return ModuleValueService.Login_Account.equals(MyApplication.getMMKVUtils().getString("user_login_type", ""));
    }

    /**
     * 0 Baidu, 1 Amap, 2 Google (Amap with Google tiles inside China).
     */
    public static int getMapType() {
        // The default applies only when nothing is stored: a device locale country of "CN" gives
        // 0, anything else gives 2. It depends on the locale, not on the phone's position.
        return MyApplication.getMMKVUtils().getInt("map_type", isChina() ? 0 : 2);
    }

    public static boolean isChina() {
        return "CN".equals(Locale.getDefault().getCountry());
    }

    /**
     * The value-added package of the current device (stored when it is selected); "" for none.
     */
    public static String getDeviceIncrement() {
        return MyApplication.getMMKVUtils().getString("device_increment", "");
    }

    public static String getPayIncrementValue() {
        // Uri.encode keeps an '&' or '=' inside a value from breaking the query. Example:
        // getPayIncrementRecharge(1, "A B") ends with "&type=1&title=A%20B".
        return "?sid=" + Uri.encode(getApiUrlSid()) + "&simei=" + Uri.encode(MyApplication.getMyApp().getSimei());
    }

    public static String getPayIncrementRecharge(int type, String title) {
        return getPayIncrementValue() + "&type=" + type + "&title=" + Uri.encode(title);
    }
}
