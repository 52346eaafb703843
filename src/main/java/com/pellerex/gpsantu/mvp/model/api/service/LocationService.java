package com.pellerex.gpsantu.mvp.model.api.service;

import com.pellerex.gpsantu.mvp.model.bean.DeviceConfigResultBean;
import com.pellerex.gpsantu.mvp.model.bean.DeviceDetailResultBean;
import com.pellerex.gpsantu.mvp.model.bean.DeviceGroupResultBean;
import com.pellerex.gpsantu.mvp.model.bean.DeviceListForManagerResultBean;
import com.pellerex.gpsantu.mvp.model.bean.DeviceListResultBean;
import com.pellerex.gpsantu.mvp.model.bean.FindDeviceResultBean;
import com.pellerex.gpsantu.mvp.model.bean.MergeAccountResultBean;
import com.pellerex.gpsantu.mvp.model.entity.BaseBean;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Calls of the home map: devices with their positions, detail, search, groups.
 */
public interface LocationService {

    /**
     * 设备列表
     */
    @Headers({"Content-Type:application/json"})
    @POST("/mapi")
    Observable<DeviceListResultBean> getDeviceList(@Query("sid") String sid, @Body RequestBody json);

    /**
     * 设备详情
     */
    @Headers({"Content-Type:application/json"})
    @POST("/mapi")
    Observable<DeviceDetailResultBean> getDeviceDetailInfo(@Query("sid") String sid, @Body RequestBody json);

    /**
     * 查找设备
     */
    @Headers({"Content-Type:application/json"})
    @POST("/mapi")
    Observable<FindDeviceResultBean> getFindDeviceData(@Query("sid") String sid, @Body RequestBody json);

    /**
     * 设备配置获取
     */
    @Headers({"Content-Type:application/json"})
    @POST("/mapi")
    Observable<DeviceConfigResultBean> getDeviceConfig(@Query("sid") String sid, @Body RequestBody json);

    /**
     * 分组列表
     */
    @Headers({"Content-Type:application/json"})
    @POST("/mapi")
    Observable<DeviceGroupResultBean> getDeviceGroupList(@Query("sid") String sid, @Body RequestBody json);

    /**
     * 分组中设备列表
     */
    @Headers({"Content-Type:application/json"})
    @POST("/mapi")
    Observable<DeviceListForManagerResultBean> getDeviceListForGroup(@Query("sid") String sid, @Body RequestBody json);

    /**
     * 一键操作
     */
    @Headers({"Content-Type:application/json"})
    @POST("/mapi")
    Observable<BaseBean> submitOneKeyFunction(@Query("sid") String sid, @Body RequestBody json);

    /**
     * 合并账号
     */
    @Headers({"Content-Type:application/json"})
    @POST("/mapi")
    Observable<MergeAccountResultBean> submitMergeAccount(@Query("sid") String sid, @Body RequestBody json);
}
