/*
 * Creates LoopModeAddModel objects. The constructor first receives the repository manager from its
 * provider, then Gson and Application are written into the fields through
 * LoopModeAddModel_MembersInjector's static setters. The providers are kept from construction and
 * read only inside get(), so no dependency is resolved until a model is requested.
 */
package com.pellerex.gpsantu.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoopModeAddModel_Factory implements Factory<LoopModeAddModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public LoopModeAddModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public LoopModeAddModel get() {
    // A new model is built on every call. The injected fields are still unset while the
    // constructor runs and are filled in right after it.
    LoopModeAddModel instance = newInstance(repositoryManagerProvider.get());
    LoopModeAddModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    LoopModeAddModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static LoopModeAddModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new LoopModeAddModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Only calls the constructor, so a model made this way still needs the two setters called on it
   * before its fields hold values.
   */
  public static LoopModeAddModel newInstance(IRepositoryManager repositoryManager) {
    return new LoopModeAddModel(repositoryManager);
  }
}
