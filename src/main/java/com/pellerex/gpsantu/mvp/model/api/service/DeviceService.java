package com.pellerex.gpsantu.mvp.model.api.service;

import com.pellerex.gpsantu.mvp.model.bean.DeviceConfigResultBean;
import com.pellerex.gpsantu.mvp.model.bean.SetConfigResultBean;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Device configuration: read and write one group of settings (device/GetConfig, device/SetConfig).
 */
public interface DeviceService {
    /**
     * 获取设备配置
     */
    @Headers({"Content-Type:application/json"})
    @POST("/mapi")
    Observable<DeviceConfigResultBean> getDeviceConfig(@Query("sid") String sid, @Body RequestBody json);

    /**
     * 设置设备配置
     */
    @Headers({"Content-Type:application/json"})
    @POST("/mapi")
    Observable<SetConfigResultBean> submitDeviceConfig(@Query("sid") String sid, @Body RequestBody json);
}
