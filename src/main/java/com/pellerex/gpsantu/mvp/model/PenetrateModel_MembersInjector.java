/*
 * Sets mGson and mApplication on a PenetrateModel that already exists. injectMembers reads each
 * provider and calls the static setters, the same ones PenetrateModel_Factory calls after
 * construction.
 */
package com.pellerex.gpsantu.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PenetrateModel_MembersInjector implements MembersInjector<PenetrateModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public PenetrateModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<PenetrateModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new PenetrateModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(PenetrateModel instance) {
    // Gson is set first, then Application. Each call fetches fresh values from the providers.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(PenetrateModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  /**
   * Plain field write with no validation, so null or a second call simply overwrites the field.
   */
  public static void injectMApplication(PenetrateModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
