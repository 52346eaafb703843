/*
 * Assigns the Gson and Application fields of an already built BaiduPanoramaModel. injectMembers()
 * fetches the values from providers, and the static setters take values the caller already has,
 * which is how the factory uses them.
 */
package com.pellerex.gpsantu.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaiduPanoramaModel_MembersInjector implements MembersInjector<BaiduPanoramaModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public BaiduPanoramaModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<BaiduPanoramaModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new BaiduPanoramaModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(BaiduPanoramaModel instance) {
    // Fetches from both providers every time; the instance must not be null.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * The field is package-private in the model, so this direct write depends on staying in the same
   * package.
   */
  public static void injectMGson(BaiduPanoramaModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(BaiduPanoramaModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
