/*
 * Builds an AlarmDetailBaiduModel by calling its constructor with the repository manager and then
 * setting its Gson and Application fields through AlarmDetailBaiduModel_MembersInjector. Each
 * dependency stays behind a provider until get asks for it.
 */
package com.pellerex.gpsantu.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AlarmDetailBaiduModel_Factory implements Factory<AlarmDetailBaiduModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AlarmDetailBaiduModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public AlarmDetailBaiduModel get() {
    // The instance must exist before its fields can be written. A new model is created on every
    // call, since nothing is cached here.
    AlarmDetailBaiduModel instance = newInstance(repositoryManagerProvider.get());
    AlarmDetailBaiduModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    AlarmDetailBaiduModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static AlarmDetailBaiduModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new AlarmDetailBaiduModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Covers only the constructor step. mGson and mApplication remain for a caller to inject.
   */
  public static AlarmDetailBaiduModel newInstance(IRepositoryManager repositoryManager) {
    return new AlarmDetailBaiduModel(repositoryManager);
  }
}
