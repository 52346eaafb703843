/*
 * Backs the loop location-mode list: fetching the configured loop entries, modifying one and
 * deleting one. All three methods follow one pattern. Each serializes its put bean with Gson into
 * an application/json body, obtains LocationModeService from the repository manager, and calls the
 * matching endpoint with the current sid from ConstantValue. Nothing here subscribes or caches.
 * Each call returns a new Observable, and the caller must order a delete and any reload that
 * follows.
 */
package com.pellerex.gpsantu.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.pellerex.gpsantu.mvp.contract.LoopLocationModeContract;
import com.pellerex.gpsantu.mvp.model.api.service.LocationModeService;
import com.pellerex.gpsantu.mvp.model.bean.LoopLocationModeResultBean;
import com.pellerex.gpsantu.mvp.model.entity.BaseBean;
import com.pellerex.gpsantu.mvp.model.putbean.LoopLocationModePutBean;
import com.pellerex.gpsantu.mvp.model.putbean.LoopModeDeletePutBean;
import com.pellerex.gpsantu.mvp.model.putbean.LoopModeModifyPutBean;
import com.pellerex.gpsantu.mvp.utils.ConstantValue;

import io.reactivex.Observable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import javax.inject.Inject;

@ActivityScope
public class LoopLocationModeModel extends BaseModel implements LoopLocationModeContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    /**
     * The activity scope gives one model per activity component, and the repository manager it
     * receives serves all three endpoints.
     */
    @Inject
    public LoopLocationModeModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * Gson writes a null putBean as the JSON literal null, so the server would receive that text
     * as the body instead of this method throwing.
     */
    @Override
    public Observable<LoopLocationModeResultBean> getLoopLocationMode(LoopLocationModePutBean putBean) {
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(putBean));
        return mRepositoryManager.obtainRetrofitService(LocationModeService.class).getLoopLocationMode(ConstantValue.getApiUrlSid(), body);
    }

    /**
     * Calls the same LocationModeService.submitLoopModify endpoint as LoopModeAddModel does, so
     * any change to that endpoint's signature affects both screens.
     */
    @Override
    public Observable<BaseBean> submitLoopModify(LoopModeModifyPutBean putBean) {
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(putBean));
        return mRepositoryManager.obtainRetrofitService(LocationModeService.class).submitLoopModify(ConstantValue.getApiUrlSid(), body);
    }

    /**
     * Returns only a BaseBean. Whether the entry was really removed has to be read from that reply
     * or from a later getLoopLocationMode.
     */
    @Override
    public Observable<BaseBean> submitLoopDelete(LoopModeDeletePutBean putBean) {
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(putBean));
        return mRepositoryManager.obtainRetrofitService(LocationModeService.class).submitLoopDelete(ConstantValue.getApiUrlSid(), body);
    }
}
