/*
 * Implements the contract's Model with no operations of its own. It holds only a Gson and the
 * Application, which are set by field injection after the constructor has handed the repository
 * manager to BaseModel.
 */
package com.pellerex.gpsantu.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.pellerex.gpsantu.mvp.contract.RemoteListeningContract;

import javax.inject.Inject;

@ActivityScope
public class RemoteListeningModel extends BaseModel implements RemoteListeningContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public RemoteListeningModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Drops both injected references once the model is torn down, so both fields read null from
     * here on.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
