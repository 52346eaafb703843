package com.pellerex.gpsantu.mvp.model.api.service;

import com.pellerex.gpsantu.mvp.model.bean.DeviceBaseResultBean;
import com.pellerex.gpsantu.mvp.model.bean.DeviceDetailResultBean;
import com.pellerex.gpsantu.mvp.model.bean.DeviceGroupResultBean;
import com.pellerex.gpsantu.mvp.model.bean.DeviceListForManagerResultBean;
import com.pellerex.gpsantu.mvp.model.bean.OperationRecordResultBean;
import com.pellerex.gpsantu.mvp.model.entity.BaseBean;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Device and device-group calls; all post to /mapi with the session sid.
 */
public interface DeviceService {
    /**
     * 一键操作等设备指令
     */
    @Headers({"Content-Type:application/json"})
    @POST("/mapi")
    Observable<BaseBean> submitOneKeyFunction(@Query("sid") String sid, @Body RequestBody json);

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
     * 添加设备
     */
    @Headers({"Content-Type:application/json"})
    @POST("/mapi")
    Observable<DeviceBaseResultBean> submitAddDevice(@Query("sid") String sid, @Body RequestBody json);

    /**
     * 添加、修改、删除设备分组
     */
    @Headers({"Content-Type:application/json"})
    @POST("/mapi")
    Observable<BaseBean> submitGroupEdit(@Query("sid") String sid, @Body RequestBody json);

    /**
     * 移动、删除、还原设备
     */
    @Headers({"Content-Type:application/json"})
    @POST("/mapi")
    Observable<DeviceBaseResultBean> submitDeviceOperate(@Query("sid") String sid, @Body RequestBody json);

    /**
     * 回收站
     */
    @Headers({"Content-Type:application/json"})
    @POST("/mapi")
    Observable<DeviceListForManagerResultBean> getRecycleList(@Query("sid") String sid, @Body RequestBody json);

    /**
     * 车辆详情
     */
    @Headers({"Content-Type:application/json"})
    @POST("/mapi")
    Observable<DeviceDetailResultBean> getDeviceDetailInfo(@Query("sid") String sid, @Body RequestBody json);

    /**
     * 修改设备详情
     */
    @Headers({"Content-Type:application/json"})
    @POST("/mapi")
    Observable<BaseBean> submitDetailModify(@Query("sid") String sid, @Body RequestBody json);

    /**
     * 获取操作记录
     */
    @Headers({"Content-Type:application/json"})
    @POST("/mapi")
    Observable<OperationRecordResultBean> getOperationRecord(@Query("sid") String sid, @Body RequestBody json);
}
