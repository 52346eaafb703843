/*
 * Reads and writes device configuration for the listening list screen through
 * DeviceControlService. getPhoneBookConfig loads a configuration and setDeviceConfig submits a
 * change. Both send the put bean as an application/json body with the value of
 * ConstantValue.getApiUrlSid() and return the service's Observable unchanged.
 */
package com.pellerex.gpsantu.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.pellerex.gpsantu.mvp.contract.ListeningListContract;
import com.pellerex.gpsantu.mvp.model.api.service.DeviceControlService;
import com.pellerex.gpsantu.mvp.model.bean.DeviceConfigResultBean;
import com.pellerex.gpsantu.mvp.model.bean.SetConfigResultBean;
import com.pellerex.gpsantu.mvp.model.putbean.DeviceConfigPutBean;
import com.pellerex.gpsantu.mvp.model.putbean.DeviceConfigSetPutBean;
import com.pellerex.gpsantu.mvp.utils.ConstantValue;

import io.reactivex.Observable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import javax.inject.Inject;

@ActivityScope
public class ListeningListModel extends BaseModel implements ListeningListContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ListeningListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<DeviceConfigResultBean> getPhoneBookConfig(DeviceConfigPutBean putBean) {
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(putBean));
        // The contract method getPhoneBookConfig calls the general getDeviceConfig service method,
        // so what comes back is whichever configuration the DeviceConfigPutBean selects.
        return mRepositoryManager.obtainRetrofitService(DeviceControlService.class).getDeviceConfig(ConstantValue.getApiUrlSid(), body);
    }

    @Override
    public Observable<SetConfigResultBean> setDeviceConfig(DeviceConfigSetPutBean putBean) {
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(putBean));
        // The set call answers with a SetConfigResultBean, not the updated configuration, so
        // reading the new values back takes another getPhoneBookConfig call.
        return mRepositoryManager.obtainRetrofitService(DeviceControlService.class).setDeviceConfig(ConstantValue.getApiUrlSid(), body);
    }
}
