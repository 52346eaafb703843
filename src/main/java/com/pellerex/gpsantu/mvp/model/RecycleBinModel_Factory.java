/*
 * Builds RecycleBinModel instances. The repository manager is passed to the constructor, then Gson
 * and Application are written into fields with RecycleBinModel_MembersInjector's setters.
 * Providers are held until get, which queries them each time it runs.
 */
package com.pellerex.gpsantu.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RecycleBinModel_Factory implements Factory<RecycleBinModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public RecycleBinModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public RecycleBinModel get() {
    // Construction comes before the field writes, so the model's constructor must not rely on
    // mGson or mApplication.
    RecycleBinModel instance = newInstance(repositoryManagerProvider.get());
    RecycleBinModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    RecycleBinModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static RecycleBinModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new RecycleBinModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Constructor-only path; the result still needs the two setters before its fields hold values.
   */
  public static RecycleBinModel newInstance(IRepositoryManager repositoryManager) {
    return new RecycleBinModel(repositoryManager);
  }
}
