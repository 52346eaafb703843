/*
 * Turns a device's last_pos JSON string into a DeviceLocationInfoBean with Gson.
 */
package com.pellerex.gpsantu.mvp.utils;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.pellerex.gpsantu.mvp.model.bean.DeviceLocationInfoBean;

/**
 * 设备数据解析
 */
public class DeviceUtils {

    /**
     * last_pos is a JSON object in a string; an empty one gives an empty position.
     */
    public static DeviceLocationInfoBean parseDeviceData(String lastPos) {
        // Null or empty text gets a fresh empty bean, so callers never receive null for missing
        // data. Malformed JSON throws from Gson to the caller.
        if (TextUtils.isEmpty(lastPos)) return new DeviceLocationInfoBean();
        return new Gson().fromJson(lastPos, DeviceLocationInfoBean.class);
    }
}
