/*
 * Supplies the Gson and Application fields of an existing RealTimeTrackBaiduModel. Two providers
 * are held. Each injectMembers call takes one value from each and writes it with the matching
 * static setter. These are the same setters RealTimeTrackBaiduModel_Factory calls after building a
 * model.
 */
package com.pellerex.gpsantu.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RealTimeTrackBaiduModel_MembersInjector implements MembersInjector<RealTimeTrackBaiduModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public RealTimeTrackBaiduModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<RealTimeTrackBaiduModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new RealTimeTrackBaiduModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(RealTimeTrackBaiduModel instance) {
    // Gson is fetched and stored before the Application provider is queried, so a failing
    // Application provider leaves mGson already set.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(RealTimeTrackBaiduModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(RealTimeTrackBaiduModel instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }
}
