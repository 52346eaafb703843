/*
 * Produces RealTimeModeModel instances for injection. get asks the repository-manager provider for
 * the constructor argument, then fills mGson and mApplication through
 * RealTimeModeModel_MembersInjector's static setters. The factory holds only providers, so every
 * get call queries them again and builds a new model.
 */
package com.pellerex.gpsantu.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RealTimeModeModel_Factory implements Factory<RealTimeModeModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public RealTimeModeModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public RealTimeModeModel get() {
    // Each get runs new here, so this factory never reuses a model; any single-instance behaviour
    // lies outside this class.
    RealTimeModeModel instance = newInstance(repositoryManagerProvider.get());
    RealTimeModeModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    RealTimeModeModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static RealTimeModeModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new RealTimeModeModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Takes the manager only; the Gson and Application fields stay unset unless the two setters are
   * called afterwards.
   */
  public static RealTimeModeModel newInstance(IRepositoryManager repositoryManager) {
    return new RealTimeModeModel(repositoryManager);
  }
}
