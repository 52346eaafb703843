/*
 * Model for the AlarmDetailBaidu contract, adding only an injected Gson and Application to
 * BaseModel. @ActivityScope makes one instance shared within an activity component.
 */
package com.pellerex.gpsantu.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.pellerex.gpsantu.mvp.contract.AlarmDetailBaiduContract;

import javax.inject.Inject;

@ActivityScope
public class AlarmDetailBaiduModel extends BaseModel implements AlarmDetailBaiduContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public AlarmDetailBaiduModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
