/*
 * Keeps the repository manager through BaseModel plus an injected Gson and Application. It
 * declares no request methods of its own and only releases those two references when it is
 * destroyed.
 */
package com.pellerex.gpsantu.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.pellerex.gpsantu.mvp.contract.NavigationAmapContract;

import javax.inject.Inject;

@ActivityScope
public class NavigationAmapModel extends BaseModel implements NavigationAmapContract.Model{

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public NavigationAmapModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Once onDestroy has run, both fields are null, so nothing may read them afterwards.
        this.mGson = null;
        this.mApplication = null;
    }
}
