/*
 * Assigns the Gson and Application fields of an AlarmSettingNewModel that is already built.
 * injectMembers() reads both providers itself, and the static setters accept values already
 * fetched, as the factory supplies them.
 */
package com.pellerex.gpsantu.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AlarmSettingNewModel_MembersInjector implements MembersInjector<AlarmSettingNewModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AlarmSettingNewModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<AlarmSettingNewModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new AlarmSettingNewModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(AlarmSettingNewModel instance) {
    // Each call re-reads the providers; a null instance fails on the first assignment.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Direct field write; the field must remain accessible from this package.
   */
  public static void injectMGson(AlarmSettingNewModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(AlarmSettingNewModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
