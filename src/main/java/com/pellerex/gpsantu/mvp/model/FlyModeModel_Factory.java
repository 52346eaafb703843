/*
 * Produces FlyModeModel objects in two stages: the constructor receives the repository manager,
 * then FlyModeModel_MembersInjector's static setters assign the Gson and Application fields. Every
 * get call returns a new model and pulls one value from each provider.
 */
package com.pellerex.gpsantu.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FlyModeModel_Factory implements Factory<FlyModeModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public FlyModeModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public FlyModeModel get() {
    // The field values are not available until this call returns, because injection happens only
    // after construction.
    FlyModeModel instance = newInstance(repositoryManagerProvider.get());
    FlyModeModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    FlyModeModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Stores the providers without calling them; nothing is fetched until get runs.
   */
  public static FlyModeModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new FlyModeModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static FlyModeModel newInstance(IRepositoryManager repositoryManager) {
    return new FlyModeModel(repositoryManager);
  }
}
