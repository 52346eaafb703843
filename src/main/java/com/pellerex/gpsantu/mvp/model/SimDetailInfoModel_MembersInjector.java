/*
 * Assigns a Gson and the Application to the fields of an existing SimDetailInfoModel.
 * injectMembers gets both from providers supplied at creation. SimDetailInfoModel_Factory reuses
 * the public static setters after constructing a model.
 */
package com.pellerex.gpsantu.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SimDetailInfoModel_MembersInjector implements MembersInjector<SimDetailInfoModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SimDetailInfoModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<SimDetailInfoModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new SimDetailInfoModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Values are pulled from the providers at call time. Calling this on a model whose onDestroy has
   * run restores both fields.
   */
  @Override
  public void injectMembers(SimDetailInfoModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(SimDetailInfoModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(SimDetailInfoModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
