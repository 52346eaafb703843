/*
 * Builds LocationModeYiWenModel instances by constructing the model with the repository manager,
 * then assigning its mGson and mApplication fields through
 * LocationModeYiWenModel_MembersInjector's static setters. The providers are captured when the
 * factory is created and asked again on every get. Each get therefore produces a separate model,
 * and a single shared instance would have to be arranged by whatever wraps this factory.
 */
package com.pellerex.gpsantu.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocationModeYiWenModel_Factory implements Factory<LocationModeYiWenModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public LocationModeYiWenModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public LocationModeYiWenModel get() {
    // Field injection comes after construction, so both injected fields are still unset while the
    // LocationModeYiWenModel constructor runs.
    LocationModeYiWenModel instance = newInstance(repositoryManagerProvider.get());
    LocationModeYiWenModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    LocationModeYiWenModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static LocationModeYiWenModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new LocationModeYiWenModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Construction only: the returned model lacks mGson and mApplication until a caller sets them
   * separately.
   */
  public static LocationModeYiWenModel newInstance(IRepositoryManager repositoryManager) {
    return new LocationModeYiWenModel(repositoryManager);
  }
}
