/*
 * Builds an AlarmDetailGoogleModel by running its constructor with the repository manager and then
 * filling its Gson and Application fields via AlarmDetailGoogleModel_MembersInjector. Dependencies
 * are held as providers and resolved only inside get.
 */
package com.pellerex.gpsantu.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AlarmDetailGoogleModel_Factory implements Factory<AlarmDetailGoogleModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AlarmDetailGoogleModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public AlarmDetailGoogleModel get() {
    // Construction comes before the field writes because they target the new instance. No caching
    // happens here, so each call yields a different model.
    AlarmDetailGoogleModel instance = newInstance(repositoryManagerProvider.get());
    AlarmDetailGoogleModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    AlarmDetailGoogleModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static AlarmDetailGoogleModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new AlarmDetailGoogleModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Does constructor injection only. mGson and mApplication must be set by the caller when this is
   * used on its own.
   */
  public static AlarmDetailGoogleModel newInstance(IRepositoryManager repositoryManager) {
    return new AlarmDetailGoogleModel(repositoryManager);
  }
}
