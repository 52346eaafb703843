/*
 * Sets the Gson and Application fields of an existing TrackBaiduModel. injectMembers takes one
 * value from each stored provider and passes it to the static setters, which the model's factory
 * also calls directly right after construction.
 */
package com.pellerex.gpsantu.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TrackBaiduModel_MembersInjector implements MembersInjector<TrackBaiduModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public TrackBaiduModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<TrackBaiduModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new TrackBaiduModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Gson is set before Application; neither setter reads the other field, so this order does not
   * change the result.
   */
  @Override
  public void injectMembers(TrackBaiduModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Plain field write with no check, so a null argument leaves mGson null.
   */
  public static void injectMGson(TrackBaiduModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(TrackBaiduModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
