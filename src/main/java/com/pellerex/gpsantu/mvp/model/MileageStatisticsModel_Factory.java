/*
 * Creates MileageStatisticsModel objects. The repository manager goes to the constructor, then
 * Gson and Application are assigned through MileageStatisticsModel_MembersInjector's static
 * setters. The providers are held from construction and are read only when get() is called.
 */
package com.pellerex.gpsantu.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MileageStatisticsModel_Factory implements Factory<MileageStatisticsModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MileageStatisticsModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public MileageStatisticsModel get() {
    // Each get() builds a new model. The constructor only passes the manager to BaseModel and
    // never touches mGson or mApplication, so setting those fields afterwards loses nothing.
    MileageStatisticsModel instance =
        newInstance(repositoryManagerProvider.get());
    // Gson is injected before Application; both values come fresh from their providers on this
    // call.
    MileageStatisticsModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    MileageStatisticsModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static MileageStatisticsModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MileageStatisticsModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Only the constructor runs here, so the injected fields must still be set by the setters, as
   * get() does.
   */
  public static MileageStatisticsModel newInstance(IRepositoryManager repositoryManager) {
    return new MileageStatisticsModel(repositoryManager);
  }
}
