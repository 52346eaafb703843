/*
 * Makes PayWebViewModel instances. get constructs one with the repository manager, then sets its
 * Gson and Application fields through PayWebViewModel_MembersInjector. Each of the three providers
 * is read once per get call.
 */
package com.pellerex.gpsantu.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PayWebViewModel_Factory implements Factory<PayWebViewModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public PayWebViewModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public PayWebViewModel get() {
    // Fields can only be injected into an existing object, so the constructor call has to come
    // before the setters.
    PayWebViewModel instance = newInstance(repositoryManagerProvider.get());
    PayWebViewModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    PayWebViewModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static PayWebViewModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new PayWebViewModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Constructor-only creation. mGson and mApplication are not assigned here.
   */
  public static PayWebViewModel newInstance(IRepositoryManager repositoryManager) {
    return new PayWebViewModel(repositoryManager);
  }
}
