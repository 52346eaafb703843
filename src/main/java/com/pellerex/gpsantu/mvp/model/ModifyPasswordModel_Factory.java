/*
 * Produces ModifyPasswordModel objects. The constructor receives the repository manager from its
 * provider, then Gson and Application are written into the fields through
 * ModifyPasswordModel_MembersInjector. The three providers are kept from construction and read
 * only when a model is requested through get().
 */
package com.pellerex.gpsantu.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ModifyPasswordModel_Factory implements Factory<ModifyPasswordModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ModifyPasswordModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ModifyPasswordModel get() {
    // A new model is built on each call. The two injected fields are still unset while the
    // constructor runs.
    ModifyPasswordModel instance = newInstance(repositoryManagerProvider.get());
    // Fields are set in a fixed order, Gson then Application, each from a fresh provider call.
    ModifyPasswordModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ModifyPasswordModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ModifyPasswordModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ModifyPasswordModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Runs just the constructor; field injection must follow through the injector setters, as get()
   * does.
   */
  public static ModifyPasswordModel newInstance(IRepositoryManager repositoryManager) {
    return new ModifyPasswordModel(repositoryManager);
  }
}
