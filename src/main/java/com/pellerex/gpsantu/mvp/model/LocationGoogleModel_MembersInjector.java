/*
 * Injects the Gson and Application fields into a LocationGoogleModel that already exists.
 * injectMembers reads one value from each provider held since creation. The static setters assign
 * given values directly, which is how LocationGoogleModel_Factory completes a model it has just
 * constructed.
 */
package com.pellerex.gpsantu.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LocationGoogleModel_MembersInjector implements MembersInjector<LocationGoogleModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public LocationGoogleModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<LocationGoogleModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new LocationGoogleModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(LocationGoogleModel instance) {
    // Every call re-reads the providers and overwrites both fields, so the result reflects
    // whatever the providers return at that moment.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(LocationGoogleModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(LocationGoogleModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
