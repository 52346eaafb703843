/*
 * Injects a Gson and an Application into the fields of a ForgetPasswordNextModel that was built
 * beforehand. The injector keeps two providers; each injectMembers call reads both once and
 * forwards the values to static setters. ForgetPasswordNextModel_Factory also calls those setters
 * after construction.
 */
package com.pellerex.gpsantu.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ForgetPasswordNextModel_MembersInjector implements MembersInjector<ForgetPasswordNextModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ForgetPasswordNextModel_MembersInjector(
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ForgetPasswordNextModel> create(
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ForgetPasswordNextModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ForgetPasswordNextModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Plain field assignment with no check, so a null Gson is stored as is.
   */
  public static void injectMGson(ForgetPasswordNextModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  /**
   * Follows the same rule as the Gson setter: the value is written without any check.
   */
  public static void injectMApplication(ForgetPasswordNextModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
