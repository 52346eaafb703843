/*
 * Assigns Gson and Application values to an HMSScanQrCodeModel that already exists. Each
 * injectMembers call fetches new values from both providers, and the static setters write the
 * fields directly. Because the model's onDestroy nulls both fields, injecting a destroyed model
 * again would restore them.
 */
package com.pellerex.gpsantu.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HMSScanQrCodeModel_MembersInjector implements MembersInjector<HMSScanQrCodeModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public HMSScanQrCodeModel_MembersInjector(
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<HMSScanQrCodeModel> create(
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new HMSScanQrCodeModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(HMSScanQrCodeModel instance) {
    // Order is Gson then Application; the setters are independent, so swapping them changes
    // nothing.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(HMSScanQrCodeModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(HMSScanQrCodeModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
