/*
 * Activity-scoped model with no request methods; it only receives the injected Gson and
 * Application and sets both to null in onDestroy once BaseModel has done its own teardown. Nothing
 * in it talks to a Retrofit service.
 */
package com.pellerex.gpsantu.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.pellerex.gpsantu.mvp.contract.DeviceAllManagementContract;

import javax.inject.Inject;

@ActivityScope
public class DeviceAllManagementModel extends BaseModel implements DeviceAllManagementContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public DeviceAllManagementModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
