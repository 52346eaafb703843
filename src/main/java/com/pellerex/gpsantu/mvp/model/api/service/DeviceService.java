package com.pellerex.gpsantu.mvp.model.api.service;

import com.pellerex.gpsantu.mvp.model.entity.BaseBean;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Device calls made with the session id.
 */
public interface DeviceService {
    /**
     * 一键操作: device/Cmd
     */
    @Headers({"Content-Type:application/json"})
    @POST("/mapi")
    Observable<BaseBean> submitOneKeyFunction(@Query("sid") String sid, @Body RequestBody json);
}
