/*
 * Fills the Gson and Application fields of a constructed LocationModeModel. An injector instance
 * keeps one provider per field and reads each of them when injectMembers runs. The static setters
 * assign a single given value, which allows LocationModeModel_Factory to inject fields without
 * holding an injector.
 */
package com.pellerex.gpsantu.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LocationModeModel_MembersInjector implements MembersInjector<LocationModeModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public LocationModeModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<LocationModeModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new LocationModeModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(LocationModeModel instance) {
    // Both fields receive fresh provider values on each call, replacing anything set earlier.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(LocationModeModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(LocationModeModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
