/*
 * Creates a DeviceAllManagementModel on each get() call. The repository manager is passed to the
 * constructor, and Gson and Application are then set on the new object through
 * DeviceAllManagementModel_MembersInjector's static setters. The providers are kept and asked
 * again on every call, so no value is fetched until get() runs.
 */
package com.pellerex.gpsantu.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeviceAllManagementModel_Factory implements Factory<DeviceAllManagementModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public DeviceAllManagementModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public DeviceAllManagementModel get() {
    // The providers are called in a fixed order: repository manager, then Gson, then Application.
    // If either field provider throws, the exception propagates and the constructed instance is
    // never returned.
    DeviceAllManagementModel instance = newInstance(repositoryManagerProvider.get());
    DeviceAllManagementModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    DeviceAllManagementModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Does the same as the constructor. It only stores the three providers and asks none of them for
   * a value.
   */
  public static DeviceAllManagementModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new DeviceAllManagementModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static DeviceAllManagementModel newInstance(IRepositoryManager repositoryManager) {
    return new DeviceAllManagementModel(repositoryManager);
  }
}
