/*
 * Builds TrackGoogleModel objects: get() constructs one from the repository manager, then fills
 * its Gson and Application fields through the members injector's static methods. All three
 * providers are queried again on every get() call.
 */
package com.pellerex.gpsantu.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TrackGoogleModel_Factory implements Factory<TrackGoogleModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public TrackGoogleModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * The constructor receives only the repository manager, so both fields stay null until the two
   * inject calls run; the object is returned only after both are set.
   */
  @Override
  public TrackGoogleModel get() {
    TrackGoogleModel instance = newInstance(repositoryManagerProvider.get());
    TrackGoogleModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    TrackGoogleModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static TrackGoogleModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new TrackGoogleModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Leaves mGson and mApplication null; a direct caller must inject them itself.
   */
  public static TrackGoogleModel newInstance(IRepositoryManager repositoryManager) {
    return new TrackGoogleModel(repositoryManager);
  }
}
