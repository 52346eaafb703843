/*
 * Converts between wall-clock strings and epoch seconds in the device's default time zone. Each
 * call builds a new SimpleDateFormat, because that class holds mutable state. Locale.ENGLISH keeps
 * the digits ASCII whatever the device language. Parse failures give "0" or 0, and a bad epoch
 * gives "".
 */
package com.pellerex.gpsantu.mvp.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 时间格式转换; epochs are in seconds.
 */
public class DateUtils {
    private static final String FORMAT = "yyyy-MM-dd HH:mm:ss";
    private static final String FORMAT_MM = "yyyy-MM-dd HH:mm";

    private static SimpleDateFormat format(String pattern) {
        return new SimpleDateFormat(pattern, Locale.ENGLISH);
    }

    public static String convertCalendarToTimeStringMM(Calendar calendar) {
        return format(FORMAT_MM).format(calendar.getTime());
    }

    public static String getTodayDateTimeMM() {
        return format(FORMAT_MM).format(new Date());
    }

    public static String getTodayDateTime() {
        return format(FORMAT).format(new Date());
    }

    /**
     * Today's date, "yyyy-MM-dd".
     */
    public static String getTodayDateTime_5() {
        return format("yyyy-MM-dd").format(new Date());
    }

    /**
     * "yyyy-MM-dd HH:mm" to epoch seconds, as text.
     */
    public static String data_2_MM(String time) {
        try {
            // Dividing milliseconds by 1000 drops the sub-second part. Example, in UTC:
            // "1970-01-01 00:01" gives "60". Parsing reads from the start of the text, so trailing
            // characters after the minutes are ignored.
            return String.valueOf(format(FORMAT_MM).parse(time).getTime() / 1000);
        } catch (ParseException e) {
            return "0";
        }
    }

    /**
     * "yyyy-MM-dd HH:mm:ss" to epoch seconds.
     */
    public static long data_2(String time) {
        try {
            // Same rules as data_2_MM, but with seconds in the pattern and a numeric result.
            return format(FORMAT).parse(time).getTime() / 1000;
        } catch (ParseException e) {
            return 0;
        }
    }

    /**
     * Epoch seconds to "yyyy-MM-dd HH:mm:ss".
     */
    public static String timeConversionDate_two(String epoch) {
        try {
            // The text must hold whole seconds. Both null and non-numeric text make Long.parseLong
            // throw NumberFormatException, and either gives "".
            return format(FORMAT).format(new Date(Long.parseLong(epoch) * 1000));
        } catch (NumberFormatException e) {
            return "";
        }
    }
}
