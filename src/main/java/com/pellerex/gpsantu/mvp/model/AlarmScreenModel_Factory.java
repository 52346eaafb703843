/*
 * Builds an AlarmScreenModel by calling its constructor with a repository manager and then setting
 * its Gson and Application fields through AlarmScreenModel_MembersInjector. Each dependency is
 * fetched from its provider only when get runs.
 */
package com.pellerex.gpsantu.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AlarmScreenModel_Factory implements Factory<AlarmScreenModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AlarmScreenModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public AlarmScreenModel get() {
    // Construction precedes the field writes, which need the instance. Each call creates a new
    // model, since nothing is cached.
    AlarmScreenModel instance = newInstance(repositoryManagerProvider.get());
    AlarmScreenModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    AlarmScreenModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static AlarmScreenModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new AlarmScreenModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Covers only the constructor, so mGson and mApplication must be injected afterwards.
   */
  public static AlarmScreenModel newInstance(IRepositoryManager repositoryManager) {
    return new AlarmScreenModel(repositoryManager);
  }
}
