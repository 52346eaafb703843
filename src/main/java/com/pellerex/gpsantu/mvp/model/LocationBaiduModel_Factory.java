/*
 * Supplies LocationBaiduModel instances by first constructing one with the repository manager and
 * then setting its mGson and mApplication fields via LocationBaiduModel_MembersInjector's static
 * setters. The providers are kept from factory creation and read again on every get call. Each get
 * therefore builds a separate model, and any single shared instance must be arranged by whatever
 * wraps this factory.
 */
package com.pellerex.gpsantu.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocationBaiduModel_Factory implements Factory<LocationBaiduModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public LocationBaiduModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public LocationBaiduModel get() {
    // The model exists before its fields are injected, so the LocationBaiduModel constructor
    // cannot use mGson or mApplication.
    LocationBaiduModel instance = newInstance(repositoryManagerProvider.get());
    LocationBaiduModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    LocationBaiduModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static LocationBaiduModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new LocationBaiduModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Construction without injection: a caller that uses this directly must supply mGson and
   * mApplication on its own.
   */
  public static LocationBaiduModel newInstance(IRepositoryManager repositoryManager) {
    return new LocationBaiduModel(repositoryManager);
  }
}
