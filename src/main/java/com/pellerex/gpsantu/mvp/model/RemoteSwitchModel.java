/*
 * Wraps RemoteSwitchService for the remote-switch screen with four calls: an immediate switch
 * command, reading the scheduled switch entries, saving one entry and deleting one. Each method
 * serializes its put bean with Gson into an application/json body and passes
 * ConstantValue.getApiUrlSid() as the sid argument. The sid is therefore read at the moment each
 * call is made.
 */
package com.pellerex.gpsantu.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.pellerex.gpsantu.mvp.contract.RemoteSwitchContract;
import com.pellerex.gpsantu.mvp.model.api.service.RemoteSwitchService;
import com.pellerex.gpsantu.mvp.model.bean.RemoteSwitchResultBean;
import com.pellerex.gpsantu.mvp.model.bean.TimeSwitchGetResultBean;
import com.pellerex.gpsantu.mvp.model.entity.BaseBean;
import com.pellerex.gpsantu.mvp.model.putbean.RemoteSwitchPutBean;
import com.pellerex.gpsantu.mvp.model.putbean.TimeSwitchDeletePutBean;
import com.pellerex.gpsantu.mvp.model.putbean.TimeSwitchGetPutBean;
import com.pellerex.gpsantu.mvp.model.putbean.TimeSwitchSetPutBean;
import com.pellerex.gpsantu.mvp.utils.ConstantValue;

import io.reactivex.Observable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import javax.inject.Inject;

@ActivityScope
public class RemoteSwitchModel extends BaseModel implements RemoteSwitchContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public RemoteSwitchModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // Runs the base teardown first, then nulls the injected fields.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<RemoteSwitchResultBean> submitRemoteSwitch(RemoteSwitchPutBean putBean) {
        // getApiUrlSid is evaluated when this method runs, not when the Observable is subscribed,
        // so a sid that changes between the two is not picked up.
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(putBean));
        return mRepositoryManager.obtainRetrofitService(RemoteSwitchService.class).submitRemoteSwitch(ConstantValue.getApiUrlSid(), body);
    }

    @Override
    public Observable<TimeSwitchGetResultBean> getTimeSwitch(TimeSwitchGetPutBean putBean) {
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(putBean));
        // Nothing is cached here, so each call, and each subscription, asks the server afresh.
        return mRepositoryManager.obtainRetrofitService(RemoteSwitchService.class).getTimeSwitch(ConstantValue.getApiUrlSid(), body);
    }

    @Override
    public Observable<BaseBean> submitTimeSwitch(TimeSwitchSetPutBean putBean) {
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(putBean));
        // Setting and deleting follow the same flow, and the put bean type alone decides which
        // fields are serialized.
        return mRepositoryManager.obtainRetrofitService(RemoteSwitchService.class).submitTimeSwitch(ConstantValue.getApiUrlSid(), body);
    }

    @Override
    public Observable<BaseBean> submitTimeSwitchDelete(TimeSwitchDeletePutBean putBean) {
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(putBean));
        return mRepositoryManager.obtainRetrofitService(RemoteSwitchService.class).submitTimeSwitchDelete(ConstantValue.getApiUrlSid(), body);
    }
}
