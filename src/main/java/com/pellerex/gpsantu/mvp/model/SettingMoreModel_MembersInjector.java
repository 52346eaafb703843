/*
 * Injects a Gson and the Application into the fields of an existing SettingMoreModel. The instance
 * method draws both values from providers given at creation. The static setters take values
 * already in hand, and SettingMoreModel_Factory uses them right after construction.
 */
package com.pellerex.gpsantu.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingMoreModel_MembersInjector implements MembersInjector<SettingMoreModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SettingMoreModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<SettingMoreModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new SettingMoreModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Each call fetches new values from both providers and writes Gson before Application.
   */
  @Override
  public void injectMembers(SettingMoreModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(SettingMoreModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(SettingMoreModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
