/*
 * Fills mGson and mApplication on a SysSettingActivityModel that already exists. injectMembers
 * obtains both from providers stored at creation. SysSettingActivityModel_Factory calls the public
 * static setters directly after constructing a model, without using an injector instance.
 */
package com.pellerex.gpsantu.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SysSettingActivityModel_MembersInjector implements MembersInjector<SysSettingActivityModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SysSettingActivityModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<SysSettingActivityModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new SysSettingActivityModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(SysSettingActivityModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Assigns the field directly, which requires it to be visible from this package. A null Gson is
   * stored without any check.
   */
  public static void injectMGson(SysSettingActivityModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(SysSettingActivityModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
