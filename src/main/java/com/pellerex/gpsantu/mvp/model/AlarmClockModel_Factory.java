/*
 * Builds an AlarmClockModel by constructing it with a repository manager and then setting its Gson
 * and Application fields through AlarmClockModel_MembersInjector. The factory holds providers
 * rather than values, so each dependency is fetched only when get runs.
 */
package com.pellerex.gpsantu.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AlarmClockModel_Factory implements Factory<AlarmClockModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AlarmClockModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public AlarmClockModel get() {
    // Construction must come first because the two field writes need an existing instance. Every
    // call builds a new model.
    AlarmClockModel instance = newInstance(repositoryManagerProvider.get());
    AlarmClockModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    AlarmClockModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static AlarmClockModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new AlarmClockModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Runs only the constructor, so a caller using this alone must set mGson and mApplication
   * itself.
   */
  public static AlarmClockModel newInstance(IRepositoryManager repositoryManager) {
    return new AlarmClockModel(repositoryManager);
  }
}
