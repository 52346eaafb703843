/*
 * Covers the login screen's server calls: logging in, checking for an app update and binding a
 * mobile number. Every method turns its put bean into a JSON body and calls a Retrofit service
 * obtained from the repository manager. The first two go through PublicService with the body
 * alone. The bind call goes through UserService and takes its sid from the caller, not from
 * ConstantValue. Results come back as unsubscribed Observables for the presenter to run.
 */
package com.pellerex.gpsantu.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.pellerex.gpsantu.mvp.contract.LoginContract;

import com.pellerex.gpsantu.mvp.model.api.service.PublicService;
import com.pellerex.gpsantu.mvp.model.api.service.UserService;
import com.pellerex.gpsantu.mvp.model.bean.CheckAppUpdateBean;
import com.pellerex.gpsantu.mvp.model.bean.LoginResultBean;
import com.pellerex.gpsantu.mvp.model.bean.RegisterResultBean;
import com.pellerex.gpsantu.mvp.model.putbean.CheckAppUpdatePutBean;
import com.pellerex.gpsantu.mvp.model.putbean.LoginPutBean;
import com.pellerex.gpsantu.mvp.model.putbean.ModifyPasswordPutBean;

import io.reactivex.Observable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import javax.inject.Inject;

@ActivityScope
public class LoginModel extends BaseModel implements LoginContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    /**
     * Dagger sets up Gson and Application by field injection after this constructor returns, so
     * neither one is available inside it.
     */
    @Inject
    public LoginModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Runs the base cleanup first and then drops the injected references, so the model keeps no
     * Application reference once its activity is gone.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * Only the JSON body is sent. Unlike most calls in these models, no session id goes with it.
     */
    @Override
    public Observable<LoginResultBean> submitLogin(LoginPutBean putBean) {
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(putBean));
        return mRepositoryManager.obtainRetrofitService(PublicService.class).submitLogin(body);
    }

    /**
     * Uses the same body-only PublicService pattern as submitLogin. The update decision is left to
     * whoever reads the CheckAppUpdateBean.
     */
    @Override
    public Observable<CheckAppUpdateBean> getAppUpdate(CheckAppUpdatePutBean putBean) {
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(putBean));
        return mRepositoryManager.obtainRetrofitService(PublicService.class).getAppUpdate(body);
    }

    /**
     * url is the sid of the login the phone is bound to.
     */
    @Override
    public Observable<RegisterResultBean> submitBindMobile(ModifyPasswordPutBean putBean, String url) {
        // url is passed through unchanged as the first service argument. The caller must supply it
        // because this method never reads ConstantValue, and a null or stale value is not checked
        // here.
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(putBean));
        return mRepositoryManager.obtainRetrofitService(UserService.class).submitBindMobile(url, body);
    }
}
