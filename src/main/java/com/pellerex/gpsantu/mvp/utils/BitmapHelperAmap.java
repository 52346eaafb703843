/*
 * Builds a set of marker icons for the AMap map once, in the constructor, and hands them out
 * through getters that do no further work. Each icon family starts as an app resource decoded by
 * BitmapFactory, or as a 40 by 40 solid-colour square passed through
 * ImageUtils.getRoundedCornerBitmap. That bitmap is then wrapped as a BitmapDescriptor at its own
 * size and at factors from 0.8 down to 0.3 via ImageUtils.scaleBitmapBySize. Each getter returns
 * one fixed member of its family whatever zoom value is passed. A separate static method turns an
 * accuracy value into a map zoom level.
 */
package com.pellerex.gpsantu.mvp.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;

import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.pellerex.gpsantu.R;

/**
 * No method reassigns a descriptor after the constructor returns, so the getters always hand back
 * the same objects the constructor built.
 */
public class BitmapHelperAmap {
    /**
     * Start-point family: the unsuffixed field wraps the decoded bitmap at its own size, and the
     * _08 to _03 fields hold copies scaled by the matching f_0Nsize factor. The end, direction,
     * GPS parking, user location, base-station and Wi-Fi families below follow the same pattern.
     */
    private BitmapDescriptor start;
    private BitmapDescriptor start_08;
    private BitmapDescriptor start_07;
    private BitmapDescriptor start_06;
    private BitmapDescriptor start_05;
    private BitmapDescriptor start_04;
    private BitmapDescriptor start_03;
    private BitmapDescriptor end;
    private BitmapDescriptor end_08;
    private BitmapDescriptor end_07;
    private BitmapDescriptor end_06;
    private BitmapDescriptor end_05;
    private BitmapDescriptor end_04;
    private BitmapDescriptor end_03;

    private BitmapDescriptor direction;
    private BitmapDescriptor direction_08;
    private BitmapDescriptor direction_07;
    private BitmapDescriptor direction_06;
    private BitmapDescriptor direction_05;
    private BitmapDescriptor direction_04;
    private BitmapDescriptor direction_03;

    private BitmapDescriptor parking_gps;
    private BitmapDescriptor parking_gps_08;
    private BitmapDescriptor parking_gps_07;
    private BitmapDescriptor parking_gps_06;
    private BitmapDescriptor parking_gps_05;
    private BitmapDescriptor parking_gps_04;
    private BitmapDescriptor parking_gps_03;

    private BitmapDescriptor user_location;
    private BitmapDescriptor user_location_08;
    private BitmapDescriptor user_location_07;
    private BitmapDescriptor user_location_06;
    private BitmapDescriptor user_location_05;
    private BitmapDescriptor user_location_04;
    private BitmapDescriptor user_location_03;

    /**
     * Kept at one size only, 0.8, and built from the mipmap resource named icon_user_location
     * rather than the drawable one used for user_location, so the two icons can differ.
     */
    private BitmapDescriptor user_location_no_arrow;

    private BitmapDescriptor base_station_circle;
    private BitmapDescriptor base_station_circle_08;
    private BitmapDescriptor base_station_circle_07;
    private BitmapDescriptor base_station_circle_06;
    private BitmapDescriptor base_station_circle_05;
    private BitmapDescriptor base_station_circle_04;
    private BitmapDescriptor base_station_circle_03;

    private BitmapDescriptor parking_base_station;
    private BitmapDescriptor parking_base_station_08;
    private BitmapDescriptor parking_base_station_07;
    private BitmapDescriptor parking_base_station_06;
    private BitmapDescriptor parking_base_station_05;
    private BitmapDescriptor parking_base_station_04;
    private BitmapDescriptor parking_base_station_03;


    private BitmapDescriptor wifi_circle;
    private BitmapDescriptor wifi_circle_08;
    private BitmapDescriptor wifi_circle_07;
    private BitmapDescriptor wifi_circle_06;
    private BitmapDescriptor wifi_circle_05;
    private BitmapDescriptor wifi_circle_04;
    private BitmapDescriptor wifi_circle_03;

    private BitmapDescriptor parking_wifi;
    private BitmapDescriptor parking_wifi_08;
    private BitmapDescriptor parking_wifi_07;
    private BitmapDescriptor parking_wifi_06;
    private BitmapDescriptor parking_wifi_05;
    private BitmapDescriptor parking_wifi_04;
    private BitmapDescriptor parking_wifi_03;


    /**
     * Scale factors passed to ImageUtils.scaleBitmapBySize, for example start_05 is built from
     * bitmap_qi with f_05size, 0.5.
     */
    float f_08size = 0.8f;
    float f_07size = 0.7f;
    float f_06size = 0.6f;
    float f_05size = 0.5f;
    float f_04size = 0.4f;
    float f_03size = 0.3f;
    float f_02size = 0.2f;
    float f_01size = 0.1f;


    public BitmapHelperAmap(Context ctx) {
        // Every bitmap is decoded through the Context's Resources here, and the Context is not
        // stored, so it only has to be usable while the constructor runs.
        Bitmap bitmap_qi = BitmapFactory.decodeResource(ctx.getResources(), R.drawable.qi);
        Bitmap bitmap_end = BitmapFactory.decodeResource(ctx.getResources(), R.drawable.end);
        Bitmap bitmap_parking_gps = BitmapFactory.decodeResource(ctx.getResources(), R.drawable.ic_path_parking);
        Bitmap bitmap_user_location = BitmapFactory.decodeResource(ctx.getResources(), R.drawable.icon_user_location);
        Bitmap bitmap_user_location_no_arrow = BitmapFactory.decodeResource(ctx.getResources(), R.mipmap.icon_user_location);

        Bitmap bitmap_direction = BitmapFactory.decodeResource(ctx.getResources(), R.drawable.icon_direction);

        // Red round dot for base-station positions
        Bitmap bitmap_base_station_circle = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        // 0xffFF0000 is opaque red in ARGB form, and eraseColor fills every pixel of the square
        // before the next line rounds it.
        bitmap_base_station_circle.eraseColor(0xffFF0000);
        // The rounded result replaces the local variable, so every base-station descriptor below,
        // the parking one included, is derived from the rounded version rather than the plain
        // square.
        bitmap_base_station_circle = ImageUtils.getRoundedCornerBitmap(bitmap_base_station_circle, 40f);

        // Blue round dot for Wi-Fi positions
        Bitmap bitmap_wifi_circle = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        // Color.parseColor turns the hex string into the same ARGB int form, and a six-digit
        // string with no alpha pair gives a fully opaque blue.
        bitmap_wifi_circle.eraseColor(Color.parseColor("#3385FF"));
        bitmap_wifi_circle = ImageUtils.getRoundedCornerBitmap(bitmap_wifi_circle, 40f);


        // The full-size descriptor wraps bitmap_qi directly, and each scaled variant passes that
        // same bitmap_qi with one factor to scaleBitmapBySize, so one decoded source feeds all
        // seven start descriptors.
        start = BitmapDescriptorFactory.fromBitmap(bitmap_qi);
        start_08 = BitmapDescriptorFactory.fromBitmap(ImageUtils.scaleBitmapBySize(bitmap_qi, f_08size));
        start_07 = BitmapDescriptorFactory.fromBitmap(ImageUtils.scaleBitmapBySize(bitmap_qi, f_07size));
        start_06 = BitmapDescriptorFactory.fromBitmap(ImageUtils.scaleBitmapBySize(bitmap_qi, f_06size));
        start_05 = BitmapDescriptorFactory.fromBitmap(ImageUtils.scaleBitmapBySize(bitmap_qi, f_05size));
        start_04 = BitmapDescriptorFactory.fromBitmap(ImageUtils.scaleBitmapBySize(bitmap_qi, f_04size));
        start_03 = BitmapDescriptorFactory.fromBitmap(ImageUtils.scaleBitmapBySize(bitmap_qi, f_03size));

        end = BitmapDescriptorFactory.fromBitmap(bitmap_end);
        end_08 = BitmapDescriptorFactory.fromBitmap(ImageUtils.scaleBitmapBySize(bitmap_end, f_08size));
        end_07 = BitmapDescriptorFactory.fromBitmap(ImageUtils.scaleBitmapBySize(bitmap_end, f_07size));
        end_06 = BitmapDescriptorFactory.fromBitmap(ImageUtils.scaleBitmapBySize(bitmap_end, f_06size));
        end_05 = BitmapDescriptorFactory.fromBitmap(ImageUtils.scaleBitmapBySize(bitmap_end, f_05size));
        end_04 = BitmapDescriptorFactory.fromBitmap(ImageUtils.scaleBitmapBySize(bitmap_end, f_04size));
        end_03 = BitmapDescriptorFactory.fromBitmap(ImageUtils.scaleBitmapBySize(bitmap_end, f_03size));

        // Only direction_04 is returned by a getter, so a change to the direction icon's visible
        // size belongs in getBitmapZoomForDirection or in f_04size.
        direction = BitmapDescriptorFactory.fromBitmap(bitmap_direction);
        direction_08 = BitmapDescriptorFactory.fromBitmap(ImageUtils.scaleBitmapBySize(bitmap_direction, f_08size));
        direction_07 = BitmapDescriptorFactory.fromBitmap(ImageUtils.scaleBitmapBySize(bitmap_direction, f_07size));
        direction_06 = BitmapDescriptorFactory.fromBitmap(ImageUtils.scaleBitmapBySize(bitmap_direction, f_06size));
        direction_05 = BitmapDescriptorFactory.fromBitmap(ImageUtils.scaleBitmapBySize(bitmap_direction, f_05size));
        direction_04 = BitmapDescriptorFactory.fromBitmap(ImageUtils.scaleBitmapBySize(bitmap_direction, f_04size));
        direction_03 = BitmapDescriptorFactory.fromBitmap(ImageUtils.scaleBitmapBySize(bitmap_direction, f_03size));

        // The GPS parking icon comes from the drawable ic_path_parking, while the base-station and
        // Wi-Fi parking icons further down are the coloured dots instead.
        parking_gps = BitmapDescriptorFactory.fromBitmap(bitmap_parking_gps);
        parking_gps_08 = BitmapDescriptorFactory.fromBitmap(ImageUtils.scaleBitmapBySize(bitmap_parking_gps, f_08size));
        parking_gps_07 = BitmapDescriptorFactory.fromBitmap(ImageUtils.scaleBitmapBySize(bitmap_parking_gps, f_07size));
        parking_gps_06 = BitmapDescriptorFactory.fromBitmap(ImageUtils.scaleBitmapBySize(bitmap_parking_gps, f_06size));
        parking_gps_05 = BitmapDescriptorFactory.fromBitmap(ImageUtils.scaleBitmapBySize(bitmap_parking_gps, f_05size));
        parking_gps_04 = BitmapDescriptorFactory.fromBitmap(ImageUtils.scaleBitmapBySize(bitmap_parking_gps, f_04size));
        parking_gps_03 = BitmapDescriptorFactory.fromBitmap(ImageUtils.scaleBitmapBySize(bitmap_parking_gps, f_03size));

        user_location = BitmapDescriptorFactory.fromBitmap(bitmap_user_location);
        user_location_08 = BitmapDescriptorFactory.fromBitmap(ImageUtils.scaleBitmapBySize(bitmap_user_location, f_08size));
        user_location_07 = BitmapDescriptorFactory.fromBitmap(ImageUtils.scaleBitmapBySize(bitmap_user_location, f_07size));
        user_location_06 = BitmapDescriptorFactory.fromBitmap(ImageUtils.scaleBitmapBySize(bitmap_user_location, f_06size));
        user_location_05 = BitmapDescriptorFactory.fromBitmap(ImageUtils.scaleBitmapBySize(bitmap_user_location, f_05size));
        user_location_04 = BitmapDescriptorFactory.fromBitmap(ImageUtils.scaleBitmapBySize(bitmap_user_location, f_04size));
        user_location_03 = BitmapDescriptorFactory.fromBitmap(ImageUtils.scaleBitmapBySize(bitmap_user_location, f_03size));

        user_location_no_arrow = BitmapDescriptorFactory.fromBitmap(ImageUtils.scaleBitmapBySize(bitmap_user_location_no_arrow, f_08size));

        base_station_circle = BitmapDescriptorFactory.fromBitmap(bitmap_base_station_circle);
        base_station_circle_08 = BitmapDescriptorFactory.fromBitmap(ImageUtils.scaleBitmapBySize(bitmap_base_station_circle, f_08size));
        base_station_circle_07 = BitmapDescriptorFactory.fromBitmap(ImageUtils.scaleBitmapBySize(bitmap_base_station_circle, f_07size));
        base_station_circle_06 = BitmapDescriptorFactory.fromBitmap(ImageUtils.scaleBitmapBySize(bitmap_base_station_circle, f_06size));
        base_station_circle_05 = BitmapDescriptorFactory.fromBitmap(ImageUtils.scaleBitmapBySize(bitmap_base_station_circle, f_05size));
        base_station_circle_04 = BitmapDescriptorFactory.fromBitmap(ImageUtils.scaleBitmapBySize(bitmap_base_station_circle, f_04size));
        base_station_circle_03 = BitmapDescriptorFactory.fromBitmap(ImageUtils.scaleBitmapBySize(bitmap_base_station_circle, f_03size));

        wifi_circle = BitmapDescriptorFactory.fromBitmap(bitmap_wifi_circle);
        wifi_circle_08 = BitmapDescriptorFactory.fromBitmap(ImageUtils.scaleBitmapBySize(bitmap_wifi_circle, f_08size));
        wifi_circle_07 = BitmapDescriptorFactory.fromBitmap(ImageUtils.scaleBitmapBySize(bitmap_wifi_circle, f_07size));
        wifi_circle_06 = BitmapDescriptorFactory.fromBitmap(ImageUtils.scaleBitmapBySize(bitmap_wifi_circle, f_06size));
        wifi_circle_05 = BitmapDescriptorFactory.fromBitmap(ImageUtils.scaleBitmapBySize(bitmap_wifi_circle, f_05size));
        wifi_circle_04 = BitmapDescriptorFactory.fromBitmap(ImageUtils.scaleBitmapBySize(bitmap_wifi_circle, f_04size));
        wifi_circle_03 = BitmapDescriptorFactory.fromBitmap(ImageUtils.scaleBitmapBySize(bitmap_wifi_circle, f_03size));
        // Parking at a base-station or Wi-Fi fix: that fix's dot at full size.
        parking_base_station = BitmapDescriptorFactory.fromBitmap(bitmap_base_station_circle);
        parking_wifi = BitmapDescriptorFactory.fromBitmap(bitmap_wifi_circle);

    }

    /**
     * Returns the 0.7 base-station dot on every call, so the zoom argument does not change the
     * marker size.
     */
    public BitmapDescriptor getBitmapZoomForBaseStation(float zoom) {
        return base_station_circle_07;
    }


    /**
     * Same rule as the base-station getter: the 0.7 Wi-Fi dot is returned for any zoom.
     */
    public BitmapDescriptor getBitmapZoomForWifi(float zoom) {
        return wifi_circle_07;

    }

    /**
     * Full-size start icon, the same object on each call.
     */
    public BitmapDescriptor getBitmapZoomForStart(float zoom) {
        return start;
    }

    public BitmapDescriptor getBitmapZoomForEnd(float zoom) {
        return end;
    }

    /**
     * Returns the 0.4 copy of icon_direction, the smallest size any getter in this class hands
     * out.
     */
    public BitmapDescriptor getBitmapZoomForDirection(float zoom) {
        return direction_04;
    }

    /**
     * Full-size red dot, the same picture as an ordinary base-station fix before scaling, so a
     * parking point at a base-station fix is drawn larger than the 0.7 dot from
     * getBitmapZoomForBaseStation.
     */
    public BitmapDescriptor getBitmapZoomParkingForBaseStation(float zoom) {
        return parking_base_station;
    }

    /**
     * Full-size blue dot, larger than the 0.7 dot that getBitmapZoomForWifi returns for ordinary
     * Wi-Fi fixes.
     */
    public BitmapDescriptor getBitmapZoomParkingForWifi(float zoom) {
        return parking_wifi;
    }

    /**
     * Full-size GPS parking icon; unlike the base-station and Wi-Fi parking getters it returns a
     * decoded resource rather than a painted dot.
     */
    public BitmapDescriptor getBitmapZoomParkingForGPS(float zoom) {
        return parking_gps;
    }

    /**
     * 0.7 copy of the drawable user-location icon; the no-arrow getter below returns the 0.8
     * mipmap version instead.
     */
    public BitmapDescriptor getBitmapZoomForUserLocation(float zoom) {
        return user_location_07;
    }

    public BitmapDescriptor getBitmapZoomForUserLocationNoArrow(float zoom) {
        return user_location_no_arrow;
    }

    // Larger accuracy ranges map to lower (wider) zoom levels
    public static int getZoomLevel(int accuracy) {
        // The starting value equals the first branch's result, so zero and negative accuracy
        // values also come out as 14.
        int level = 14;
        // Thresholds are tested in ascending order with <=, so the first match wins and each
        // boundary value belongs to the higher level: 2000 gives 14 and 2001 gives 13.
        if (accuracy <= 2 * 1000) {
            level = 14;
        } else if (accuracy <= 5 * 1000) {
            level = 13;
        } else if (accuracy <= 10 * 1000) {
            level = 12;
        } else if (accuracy <= 20 * 1000) {
            // Worked case: 15000 fails the 2000, 5000 and 10000 tests, passes 20000 here, and
            // returns 10.
            level = 10;
        } else if (accuracy <= 50 * 1000) {
            level = 9;
        } else if (accuracy <= 80 * 1000) {
            level = 8;
        } else if (accuracy <= 150 * 1000) {
            level = 7;
        } else if (accuracy <= 300 * 1000) {
            level = 6;
        } else {
            // Anything above 300000, up to Integer.MAX_VALUE, gets 5, the lowest level this method
            // returns.
            level = 5;
        }

        return level;
    }
}
