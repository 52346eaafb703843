/*
 * Loads marker images from app resources and generates two solid-color dots, then wraps each as a
 * Google Maps BitmapDescriptor, all once in the constructor so later lookups only return stored
 * fields. The unscaled bitmap of each icon feeds every scaled copy made from it through
 * ImageUtils.scaleBitmapBySize. The getters take a zoom value but never read it, so each always
 * returns one fixed descriptor. The static getZoomLevel turns a distance in meters into a map zoom
 * level by fixed thresholds.
 */
package com.pellerex.gpsantu.mvp.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;

import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.pellerex.gpsantu.R;

public class BitmapHelperGoogle {
    /**
     * Scale factors handed to ImageUtils.scaleBitmapBySize; the constructor passes only 0.8
     * through 0.3.
     */
    float f_08size = 0.8f;
    float f_07size = 0.7f;
    float f_06size = 0.6f;
    float f_05size = 0.5f;
    float f_04size = 0.4f;
    float f_03size = 0.3f;
    float f_02size = 0.2f;
    float f_01size = 0.1f;

    //Base station
    private BitmapDescriptor parking_base_station;
    private BitmapDescriptor parking_base_station_03;
    private BitmapDescriptor parking_base_station_04;
    private BitmapDescriptor parking_base_station_05;
    private BitmapDescriptor parking_base_station_06;
    private BitmapDescriptor parking_base_station_07;
    private BitmapDescriptor parking_base_station_08;

    //Wifi
    private BitmapDescriptor parking_wifi;
    private BitmapDescriptor parking_wifi_03;
    private BitmapDescriptor parking_wifi_04;
    private BitmapDescriptor parking_wifi_05;
    private BitmapDescriptor parking_wifi_06;
    private BitmapDescriptor parking_wifi_07;
    private BitmapDescriptor parking_wifi_08;

    //Start
    private BitmapDescriptor start;
    /**
     * The two-digit suffix names the scale factor, so start_05 holds the start image scaled by
     * 0.5; the same rule holds for every suffixed field.
     */
    private BitmapDescriptor start_08;
    private BitmapDescriptor start_07;
    private BitmapDescriptor start_06;
    private BitmapDescriptor start_05;
    private BitmapDescriptor start_04;
    private BitmapDescriptor start_03;

    //End
    private BitmapDescriptor end;
    private BitmapDescriptor end_08;
    private BitmapDescriptor end_07;
    private BitmapDescriptor end_06;
    private BitmapDescriptor end_05;
    private BitmapDescriptor end_04;
    private BitmapDescriptor end_03;

    //Direction
    private BitmapDescriptor direction;
    private BitmapDescriptor direction_08;
    private BitmapDescriptor direction_07;
    private BitmapDescriptor direction_06;
    private BitmapDescriptor direction_05;
    private BitmapDescriptor direction_04;
    private BitmapDescriptor direction_03;

    //GPS
    private BitmapDescriptor parking_gps;
    private BitmapDescriptor parking_gps_08;
    private BitmapDescriptor parking_gps_07;
    private BitmapDescriptor parking_gps_06;
    private BitmapDescriptor parking_gps_05;
    private BitmapDescriptor parking_gps_04;
    private BitmapDescriptor parking_gps_03;

    //User Location
    private BitmapDescriptor user_location;
    private BitmapDescriptor user_location_08;
    private BitmapDescriptor user_location_07;
    private BitmapDescriptor user_location_06;
    private BitmapDescriptor user_location_05;
    private BitmapDescriptor user_location_04;
    private BitmapDescriptor user_location_03;


    //Base station
    private BitmapDescriptor base_station_circle;
    /**
     * Red dot descriptors, built from a generated bitmap rather than from a resource.
     */
    private BitmapDescriptor base_station_circle_08;
    private BitmapDescriptor base_station_circle_07;
    private BitmapDescriptor base_station_circle_06;
    private BitmapDescriptor base_station_circle_05;
    private BitmapDescriptor base_station_circle_04;
    private BitmapDescriptor base_station_circle_03;

    //Wifi station
    private BitmapDescriptor wifi_circle;
    /**
     * Dot descriptors built the same way as the base-station ones, from a bitmap filled with a
     * different color.
     */
    private BitmapDescriptor wifi_circle_08;
    private BitmapDescriptor wifi_circle_07;
    private BitmapDescriptor wifi_circle_06;
    private BitmapDescriptor wifi_circle_05;
    private BitmapDescriptor wifi_circle_04;
    private BitmapDescriptor wifi_circle_03;

    // Pre-builds each marker icon at full size and at scales 0.8 down to 0.3
    public BitmapHelperGoogle(Context context){
        // Each resource is decoded once here and reused for the unscaled descriptor and all six
        // scaled ones, so the constructor does every decode and scale up front.
        Bitmap startBitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.qi);
        Bitmap endBitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.end);
        Bitmap parkingBitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_path_parking);

        Bitmap userLocationDisplay = BitmapFactory.decodeResource(context.getResources(), R.mipmap.icon_user_location);
        Bitmap directionBitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.icon_direction);

        // ARGB_8888 gives each pixel an alpha channel. eraseColor then paints all 40x40 pixels
        // opaque red before ImageUtils.getRoundedCornerBitmap derives the base-station dot, with
        // 40 as its second argument.
        Bitmap baseStationSquare = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        baseStationSquare.eraseColor(Color.RED);
        Bitmap baseStationCircle = ImageUtils.getRoundedCornerBitmap(baseStationSquare, 40);

        Bitmap wifiSquare = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        // A six-digit color string carries no alpha, so parseColor yields a fully opaque color for
        // this square.
        wifiSquare.eraseColor(Color.parseColor("#3385FF"));
        Bitmap wifiCircle = ImageUtils.getRoundedCornerBitmap(wifiSquare, 40);

        // Every icon follows the same order: the unscaled descriptor, then scaled copies from 0.8
        // down to 0.3.
        start = BitmapDescriptorFactory.fromBitmap(startBitmap);
        start_08 = BitmapDescriptorFactory.fromBitmap(ImageUtils.scaleBitmapBySize(startBitmap, f_08size));
        start_07 = BitmapDescriptorFactory.fromBitmap(ImageUtils.scaleBitmapBySize(startBitmap, f_07size));
        start_06 = BitmapDescriptorFactory.fromBitmap(ImageUtils.scaleBitmapBySize(startBitmap, f_06size));
        start_05 = BitmapDescriptorFactory.fromBitmap(ImageUtils.scaleBitmapBySize(startBitmap, f_05size));
        start_04 = BitmapDescriptorFactory.fromBitmap(ImageUtils.scaleBitmapBySize(startBitmap, f_04size));
        start_03 = BitmapDescriptorFactory.fromBitmap(ImageUtils.scaleBitmapBySize(startBitmap, f_03size));

        end = BitmapDescriptorFactory.fromBitmap(endBitmap);
        end_08 = BitmapDescriptorFactory.fromBitmap(ImageUtils.scaleBitmapBySize(endBitmap, f_08size));
        end_07 = BitmapDescriptorFactory.fromBitmap(ImageUtils.scaleBitmapBySize(endBitmap, f_07size));
        end_06 = BitmapDescriptorFactory.fromBitmap(ImageUtils.scaleBitmapBySize(endBitmap, f_06size));
        end_05 = BitmapDescriptorFactory.fromBitmap(ImageUtils.scaleBitmapBySize(endBitmap, f_05size));
        end_04 = BitmapDescriptorFactory.fromBitmap(ImageUtils.scaleBitmapBySize(endBitmap, f_04size));
        end_03 = BitmapDescriptorFactory.fromBitmap(ImageUtils.scaleBitmapBySize(endBitmap, f_03size));

        direction = BitmapDescriptorFactory.fromBitmap(directionBitmap);
        direction_08 = BitmapDescriptorFactory.fromBitmap(ImageUtils.scaleBitmapBySize(directionBitmap, f_08size));
        direction_07 = BitmapDescriptorFactory.fromBitmap(ImageUtils.scaleBitmapBySize(directionBitmap, f_07size));
        direction_06 = BitmapDescriptorFactory.fromBitmap(ImageUtils.scaleBitmapBySize(directionBitmap, f_06size));
        direction_05 = BitmapDescriptorFactory.fromBitmap(ImageUtils.scaleBitmapBySize(directionBitmap, f_05size));
        direction_04 = BitmapDescriptorFactory.fromBitmap(ImageUtils.scaleBitmapBySize(directionBitmap, f_04size));
        direction_03 = BitmapDescriptorFactory.fromBitmap(ImageUtils.scaleBitmapBySize(directionBitmap, f_03size));

        parking_gps = BitmapDescriptorFactory.fromBitmap(parkingBitmap);
        parking_gps_08 = BitmapDescriptorFactory.fromBitmap(ImageUtils.scaleBitmapBySize(parkingBitmap, f_08size));
        parking_gps_07 = BitmapDescriptorFactory.fromBitmap(ImageUtils.scaleBitmapBySize(parkingBitmap, f_07size));
        parking_gps_06 = BitmapDescriptorFactory.fromBitmap(ImageUtils.scaleBitmapBySize(parkingBitmap, f_06size));
        parking_gps_05 = BitmapDescriptorFactory.fromBitmap(ImageUtils.scaleBitmapBySize(parkingBitmap, f_05size));
        parking_gps_04 = BitmapDescriptorFactory.fromBitmap(ImageUtils.scaleBitmapBySize(parkingBitmap, f_04size));
        parking_gps_03 = BitmapDescriptorFactory.fromBitmap(ImageUtils.scaleBitmapBySize(parkingBitmap, f_03size));

        user_location = BitmapDescriptorFactory.fromBitmap(userLocationDisplay);
        user_location_08 = BitmapDescriptorFactory.fromBitmap(ImageUtils.scaleBitmapBySize(userLocationDisplay, f_08size));
        user_location_07 = BitmapDescriptorFactory.fromBitmap(ImageUtils.scaleBitmapBySize(userLocationDisplay, f_07size));
        user_location_06 = BitmapDescriptorFactory.fromBitmap(ImageUtils.scaleBitmapBySize(userLocationDisplay, f_06size));
        user_location_05 = BitmapDescriptorFactory.fromBitmap(ImageUtils.scaleBitmapBySize(userLocationDisplay, f_05size));
        user_location_04 = BitmapDescriptorFactory.fromBitmap(ImageUtils.scaleBitmapBySize(userLocationDisplay, f_04size));
        user_location_03 = BitmapDescriptorFactory.fromBitmap(ImageUtils.scaleBitmapBySize(userLocationDisplay, f_03size));

        // The dots use the rounded bitmaps, not the plain squares, for the full-size and the
        // scaled descriptors alike.
        base_station_circle = BitmapDescriptorFactory.fromBitmap(baseStationCircle);
        base_station_circle_08 = BitmapDescriptorFactory.fromBitmap(ImageUtils.scaleBitmapBySize(baseStationCircle, f_08size));
        base_station_circle_07 = BitmapDescriptorFactory.fromBitmap(ImageUtils.scaleBitmapBySize(baseStationCircle, f_07size));
        base_station_circle_06 = BitmapDescriptorFactory.fromBitmap(ImageUtils.scaleBitmapBySize(baseStationCircle, f_06size));
        base_station_circle_05 = BitmapDescriptorFactory.fromBitmap(ImageUtils.scaleBitmapBySize(baseStationCircle, f_05size));
        base_station_circle_04 = BitmapDescriptorFactory.fromBitmap(ImageUtils.scaleBitmapBySize(baseStationCircle, f_04size));
        base_station_circle_03 = BitmapDescriptorFactory.fromBitmap(ImageUtils.scaleBitmapBySize(baseStationCircle, f_03size));

        wifi_circle = BitmapDescriptorFactory.fromBitmap(wifiCircle);
        wifi_circle_08 = BitmapDescriptorFactory.fromBitmap(ImageUtils.scaleBitmapBySize(wifiCircle, f_08size));
        wifi_circle_07 = BitmapDescriptorFactory.fromBitmap(ImageUtils.scaleBitmapBySize(wifiCircle, f_07size));
        wifi_circle_06 = BitmapDescriptorFactory.fromBitmap(ImageUtils.scaleBitmapBySize(wifiCircle, f_06size));
        wifi_circle_05 = BitmapDescriptorFactory.fromBitmap(ImageUtils.scaleBitmapBySize(wifiCircle, f_05size));
        wifi_circle_04 = BitmapDescriptorFactory.fromBitmap(ImageUtils.scaleBitmapBySize(wifiCircle, f_04size));
        wifi_circle_03 = BitmapDescriptorFactory.fromBitmap(ImageUtils.scaleBitmapBySize(wifiCircle, f_03size));
        // Parking at a base-station or Wi-Fi fix: that fix's dot at full size.
        parking_base_station = BitmapDescriptorFactory.fromBitmap(baseStationCircle);
        // parking_wifi wraps the same bitmap as wifi_circle, and parking_base_station wraps the
        // same one as base_station_circle, so the parking and plain dots look alike at full size.
        parking_wifi = BitmapDescriptorFactory.fromBitmap(wifiCircle);
    }

    /**
     * None of these getters reads zoom, so callers get the same descriptor at any map zoom. Here
     * it is the base-station dot at scale 0.8.
     */
    public BitmapDescriptor getBitmapZoomForBaseStation(float zoom){
        return base_station_circle_08;
    }

    /**
     * Returns the Wi-Fi dot at scale 0.8, whatever zoom is passed.
     */
    public BitmapDescriptor getBitmapZoomForWifi(float zoom){
        return wifi_circle_08;
    }

    /**
     * Start and end markers are returned unscaled.
     */
    public BitmapDescriptor getBitmapZoomForStart(float zoom){
        return start;
    }

    public BitmapDescriptor getBitmapZoomForEnd(float zoom){
        return end;
    }
    /**
     * The direction arrow is always the 0.4 copy.
     */
    public BitmapDescriptor getBitmapZoomForDirection(float zoom){
        return direction_04;
    }

    /**
     * Full-size red dot, the same image as base_station_circle.
     */
    public BitmapDescriptor getBitmapZoomParkingForBaseStation(float zoom){
        return parking_base_station;
    }

    /**
     * Full-size Wi-Fi dot, the same image as wifi_circle.
     */
    public BitmapDescriptor getBitmapZoomParkingForWifi(float zoom){
        return parking_wifi;

    }

    /**
     * Parking at a GPS fix uses the decoded parking image at its own size.
     */
    public BitmapDescriptor getBitmapZoomParkingForGPS(float zoom){
        return parking_gps;
    }

    /**
     * The user-location icon is always the 0.7 copy.
     */
    public BitmapDescriptor getBitmapZoomForUserLocation(float zoom){
        return user_location_07;
    }

    /**
     * Each threshold is an inclusive upper bound, checked from smallest to largest. For example,
     * 2000 gives 14, 3000 gives 13 and 15000 gives 10, so level 11 is never returned. Zero and
     * negative distances give 14, and anything above 300000 gives 5.
     */
    public static int getZoomLevel(int meters){
        if(meters<=2000) return 14;
        else if(meters<=5000) return 13;
        else if(meters<=10000) return 12;
        else if(meters<=20000) return 10;
        else if(meters<=50000) return 9;
        else if(meters<=80000) return 8;
        else if(meters<=150000) return 7;
        else if(meters<=300000) return 6;
        else return 5;
    }
}
