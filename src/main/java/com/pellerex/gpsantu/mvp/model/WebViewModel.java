/*
 * Model implementing WebViewContract.Model that adds no data methods: it passes the repository
 * manager to BaseModel, receives Gson and Application by field injection, and clears both in
 * onDestroy after the base cleanup runs.
 */
package com.pellerex.gpsantu.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.pellerex.gpsantu.mvp.contract.WebViewContract;

import javax.inject.Inject;

@ActivityScope
public class WebViewModel extends BaseModel implements WebViewContract.Model
{
    @Inject Gson mGson;
    @Inject Application mApplication;

    @Inject
    public WebViewModel(IRepositoryManager repositoryManager){
        super(repositoryManager);
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

}
