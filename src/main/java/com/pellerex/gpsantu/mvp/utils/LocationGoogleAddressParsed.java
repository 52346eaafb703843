/*
 * Shared-instance form of the English platform reverse geocoder: getLocationParsedInstance lazily
 * builds one object. parse blocks while it looks up the point and returns up to three address
 * lines of the first match joined by commas, or an empty string on no match or any exception.
 */
package com.pellerex.gpsantu.mvp.utils;

import android.location.Address;
import android.location.Geocoder;

import com.pellerex.gpsantu.app.MyApplication;

import java.util.List;
import java.util.Locale;

//经纬度转换为县市区街道等地址信息
public class LocationGoogleAddressParsed {
    /**
     * Volatile so the double-checked locking below hands other threads a fully constructed
     * instance.
     */
    private static volatile LocationGoogleAddressParsed locationParsed;
    private Geocoder geocoder;

    private LocationGoogleAddressParsed() {
        geocoder = new Geocoder(MyApplication.getMyApp(), Locale.ENGLISH);
    }

    /**
     * The lock is taken only while the instance is still null; the second check stops two racing
     * threads from each creating one.
     */
    public static LocationGoogleAddressParsed getLocationParsedInstance() {
        if (locationParsed == null) {
            synchronized (LocationGoogleAddressParsed.class) {
                if (locationParsed == null) {
                    locationParsed = new LocationGoogleAddressParsed();
                }
            }
        }
        return locationParsed;
    }

    //这个方法需要在子线程调用，不然会阻塞主线程
    public String parse(double latitude, double longitude) {
        String address = "";
        try {
            List<Address> addresses = geocoder.getFromLocation(latitude, longitude, 1);
            if (addresses != null && addresses.size() > 0) {
                Address info = addresses.get(0);
                // 获取当前的位置信息，这里我们定义address为String类型，也是为了更好的显示结果
                if (info.getMaxAddressLineIndex() >= 0) {
                    address += info.getAddressLine(0);
                }
                if (info.getMaxAddressLineIndex() >= 1) {
                    if (address.length() != 0) {
                        address += "," + info.getAddressLine(1);
                    } else {
                        address += info.getAddressLine(1);
                    }
                }
                if (info.getMaxAddressLineIndex() >= 2) {
                    if (address.length() != 0) {
                        address += "," + info.getAddressLine(2);
                    } else {
                        address += info.getAddressLine(2);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return address;
    }
}
