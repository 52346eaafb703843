/*
 * Submits a user-info change by posting the serialized ModifyPasswordPutBean as JSON, with the
 * session sid, to AccountService.submitAccount. The result comes back as a plain BaseBean
 * Observable.
 */
package com.pellerex.gpsantu.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.pellerex.gpsantu.mvp.contract.UserInfoModifyContract;
import com.pellerex.gpsantu.mvp.model.api.service.AccountService;
import com.pellerex.gpsantu.mvp.model.entity.BaseBean;
import com.pellerex.gpsantu.mvp.model.putbean.ModifyPasswordPutBean;
import com.pellerex.gpsantu.mvp.utils.ConstantValue;

import javax.inject.Inject;

import io.reactivex.Observable;
import okhttp3.MediaType;
import okhttp3.RequestBody;

@ActivityScope
public class UserInfoModifyModel extends BaseModel implements UserInfoModifyContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public UserInfoModifyModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // Clears the injected fields after the base teardown.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseBean> submitModifyUserInfo(ModifyPasswordPutBean putBean) {
        // Only the fields set on putBean decide what the request changes, and the default Gson
        // leaves null fields out of the JSON.
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(putBean));
        return mRepositoryManager.obtainRetrofitService(AccountService.class).submitAccount(ConstantValue.getApiUrlSid(), body);
    }
}
