/*
 * Creates RealTimeTrackAmapModel objects by constructing each one with an IRepositoryManager. It
 * then writes the model's Gson and Application fields through
 * RealTimeTrackAmapModel_MembersInjector. create stores the three providers, and get queries them
 * in the order manager, Gson, Application.
 */
package com.pellerex.gpsantu.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RealTimeTrackAmapModel_Factory implements Factory<RealTimeTrackAmapModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public RealTimeTrackAmapModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public RealTimeTrackAmapModel get() {
    // Construction happens first, so code in the model's constructor runs before mGson and
    // mApplication are set.
    RealTimeTrackAmapModel instance = newInstance(repositoryManagerProvider.get());
    RealTimeTrackAmapModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    RealTimeTrackAmapModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static RealTimeTrackAmapModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new RealTimeTrackAmapModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Static, so other code can build the model without a factory instance; the injected fields are
   * left unset.
   */
  public static RealTimeTrackAmapModel newInstance(IRepositoryManager repositoryManager) {
    return new RealTimeTrackAmapModel(repositoryManager);
  }
}
