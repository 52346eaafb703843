/*
 * Sets the Gson and Application fields on a PushSwitchModel that already exists. injectMembers
 * pulls one value from each stored provider and hands it to the matching static setter.
 * PushSwitchModel_Factory calls those same setters itself after building the model.
 */
package com.pellerex.gpsantu.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PushSwitchModel_MembersInjector implements MembersInjector<PushSwitchModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public PushSwitchModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<PushSwitchModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new PushSwitchModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(PushSwitchModel instance) {
    // Gson is written before Application; neither setter reads the other field, so the order
    // carries no dependency between them.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(PushSwitchModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(PushSwitchModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
