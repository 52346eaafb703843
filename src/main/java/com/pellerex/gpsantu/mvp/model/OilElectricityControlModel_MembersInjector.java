/*
 * Assigns Gson and Application to the fields of an OilElectricityControlModel that was already
 * constructed. injectMembers draws one value from each provider per call and forwards it to the
 * public static setters. The factory calls those setters too.
 */
package com.pellerex.gpsantu.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OilElectricityControlModel_MembersInjector implements MembersInjector<OilElectricityControlModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public OilElectricityControlModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<OilElectricityControlModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new OilElectricityControlModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(OilElectricityControlModel instance) {
    // Gson is written first, then Application. Calling injectMembers again replaces both with
    // fresh provider results.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(OilElectricityControlModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  /**
   * Writes straight to the field without validation, so the caller decides what value, null
   * included, ends up stored.
   */
  public static void injectMApplication(OilElectricityControlModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
