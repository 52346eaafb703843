/*
 * Supplies RegisterForeignModel instances for injection. get constructs one with the repository
 * manager, then sets its Gson and Application fields through RegisterForeignModel_MembersInjector.
 * All three providers are queried on every call. The static create and newInstance let callers
 * build the factory, or a bare model, without an existing factory instance.
 */
package com.pellerex.gpsantu.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegisterForeignModel_Factory implements Factory<RegisterForeignModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public RegisterForeignModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public RegisterForeignModel get() {
    // Fields are set only after the constructor returns, so the constructor sees them as null.
    RegisterForeignModel instance = newInstance(repositoryManagerProvider.get());
    RegisterForeignModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    RegisterForeignModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static RegisterForeignModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new RegisterForeignModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * The bare model lacks mGson and mApplication until they are injected.
   */
  public static RegisterForeignModel newInstance(IRepositoryManager repositoryManager) {
    return new RegisterForeignModel(repositoryManager);
  }
}
