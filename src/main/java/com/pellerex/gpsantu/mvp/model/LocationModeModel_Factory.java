/*
 * Creates LocationModeModel instances: get calls the constructor with the repository manager and
 * then sets mGson and mApplication through LocationModeModel_MembersInjector's static setters. The
 * providers are fixed at factory creation and used again on each call. Every get returns a newly
 * constructed model, and any reuse of one instance must come from whatever wraps this factory.
 */
package com.pellerex.gpsantu.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocationModeModel_Factory implements Factory<LocationModeModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public LocationModeModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public LocationModeModel get() {
    // Because injection runs only after construction, the LocationModeModel constructor cannot
    // depend on mGson or mApplication.
    LocationModeModel instance = newInstance(repositoryManagerProvider.get());
    LocationModeModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    LocationModeModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static LocationModeModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new LocationModeModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Runs only the constructor; the returned model still needs its Gson and Application fields set
   * by the caller.
   */
  public static LocationModeModel newInstance(IRepositoryManager repositoryManager) {
    return new LocationModeModel(repositoryManager);
  }
}
