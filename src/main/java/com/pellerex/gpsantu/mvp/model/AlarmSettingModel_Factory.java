/*
 * Creates AlarmSettingModel objects in two steps: the constructor receives the repository manager,
 * then the Gson and Application values are written through AlarmSettingModel_MembersInjector. No
 * instance is kept between calls here, so every get() builds a fresh model and pulls fresh values
 * from all three providers.
 */
package com.pellerex.gpsantu.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AlarmSettingModel_Factory implements Factory<AlarmSettingModel> {
  /**
   * Only this provider reaches the constructor; the other two are used after the object exists.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AlarmSettingModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public AlarmSettingModel get() {
    // Fields cannot be set on an object that does not exist yet, so field injection must follow
    // this call.
    AlarmSettingModel instance = newInstance(repositoryManagerProvider.get());
    AlarmSettingModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    AlarmSettingModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static AlarmSettingModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new AlarmSettingModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Skips field injection, so the returned model has null Gson and Application until someone sets
   * them.
   */
  public static AlarmSettingModel newInstance(IRepositoryManager repositoryManager) {
    return new AlarmSettingModel(repositoryManager);
  }
}
