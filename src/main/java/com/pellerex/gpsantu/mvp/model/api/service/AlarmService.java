/*
 * Declares Retrofit endpoints for alarms and related device settings: fetching alarm records and
 * the alarm-type filter, deleting one or several alarms, reading a device's remaining SMS or call
 * count, and setting the location mode. Like the other services, each method posts JSON to /mapi
 * with sid as a query parameter and returns an Observable that issues the request on subscription.
 */
package com.pellerex.gpsantu.mvp.model.api.service;

import com.pellerex.gpsantu.mvp.model.bean.AlarmRecordResultBean;
import com.pellerex.gpsantu.mvp.model.bean.AlarmScreenBean;
import com.pellerex.gpsantu.mvp.model.bean.DevCurrentLeftFlowResultBean;
import com.pellerex.gpsantu.mvp.model.entity.BaseBean;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Single and batch deletion are separate methods but share path and header, so which one the
 * server performs depends on the JSON body the caller builds.
 */
public interface AlarmService {
    /**
     * 获取车辆/人员 的警报记录信息
     * @param sid
     * @param json
     * @return
     */
    @Headers({"Content-Type:application/json"})
    @POST("/mapi")
    Observable<AlarmRecordResultBean> getAlarmRecord(@Query("sid")String sid, @Body RequestBody json);

    /**
     * 获取警报类型筛选
     * @param sid
     * @param json
     * @return
     */
    @Headers({"Content-Type:application/json"})
    @POST("/mapi")
    Observable<AlarmScreenBean> getAlarmScreenType(@Query("sid")String sid, @Body RequestBody json);

    /**
     * 提交删除一条告警信息
     * @param sid
     * @param json
     * @return
     */
    @Headers({"Content-Type:application/json"})
    @POST("/mapi")
    Observable<BaseBean> submitAlarmDelete(@Query("sid")String sid, @Body RequestBody json);

    /**
     * 提交批量删除告警信息
     * @param sid
     * @param json
     * @return
     */
    @Headers({"Content-Type:application/json"})
    @POST("/mapi")
    Observable<BaseBean> submitAlarmDeleteBatch(@Query("sid")String sid, @Body RequestBody json);

    /**
     * 设备当前剩余短信/电话条数(增值服务)
     */
    @Headers({"Content-Type:application/json"})
    @POST("/mapi")
    Observable<DevCurrentLeftFlowResultBean> getDevCurrentLeftFlow(@Query("sid")String sid, @Body RequestBody json);

    /**
     * 设置定位模式(闹钟模式)
     */
    @Headers({"Content-Type:application/json"})
    @POST("/mapi")
    Observable<BaseBean> submitLocationMode(@Query("sid")String sid, @Body RequestBody json);
}
