/*
 * Builds an AlarmRecordModel by constructing it with a repository manager and then injecting its
 * Gson and Application fields through AlarmRecordModel_MembersInjector. Providers defer fetching
 * each dependency until get is called.
 */
package com.pellerex.gpsantu.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AlarmRecordModel_Factory implements Factory<AlarmRecordModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AlarmRecordModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public AlarmRecordModel get() {
    // Fields can only be written once the instance exists, so the constructor runs first. Every
    // call returns a newly built model.
    AlarmRecordModel instance = newInstance(repositoryManagerProvider.get());
    AlarmRecordModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    AlarmRecordModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static AlarmRecordModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new AlarmRecordModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Runs only the constructor, so mGson and mApplication still need setting by the caller.
   */
  public static AlarmRecordModel newInstance(IRepositoryManager repositoryManager) {
    return new AlarmRecordModel(repositoryManager);
  }
}
