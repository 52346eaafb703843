/*
 * Creates OilElectricityControlModel objects: get passes the repository manager into the
 * constructor, then injects a Gson and an Application into the new object using
 * OilElectricityControlModel_MembersInjector's static setters. All three providers are captured at
 * construction and consulted once each per get call.
 */
package com.pellerex.gpsantu.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OilElectricityControlModel_Factory implements Factory<OilElectricityControlModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public OilElectricityControlModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public OilElectricityControlModel get() {
    // The instance has to exist before its fields can be written, so this call comes first. The
    // two lines below then complete it.
    OilElectricityControlModel instance = newInstance(repositoryManagerProvider.get());
    OilElectricityControlModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    OilElectricityControlModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static OilElectricityControlModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new OilElectricityControlModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Runs only the constructor with the given repository manager. Neither mGson nor mApplication is
   * assigned by this method.
   */
  public static OilElectricityControlModel newInstance(IRepositoryManager repositoryManager) {
    return new OilElectricityControlModel(repositoryManager);
  }
}
