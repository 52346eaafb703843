/*
 * Completes a RealTimeModeModel by assigning its Gson and Application fields. The providers given
 * to create are kept, and injectMembers takes one value from each per call. It passes them to the
 * static setters, which RealTimeModeModel_Factory also uses right after construction.
 */
package com.pellerex.gpsantu.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RealTimeModeModel_MembersInjector implements MembersInjector<RealTimeModeModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public RealTimeModeModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<RealTimeModeModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new RealTimeModeModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(RealTimeModeModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Direct field assignment, so the model's mGson must be at least package-visible; a null Gson is
   * stored as is.
   */
  public static void injectMGson(RealTimeModeModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(RealTimeModeModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
