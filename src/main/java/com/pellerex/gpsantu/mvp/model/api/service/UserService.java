package com.pellerex.gpsantu.mvp.model.api.service;

import com.pellerex.gpsantu.mvp.model.bean.RegisterResultBean;
import com.pellerex.gpsantu.mvp.model.bean.UidInfoResultBean;
import com.pellerex.gpsantu.mvp.model.entity.BaseBean;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Account calls made with the session id.
 */
public interface UserService {

    /**
     * 绑定手机号码
     */
    @Headers({"Content-Type:application/json"})
    @POST("/mapi")
    Observable<RegisterResultBean> submitBindMobile(@Query("sid") String sid, @Body RequestBody json);

    /**
     * 退出登录
     */
    @Headers({"Content-Type:application/json"})
    @POST("/mapi")
    Observable<BaseBean> submitSignOut(@Query("sid") String sid, @Body RequestBody json);

    /**
     * 绑定/更换手机号码
     */
    @Headers({"Content-Type:application/json"})
    @POST("/mapi")
    Observable<BaseBean> submitBindPhone(@Query("sid") String sid, @Body RequestBody json);

    /**
     * 修改登录密码
     */
    @Headers({"Content-Type:application/json"})
    @POST("/mapi")
    Observable<BaseBean> submitModifyPassword(@Query("sid") String sid, @Body RequestBody json);

    /**
     * 获取账号信息
     */
    @Headers({"Content-Type:application/json"})
    @POST("/mapi")
    Observable<UidInfoResultBean> getUidInfo(@Query("sid") String sid, @Body RequestBody json);

    /**
     * 消息推送与免打扰设置
     */
    @Headers({"Content-Type:application/json"})
    @POST("/mapi")
    Observable<BaseBean> submitPushSwitch(@Query("sid") String sid, @Body RequestBody json);

    /**
     * 注销账号
     */
    @Headers({"Content-Type:application/json"})
    @POST("/mapi")
    Observable<BaseBean> submitLogoutAccount(@Query("sid") String sid, @Body RequestBody json);
}
