/*
 * Assigns a LoopModeAddModel's Gson and Application fields from their Providers. injectMembers
 * obtains both values and forwards them to the static setters. Those setters write the
 * package-private fields and are also what LoopModeAddModel_Factory uses after construction.
 */
package com.pellerex.gpsantu.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoopModeAddModel_MembersInjector implements MembersInjector<LoopModeAddModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public LoopModeAddModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<LoopModeAddModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new LoopModeAddModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(LoopModeAddModel instance) {
    // Each call asks both providers again and assigns Gson before Application.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * No null check is made; whatever is passed in becomes the field value.
   */
  public static void injectMGson(LoopModeAddModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(LoopModeAddModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
