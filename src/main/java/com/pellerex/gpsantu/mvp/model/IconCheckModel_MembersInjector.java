/*
 * Sets the Gson and Application fields of an IconCheckModel that has already been constructed. An
 * instance keeps one provider per field and asks each for a value on every injectMembers call. The
 * two static setters write a single field directly, so a caller can fill the fields without
 * holding an injector.
 */
package com.pellerex.gpsantu.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IconCheckModel_MembersInjector implements MembersInjector<IconCheckModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public IconCheckModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<IconCheckModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new IconCheckModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(IconCheckModel instance) {
    // The providers are asked on each call rather than once at construction, so whether one Gson
    // is shared across models depends on how the provider is scoped.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(IconCheckModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(IconCheckModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
