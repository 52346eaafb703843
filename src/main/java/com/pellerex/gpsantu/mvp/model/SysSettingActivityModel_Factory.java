/*
 * Creates SysSettingActivityModel objects in two steps. The constructor receives a repository
 * manager from its provider, then the Gson and Application fields are filled through
 * SysSettingActivityModel_MembersInjector's static setters. The providers are held in final fields
 * and consulted on every get(), so each call constructs a new model. newInstance runs only the
 * constructor and leaves the injected fields unset.
 */
package com.pellerex.gpsantu.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SysSettingActivityModel_Factory implements Factory<SysSettingActivityModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SysSettingActivityModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * Construction must come first because the setters need an instance to write into. As a result,
   * the constructor itself sees mGson and mApplication as null.
   */
  @Override
  public SysSettingActivityModel get() {
    SysSettingActivityModel instance = newInstance(repositoryManagerProvider.get());
    SysSettingActivityModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    SysSettingActivityModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static SysSettingActivityModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new SysSettingActivityModel_Factory(
            repositoryManagerProvider,
            mGsonProvider,
            mApplicationProvider);
  }

  public static SysSettingActivityModel newInstance(IRepositoryManager repositoryManager) {
    return new SysSettingActivityModel(repositoryManager);
  }
}
