/*
 * Supplies DeviceManagementModel objects. Each get() passes the repository manager to the
 * constructor and then sets mGson and mApplication using DeviceManagementModel_MembersInjector's
 * static setters. A new instance is made per call, and all three providers are consulted again
 * every time.
 */
package com.pellerex.gpsantu.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeviceManagementModel_Factory implements Factory<DeviceManagementModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public DeviceManagementModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public DeviceManagementModel get() {
    // The field writes follow construction, so the model's constructor sees neither value from
    // this factory. If the Gson or Application provider throws, the new instance is never
    // returned.
    DeviceManagementModel instance = newInstance(repositoryManagerProvider.get());
    DeviceManagementModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    DeviceManagementModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static DeviceManagementModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new DeviceManagementModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Builds the model with its repository manager only and leaves field injection to the caller.
   */
  public static DeviceManagementModel newInstance(IRepositoryManager repositoryManager) {
    return new DeviceManagementModel(repositoryManager);
  }
}
