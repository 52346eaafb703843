/*
 * Activity-scoped model that passes the repository manager to BaseModel in its constructor and
 * receives Gson and Application through field injection afterwards. onDestroy drops both
 * references.
 */
package com.pellerex.gpsantu.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.pellerex.gpsantu.mvp.contract.NavigationBaiduContract;

import javax.inject.Inject;

@ActivityScope
public class NavigationBaiduModel extends BaseModel implements NavigationBaiduContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public NavigationBaiduModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // These are cleared after super.onDestroy returns, so any later read of mGson or
        // mApplication on this model sees null.
        this.mGson = null;
        this.mApplication = null;
    }
}
