/*
 * Sets the Gson and Application fields of an existing TrackAmapModel. injectMembers takes both
 * values from the providers given at creation. TrackAmapModel_Factory uses the static setters
 * directly after constructing a model.
 */
package com.pellerex.gpsantu.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TrackAmapModel_MembersInjector implements MembersInjector<TrackAmapModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public TrackAmapModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<TrackAmapModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new TrackAmapModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Both providers are asked again on each call, and Gson is written first, then Application.
   */
  @Override
  public void injectMembers(TrackAmapModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(TrackAmapModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(TrackAmapModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
