/*
 * Copies a Gson and an Application from two providers into the matching fields of an already
 * constructed FenceCreateGoogleModel. injectMembers fetches one value from each provider per call
 * and passes it to a static setter. The setters are public and static, so they can be called
 * without an injector instance.
 */
package com.pellerex.gpsantu.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FenceCreateGoogleModel_MembersInjector implements MembersInjector<FenceCreateGoogleModel> {
  /**
   * Supplies the value written to the model's mGson field on each injectMembers call.
   */
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public FenceCreateGoogleModel_MembersInjector(
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<FenceCreateGoogleModel> create(
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new FenceCreateGoogleModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(FenceCreateGoogleModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(FenceCreateGoogleModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(FenceCreateGoogleModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
