/*
 * Fills the mGson and mApplication fields of a FenceCreateBaiduModel that already exists. The
 * injector stores both providers and reads each one once every time injectMembers runs. The static
 * setters carry out the assignments and are shared with the model's factory.
 */
package com.pellerex.gpsantu.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FenceCreateBaiduModel_MembersInjector implements MembersInjector<FenceCreateBaiduModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public FenceCreateBaiduModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<FenceCreateBaiduModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new FenceCreateBaiduModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(FenceCreateBaiduModel instance) {
    // The Gson is written before the Application. A repeated call on the same object fetches both
    // values again and overwrites them.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(FenceCreateBaiduModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(FenceCreateBaiduModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
