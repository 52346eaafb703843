/*
 * Creates ModifyPhoneModel objects. The repository manager is passed to the constructor, then the
 * Gson and Application fields are set through ModifyPhoneModel_MembersInjector's static setters.
 * The providers are only stored when the factory is built and are read each time get() is called.
 */
package com.pellerex.gpsantu.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ModifyPhoneModel_Factory implements Factory<ModifyPhoneModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ModifyPhoneModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ModifyPhoneModel get() {
    // Each call yields a new model. The fields are filled after construction, so the constructor
    // body cannot use them.
    ModifyPhoneModel instance = newInstance(repositoryManagerProvider.get());
    ModifyPhoneModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    // Application is injected last, after Gson, each value taken from its provider on this call.
    ModifyPhoneModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ModifyPhoneModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ModifyPhoneModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Only calls the constructor; the two fields still have to be set through the injector setters.
   */
  public static ModifyPhoneModel newInstance(IRepositoryManager repositoryManager) {
    return new ModifyPhoneModel(repositoryManager);
  }
}
