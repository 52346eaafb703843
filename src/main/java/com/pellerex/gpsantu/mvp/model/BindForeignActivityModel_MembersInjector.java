/*
 * Sets the Gson and Application fields on a BindForeignActivityModel that already exists.
 * injectMembers() takes both values from its providers, while the static setters take them as
 * arguments, letting the factory reuse values it already fetched.
 */
package com.pellerex.gpsantu.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BindForeignActivityModel_MembersInjector implements MembersInjector<BindForeignActivityModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public BindForeignActivityModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<BindForeignActivityModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new BindForeignActivityModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(BindForeignActivityModel instance) {
    // Every call pulls new values from both providers and overwrites the fields; a null instance
    // throws at the first assignment.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Direct field assignment, which requires the field to stay visible within this package.
   */
  public static void injectMGson(BindForeignActivityModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(BindForeignActivityModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
