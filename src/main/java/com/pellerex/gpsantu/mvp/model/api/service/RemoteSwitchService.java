/*
 * Declares Retrofit endpoints for a device's remote switch and its timed switches: sending a
 * switch command, listing timed switches, and submitting or deleting one. Each method posts JSON
 * to /mapi with sid as a query parameter and returns an Observable that sends the request when
 * subscribed.
 */
package com.pellerex.gpsantu.mvp.model.api.service;

import com.pellerex.gpsantu.mvp.model.bean.RemoteSwitchResultBean;
import com.pellerex.gpsantu.mvp.model.bean.TimeSwitchGetResultBean;
import com.pellerex.gpsantu.mvp.model.entity.BaseBean;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Submitting and deleting a timed switch both return BaseBean, so only the JSON body tells the two
 * calls apart on the wire.
 */
public interface RemoteSwitchService {
    /**
     * 提交远程开关
     * @param sid
     * @param json
     * @return
     */
    @Headers({"Content-Type:application/json"})
    @POST("/mapi")
    Observable<RemoteSwitchResultBean> submitRemoteSwitch(@Query("sid") String sid, @Body RequestBody json);

    /**
     * 获取定时开关列表
     * @param sid
     * @param json
     * @return
     */
    @Headers({"Content-Type:application/json"})
    @POST("/mapi")
    Observable<TimeSwitchGetResultBean> getTimeSwitch(@Query("sid") String sid, @Body RequestBody json);

    /**
     * 提交定时开关
     * @param sid
     * @param json
     * @return
     */
    @Headers({"Content-Type:application/json"})
    @POST("/mapi")
    Observable<BaseBean> submitTimeSwitch(@Query("sid") String sid, @Body RequestBody json);

    /**
     * 删除定时开关
     * @param sid
     * @param json
     * @return
     */
    @Headers({"Content-Type:application/json"})
    @POST("/mapi")
    Observable<BaseBean> submitTimeSwitchDelete(@Query("sid") String sid, @Body RequestBody json);
}
