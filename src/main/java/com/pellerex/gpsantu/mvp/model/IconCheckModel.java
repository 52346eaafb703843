/*
 * Sends one device detail change: submitDetailModify serializes a DeviceDetailModifyPutBean to
 * JSON and posts it through DeviceService along with the value of ConstantValue.getApiUrlSid(),
 * returning the service's Observable<BaseBean> directly.
 */
package com.pellerex.gpsantu.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.pellerex.gpsantu.mvp.contract.IconCheckContract;
import com.pellerex.gpsantu.mvp.model.api.service.DeviceService;
import com.pellerex.gpsantu.mvp.model.entity.BaseBean;
import com.pellerex.gpsantu.mvp.model.putbean.DeviceDetailModifyPutBean;
import com.pellerex.gpsantu.mvp.utils.ConstantValue;

import javax.inject.Inject;

import io.reactivex.Observable;
import okhttp3.MediaType;
import okhttp3.RequestBody;

@ActivityScope
public class IconCheckModel extends BaseModel implements IconCheckContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public IconCheckModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseBean> submitDetailModify(DeviceDetailModifyPutBean putBean) {
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(putBean));
        // Only the fields set on the bean reach the server. Gson omits null fields, so a field
        // left null is absent from the body entirely rather than sent as null.
        return mRepositoryManager.obtainRetrofitService(DeviceService.class).submitDetailModify(ConstantValue.getApiUrlSid(), body);
    }
}
