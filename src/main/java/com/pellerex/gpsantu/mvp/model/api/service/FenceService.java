/*
 * Retrofit calls to list, delete, add and modify fences, each returning an RxJava Observable of
 * the parsed reply. All four POST their JSON body to the same "/mapi" path with the sid query, so
 * the body alone tells the server which operation is meant.
 */
package com.pellerex.gpsantu.mvp.model.api.service;

import com.pellerex.gpsantu.mvp.model.bean.FenceAddResultBean;
import com.pellerex.gpsantu.mvp.model.bean.FenceResultBean;
import com.pellerex.gpsantu.mvp.model.entity.BaseBean;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * 电子围栏
 */
public interface FenceService {
    @Headers({"Content-Type:application/json"})
    @POST("/mapi")
    Observable<FenceResultBean> getFenceList(@Query("sid") String sid, @Body RequestBody json);

    @Headers({"Content-Type:application/json"})
    @POST("/mapi")
    Observable<BaseBean> submitFenceDelete(@Query("sid") String sid, @Body RequestBody json);

    /**
     * Only add gets its own reply type; delete and modify parse into a bare BaseBean.
     */
    @Headers({"Content-Type:application/json"})
    @POST("/mapi")
    Observable<FenceAddResultBean> submitFenceAdd(@Query("sid") String sid, @Body RequestBody json);

    @Headers({"Content-Type:application/json"})
    @POST("/mapi")
    Observable<BaseBean> submitFenceModify(@Query("sid") String sid, @Body RequestBody json);
}
