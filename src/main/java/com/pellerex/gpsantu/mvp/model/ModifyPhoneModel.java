/*
 * Drives the phone-number change flow: fetching the list of area codes, requesting a verification
 * code and binding the new number. The first two calls go through PublicService with only a JSON
 * body. The bind call goes through UserService and adds the session id from ConstantValue. Each
 * method serializes its put bean with Gson and returns an unsubscribed Observable. The presenter
 * therefore sets the order, area then code then bind.
 */
package com.pellerex.gpsantu.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.pellerex.gpsantu.mvp.contract.ModifyPhoneContract;
import com.pellerex.gpsantu.mvp.model.api.service.PublicService;
import com.pellerex.gpsantu.mvp.model.api.service.UserService;
import com.pellerex.gpsantu.mvp.model.bean.PhoneAreaResultBean;
import com.pellerex.gpsantu.mvp.model.bean.PhoneCodeResultBean;
import com.pellerex.gpsantu.mvp.model.entity.BaseBean;
import com.pellerex.gpsantu.mvp.model.putbean.ModifyPasswordPutBean;
import com.pellerex.gpsantu.mvp.model.putbean.PhoneAreaPutBean;
import com.pellerex.gpsantu.mvp.model.putbean.PhoneCodePutBean;
import com.pellerex.gpsantu.mvp.utils.ConstantValue;

import io.reactivex.Observable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import javax.inject.Inject;

@ActivityScope
public class ModifyPhoneModel extends BaseModel implements ModifyPhoneContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ModifyPhoneModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * No sid is attached, so this call does not depend on ConstantValue holding a session.
     */
    @Override
    public Observable<PhoneAreaResultBean> getPhoneArea(PhoneAreaPutBean putBean) {
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(putBean));
        return mRepositoryManager.obtainRetrofitService(PublicService.class).getPhoneArea(body);
    }

    /**
     * Like getPhoneArea it sends only the body. Whatever rate limit applies to code requests is
     * not handled here.
     */
    @Override
    public Observable<PhoneCodeResultBean> getPhoneCode(PhoneCodePutBean putBean) {
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(putBean));
        return mRepositoryManager.obtainRetrofitService(PublicService.class).getPhoneCode(body);
    }

    /**
     * The contract names this submitBindMobile, but it calls UserService.submitBindPhone. It
     * reuses ModifyPasswordPutBean as the request shape, so fields added there also appear in this
     * body.
     */
    @Override
    public Observable<BaseBean> submitBindMobile(ModifyPasswordPutBean putBean) {
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(putBean));
        return mRepositoryManager.obtainRetrofitService(UserService.class).submitBindPhone(ConstantValue.getApiUrlSid(), body);
    }
}
