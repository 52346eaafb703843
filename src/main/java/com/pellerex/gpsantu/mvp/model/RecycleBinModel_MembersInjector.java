/*
 * Fills in Gson and Application on an existing RecycleBinModel. injectMembers takes one value from
 * each stored provider and hands it to the static setter for that field. RecycleBinModel_Factory
 * calls the same setters right after construction.
 */
package com.pellerex.gpsantu.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RecycleBinModel_MembersInjector implements MembersInjector<RecycleBinModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public RecycleBinModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<RecycleBinModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new RecycleBinModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(RecycleBinModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(RecycleBinModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  /**
   * Plain assignment with no null check; a second call replaces the earlier Application.
   */
  public static void injectMApplication(RecycleBinModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
