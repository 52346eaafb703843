/*
 * Builds TrackAmapModel objects. get() constructs the model with a repository manager from the
 * first provider, then sets the Gson and Application fields through
 * TrackAmapModel_MembersInjector's static setters. All three providers are queried again on every
 * call, so nothing is cached here. newInstance covers only the constructor step.
 */
package com.pellerex.gpsantu.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TrackAmapModel_Factory implements Factory<TrackAmapModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public TrackAmapModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * Because the fields are injected after construction, the model's constructor cannot use mGson
   * or mApplication; both are null at that point.
   */
  @Override
  public TrackAmapModel get() {
    TrackAmapModel instance = newInstance(repositoryManagerProvider.get());
    TrackAmapModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    TrackAmapModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static TrackAmapModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new TrackAmapModel_Factory(
            repositoryManagerProvider,
            mGsonProvider,
            mApplicationProvider);
  }

  public static TrackAmapModel newInstance(IRepositoryManager repositoryManager) {
    return new TrackAmapModel(repositoryManager);
  }
}
