/*
 * Produces DeviceDetailModel instances. Each get() calls the one-argument constructor with the
 * repository manager and then fills mGson and mApplication through
 * DeviceDetailModel_MembersInjector's static setters. Each call yields a separate object, and the
 * providers are asked again each time.
 */
package com.pellerex.gpsantu.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeviceDetailModel_Factory implements Factory<DeviceDetailModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public DeviceDetailModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public DeviceDetailModel get() {
    // This order is required because field writes need an existing object. As a result, the Gson
    // and Application values are absent while the constructor runs.
    DeviceDetailModel instance = newInstance(repositoryManagerProvider.get());
    DeviceDetailModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    DeviceDetailModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static DeviceDetailModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new DeviceDetailModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Runs the constructor only and injects no fields. Callers that need mGson or mApplication must
   * set them afterwards.
   */
  public static DeviceDetailModel newInstance(IRepositoryManager repositoryManager) {
    return new DeviceDetailModel(repositoryManager);
  }
}
