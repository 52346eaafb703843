/*
 * Activity-scoped model for AlarmTimeScreenContract.Model. It passes the repository manager to
 * BaseModel and keeps injected Gson and Application references until onDestroy clears them.
 */
package com.pellerex.gpsantu.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.pellerex.gpsantu.mvp.contract.AlarmTimeScreenContract;

import javax.inject.Inject;

@ActivityScope
public class AlarmTimeScreenModel extends BaseModel implements AlarmTimeScreenContract.Model {
  @Inject Gson mGson;
  @Inject Application mApplication;

  @Inject
  public AlarmTimeScreenModel(IRepositoryManager repositoryManager) {
    super(repositoryManager);
  }

  @Override
  public void onDestroy() {
    // The base cleanup runs first; the nulling that follows drops the references, so neither field
    // may be used after destroy.
    super.onDestroy();
    this.mGson = null;
    this.mApplication = null;
  }
}
