/*
 * Writes mGson and mApplication on an AddFamilyModel that already exists. injectMembers reads one
 * value from each provider and passes it to the static setters, which AddFamilyModel_Factory also
 * calls after construction.
 */
package com.pellerex.gpsantu.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddFamilyModel_MembersInjector implements MembersInjector<AddFamilyModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AddFamilyModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<AddFamilyModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new AddFamilyModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(AddFamilyModel instance) {
    // Each call reads both providers anew.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(AddFamilyModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  /**
   * Plain assignment; after onDestroy nulls the field, calling this again restores it.
   */
  public static void injectMApplication(AddFamilyModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
