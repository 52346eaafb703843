/*
 * Supports the screen that creates or edits a loop location-mode entry, with one call to add and
 * one to modify. Both serialize their put bean to JSON, wrap it as an application/json request
 * body and send it through LocationModeService along with the session id from ConstantValue. The
 * repository manager supplies the service, and the caller subscribes to the returned Observable.
 */
package com.pellerex.gpsantu.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.pellerex.gpsantu.mvp.contract.LoopModeAddContract;
import com.pellerex.gpsantu.mvp.model.api.service.LocationModeService;
import com.pellerex.gpsantu.mvp.model.entity.BaseBean;
import com.pellerex.gpsantu.mvp.model.putbean.LoopModeAddPutBean;
import com.pellerex.gpsantu.mvp.model.putbean.LoopModeModifyPutBean;
import com.pellerex.gpsantu.mvp.utils.ConstantValue;

import io.reactivex.Observable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import javax.inject.Inject;

@ActivityScope
public class LoopModeAddModel extends BaseModel implements LoopModeAddContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public LoopModeAddModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * Because no charset is given in the media type, OkHttp encodes the JSON as UTF-8 and appends
     * that charset to the content type.
     */
    @Override
    public Observable<BaseBean> submitLoopModeAdd(LoopModeAddPutBean putBean) {
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(putBean));
        return mRepositoryManager.obtainRetrofitService(LocationModeService.class).submitLoopModeAdd(ConstantValue.getApiUrlSid(), body);
    }

    /**
     * Sends the request through the same endpoint and in the same form as
     * LoopLocationModeModel.submitLoopModify, so the two must stay in step with the service
     * interface.
     */
    @Override
    public Observable<BaseBean> submitLoopModify(LoopModeModifyPutBean putBean) {
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(putBean));
        return mRepositoryManager.obtainRetrofitService(LocationModeService.class).submitLoopModify(ConstantValue.getApiUrlSid(), body);
    }
}
