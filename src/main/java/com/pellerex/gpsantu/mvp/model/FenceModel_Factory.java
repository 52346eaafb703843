/*
 * Builds a FenceModel by passing the repository manager to its constructor, then fills its Gson
 * and Application fields through the static setters of FenceModel_MembersInjector. Each get call
 * creates a new model and reads each of the three providers once.
 */
package com.pellerex.gpsantu.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FenceModel_Factory implements Factory<FenceModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public FenceModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public FenceModel get() {
    // The constructor runs before either field is set, so code inside the FenceModel constructor
    // sees mGson and mApplication still null.
    FenceModel instance = newInstance(repositoryManagerProvider.get());
    FenceModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    FenceModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static FenceModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new FenceModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * This static entry point skips field injection, so mGson and mApplication stay unset unless the
   * caller assigns them.
   */
  public static FenceModel newInstance(IRepositoryManager repositoryManager) {
    return new FenceModel(repositoryManager);
  }
}
