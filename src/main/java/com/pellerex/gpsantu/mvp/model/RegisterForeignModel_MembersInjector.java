/*
 * Injects the Gson and Application fields of a RegisterForeignModel that already exists. Two
 * providers are stored. injectMembers reads each once per call and passes the value to its static
 * setter, which RegisterForeignModel_Factory also calls after building the model.
 */
package com.pellerex.gpsantu.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegisterForeignModel_MembersInjector implements MembersInjector<RegisterForeignModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public RegisterForeignModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<RegisterForeignModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new RegisterForeignModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(RegisterForeignModel instance) {
    // Gson goes in first; if the Application provider throws, mGson stays set and mApplication
    // keeps its previous value.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(RegisterForeignModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(RegisterForeignModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
