/*
 * Sets the Gson and Application fields of an existing MileageStatisticsModel from two Providers.
 * injectMembers reads both providers and passes the values to the static setters. Those setters
 * are also used by the factory, so the fields are set the same way whichever path builds the
 * model.
 */
package com.pellerex.gpsantu.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MileageStatisticsModel_MembersInjector implements MembersInjector<MileageStatisticsModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MileageStatisticsModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<MileageStatisticsModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new MileageStatisticsModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(MileageStatisticsModel instance) {
    // Providers are queried anew on every call, Gson first, then Application.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Writes the package-private field directly with no check; a null argument stays null.
   */
  public static void injectMGson(MileageStatisticsModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(
      MileageStatisticsModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
