/*
 * Creates BindMobileNextModel objects. get() hands the repository manager to the constructor, then
 * injects Gson and Application through the static setters of BindMobileNextModel_MembersInjector.
 * Because the providers are read on every get() and no result is stored here, repeated calls
 * return separate models.
 */
package com.pellerex.gpsantu.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BindMobileNextModel_Factory implements Factory<BindMobileNextModel> {
  /**
   * The only provider whose value reaches the constructor.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public BindMobileNextModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public BindMobileNextModel get() {
    // Field setters need an existing object, so this call must come first; mGson and mApplication
    // stay null until the next two lines run.
    BindMobileNextModel instance = newInstance(repositoryManagerProvider.get());
    BindMobileNextModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    BindMobileNextModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static BindMobileNextModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new BindMobileNextModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Bypasses field injection, so the model returned here has no Gson or Application set.
   */
  public static BindMobileNextModel newInstance(IRepositoryManager repositoryManager) {
    return new BindMobileNextModel(repositoryManager);
  }
}
