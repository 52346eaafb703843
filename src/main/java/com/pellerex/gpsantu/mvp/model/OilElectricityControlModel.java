/*
 * Sends an oil and electricity control command for a device. The OilElectricityPutBean is turned
 * into a JSON request body and posted through DeviceControlService with the session id read from
 * ConstantValue at call time. The reply is a plain BaseBean Observable that the presenter
 * subscribes to. Injected fields are released in onDestroy.
 */
package com.pellerex.gpsantu.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.pellerex.gpsantu.mvp.contract.OilElectricityControlContract;
import com.pellerex.gpsantu.mvp.model.api.service.DeviceControlService;
import com.pellerex.gpsantu.mvp.model.entity.BaseBean;
import com.pellerex.gpsantu.mvp.model.putbean.OilElectricityPutBean;
import com.pellerex.gpsantu.mvp.utils.ConstantValue;

import io.reactivex.Observable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import javax.inject.Inject;

@ActivityScope
public class OilElectricityControlModel extends BaseModel implements OilElectricityControlContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    /**
     * Dagger supplies the repository manager here. Gson and Application arrive afterwards by field
     * injection.
     */
    @Inject
    public OilElectricityControlModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * Each call creates its own Gson and RequestBody, so repeated submissions share no state
     * inside this model.
     */
    @Override
    public Observable<BaseBean> submitOilElectricity(OilElectricityPutBean putBean) {
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(putBean));
        return mRepositoryManager.obtainRetrofitService(DeviceControlService.class).submitOilElectricity(ConstantValue.getApiUrlSid(), body);
    }
}
