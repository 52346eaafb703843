/*
 * Fills the injected Gson and Application fields of a LoopLocationModeModel from two Providers.
 * injectMembers reads both providers and hands the values to the static setters, which write the
 * package-private fields directly. The factory in this package calls those same setters, so both
 * ways of building a model set the fields identically.
 */
package com.pellerex.gpsantu.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoopLocationModeModel_MembersInjector implements MembersInjector<LoopLocationModeModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public LoopLocationModeModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<LoopLocationModeModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new LoopLocationModeModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(LoopLocationModeModel instance) {
    // The providers are asked on every call; the Gson field is set first, then the Application.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Assigns without any check, so a null argument leaves the field null.
   */
  public static void injectMGson(LoopLocationModeModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(LoopLocationModeModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
