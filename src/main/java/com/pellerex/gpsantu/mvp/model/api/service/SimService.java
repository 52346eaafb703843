/*
 * Declares Retrofit endpoints that fetch a SIM card's details and its recharge packages, each
 * posting JSON to /mapi with sid as a query parameter.
 */
package com.pellerex.gpsantu.mvp.model.api.service;

import com.pellerex.gpsantu.mvp.model.bean.RechargePackagesResultBean;
import com.pellerex.gpsantu.mvp.model.bean.SimDetailResultBean;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Both calls return cold Observables, and each subscription makes a fresh request.
 */
public interface SimService {

    /**
     * 获取SIM卡详情
     * @param sid
     * @param json
     * @return
     */
    @Headers({"Content-Type:application/json"})
    @POST("/mapi")
    Observable<SimDetailResultBean> getSimDetail(@Query("sid") String sid, @Body RequestBody json);

    /**
     * 获取充值套餐
     * @param sid
     * @param json
     * @return
     */
    @Headers({"Content-Type:application/json"})
    @POST("/mapi")
    Observable<RechargePackagesResultBean> getRechargePackages(@Query("sid") String sid, @Body RequestBody json);
}
