/*
 * Creates BindMobileModel objects. get() passes the repository manager to the constructor and then
 * writes Gson and Application through the static setters of BindMobileModel_MembersInjector.
 * Nothing is cached here: each get() makes a new model and reads every provider again.
 */
package com.pellerex.gpsantu.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BindMobileModel_Factory implements Factory<BindMobileModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  /**
   * Consumed by field injection only, after the object exists.
   */
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public BindMobileModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public BindMobileModel get() {
    // The two setters below need this instance, so construction comes first; the fields are null
    // until both setters have run.
    BindMobileModel instance = newInstance(repositoryManagerProvider.get());
    BindMobileModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    BindMobileModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static BindMobileModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new BindMobileModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Only constructs, leaving mGson and mApplication unset for the caller to fill.
   */
  public static BindMobileModel newInstance(IRepositoryManager repositoryManager) {
    return new BindMobileModel(repositoryManager);
  }
}
