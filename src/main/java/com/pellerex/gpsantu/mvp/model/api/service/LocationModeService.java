package com.pellerex.gpsantu.mvp.model.api.service;

import com.pellerex.gpsantu.mvp.model.bean.LocationModeGetResultBean;
import com.pellerex.gpsantu.mvp.model.bean.LoopLocationModeResultBean;
import com.pellerex.gpsantu.mvp.model.bean.RealTimeModeResultBean;
import com.pellerex.gpsantu.mvp.model.entity.BaseBean;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Location-mode calls (module loc).
 */
public interface LocationModeService {
    /**
     * 获取定位模式: GetLocMode
     */
    @Headers({"Content-Type:application/json"})
    @POST("/mapi")
    Observable<LocationModeGetResultBean> getLocationMode(@Query("sid") String sid, @Body RequestBody json);

    /**
     * 设置定位模式: SetLocMode
     */
    @Headers({"Content-Type:application/json"})
    @POST("/mapi")
    Observable<BaseBean> submitLocationMode(@Query("sid") String sid, @Body RequestBody json);

    /**
     * 获得循环定位模式: GetLoopLoc
     */
    @Headers({"Content-Type:application/json"})
    @POST("/mapi")
    Observable<LoopLocationModeResultBean> getLoopLocationMode(@Query("sid") String sid, @Body RequestBody json);

    /**
     * 添加循环定位模式: AddLoopLoc
     */
    @Headers({"Content-Type:application/json"})
    @POST("/mapi")
    Observable<BaseBean> submitLoopModeAdd(@Query("sid") String sid, @Body RequestBody json);

    /**
     * 修改循环定位模式: UpdateLoopLoc
     */
    @Headers({"Content-Type:application/json"})
    @POST("/mapi")
    Observable<BaseBean> submitLoopModify(@Query("sid") String sid, @Body RequestBody json);

    /**
     * 删除循环定位模式: DelLoopLoc
     */
    @Headers({"Content-Type:application/json"})
    @POST("/mapi")
    Observable<BaseBean> submitLoopDelete(@Query("sid") String sid, @Body RequestBody json);

    /**
     * 获取实时定位模式: GetRtlsMode
     */
    @Headers({"Content-Type:application/json"})
    @POST("/mapi")
    Observable<RealTimeModeResultBean> getRealTimeMode(@Query("sid") String sid, @Body RequestBody json);

    /**
     * 设置实时定位模式: SetRtlsMode
     */
    @Headers({"Content-Type:application/json"})
    @POST("/mapi")
    Observable<BaseBean> submitRealTimeMode(@Query("sid") String sid, @Body RequestBody json);
}
