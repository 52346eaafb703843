/*
 * Reads and sets a device's real-time location mode. getRealTimeMode posts a RealTimeModePutBean
 * and receives the current settings, and submitRealTimeMode posts a RealTimeModeSetPutBean and
 * receives a BaseBean. Both build an application/json body with Gson and call LocationModeService
 * with the current session id. The Observables go back unsubscribed, so the presenter sets when
 * each request runs.
 */
package com.pellerex.gpsantu.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.pellerex.gpsantu.mvp.contract.RealTimeModeContract;
import com.pellerex.gpsantu.mvp.model.api.service.LocationModeService;
import com.pellerex.gpsantu.mvp.model.bean.RealTimeModeResultBean;
import com.pellerex.gpsantu.mvp.model.entity.BaseBean;
import com.pellerex.gpsantu.mvp.model.putbean.RealTimeModePutBean;
import com.pellerex.gpsantu.mvp.model.putbean.RealTimeModeSetPutBean;
import com.pellerex.gpsantu.mvp.utils.ConstantValue;

import io.reactivex.Observable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import javax.inject.Inject;

@ActivityScope
public class RealTimeModeModel extends BaseModel implements RealTimeModeContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    /**
     * One instance per activity scope. The repository manager passed here provides the
     * LocationModeService used by both calls.
     */
    @Inject
    public RealTimeModeModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * The sid is read from ConstantValue on every call, so a session change between the read and a
     * later submit takes effect on the submit.
     */
    @Override
    public Observable<RealTimeModeResultBean> getRealTimeMode(RealTimeModePutBean putBean) {
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(putBean));
        return mRepositoryManager.obtainRetrofitService(LocationModeService.class).getRealTimeMode(ConstantValue.getApiUrlSid(), body);
    }

    /**
     * OkHttp sends the body as UTF-8 and adds that charset to the application/json content type,
     * because the media type gives none.
     */
    @Override
    public Observable<BaseBean> submitRealTimeMode(RealTimeModeSetPutBean putBean) {
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(putBean));
        return mRepositoryManager.obtainRetrofitService(LocationModeService.class).submitRealTimeMode(ConstantValue.getApiUrlSid(), body);
    }
}
