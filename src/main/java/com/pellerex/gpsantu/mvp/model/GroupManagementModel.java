/*
 * Serves the group management screen with two DeviceService requests: fetch the device groups and
 * submit an edit to a group. Both convert the put bean to a JSON body and pass it with the value
 * of ConstantValue.getApiUrlSid(). The returned Observables are handed back untouched, and the two
 * calls share no state.
 */
package com.pellerex.gpsantu.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.pellerex.gpsantu.mvp.contract.GroupManagementContract;
import com.pellerex.gpsantu.mvp.model.api.service.DeviceService;
import com.pellerex.gpsantu.mvp.model.bean.DeviceGroupResultBean;
import com.pellerex.gpsantu.mvp.model.entity.BaseBean;
import com.pellerex.gpsantu.mvp.model.putbean.DeviceGroupPutBean;
import com.pellerex.gpsantu.mvp.model.putbean.GroupEditPutBean;
import com.pellerex.gpsantu.mvp.utils.ConstantValue;

import javax.inject.Inject;

import io.reactivex.Observable;
import okhttp3.MediaType;
import okhttp3.RequestBody;

@ActivityScope
public class GroupManagementModel extends BaseModel implements GroupManagementContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public GroupManagementModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<DeviceGroupResultBean> getDeviceGroupList(DeviceGroupPutBean putBean) {
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(putBean));
        // The group list is fetched fresh on every call. Nothing is cached, so a list shown before
        // an edit does not reflect that edit.
        return mRepositoryManager.obtainRetrofitService(DeviceService.class).getDeviceGroupList(ConstantValue.getApiUrlSid(), body);
    }

    @Override
    public Observable<BaseBean> submitGroupEdit(GroupEditPutBean putBean) {
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(putBean));
        // The edit answers with a plain BaseBean, so a refreshed group list must be fetched
        // separately with getDeviceGroupList if the screen needs one.
        return mRepositoryManager.obtainRetrofitService(DeviceService.class).submitGroupEdit(ConstantValue.getApiUrlSid(), body);
    }
}
