/*
 * Sets the Gson and Application fields on an existing FunctionUserModel. injectMembers draws one
 * value from each stored provider and passes it to the matching static setter.
 * FunctionUserModel_Factory skips the injector object and calls the setters itself right after the
 * constructor.
 */
package com.pellerex.gpsantu.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FunctionUserModel_MembersInjector implements MembersInjector<FunctionUserModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public FunctionUserModel_MembersInjector(
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * Creates a new injector around the given providers on every call; no value is fetched until
   * injectMembers runs.
   */
  public static MembersInjector<FunctionUserModel> create(
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new FunctionUserModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(FunctionUserModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(FunctionUserModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(FunctionUserModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
