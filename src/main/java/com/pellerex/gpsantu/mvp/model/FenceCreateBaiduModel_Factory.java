/*
 * Builds a new FenceCreateBaiduModel on each get(). The repository manager is handed to the
 * constructor, and afterwards Gson and Application are placed in fields via
 * FenceCreateBaiduModel_MembersInjector's static setters. The providers are stored and asked again
 * on every call.
 */
package com.pellerex.gpsantu.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FenceCreateBaiduModel_Factory implements Factory<FenceCreateBaiduModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public FenceCreateBaiduModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public FenceCreateBaiduModel get() {
    // Because the fields are set after construction, the model's constructor cannot depend on
    // them. A provider that throws here prevents the instance from being returned.
    FenceCreateBaiduModel instance = newInstance(repositoryManagerProvider.get());
    FenceCreateBaiduModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    FenceCreateBaiduModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static FenceCreateBaiduModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new FenceCreateBaiduModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Does construction alone. The Gson and Application fields stay unset by this method, so a
   * caller must inject them separately.
   */
  public static FenceCreateBaiduModel newInstance(IRepositoryManager repositoryManager) {
    return new FenceCreateBaiduModel(repositoryManager);
  }
}
