/*
 * Handles two user-settings actions: checking for an app update through PublicService and logging
 * out through UserService. Both serialize their put beans with Gson into application/json bodies.
 * Only the logout call passes the session sid; the update check takes no sid argument.
 */
package com.pellerex.gpsantu.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.pellerex.gpsantu.mvp.contract.UserSettingContract;
import com.pellerex.gpsantu.mvp.model.api.service.PublicService;
import com.pellerex.gpsantu.mvp.model.api.service.UserService;
import com.pellerex.gpsantu.mvp.model.bean.CheckAppUpdateBean;
import com.pellerex.gpsantu.mvp.model.entity.BaseBean;
import com.pellerex.gpsantu.mvp.model.putbean.CheckAppUpdatePutBean;
import com.pellerex.gpsantu.mvp.model.putbean.SignOutPutBean;
import com.pellerex.gpsantu.mvp.utils.ConstantValue;

import io.reactivex.Observable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import javax.inject.Inject;

@ActivityScope
public class UserSettingModel extends BaseModel implements UserSettingContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public UserSettingModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // Base teardown runs before the injected references are cleared.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<CheckAppUpdateBean> getAppUpdate(CheckAppUpdatePutBean putBean) {
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(putBean));
        // Each subscription repeats the request, so subscribing twice checks for an update twice.
        return mRepositoryManager.obtainRetrofitService(PublicService.class).getAppUpdate(body);
    }

    @Override
    public Observable<BaseBean> submitLogoutAccount(SignOutPutBean putBean) {
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(putBean));
        // Errors from the logout request surface through onError, and nothing in this method
        // clears any local session state.
        return mRepositoryManager.obtainRetrofitService(UserService.class).submitLogoutAccount(ConstantValue.getApiUrlSid(), body);
    }
}
