/*
 * Serves the location-mode screen with two server calls: reading the device's current mode and
 * submitting a new one. Each call serializes its put bean to JSON with a fresh Gson, wraps that as
 * an OkHttp request body and passes it, together with the session id from
 * ConstantValue.getApiUrlSid(), to the LocationModeService proxy that the repository manager
 * provides. The Observable goes back to the caller unsubscribed, so the presenter decides when the
 * request runs.
 */
package com.pellerex.gpsantu.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.pellerex.gpsantu.mvp.contract.LocationModeYiWenContract;
import com.pellerex.gpsantu.mvp.model.api.service.LocationModeService;
import com.pellerex.gpsantu.mvp.model.bean.LocationModeGetResultBean;
import com.pellerex.gpsantu.mvp.model.entity.BaseBean;
import com.pellerex.gpsantu.mvp.model.putbean.DeviceModeSetPutBean;
import com.pellerex.gpsantu.mvp.model.putbean.LocationModeGetPutBean;
import com.pellerex.gpsantu.mvp.utils.ConstantValue;

import io.reactivex.Observable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import javax.inject.Inject;

@ActivityScope
public class LocationModeYiWenModel extends BaseModel implements LocationModeYiWenContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    /**
     * Dagger creates one instance per activity scope and hands in the repository manager, which
     * the base class keeps as mRepositoryManager for the requests below.
     */
    @Inject
    public LocationModeYiWenModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * The sid is read when this method runs and is never cached, so each request carries whatever
     * session id ConstantValue holds at that moment.
     */
    @Override
    public Observable<LocationModeGetResultBean> getLocationMode(LocationModeGetPutBean putBean) {
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(putBean));
        return mRepositoryManager.obtainRetrofitService(LocationModeService.class).getLocationMode(ConstantValue.getApiUrlSid(), body);
    }

    /**
     * Builds its request the same way as getLocationMode, but sends a DeviceModeSetPutBean and
     * returns only the generic BaseBean reply.
     */
    @Override
    public Observable<BaseBean> submitLocationMode(DeviceModeSetPutBean putBean) {
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(putBean));
        return mRepositoryManager.obtainRetrofitService(LocationModeService.class).submitLocationMode(ConstantValue.getApiUrlSid(), body);
    }
}
