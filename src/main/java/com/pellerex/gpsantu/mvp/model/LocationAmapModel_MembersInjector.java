/*
 * Assigns the Gson and Application fields of a LocationAmapModel after it has been built. An
 * injector instance pulls one value from each of its two providers per injectMembers call. The
 * static setters accept values directly, which lets LocationAmapModel_Factory inject without
 * creating an injector.
 */
package com.pellerex.gpsantu.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LocationAmapModel_MembersInjector implements MembersInjector<LocationAmapModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public LocationAmapModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<LocationAmapModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new LocationAmapModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(LocationAmapModel instance) {
    // Both providers are queried on every call, and the new values overwrite whatever the fields
    // already held.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(LocationAmapModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(LocationAmapModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
