package com.pellerex.gpsantu.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.pellerex.gpsantu.mvp.contract.SimDetailInfoContract;

import javax.inject.Inject;

/**
 * One instance per activity scope. The injected fields are null while the constructor runs and are
 * set right after it.
 */
@ActivityScope
public class SimDetailInfoModel extends BaseModel implements SimDetailInfoContract.Model
{
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public SimDetailInfoModel(IRepositoryManager repositoryManager)
    {
        super(repositoryManager);
    }

    @Override
    public void onDestroy()
    {
        // The base teardown runs first. Nulling the fields afterwards drops the Application
        // reference once destroyed.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
