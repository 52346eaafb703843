/*
 * Writes a Gson and an Application into an already constructed BindMobileNextModel. Both providers
 * are stored at creation. Each injectMembers call then takes one value from each provider and
 * passes it to the static setters. Other code can call those setters directly when it builds the
 * model itself.
 */
package com.pellerex.gpsantu.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BindMobileNextModel_MembersInjector implements MembersInjector<BindMobileNextModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public BindMobileNextModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<BindMobileNextModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new BindMobileNextModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(BindMobileNextModel instance) {
    // The Gson provider is asked first and then the Application provider. A second call on the
    // same instance asks both providers again and overwrites both fields.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(BindMobileNextModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(BindMobileNextModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
