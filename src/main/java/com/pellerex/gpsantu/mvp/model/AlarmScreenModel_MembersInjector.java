/*
 * Sets the Gson and Application fields of an existing AlarmScreenModel. injectMembers takes one
 * value from each provider and writes it through the static setters, which
 * AlarmScreenModel_Factory also calls directly after construction.
 */
package com.pellerex.gpsantu.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AlarmScreenModel_MembersInjector implements MembersInjector<AlarmScreenModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AlarmScreenModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<AlarmScreenModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new AlarmScreenModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(AlarmScreenModel instance) {
    // Gson comes before Application. Calling this again re-queries both providers and overwrites
    // the fields.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Direct field write that relies on mGson being non-private and in this package.
   */
  public static void injectMGson(AlarmScreenModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(AlarmScreenModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
