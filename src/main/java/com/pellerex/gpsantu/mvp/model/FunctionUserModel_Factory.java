/*
 * Makes FunctionUserModel instances by passing the repository manager to the constructor, then
 * injecting Gson and Application into fields through FunctionUserModel_MembersInjector. get asks
 * each provider for a value once per call and returns a newly built model each time.
 */
package com.pellerex.gpsantu.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FunctionUserModel_Factory implements Factory<FunctionUserModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public FunctionUserModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public FunctionUserModel get() {
    // The repository manager is the only dependency available during construction; the other two
    // arrive afterwards.
    FunctionUserModel instance = newInstance(repositoryManagerProvider.get());
    FunctionUserModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    FunctionUserModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Wraps the three providers in a new factory; no values are requested here.
   */
  public static FunctionUserModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new FunctionUserModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static FunctionUserModel newInstance(IRepositoryManager repositoryManager) {
    return new FunctionUserModel(repositoryManager);
  }
}
