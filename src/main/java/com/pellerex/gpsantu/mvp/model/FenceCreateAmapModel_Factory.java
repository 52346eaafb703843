/*
 * Creates FenceCreateAmapModel instances on demand. Each get() calls the constructor with the
 * repository manager and then assigns Gson and Application through
 * FenceCreateAmapModel_MembersInjector's static setters. Every call returns a new object, and the
 * three providers are asked again on every call.
 */
package com.pellerex.gpsantu.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FenceCreateAmapModel_Factory implements Factory<FenceCreateAmapModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public FenceCreateAmapModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public FenceCreateAmapModel get() {
    // The constructor runs before the field setters because they need an object to assign into.
    // Any provider exception propagates and discards the partly built instance.
    FenceCreateAmapModel instance = newInstance(repositoryManagerProvider.get());
    FenceCreateAmapModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    FenceCreateAmapModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Equivalent to calling the constructor. It holds the providers without fetching from them until
   * get() runs.
   */
  public static FenceCreateAmapModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new FenceCreateAmapModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static FenceCreateAmapModel newInstance(IRepositoryManager repositoryManager) {
    return new FenceCreateAmapModel(repositoryManager);
  }
}
