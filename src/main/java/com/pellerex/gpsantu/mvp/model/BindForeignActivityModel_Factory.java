/*
 * Creates BindForeignActivityModel objects. get() runs the constructor with the repository
 * manager, then writes Gson and Application into the new object through the static setters of
 * BindForeignActivityModel_MembersInjector. All three providers are held in final fields and
 * queried once per get(), so every call gives a distinct model with both fields set.
 */
package com.pellerex.gpsantu.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BindForeignActivityModel_Factory implements Factory<BindForeignActivityModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  /**
   * Supplies the value for the mApplication field, which is set after construction.
   */
  private final Provider<Application> mApplicationProvider;

  public BindForeignActivityModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public BindForeignActivityModel get() {
    // Construction must precede the two setter calls, because they write into this instance;
    // before they run, both fields are null.
    BindForeignActivityModel instance = newInstance(repositoryManagerProvider.get());
    BindForeignActivityModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    BindForeignActivityModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static BindForeignActivityModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new BindForeignActivityModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Runs only the constructor, so the result lacks Gson and Application until they are injected
   * separately.
   */
  public static BindForeignActivityModel newInstance(IRepositoryManager repositoryManager) {
    return new BindForeignActivityModel(repositoryManager);
  }
}
