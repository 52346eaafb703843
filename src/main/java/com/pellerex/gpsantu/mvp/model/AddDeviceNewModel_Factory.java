/*
 * Builds AddDeviceNewModel objects for injection: get() calls the constructor with the repository
 * manager, then sets Gson and Application using AddDeviceNewModel_MembersInjector's static
 * setters. create() is the static way to wrap the three providers, and newInstance() covers the
 * constructor step alone.
 */
package com.pellerex.gpsantu.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddDeviceNewModel_Factory implements Factory<AddDeviceNewModel> {
  /**
   * Providers are read again on every get(), so this factory itself keeps no instance.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AddDeviceNewModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public AddDeviceNewModel get() {
    AddDeviceNewModel instance = newInstance(repositoryManagerProvider.get());
    AddDeviceNewModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    AddDeviceNewModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static AddDeviceNewModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new AddDeviceNewModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Only the repository manager is passed; the injected fields stay unset until the setters run.
   */
  public static AddDeviceNewModel newInstance(IRepositoryManager repositoryManager) {
    return new AddDeviceNewModel(repositoryManager);
  }
}
