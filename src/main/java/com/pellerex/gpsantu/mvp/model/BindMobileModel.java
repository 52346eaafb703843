/*
 * Fetches phone area data by posting a PhoneAreaPutBean as JSON to PublicService and returning the
 * Observable of PhoneAreaResultBean. No sid is passed, so this call does not depend on anything
 * stored in ConstantValue.
 */
package com.pellerex.gpsantu.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.pellerex.gpsantu.mvp.contract.BindMobileContract;
import com.pellerex.gpsantu.mvp.model.api.service.PublicService;
import com.pellerex.gpsantu.mvp.model.bean.PhoneAreaResultBean;
import com.pellerex.gpsantu.mvp.model.putbean.PhoneAreaPutBean;

import io.reactivex.Observable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import javax.inject.Inject;

@ActivityScope
public class BindMobileModel extends BaseModel implements BindMobileContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public BindMobileModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<PhoneAreaResultBean> getPhoneArea(PhoneAreaPutBean putBean) {
        // Serialised by a new default Gson rather than the injected one; null fields in the bean
        // are omitted from the body.
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(putBean));
        return mRepositoryManager.obtainRetrofitService(PublicService.class).getPhoneArea(body);
    }
}
