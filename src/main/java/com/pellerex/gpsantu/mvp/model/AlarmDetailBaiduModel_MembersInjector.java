/*
 * Injects Gson and Application into an existing AlarmDetailBaiduModel. injectMembers reads each
 * provider once per call and hands the value to the static setters, which
 * AlarmDetailBaiduModel_Factory also calls directly right after construction.
 */
package com.pellerex.gpsantu.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AlarmDetailBaiduModel_MembersInjector
    implements MembersInjector<AlarmDetailBaiduModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AlarmDetailBaiduModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<AlarmDetailBaiduModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new AlarmDetailBaiduModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(AlarmDetailBaiduModel instance) {
    // Gson is injected before Application. Calling this twice overwrites both fields with whatever
    // the providers return the second time.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Assigns the field without reflection, so the model's mGson must stay non-private and in this
   * package.
   */
  public static void injectMGson(AlarmDetailBaiduModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(AlarmDetailBaiduModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
