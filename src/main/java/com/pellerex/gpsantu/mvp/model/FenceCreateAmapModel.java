/*
 * Lists, adds and modifies geofences through FenceService. Every method serialises its bean to a
 * JSON body and passes it with the sid from ConstantValue, returning the service's Observable:
 * FenceResultBean for the list, FenceAddResultBean for an add and a plain BaseBean for a modify.
 * Nothing is cached, so a list fetched before an add or modify does not reflect it until requested
 * again.
 */
package com.pellerex.gpsantu.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.pellerex.gpsantu.mvp.contract.FenceCreateAmapContract;
import com.pellerex.gpsantu.mvp.model.api.service.FenceService;
import com.pellerex.gpsantu.mvp.model.bean.FenceAddResultBean;
import com.pellerex.gpsantu.mvp.model.bean.FenceResultBean;
import com.pellerex.gpsantu.mvp.model.entity.BaseBean;
import com.pellerex.gpsantu.mvp.model.putbean.FenceAddPutBean;
import com.pellerex.gpsantu.mvp.model.putbean.FenceListPutBean;
import com.pellerex.gpsantu.mvp.model.putbean.FenceModifyPutBean;
import com.pellerex.gpsantu.mvp.utils.ConstantValue;

import io.reactivex.Observable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import javax.inject.Inject;

@ActivityScope
public class FenceCreateAmapModel extends BaseModel implements FenceCreateAmapContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public FenceCreateAmapModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<FenceResultBean> getFenceList(FenceListPutBean putBean) {
        // A new default Gson, rather than the injected mGson, writes the JSON, so fields left null
        // on the bean are omitted.
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(putBean));
        return mRepositoryManager.obtainRetrofitService(FenceService.class).getFenceList(ConstantValue.getApiUrlSid(), body);
    }

    @Override
    public Observable<FenceAddResultBean> submitFenceAdd(FenceAddPutBean putBean) {
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(putBean));
        // Add and modify go to different endpoints with different result types; the choice rests
        // on which method the caller invokes, not on anything in the bean.
        return mRepositoryManager.obtainRetrofitService(FenceService.class).submitFenceAdd(ConstantValue.getApiUrlSid(), body);
    }

    @Override
    public Observable<BaseBean> submitFenceModify(FenceModifyPutBean putBean) {
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(putBean));
        return mRepositoryManager.obtainRetrofitService(FenceService.class).submitFenceModify(ConstantValue.getApiUrlSid(), body);
    }
}
