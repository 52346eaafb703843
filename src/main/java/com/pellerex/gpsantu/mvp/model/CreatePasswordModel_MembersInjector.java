/*
 * Sets the mGson and mApplication fields of an existing CreatePasswordModel. An injector instance
 * holds the two providers and fetches from them on each injectMembers call. The static setters do
 * the plain field writes, and the model's factory reuses them.
 */
package com.pellerex.gpsantu.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreatePasswordModel_MembersInjector implements MembersInjector<CreatePasswordModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CreatePasswordModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<CreatePasswordModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new CreatePasswordModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(CreatePasswordModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * This setter is static, so the factory can call it right after construction without creating an
   * injector. The direct write needs mGson to be visible within the package.
   */
  public static void injectMGson(CreatePasswordModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(CreatePasswordModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
