/*
 * Creates AlarmSettingNewModel objects. get() builds the model from the repository manager and
 * then writes the Gson and Application values through the static setters of
 * AlarmSettingNewModel_MembersInjector. The providers are kept in final fields and read once per
 * get() call, so each call returns a separate, fully injected model.
 */
package com.pellerex.gpsantu.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AlarmSettingNewModel_Factory implements Factory<AlarmSettingNewModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  /**
   * Used only for field injection after construction.
   */
  private final Provider<Application> mApplicationProvider;

  public AlarmSettingNewModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public AlarmSettingNewModel get() {
    // Construction must come first, because the field setters need an instance to write to; before
    // they run, both injected fields are null.
    AlarmSettingNewModel instance = newInstance(repositoryManagerProvider.get());
    AlarmSettingNewModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    AlarmSettingNewModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static AlarmSettingNewModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new AlarmSettingNewModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Only runs the constructor; mGson and mApplication stay unset unless a caller injects them.
   */
  public static AlarmSettingNewModel newInstance(IRepositoryManager repositoryManager) {
    return new AlarmSettingNewModel(repositoryManager);
  }
}
