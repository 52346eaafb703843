/*
 * Fills the Gson and Application fields of an AlarmSetSpecialModel that already exists.
 * injectMembers() fetches both values from its providers, while the factory calls the static
 * setters with values it has already fetched.
 */
package com.pellerex.gpsantu.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AlarmSetSpecialModel_MembersInjector implements MembersInjector<AlarmSetSpecialModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AlarmSetSpecialModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<AlarmSetSpecialModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new AlarmSetSpecialModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(AlarmSetSpecialModel instance) {
    // The providers are asked again on each call, and the instance must not be null or the first
    // assignment throws.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Assigns the field directly, so the field has to stay reachable from this package.
   */
  public static void injectMGson(AlarmSetSpecialModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(AlarmSetSpecialModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
