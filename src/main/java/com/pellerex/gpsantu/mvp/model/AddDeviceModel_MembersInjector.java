/*
 * Writes the Gson and Application fields of an existing AddDeviceModel. injectMembers fetches one
 * value per provider and forwards it to the static setters, which AddDeviceModel_Factory also uses
 * right after construction.
 */
package com.pellerex.gpsantu.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddDeviceModel_MembersInjector implements MembersInjector<AddDeviceModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AddDeviceModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<AddDeviceModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new AddDeviceModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(AddDeviceModel instance) {
    // A fresh value is fetched from each provider on every call.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * No null check: whatever is passed, null included, becomes the field value.
   */
  public static void injectMGson(AddDeviceModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(AddDeviceModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
