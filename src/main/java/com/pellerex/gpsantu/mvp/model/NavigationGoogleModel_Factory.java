/*
 * Produces NavigationGoogleModel instances. get calls the constructor with the repository manager
 * from its provider, then writes mGson and mApplication via
 * NavigationGoogleModel_MembersInjector's static methods. Each provider is read once per get, and
 * create is a static shortcut for the constructor.
 */
package com.pellerex.gpsantu.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NavigationGoogleModel_Factory implements Factory<NavigationGoogleModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NavigationGoogleModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public NavigationGoogleModel get() {
    // Building the object must come before the setter calls because they write fields on this
    // instance. Until then the fields are not set by this factory.
    NavigationGoogleModel instance = newInstance(repositoryManagerProvider.get());
    NavigationGoogleModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    NavigationGoogleModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static NavigationGoogleModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new NavigationGoogleModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Skips field injection entirely. A caller using this alone receives a model whose Gson and
   * Application have not been set here.
   */
  public static NavigationGoogleModel newInstance(IRepositoryManager repositoryManager) {
    return new NavigationGoogleModel(repositoryManager);
  }
}
