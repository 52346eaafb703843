/*
 * Fetches SIM details through SimService. It posts the serialized SimDetailPutBean as JSON with
 * the session sid as a query parameter and returns the reply as a cold Observable.
 */
package com.pellerex.gpsantu.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.pellerex.gpsantu.mvp.contract.SimDetailContract;
import com.pellerex.gpsantu.mvp.model.api.service.SimService;
import com.pellerex.gpsantu.mvp.model.bean.SimDetailResultBean;
import com.pellerex.gpsantu.mvp.model.putbean.SimDetailPutBean;
import com.pellerex.gpsantu.mvp.utils.ConstantValue;

import javax.inject.Inject;

import io.reactivex.Observable;
import okhttp3.MediaType;
import okhttp3.RequestBody;

@ActivityScope
public class SimDetailModel extends BaseModel implements SimDetailContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public SimDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // Nulls the injected fields once the base teardown is done.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<SimDetailResultBean> getSimDetail(SimDetailPutBean putBean) {
        // A fresh default Gson instance writes only non-null fields, so any field left null on the
        // bean is omitted from the JSON.
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(putBean));
        return mRepositoryManager.obtainRetrofitService(SimService.class).getSimDetail(ConstantValue.getApiUrlSid(), body);
    }
}
