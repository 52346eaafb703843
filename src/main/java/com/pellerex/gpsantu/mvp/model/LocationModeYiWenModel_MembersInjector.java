/*
 * Sets the mGson and mApplication fields of a LocationModeYiWenModel that is already built.
 * injectMembers draws one value from each of the two providers stored at creation. The static
 * setters write a supplied value straight into one field, which is the route
 * LocationModeYiWenModel_Factory uses right after construction.
 */
package com.pellerex.gpsantu.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LocationModeYiWenModel_MembersInjector implements MembersInjector<LocationModeYiWenModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public LocationModeYiWenModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<LocationModeYiWenModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new LocationModeYiWenModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(LocationModeYiWenModel instance) {
    // Providers are read on every call and both fields are overwritten, so injecting the same
    // model twice keeps only the second set of values.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(LocationModeYiWenModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(
      LocationModeYiWenModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
