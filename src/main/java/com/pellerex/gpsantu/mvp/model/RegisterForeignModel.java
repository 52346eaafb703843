/*
 * Sends this screen's two sign-up requests, the email-code request and the registration, to
 * PublicService as JSON bodies built from the put beans with Gson. Unlike the models that pass
 * ConstantValue.getApiUrlSid(), neither call here passes a session sid argument. Each method
 * returns the service Observable unchanged.
 */
package com.pellerex.gpsantu.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.pellerex.gpsantu.mvp.contract.RegisterForeignContract;
import com.pellerex.gpsantu.mvp.model.api.service.PublicService;
import com.pellerex.gpsantu.mvp.model.bean.RegisterResultBean;
import com.pellerex.gpsantu.mvp.model.entity.BaseBean;
import com.pellerex.gpsantu.mvp.model.putbean.EmailCodePutBean;
import com.pellerex.gpsantu.mvp.model.putbean.RegisterPutBean;

import io.reactivex.Observable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import javax.inject.Inject;

@ActivityScope
public class RegisterForeignModel extends BaseModel implements RegisterForeignContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public RegisterForeignModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // Base teardown runs before the injected fields are cleared.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseBean> getEmailCode(EmailCodePutBean putBean) {
        // The body is built afresh on every call, and OkHttp encodes the string as UTF-8 because
        // the media type names no charset.
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(putBean));
        return mRepositoryManager.obtainRetrofitService(PublicService.class).getEmailCode(body);
    }

    @Override
    public Observable<RegisterResultBean> submitRegister(RegisterPutBean putBean) {
        // The request bean's field names become the JSON keys the server receives unless they are
        // annotated otherwise, so renaming a RegisterPutBean field changes what is sent.
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(putBean));
        return mRepositoryManager.obtainRetrofitService(PublicService.class).submitRegister(body);
    }
}
