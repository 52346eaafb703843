/*
 * Declares one Retrofit endpoint that fetches mileage statistics by posting JSON to /mapi with sid
 * as a query parameter.
 */
package com.pellerex.gpsantu.mvp.model.api.service;

import com.pellerex.gpsantu.mvp.model.bean.MileageStatisticsResultBean;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Only sid travels in the query string. Everything else the server needs must be in the JSON body.
 */
public interface SummaryService {
    /**
     * 里程统计
     * @param sid
     * @param json
     * @return
     */
    @Headers({"Content-Type:application/json"})
    @POST("/mapi")
    Observable<MileageStatisticsResultBean> getMileageStatistics(@Query("sid") String sid, @Body RequestBody json);
}
