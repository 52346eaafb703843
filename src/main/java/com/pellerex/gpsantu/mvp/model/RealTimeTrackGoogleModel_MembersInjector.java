/*
 * Assigns Gson and Application to a RealTimeTrackGoogleModel created elsewhere. injectMembers
 * draws one value from each stored provider per call and passes it to the static setter for that
 * field. The factory for this model reuses those setters after its constructor call.
 */
package com.pellerex.gpsantu.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RealTimeTrackGoogleModel_MembersInjector implements MembersInjector<RealTimeTrackGoogleModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public RealTimeTrackGoogleModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<RealTimeTrackGoogleModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new RealTimeTrackGoogleModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(RealTimeTrackGoogleModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Writes the field directly, overwriting any earlier value; mGson cannot be private on the
   * model.
   */
  public static void injectMGson(RealTimeTrackGoogleModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(RealTimeTrackGoogleModel instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }
}
