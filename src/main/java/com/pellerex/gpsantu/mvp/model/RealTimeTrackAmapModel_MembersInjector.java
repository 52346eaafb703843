/*
 * Injects Gson and Application into a RealTimeTrackAmapModel that is already built. The injector
 * stores two providers. injectMembers queries each once per call and routes the results through
 * the static setters, which RealTimeTrackAmapModel_Factory also calls directly.
 */
package com.pellerex.gpsantu.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RealTimeTrackAmapModel_MembersInjector implements MembersInjector<RealTimeTrackAmapModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public RealTimeTrackAmapModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<RealTimeTrackAmapModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new RealTimeTrackAmapModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(RealTimeTrackAmapModel instance) {
    // Calling injectMembers twice on one model overwrites both fields with whatever the providers
    // return the second time.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(RealTimeTrackAmapModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  /**
   * Assigns with no checks; mApplication on the model must be reachable from this package.
   */
  public static void injectMApplication(RealTimeTrackAmapModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
