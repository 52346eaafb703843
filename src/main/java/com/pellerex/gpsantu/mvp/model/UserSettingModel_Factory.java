/*
 * Builds UserSettingModel objects: get() constructs one from the repository manager, then fills
 * its Gson and Application fields through the members injector's static methods. All three
 * providers are queried again on every get() call.
 */
package com.pellerex.gpsantu.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserSettingModel_Factory implements Factory<UserSettingModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public UserSettingModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * The constructor receives only the repository manager, so both fields stay null until the two
   * inject calls run; the object is returned only after both are set.
   */
  @Override
  public UserSettingModel get() {
    UserSettingModel instance = newInstance(repositoryManagerProvider.get());
    UserSettingModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    UserSettingModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static UserSettingModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new UserSettingModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Leaves mGson and mApplication null; a direct caller must inject them itself.
   */
  public static UserSettingModel newInstance(IRepositoryManager repositoryManager) {
    return new UserSettingModel(repositoryManager);
  }
}
