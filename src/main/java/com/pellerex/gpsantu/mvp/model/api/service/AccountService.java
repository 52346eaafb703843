/*
 * Declares Retrofit endpoints for family and account management: creating, renaming and deleting a
 * family, listing accounts, reading a task's result and submitting sub-account changes. Every
 * method posts a JSON RequestBody to the same /mapi path with sid as a query parameter, so the
 * server can tell the operations apart only by the body the caller builds. Each returns a cold
 * RxJava Observable: Retrofit sends the request only when a subscriber attaches, then parses the
 * response into the declared result type.
 */
package com.pellerex.gpsantu.mvp.model.api.service;

import com.pellerex.gpsantu.mvp.model.bean.AccountUserListResultBean;
import com.pellerex.gpsantu.mvp.model.bean.DeviceBaseResultBean;
import com.pellerex.gpsantu.mvp.model.bean.FamilyAddResultBean;
import com.pellerex.gpsantu.mvp.model.bean.GetTaskResultBean;
import com.pellerex.gpsantu.mvp.model.entity.BaseBean;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * An implementation comes from Retrofit's create method. Because every method shares one path and
 * header, a new endpoint here differs from the others only in its return type and in the JSON its
 * caller sends.
 */
public interface AccountService {
    /**
     * 添加家族
     * @param sid
     * @param json
     * @return
     */
    @Headers({"Content-Type:application/json"})
    @POST("/mapi")
    Observable<FamilyAddResultBean> addFamily(@Query("sid") String sid, @Body RequestBody json);

    /**
     * 修改家族名称
     * @param sid
     * @param json
     * @return
     */
    @Headers({"Content-Type:application/json"})
    @POST("/mapi")
    Observable<BaseBean> editFamilyName(@Query("sid") String sid, @Body RequestBody json);

    /**
     * 删除家族
     * @param sid
     * @param json
     * @return
     */
    @Headers({"Content-Type:application/json"})
    @POST("/mapi")
    Observable<DeviceBaseResultBean> deleteFamily(@Query("sid") String sid, @Body RequestBody json);

    /**
     * 获取账号列表
     * @param sid
     * @param json
     * @return
     */
    @Headers({"Content-Type:application/json"})
    @POST("/mapi")
    Observable<AccountUserListResultBean> getAccountList(@Query("sid") String sid, @Body RequestBody json);

    /**
     * 获取任务执行结果
     * @param sid
     * @param json
     * @return
     */
    @Headers({"Content-Type:application/json"})
    @POST("/mapi")
    Observable<GetTaskResultBean> getTaskResult(@Query("sid") String sid, @Body RequestBody json);

    /**
     * 添加、修改、删除子账号，角色转移
     * @param sid
     * @param json
     * @return
     */
    @Headers({"Content-Type:application/json"})
    @POST("/mapi")
    Observable<BaseBean> submitAccount(@Query("sid") String sid, @Body RequestBody json);
}
