/*
 * Builds a LoopLocationModeModel in two steps. The constructor receives the repository manager,
 * then the Gson and Application fields are filled through the static setters of
 * LoopLocationModeModel_MembersInjector. The factory only stores the three providers and queries
 * them when get() runs, so creating it creates no dependency.
 */
package com.pellerex.gpsantu.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoopLocationModeModel_Factory implements Factory<LoopLocationModeModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public LoopLocationModeModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public LoopLocationModeModel get() {
    // Each get() call constructs a new model. The fields are set only after the constructor
    // returns, so the constructor body cannot read mGson or mApplication.
    LoopLocationModeModel instance = newInstance(repositoryManagerProvider.get());
    LoopLocationModeModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    LoopLocationModeModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static LoopLocationModeModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new LoopLocationModeModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Runs only the constructor; the two injected fields are set separately by the injector setters,
   * as get() does.
   */
  public static LoopLocationModeModel newInstance(IRepositoryManager repositoryManager) {
    return new LoopLocationModeModel(repositoryManager);
  }
}
