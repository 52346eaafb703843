/*
 * Writes a Gson and an Application into the fields of an existing FenceModel. FenceModel_Factory
 * calls the static setters right after constructing the model, while injectMembers injects an
 * instance that was built some other way.
 */
package com.pellerex.gpsantu.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FenceModel_MembersInjector implements MembersInjector<FenceModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public FenceModel_MembersInjector(
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<FenceModel> create(
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new FenceModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(FenceModel instance) {
    // Each call fetches values from the providers again, so whether repeated injection shares one
    // Gson depends on how the provider is scoped.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(FenceModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(FenceModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
