/*
 * Activity-scoped model for BaiduPanoramaContract.Model. It hands the repository manager to
 * BaseModel, receives Gson and Application by field injection, and releases both in onDestroy.
 */
package com.pellerex.gpsantu.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.pellerex.gpsantu.mvp.contract.BaiduPanoramaContract;

import javax.inject.Inject;

@ActivityScope
public class BaiduPanoramaModel extends BaseModel implements BaiduPanoramaContract.Model {
  @Inject Gson mGson;
  @Inject Application mApplication;

  @Inject
  public BaiduPanoramaModel(IRepositoryManager repositoryManager) {
    super(repositoryManager);
  }

  @Override
  public void onDestroy() {
    // Base teardown first; then both references are cleared, so the model must not use them once
    // destroyed.
    super.onDestroy();
    this.mGson = null;
    this.mApplication = null;
  }
}
