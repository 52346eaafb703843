/*
 * Declares Retrofit endpoints for tracking: checking whether a track exists, starting cloud
 * tracking, fetching a track list and fetching the positions of tracked devices. Each posts JSON
 * to /mapi with sid as a query parameter and returns an Observable that issues the request on
 * subscription.
 */
package com.pellerex.gpsantu.mvp.model.api.service;

import com.pellerex.gpsantu.mvp.model.bean.DeviceListResultBean;
import com.pellerex.gpsantu.mvp.model.bean.TrackHasDataResultBean;
import com.pellerex.gpsantu.mvp.model.bean.TrackListResultBean;
import com.pellerex.gpsantu.mvp.model.entity.BaseBean;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface TrackService {
    /**
     * 查询是否有轨迹
     * @param sid
     * @param json
     * @return
     */
    @Headers({"Content-Type:application/json"})
    @POST("/mapi")
    Observable<TrackHasDataResultBean> getTrackHasForData(@Query("sid") String sid, @Body RequestBody json);

    /**
     * 云追踪
     * @param sid
     * @param json
     * @return
     */
    @Headers({"Content-Type:application/json"})
    @POST("/mapi")
    Observable<BaseBean> submitTempTracking(@Query("sid") String sid, @Body RequestBody json);

    /**
     * Shares its path, header and sid handling with the other methods here. The configured
     * converter parses the response into TrackListResultBean.
     */
    @Headers({"Content-Type:application/json"})
    @POST("/mapi")
    Observable<TrackListResultBean> getTrackList(@Query("sid") String sid, @Body RequestBody json);

    /**
     * 跟踪中的设备位置
     */
    @Headers({"Content-Type:application/json"})
    @POST("/mapi")
    Observable<DeviceListResultBean> getDeviceList(@Query("sid") String sid, @Body RequestBody json);
}
