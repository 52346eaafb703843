/*
 * Produces AccountListModel objects for injection: get() builds the model with the repository
 * manager, then sets its Gson and Application fields through the static setters of
 * AccountListModel_MembersInjector. create() is the static way to wrap the three providers, and
 * newInstance() covers the constructor step alone.
 */
package com.pellerex.gpsantu.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountListModel_Factory implements Factory<AccountListModel> {
  /**
   * Providers are asked on every get(), so whether values are shared depends on them, not on this
   * factory.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AccountListModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public AccountListModel get() {
    // Constructor first, fields after: the setters need an existing object.
    AccountListModel instance = newInstance(repositoryManagerProvider.get());
    AccountListModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    AccountListModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static AccountListModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new AccountListModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static AccountListModel newInstance(IRepositoryManager repositoryManager) {
    return new AccountListModel(repositoryManager);
  }
}
