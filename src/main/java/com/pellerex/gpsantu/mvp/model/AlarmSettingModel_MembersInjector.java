/*
 * Sets the Gson and Application fields of an existing AlarmSettingModel. injectMembers() pulls
 * both values from the stored providers, and the static setters let the factory pass values it
 * fetched itself.
 */
package com.pellerex.gpsantu.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AlarmSettingModel_MembersInjector implements MembersInjector<AlarmSettingModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AlarmSettingModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<AlarmSettingModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new AlarmSettingModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(AlarmSettingModel instance) {
    // Both providers are queried on every call, so repeated calls overwrite the fields with
    // whatever the providers return then.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(AlarmSettingModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  /**
   * Writes the field in place, which relies on its being visible within this package.
   */
  public static void injectMApplication(AlarmSettingModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
