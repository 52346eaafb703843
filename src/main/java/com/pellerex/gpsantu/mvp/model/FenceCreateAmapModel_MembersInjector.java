/*
 * Writes a Gson and an Application into an existing FenceCreateAmapModel. The two providers are
 * captured at creation, and each injectMembers call takes one value from each. The static setters
 * perform the plain field writes, and the model's factory calls them as well.
 */
package com.pellerex.gpsantu.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FenceCreateAmapModel_MembersInjector implements MembersInjector<FenceCreateAmapModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public FenceCreateAmapModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<FenceCreateAmapModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new FenceCreateAmapModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(FenceCreateAmapModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * This setter is static so the factory can call it without an injector. The field must be
   * reachable from within this package for the direct write.
   */
  public static void injectMGson(FenceCreateAmapModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(FenceCreateAmapModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
