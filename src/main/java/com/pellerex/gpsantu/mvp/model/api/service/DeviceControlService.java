package com.pellerex.gpsantu.mvp.model.api.service;

import com.pellerex.gpsantu.mvp.model.bean.DeviceConfigResultBean;
import com.pellerex.gpsantu.mvp.model.bean.PenetrateHistoryResultBean;
import com.pellerex.gpsantu.mvp.model.bean.SetConfigResultBean;
import com.pellerex.gpsantu.mvp.model.entity.BaseBean;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Device settings and commands: device/GetConfig, device/SetConfig, relay switch, pass-through commands.
 */
public interface DeviceControlService {
    /**
     * 获取设备配置: device/GetConfig
     */
    @Headers({"Content-Type:application/json"})
    @POST("/mapi")
    Observable<DeviceConfigResultBean> getDeviceConfig(@Query("sid") String sid, @Body RequestBody json);

    /**
     * 设置设备配置: device/SetConfig
     */
    @Headers({"Content-Type:application/json"})
    @POST("/mapi")
    Observable<SetConfigResultBean> setDeviceConfig(@Query("sid") String sid, @Body RequestBody json);

    /**
     * 设置远程断油断电: device/SetRelaySwitch
     */
    @Headers({"Content-Type:application/json"})
    @POST("/mapi")
    Observable<BaseBean> submitOilElectricity(@Query("sid") String sid, @Body RequestBody json);

    /**
     * 透传历史记录: cmd/UserCmdList
     */
    @Headers({"Content-Type:application/json"})
    @POST("/mapi")
    Observable<PenetrateHistoryResultBean> getPenetrateHistory(@Query("sid") String sid, @Body RequestBody json);

    /**
     * 透传指令发送: sim/SimCmd
     */
    @Headers({"Content-Type:application/json"})
    @POST("/mapi")
    Observable<BaseBean> submitPenetrate(@Query("sid") String sid, @Body RequestBody json);
}
