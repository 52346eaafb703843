/*
 * Returns a fresh FenceCreateGoogleModel from every get(). The repository manager goes through the
 * constructor, after which Gson and Application are written into fields with
 * FenceCreateGoogleModel_MembersInjector's static setters. The providers are kept and consulted
 * again each time, so values are fetched only when get() is called.
 */
package com.pellerex.gpsantu.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FenceCreateGoogleModel_Factory implements Factory<FenceCreateGoogleModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public FenceCreateGoogleModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public FenceCreateGoogleModel get() {
    // The providers are asked in the order repository manager, Gson, Application. Field values are
    // therefore absent while the constructor runs, and a throwing provider drops the new instance.
    FenceCreateGoogleModel instance = newInstance(repositoryManagerProvider.get());
    FenceCreateGoogleModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    FenceCreateGoogleModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Same effect as the constructor. It stores the three providers and fetches nothing until get()
   * runs.
   */
  public static FenceCreateGoogleModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new FenceCreateGoogleModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static FenceCreateGoogleModel newInstance(IRepositoryManager repositoryManager) {
    return new FenceCreateGoogleModel(repositoryManager);
  }
}
