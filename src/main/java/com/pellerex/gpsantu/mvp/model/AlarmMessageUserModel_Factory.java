/*
 * Builds an AlarmMessageUserModel by constructing it with a repository manager and then setting
 * its Gson and Application fields through AlarmMessageUserModel_MembersInjector. The three
 * providers are kept so values are obtained only when get runs.
 */
package com.pellerex.gpsantu.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AlarmMessageUserModel_Factory implements Factory<AlarmMessageUserModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AlarmMessageUserModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public AlarmMessageUserModel get() {
    // The model must be constructed before its fields can be assigned. Each call produces a new
    // instance, as this factory keeps none.
    AlarmMessageUserModel instance = newInstance(repositoryManagerProvider.get());
    AlarmMessageUserModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    AlarmMessageUserModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static AlarmMessageUserModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new AlarmMessageUserModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Handles only the constructor argument, leaving mGson and mApplication for separate injection.
   */
  public static AlarmMessageUserModel newInstance(IRepositoryManager repositoryManager) {
    return new AlarmMessageUserModel(repositoryManager);
  }
}
