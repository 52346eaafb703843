/*
 * Turns recycle-bin requests into JSON POSTs through DeviceService: getRecycleList fetches the
 * listed devices and submitDeviceOperate sends a move, delete or restore action. Each call
 * serializes its put bean with Gson, wraps it as an application/json body and passes the session
 * sid from ConstantValue as a query parameter. The returned Observable is cold, so no request goes
 * out until it is subscribed.
 */
package com.pellerex.gpsantu.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.pellerex.gpsantu.mvp.contract.RecycleBinContract;
import com.pellerex.gpsantu.mvp.model.api.service.DeviceService;
import com.pellerex.gpsantu.mvp.model.bean.DeviceBaseResultBean;
import com.pellerex.gpsantu.mvp.model.bean.DeviceListForManagerResultBean;
import com.pellerex.gpsantu.mvp.model.putbean.DeviceListForManagerPutBean;
import com.pellerex.gpsantu.mvp.model.putbean.DeviceOperatePutBean;
import com.pellerex.gpsantu.mvp.utils.ConstantValue;

import javax.inject.Inject;

import io.reactivex.Observable;
import okhttp3.MediaType;
import okhttp3.RequestBody;

@ActivityScope
public class RecycleBinModel extends BaseModel implements RecycleBinContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public RecycleBinModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // Calls the base teardown first, then drops the injected references so the destroyed model
        // keeps neither of them alive.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<DeviceListForManagerResultBean> getRecycleList(DeviceListForManagerPutBean putBean) {
        // A null putBean still produces a body, because Gson writes the JSON literal null instead
        // of throwing.
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(putBean));
        return mRepositoryManager.obtainRetrofitService(DeviceService.class).getRecycleList(ConstantValue.getApiUrlSid(), body);
    }

    @Override
    public Observable<DeviceBaseResultBean> submitDeviceOperate(DeviceOperatePutBean putBean) {
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(putBean));
        return mRepositoryManager.obtainRetrofitService(DeviceService.class).submitDeviceOperate(ConstantValue.getApiUrlSid(), body);
    }
}
