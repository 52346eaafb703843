/*
 * Sets the Gson and Application fields of an existing UserSettingModel. injectMembers takes one
 * value from each stored provider and hands it to the static setters, which the model's factory
 * also calls directly after construction.
 */
package com.pellerex.gpsantu.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserSettingModel_MembersInjector implements MembersInjector<UserSettingModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public UserSettingModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<UserSettingModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new UserSettingModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Gson is set before Application; neither setter reads the other field, so the order does not
   * change the result.
   */
  @Override
  public void injectMembers(UserSettingModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Plain field write with no check, so a null argument leaves mGson null.
   */
  public static void injectMGson(UserSettingModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(UserSettingModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
