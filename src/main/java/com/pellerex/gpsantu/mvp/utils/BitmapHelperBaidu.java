/*
 * Builds the Baidu map marker images once per instance: start and end markers, a direction arrow,
 * parking marks, a user-location icon and colored dots for base-station and Wi-Fi fixes. The
 * constructor decodes drawables from the app resources or paints plain 40-pixel squares. It then
 * wraps each full-size image as a BitmapDescriptor and, for most images, also wraps copies scaled
 * at fixed fractions from 0.8 down to 0.3, all kept in fields. The getter methods hand back one of
 * these prebuilt descriptors, so callers share the same objects instead of decoding an image per
 * marker. A static helper maps a distance in meters to a map zoom level from 16 down to 7.
 */
package com.pellerex.gpsantu.mvp.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;

import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.pellerex.gpsantu.R;

/**
 * Every descriptor is built eagerly in the constructor, so creating an instance pays the whole
 * decoding and scaling cost up front and each getter is a plain field read.
 */
public class BitmapHelperBaidu {
    private BitmapDescriptor start, end, direction;

    /**
     * A suffix _0N marks a copy made with the factor 0.N, so start_05 is the start image made with
     * f_05size, 0.5.
     */
    private BitmapDescriptor start_08, start_07, start_06, start_05, start_04, start_03;
    private BitmapDescriptor end_08, end_07, end_06, end_05, end_04, end_03;
    private BitmapDescriptor direction_08, direction_07, direction_06, direction_05, direction_04, direction_03;

    /**
     * parking_gps and its copies come from the ic_path_parking drawable, while
     * parking_base_station and parking_wifi reuse the red and blue dot bitmaps.
     */
    private BitmapDescriptor parking_gps, parking_gps_08, parking_gps_07, parking_gps_06, parking_gps_05, parking_gps_04, parking_gps_03;
    private BitmapDescriptor parking_base_station, parking_base_station_08, parking_base_station_07, parking_base_station_06, parking_base_station_05, parking_base_station_04, parking_base_station_03;
    private BitmapDescriptor parking_wifi, parking_wifi_08, parking_wifi_07, parking_wifi_06, parking_wifi_05, parking_wifi_04, parking_wifi_03;

    private BitmapDescriptor user_location, user_location_08, user_location_07, user_location_06, user_location_05, user_location_04, user_location_03;
    /**
     * Only a half-size copy of the arrowless location icon exists, and it is read from the mipmap
     * resource, not the drawable of the same name.
     */
    private BitmapDescriptor user_location_no_arrow_05;

    private BitmapDescriptor base_station_circle, base_station_circle_08, base_station_circle_07, base_station_circle_06, base_station_circle_05, base_station_circle_04, base_station_circle_03;
    private BitmapDescriptor wifi_circle, wifi_circle_08, wifi_circle_07, wifi_circle_06, wifi_circle_05, wifi_circle_04, wifi_circle_03;

    /**
     * The constructor reads these factors; field initializers run before the constructor body, so
     * they already hold these values when the copies are made. The float cast yields the same
     * value as an f literal, so 0.7 here equals 0.7f.
     */
    float f_08size = 0.8f;
    float f_07size = (float) 0.7;
    float f_06size = (float) 0.6;
    float f_05size = (float) 0.5;
    float f_04size = (float) 0.4;
    float f_03size = (float) 0.3;
    float f_02size = (float) 0.2;
    float f_01size = (float) 0.1;

    /**
     * BitmapFactory.decodeResource returns null when an image cannot be decoded, and that null is
     * passed straight on to the scaling and descriptor calls below.
     */
    public BitmapHelperBaidu(Context context){
        Bitmap start = BitmapFactory.decodeResource(context.getResources(),R.drawable.qi);
        Bitmap end = BitmapFactory.decodeResource(context.getResources(),R.drawable.end);
        Bitmap parking = BitmapFactory.decodeResource(context.getResources(),R.drawable.ic_path_parking);
        Bitmap user_location = BitmapFactory.decodeResource(context.getResources(),R.drawable.icon_user_location);
        // This uses the same resource name as the previous line but reads it from mipmap, so it
        // can be a different image.
        Bitmap user_location_no_arrow = BitmapFactory.decodeResource(context.getResources(),R.mipmap.icon_user_location);
        Bitmap direction = BitmapFactory.decodeResource(context.getResources(),R.drawable.icon_direction);

        // Each dot starts as a 40 by 40 ARGB_8888 square filled with a single color; that config
        // keeps an alpha channel for the rounding step to use.
        Bitmap base_station_circle = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        base_station_circle.eraseColor(Color.RED);
        // The rounded result replaces the local variable, so every descriptor below, including the
        // parking one, wraps the rounded bitmap and not the plain square.
        base_station_circle = ImageUtils.getRoundedCornerBitmap(base_station_circle, 40);

        Bitmap wifi_circle = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        wifi_circle.eraseColor(Color.parseColor("#3385FF"));
        wifi_circle = ImageUtils.getRoundedCornerBitmap(wifi_circle, 40);

        // Each source gets a full-size descriptor and then copies for 0.8 through 0.3, each made
        // by ImageUtils.scaleBitmapBySize with the factor named in its suffix.
        this.start = BitmapDescriptorFactory.fromBitmap(start);
        this.start_08 = BitmapDescriptorFactory.fromBitmap(ImageUtils.scaleBitmapBySize(start, f_08size));
        this.start_07 = BitmapDescriptorFactory.fromBitmap(ImageUtils.scaleBitmapBySize(start, f_07size));
        this.start_06 = BitmapDescriptorFactory.fromBitmap(ImageUtils.scaleBitmapBySize(start, f_06size));
        this.start_05 = BitmapDescriptorFactory.fromBitmap(ImageUtils.scaleBitmapBySize(start, f_05size));
        this.start_04 = BitmapDescriptorFactory.fromBitmap(ImageUtils.scaleBitmapBySize(start, f_04size));
        this.start_03 = BitmapDescriptorFactory.fromBitmap(ImageUtils.scaleBitmapBySize(start, f_03size));

        this.end = BitmapDescriptorFactory.fromBitmap(end);
        this.end_08 = BitmapDescriptorFactory.fromBitmap(ImageUtils.scaleBitmapBySize(end, f_08size));
        this.end_07 = BitmapDescriptorFactory.fromBitmap(ImageUtils.scaleBitmapBySize(end, f_07size));
        this.end_06 = BitmapDescriptorFactory.fromBitmap(ImageUtils.scaleBitmapBySize(end, f_06size));
        this.end_05 = BitmapDescriptorFactory.fromBitmap(ImageUtils.scaleBitmapBySize(end, f_05size));
        this.end_04 = BitmapDescriptorFactory.fromBitmap(ImageUtils.scaleBitmapBySize(end, f_04size));
        this.end_03 = BitmapDescriptorFactory.fromBitmap(ImageUtils.scaleBitmapBySize(end, f_03size));

        this.direction = BitmapDescriptorFactory.fromBitmap(direction);
        this.direction_08 = BitmapDescriptorFactory.fromBitmap(ImageUtils.scaleBitmapBySize(direction, f_08size));
        this.direction_07 = BitmapDescriptorFactory.fromBitmap(ImageUtils.scaleBitmapBySize(direction, f_07size));
        this.direction_06 = BitmapDescriptorFactory.fromBitmap(ImageUtils.scaleBitmapBySize(direction, f_06size));
        this.direction_05 = BitmapDescriptorFactory.fromBitmap(ImageUtils.scaleBitmapBySize(direction, f_05size));
        this.direction_04 = BitmapDescriptorFactory.fromBitmap(ImageUtils.scaleBitmapBySize(direction, f_04size));
        this.direction_03 = BitmapDescriptorFactory.fromBitmap(ImageUtils.scaleBitmapBySize(direction, f_03size));

        this.parking_gps = BitmapDescriptorFactory.fromBitmap(parking);
        this.parking_gps_08 = BitmapDescriptorFactory.fromBitmap(ImageUtils.scaleBitmapBySize(parking, f_08size));
        this.parking_gps_07 = BitmapDescriptorFactory.fromBitmap(ImageUtils.scaleBitmapBySize(parking, f_07size));
        this.parking_gps_06 = BitmapDescriptorFactory.fromBitmap(ImageUtils.scaleBitmapBySize(parking, f_06size));
        this.parking_gps_05 = BitmapDescriptorFactory.fromBitmap(ImageUtils.scaleBitmapBySize(parking, f_05size));
        this.parking_gps_04 = BitmapDescriptorFactory.fromBitmap(ImageUtils.scaleBitmapBySize(parking, f_04size));
        this.parking_gps_03 = BitmapDescriptorFactory.fromBitmap(ImageUtils.scaleBitmapBySize(parking, f_03size));

        this.user_location = BitmapDescriptorFactory.fromBitmap(user_location);
        this.user_location_08 = BitmapDescriptorFactory.fromBitmap(ImageUtils.scaleBitmapBySize(user_location, f_08size));
        this.user_location_07 = BitmapDescriptorFactory.fromBitmap(ImageUtils.scaleBitmapBySize(user_location, f_07size));
        this.user_location_06 = BitmapDescriptorFactory.fromBitmap(ImageUtils.scaleBitmapBySize(user_location, f_06size));
        this.user_location_05 = BitmapDescriptorFactory.fromBitmap(ImageUtils.scaleBitmapBySize(user_location, f_05size));
        this.user_location_04 = BitmapDescriptorFactory.fromBitmap(ImageUtils.scaleBitmapBySize(user_location, f_04size));
        this.user_location_03 = BitmapDescriptorFactory.fromBitmap(ImageUtils.scaleBitmapBySize(user_location, f_03size));

        this.user_location_no_arrow_05 = BitmapDescriptorFactory.fromBitmap(ImageUtils.scaleBitmapBySize(user_location_no_arrow, f_05size));

        this.base_station_circle = BitmapDescriptorFactory.fromBitmap(base_station_circle);
        this.base_station_circle_08 = BitmapDescriptorFactory.fromBitmap(ImageUtils.scaleBitmapBySize(base_station_circle, f_08size));
        this.base_station_circle_07 = BitmapDescriptorFactory.fromBitmap(ImageUtils.scaleBitmapBySize(base_station_circle, f_07size));
        this.base_station_circle_06 = BitmapDescriptorFactory.fromBitmap(ImageUtils.scaleBitmapBySize(base_station_circle, f_06size));
        this.base_station_circle_05 = BitmapDescriptorFactory.fromBitmap(ImageUtils.scaleBitmapBySize(base_station_circle, f_05size));
        this.base_station_circle_04 = BitmapDescriptorFactory.fromBitmap(ImageUtils.scaleBitmapBySize(base_station_circle, f_04size));
        this.base_station_circle_03 = BitmapDescriptorFactory.fromBitmap(ImageUtils.scaleBitmapBySize(base_station_circle, f_03size));

        this.wifi_circle = BitmapDescriptorFactory.fromBitmap(wifi_circle);
        this.wifi_circle_08 = BitmapDescriptorFactory.fromBitmap(ImageUtils.scaleBitmapBySize(wifi_circle, f_08size));
        this.wifi_circle_07 = BitmapDescriptorFactory.fromBitmap(ImageUtils.scaleBitmapBySize(wifi_circle, f_07size));
        this.wifi_circle_06 = BitmapDescriptorFactory.fromBitmap(ImageUtils.scaleBitmapBySize(wifi_circle, f_06size));
        this.wifi_circle_05 = BitmapDescriptorFactory.fromBitmap(ImageUtils.scaleBitmapBySize(wifi_circle, f_05size));
        this.wifi_circle_04 = BitmapDescriptorFactory.fromBitmap(ImageUtils.scaleBitmapBySize(wifi_circle, f_04size));
        this.wifi_circle_03 = BitmapDescriptorFactory.fromBitmap(ImageUtils.scaleBitmapBySize(wifi_circle, f_03size));
        // Parking at a base-station or Wi-Fi fix: that fix's dot at full size.
        this.parking_base_station = BitmapDescriptorFactory.fromBitmap(base_station_circle);
        this.parking_wifi = BitmapDescriptorFactory.fromBitmap(wifi_circle);
    }

    /**
     * Returns the 0.7 copy of the red base-station dot; every caller receives the same descriptor
     * object.
     */
    public BitmapDescriptor getBitmapZoomForBaseStation(float zoom){
        return base_station_circle_07;
    }

    /**
     * Returns the 0.7 copy of the #3385FF Wi-Fi dot built in the constructor.
     */
    public BitmapDescriptor getBitmapZoomForWifi(float zoom){
        return wifi_circle_07;
    }

    /**
     * Returns the full-size start image, not a scaled copy.
     */
    public BitmapDescriptor getBitmapZoomForStart(float zoom){
        return start;
    }

    /**
     * Returns the full-size end image.
     */
    public BitmapDescriptor getBitmapZoomForEnd(float zoom){
        return end;
    }

    /**
     * Returns the 0.4 copy of the direction arrow, the smallest size any getter hands out.
     */
    public BitmapDescriptor getBitmapZoomForDirection(float zoom){
        return direction_04;
    }

    /**
     * Returns a full-size descriptor of the rounded red dot; it is a separate descriptor from
     * base_station_circle, but both wrap the same bitmap.
     */
    public BitmapDescriptor getBitmapZoomParkingForBaseStation(float zoom){
        return parking_base_station;
    }

    public BitmapDescriptor getBitmapZoomParkingForWifi(float zoom){
        return parking_wifi;
    }

    /**
     * Returns the full-size ic_path_parking image.
     */
    public BitmapDescriptor getBitmapZoomParkingForGPS(float zoom){
        return parking_gps;
    }

    /**
     * Returns the 0.7 copy of the drawable user-location icon.
     */
    public BitmapDescriptor getBitmapZoomForUserLocation(float zoom){
        return user_location_07;
    }

    /**
     * Returns the half-size copy of the mipmap user-location icon.
     */
    public BitmapDescriptor getBitmapZoomForUserLocationNoArrow(float zoom){
        return user_location_no_arrow_05;
    }

    /**
     * Picks a zoom level from a distance in meters. The first inclusive upper bound that the
     * distance fits under wins, and larger distances give smaller levels.
     */
    public static int getZoomLevel(int meter){
        int level = 7;
        // Zero and negative distances also land here and give 16; exactly 1000 gives 16, while
        // 1001 falls through to 15.
        if (meter <= 1000){
            level = 16;
        }
        else if (meter <= 2000){
            level = 15;
        }
        else if (meter <= 3000){
            // For example, 2500 fails the 1000 and 2000 tests and passes 3000, so the result is
            // 14.
            level = 14;
        }
        else if (meter <= 10000){
            // This band is wider than the ones before it: anything from 3001 to 10000 meters gets
            // 13.
            level = 13;
        }
        else if (meter <= 20000){
            level = 12;
        }
        else if (meter <= 50000){
            level = 11;
        }
        else if (meter <= 80000){
            level = 10;
        }
        else if (meter <= 150000){
            level = 9;
        }
        else if (meter <= 300000){
            level = 8;
        }
        else level = 7;

        // Anything above 300000 meters, up to Integer.MAX_VALUE, reaches the final else and
        // returns 7, the same as the initial value.
        return level;
    }
}
