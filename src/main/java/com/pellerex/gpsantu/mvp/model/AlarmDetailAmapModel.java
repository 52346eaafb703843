/*
 * Model for the AlarmDetailAmap contract, holding only an injected Gson and Application on top of
 * BaseModel. Its @ActivityScope keeps one instance per activity component.
 */
package com.pellerex.gpsantu.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.pellerex.gpsantu.mvp.contract.AlarmDetailAmapContract;

import javax.inject.Inject;

@ActivityScope
public class AlarmDetailAmapModel extends BaseModel implements AlarmDetailAmapContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public AlarmDetailAmapModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
