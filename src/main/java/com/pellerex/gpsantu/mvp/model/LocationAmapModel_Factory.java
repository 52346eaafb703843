/*
 * Creates LocationAmapModel instances: get constructs the model from the repository manager and
 * then assigns its mGson and mApplication fields through LocationAmapModel_MembersInjector's
 * static setters. The three providers are fixed when the factory is made and consulted again on
 * each get. Each call therefore returns a new model, and sharing one instance depends on whatever
 * wraps this factory.
 */
package com.pellerex.gpsantu.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocationAmapModel_Factory implements Factory<LocationAmapModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public LocationAmapModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public LocationAmapModel get() {
    // Field injection follows construction here, so the LocationAmapModel constructor runs while
    // both injected fields are still unset.
    LocationAmapModel instance = newInstance(repositoryManagerProvider.get());
    LocationAmapModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    LocationAmapModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static LocationAmapModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new LocationAmapModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Calls the constructor alone; a model made this way has no Gson or Application until they are
   * set separately.
   */
  public static LocationAmapModel newInstance(IRepositoryManager repositoryManager) {
    return new LocationAmapModel(repositoryManager);
  }
}
