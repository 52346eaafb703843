/*
 * Produces ListeningListModel instances by constructing one from the repository manager provider
 * and then setting its mGson and mApplication fields through ListeningListModel_MembersInjector's
 * static setters. The providers are captured when the factory is created and read on each get, so
 * every get returns a freshly built model. Any single shared instance has to come from whatever
 * wraps this factory.
 */
package com.pellerex.gpsantu.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ListeningListModel_Factory implements Factory<ListeningListModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ListeningListModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ListeningListModel get() {
    // Construction happens before field injection, so code in the ListeningListModel constructor
    // would still see both injected fields unset.
    ListeningListModel instance = newInstance(repositoryManagerProvider.get());
    ListeningListModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ListeningListModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ListeningListModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ListeningListModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Construction only: a model obtained this way has neither mGson nor mApplication filled in
   * until a caller sets them.
   */
  public static ListeningListModel newInstance(IRepositoryManager repositoryManager) {
    return new ListeningListModel(repositoryManager);
  }
}
