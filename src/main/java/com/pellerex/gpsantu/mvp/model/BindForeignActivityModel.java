/*
 * Submits a phone-binding request built from a ModifyPasswordPutBean through UserService, sending
 * the bean as JSON. Unlike the other models shown, the first argument of the service call comes
 * from the caller instead of ConstantValue.
 */
package com.pellerex.gpsantu.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.pellerex.gpsantu.mvp.contract.BindForeignActivityContract;
import com.pellerex.gpsantu.mvp.model.api.service.UserService;
import com.pellerex.gpsantu.mvp.model.entity.BaseBean;
import com.pellerex.gpsantu.mvp.model.putbean.ModifyPasswordPutBean;

import io.reactivex.Observable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import javax.inject.Inject;

@ActivityScope
public class BindForeignActivityModel extends BaseModel implements BindForeignActivityContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public BindForeignActivityModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * api is the sid of the session the number is bound to.
     */
    @Override
    public Observable<BaseBean> submitBindMobile(ModifyPasswordPutBean putBean, String api) {
        // A new default Gson serialises the bean, so null fields are left out and a null putBean
        // goes out as null.
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(putBean));
        // api is forwarded unchanged; a null or stale value reaches the service as is.
        return mRepositoryManager.obtainRetrofitService(UserService.class).submitBindPhone(api, body);
    }
}
