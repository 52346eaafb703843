/*
 * Builds TrackBaiduModel objects: get() constructs one from the repository manager, then sets its
 * Gson and Application fields through the members injector's static methods. Every get() call
 * queries all three providers again.
 */
package com.pellerex.gpsantu.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TrackBaiduModel_Factory implements Factory<TrackBaiduModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public TrackBaiduModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * The constructor takes only the repository manager, so both fields stay null until the two
   * inject calls run; the object is returned only after they do.
   */
  @Override
  public TrackBaiduModel get() {
    TrackBaiduModel instance = newInstance(repositoryManagerProvider.get());
    TrackBaiduModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    TrackBaiduModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static TrackBaiduModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new TrackBaiduModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Leaves mGson and mApplication null; a caller using this directly must inject them itself.
   */
  public static TrackBaiduModel newInstance(IRepositoryManager repositoryManager) {
    return new TrackBaiduModel(repositoryManager);
  }
}
