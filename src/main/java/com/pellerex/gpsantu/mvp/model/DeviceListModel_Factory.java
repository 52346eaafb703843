/*
 * Makes a new DeviceListModel for every get(). The repository manager goes through the
 * constructor, and then Gson and Application are set on the fields with
 * DeviceListModel_MembersInjector's static helpers. Construction has to happen first so there is
 * an object to write into.
 */
package com.pellerex.gpsantu.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeviceListModel_Factory implements Factory<DeviceListModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public DeviceListModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public DeviceListModel get() {
    // Providers are asked in the order repository manager, Gson, Application. A failure in any of
    // them throws before the model is handed out.
    DeviceListModel instance = newInstance(repositoryManagerProvider.get());
    DeviceListModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    DeviceListModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Only stores the providers, the same as the constructor. Nothing is fetched until get() is
   * called.
   */
  public static DeviceListModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new DeviceListModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static DeviceListModel newInstance(IRepositoryManager repositoryManager) {
    return new DeviceListModel(repositoryManager);
  }
}
