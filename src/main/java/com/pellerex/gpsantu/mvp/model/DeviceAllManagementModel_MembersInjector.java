/*
 * Assigns a Gson and an Application to an already built DeviceAllManagementModel. The two
 * providers are captured when the injector is made. injectMembers pulls one value from each
 * provider and routes it through the static setters. The model's factory also calls those setters
 * after running the constructor.
 */
package com.pellerex.gpsantu.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeviceAllManagementModel_MembersInjector implements MembersInjector<DeviceAllManagementModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public DeviceAllManagementModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<DeviceAllManagementModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new DeviceAllManagementModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(DeviceAllManagementModel instance) {
    // Both fields are set on every call, so calling this twice replaces the earlier values with
    // whatever the providers return now.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(DeviceAllManagementModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(DeviceAllManagementModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
