/*
 * Assembles RealTimeTrackBaiduModel instances. get builds one from the repository manager and then
 * sets its Gson and Application fields using RealTimeTrackBaiduModel_MembersInjector. Providers
 * are stored by create and read only in get. Each get therefore produces a separate model, with
 * values drawn from the providers at that moment.
 */
package com.pellerex.gpsantu.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RealTimeTrackBaiduModel_Factory implements Factory<RealTimeTrackBaiduModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public RealTimeTrackBaiduModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public RealTimeTrackBaiduModel get() {
    // If any provider throws, get propagates the exception; a model built before a later failure
    // is dropped, not returned.
    RealTimeTrackBaiduModel instance = newInstance(repositoryManagerProvider.get());
    RealTimeTrackBaiduModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    RealTimeTrackBaiduModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static RealTimeTrackBaiduModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new RealTimeTrackBaiduModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Leaves the two injected fields unset; the setters must run before the model's Gson or
   * Application is used.
   */
  public static RealTimeTrackBaiduModel newInstance(IRepositoryManager repositoryManager) {
    return new RealTimeTrackBaiduModel(repositoryManager);
  }
}
