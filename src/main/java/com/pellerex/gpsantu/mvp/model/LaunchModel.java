/*
 * Model for the launch screen's MVP contract. It passes the repository manager to BaseModel in its
 * constructor and has its Gson and Application references set by field injection afterwards.
 */
package com.pellerex.gpsantu.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.pellerex.gpsantu.mvp.contract.LaunchContract;

import javax.inject.Inject;

@ActivityScope
public class LaunchModel extends BaseModel implements LaunchContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public LaunchModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing both references on destroy lets them be released along with the model, so any
        // use of mGson or mApplication after onDestroy sees null.
        this.mGson = null;
        this.mApplication = null;
    }
}
