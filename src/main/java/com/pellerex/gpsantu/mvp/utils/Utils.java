/*
 * Static helpers for click throttling, locale checks, number formatting, screen and GPS queries,
 * and input filtering.
 */
package com.pellerex.gpsantu.mvp.utils;

import android.content.Context;
import android.location.LocationManager;
import android.util.DisplayMetrics;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.regex.Pattern;

/**
 * 通用工具类
 */
public class Utils {
    private static final long QUICK_CLICK_INTERVAL = 1000;
    /**
     * Shared by every caller, so a click on one button also throttles all the others.
     */
    private static long lastClickTime;

    /**
     * True when at least a second has passed since the last accepted click.
     */
    public static boolean isButtonQuickClick(long currentTime) {
        // Returns true when the click is allowed, and only then moves lastClickTime. A click at
        // 1500 after one accepted at 1000 is refused, and the reference stays at 1000.
        if (currentTime - lastClickTime < QUICK_CLICK_INTERVAL) return false;
        lastClickTime = currentTime;
        return true;
    }

    public static boolean isCN() {
        // Matches every Chinese locale whatever its region, because only the language code is
        // compared.
        return "zh".equals(Locale.getDefault().getLanguage());
    }

    /**
     * Fence coordinates come in millionths of a degree.
     */
    public static double formatLatLngForDivisionOperation(long value) {
        // Exact decimal division to 6 places: 22543210 gives 22.54321.
        return new BigDecimal(value).divide(new BigDecimal(1000000), 6, RoundingMode.HALF_UP).doubleValue();
    }

    /**
     * Two decimals at most.
     */
    public static String formatValue(double value) {
        // new BigDecimal(double) takes the exact binary value before rounding. 3.14159 gives
        // "3.14", 2.50 gives "2.5" and 7.0 gives "7".
        return new BigDecimal(value).setScale(2, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString();
    }

    public static boolean isOPenGPS(Context context) {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        // False when there is no LocationManager or the GPS provider is switched off. Network
        // location is not considered.
        return manager != null && manager.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }

    public static int getStatusBarHeight(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        // 0 when the platform has no status_bar_height resource.
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }

    public static int[] getDisplayPx(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        // Returned as {width, height} in pixels for the current orientation.
        return new int[]{metrics.widthPixels, metrics.heightPixels};
    }

    public static String convertCalendar2TimeString(Calendar calendar) {
        // A fixed English locale keeps the digits ASCII whatever the device language is.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(calendar.getTime());
    }

    /**
     * Keeps letters, digits and Chinese characters.
     */
    public static CharSequence compileExChar(String str) {
        return Pattern.compile("[^a-zA-Z0-9\u4E00-\u9FA5]").matcher(str).replaceAll("");
    }

    /**
     * As compileExChar, also keeping spaces, '-' and '_' (group names).
     */
    public static CharSequence compileExChar2(String str) {
        // The hyphen comes last in the class so it is literal. "My_group-1 !" becomes "My_group-1
        // ".
        return Pattern.compile("[^a-zA-Z0-9\u4E00-\u9FA5 _-]").matcher(str).replaceAll("");
    }
}
