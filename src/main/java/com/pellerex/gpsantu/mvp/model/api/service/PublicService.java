/*
 * Declares Retrofit endpoints used around sign-in and setup: login, registration, password
 * recovery, phone area lookup, verification codes, update checks, area data and task progress.
 * Most methods post a JSON RequestBody to /mapi without a sid query parameter. getTaskProgress
 * adds one, and getArea is a plain GET to a caller-supplied URL. Each returns a cold Observable,
 * so nothing is sent until a subscriber attaches.
 */
package com.pellerex.gpsantu.mvp.model.api.service;

import com.pellerex.gpsantu.mvp.model.bean.AreaFileResultBean;
import com.pellerex.gpsantu.mvp.model.bean.AreaResultBean;
import com.pellerex.gpsantu.mvp.model.bean.CheckAppUpdateBean;
import com.pellerex.gpsantu.mvp.model.bean.ForgetPasswordResultBean;
import com.pellerex.gpsantu.mvp.model.bean.LoginResultBean;
import com.pellerex.gpsantu.mvp.model.bean.PhoneAreaResultBean;
import com.pellerex.gpsantu.mvp.model.bean.PhoneCodeResultBean;
import com.pellerex.gpsantu.mvp.model.bean.RegisterResultBean;
import com.pellerex.gpsantu.mvp.model.bean.TaskProgressResultBean;
import com.pellerex.gpsantu.mvp.model.entity.BaseBean;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.Url;

/**
 * Of the nine methods that post to /mapi, only getTaskProgress passes sid. The other eight
 * identify the request by the JSON body alone.
 */
public interface PublicService {

    /**
     * 登录接口
     * @param json
     * @return
     */
    @Headers({"Content-Type:application/json"})
    @POST("/mapi")
    Observable<LoginResultBean> submitLogin(@Body RequestBody json);

    /**
     * 注册接口
     * @param json
     * @return
     */
    @Headers({"Content-Type:application/json"})
    @POST("/mapi")
    Observable<RegisterResultBean> submitRegister(@Body RequestBody json);

    /**
     * 获取手机号码区域
     * @param json
     * @return
     */
    @Headers({"Content-Type:application/json"})
    @POST("/mapi")
    Observable<PhoneAreaResultBean> getPhoneArea(@Body RequestBody json);

    /**
     * 提交忘记密码
     * @param json
     * @return
     */
    @Headers({"Content-Type:application/json"})
    @POST("/mapi")
    Observable<ForgetPasswordResultBean> submitForgetPassword(@Body RequestBody json);

    /**
     * 检查升级
     * @param json
     * @return
     */
    @Headers({"Content-Type:application/json"})
    @POST("/mapi")
    Observable<CheckAppUpdateBean> getAppUpdate(@Body RequestBody json);

    /**
     * 获取电话验证码
     * @param json
     * @return
     */
    @Headers({"Content-Type:application/json"})
    @POST("/mapi")
    Observable<PhoneCodeResultBean> getPhoneCode(@Body RequestBody json);

    /**
     * 获取邮箱验证码
     * @param json
     * @return
     */
    @Headers({"Content-Type:application/json"})
    @POST("/mapi")
    Observable<BaseBean> getEmailCode(@Body RequestBody json);

    @GET
    Observable<AreaResultBean> getArea(@Url String url);

    /**
     * Unlike getArea, this reaches area data through the shared /mapi path and a JSON body, with
     * no sid.
     */
    @Headers({"Content-Type:application/json"})
    @POST("/mapi")
    Observable<AreaFileResultBean> getAreaFile(@Body RequestBody json);

    /**
     * 获取任务执行进度
     * @param sid
     * @param json
     * @return
     */
    @Headers({"Content-Type:application/json"})
    @POST("/mapi")
    Observable<TaskProgressResultBean> getTaskProgress(@Query("sid") String sid, @Body RequestBody json);
}
