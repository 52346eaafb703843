/*
 * Assigns the Gson and Application dependencies of a FlyModeModel that already exists, fetching
 * each from its provider when injectMembers runs. The static setters write the model's
 * package-visible fields directly, so this class has to sit in the model's package.
 */
package com.pellerex.gpsantu.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FlyModeModel_MembersInjector implements MembersInjector<FlyModeModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public FlyModeModel_MembersInjector(
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<FlyModeModel> create(
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new FlyModeModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(FlyModeModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Overwrites any earlier value; passing null leaves the field null.
   */
  public static void injectMGson(FlyModeModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(FlyModeModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
