/*
 * Activity-scoped model that receives a repository manager through its constructor and a Gson and
 * an Application through field injection. It drops those two references when destroyed.
 */
package com.pellerex.gpsantu.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.pellerex.gpsantu.mvp.contract.HMSScanQrCodeContract;

import javax.inject.Inject;

@ActivityScope
public class HMSScanQrCodeModel extends BaseModel implements HMSScanQrCodeContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public HMSScanQrCodeModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after the base class cleanup, so any use of these fields after onDestroy finds
        // null.
        this.mGson = null;
        this.mApplication = null;
    }
}
