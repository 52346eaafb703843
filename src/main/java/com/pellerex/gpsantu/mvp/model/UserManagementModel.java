/*
 * Backs family and device-group management with five calls spread over three services. The group
 * list comes from DeviceService. Renaming a family, deleting a family and reading a task result go
 * through AccountService, and task progress comes from PublicService. Every call posts its put
 * bean as JSON with the session sid. editFamilyName and deleteFamily share FamilyEditPutBean, and
 * getTaskResult and getTaskProgress share TaskPutBean, so a change to either bean reaches both of
 * its calls.
 */
package com.pellerex.gpsantu.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.pellerex.gpsantu.mvp.contract.UserManagementContract;
import com.pellerex.gpsantu.mvp.model.api.service.AccountService;
import com.pellerex.gpsantu.mvp.model.api.service.DeviceService;
import com.pellerex.gpsantu.mvp.model.api.service.PublicService;
import com.pellerex.gpsantu.mvp.model.bean.DeviceBaseResultBean;
import com.pellerex.gpsantu.mvp.model.bean.DeviceGroupResultBean;
import com.pellerex.gpsantu.mvp.model.bean.GetTaskResultBean;
import com.pellerex.gpsantu.mvp.model.bean.TaskProgressResultBean;
import com.pellerex.gpsantu.mvp.model.entity.BaseBean;
import com.pellerex.gpsantu.mvp.model.putbean.DeviceGroupPutBean;
import com.pellerex.gpsantu.mvp.model.putbean.FamilyEditPutBean;
import com.pellerex.gpsantu.mvp.model.putbean.TaskPutBean;
import com.pellerex.gpsantu.mvp.utils.ConstantValue;

import javax.inject.Inject;

import io.reactivex.Observable;
import okhttp3.MediaType;
import okhttp3.RequestBody;

@ActivityScope
public class UserManagementModel extends BaseModel implements UserManagementContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public UserManagementModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // Runs the base teardown first, then drops the injected references.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<DeviceGroupResultBean> getDeviceGroupList(DeviceGroupPutBean putBean) {
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(putBean));
        // Sends the same request as UserSwitchModel.getDeviceGroupList.
        return mRepositoryManager.obtainRetrofitService(DeviceService.class).getDeviceGroupList(ConstantValue.getApiUrlSid(), body);
    }

    @Override
    public Observable<BaseBean> editFamilyName(FamilyEditPutBean putBean) {
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(putBean));
        return mRepositoryManager.obtainRetrofitService(AccountService.class).editFamilyName(ConstantValue.getApiUrlSid(), body);
    }

    @Override
    public Observable<DeviceBaseResultBean> deleteFamily(FamilyEditPutBean putBean) {
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(putBean));
        // Unlike editFamilyName, which returns a plain BaseBean, deletion returns a
        // DeviceBaseResultBean.
        return mRepositoryManager.obtainRetrofitService(AccountService.class).deleteFamily(ConstantValue.getApiUrlSid(), body);
    }

    @Override
    public Observable<GetTaskResultBean> getTaskResult(TaskPutBean putBean) {
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(putBean));
        // getTaskResult and getTaskProgress send the same TaskPutBean to different services:
        // AccountService here and PublicService below.
        return mRepositoryManager.obtainRetrofitService(AccountService.class).getTaskResult(ConstantValue.getApiUrlSid(), body);
    }

    @Override
    public Observable<TaskProgressResultBean> getTaskProgress(TaskPutBean putBean) {
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(putBean));
        // Each call is a single request, so repeated progress checks need the caller to call this
        // again or to resubscribe.
        return mRepositoryManager.obtainRetrofitService(PublicService.class).getTaskProgress(ConstantValue.getApiUrlSid(), body);
    }
}
