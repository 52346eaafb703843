/*
 * Turns three providers into RealTimeTrackGoogleModel objects. get passes the repository manager
 * to the constructor, then uses RealTimeTrackGoogleModel_MembersInjector's static setters to fill
 * mGson and mApplication. The model is only complete once get returns. create and the constructor
 * only store the providers.
 */
package com.pellerex.gpsantu.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RealTimeTrackGoogleModel_Factory implements Factory<RealTimeTrackGoogleModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public RealTimeTrackGoogleModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public RealTimeTrackGoogleModel get() {
    // Example: two get calls give two distinct models; whether they share one Gson depends on what
    // mGsonProvider returns.
    RealTimeTrackGoogleModel instance = newInstance(repositoryManagerProvider.get());
    RealTimeTrackGoogleModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    RealTimeTrackGoogleModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static RealTimeTrackGoogleModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new RealTimeTrackGoogleModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Builds the model without field injection, so mGson and mApplication stay unset.
   */
  public static RealTimeTrackGoogleModel newInstance(IRepositoryManager repositoryManager) {
    return new RealTimeTrackGoogleModel(repositoryManager);
  }
}
