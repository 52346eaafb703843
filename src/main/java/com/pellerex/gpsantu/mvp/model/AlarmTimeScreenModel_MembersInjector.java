/*
 * Fills the two @Inject fields of an existing AlarmTimeScreenModel. injectMembers() pulls both
 * values from providers, and the static setters write values the caller already holds; the factory
 * calls the setters right after construction.
 */
package com.pellerex.gpsantu.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AlarmTimeScreenModel_MembersInjector implements MembersInjector<AlarmTimeScreenModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AlarmTimeScreenModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<AlarmTimeScreenModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new AlarmTimeScreenModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(AlarmTimeScreenModel instance) {
    // Providers are asked anew on each call, so calling this after onDestroy sets the fields
    // again.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * The field is package-private in the model, which is why a class in the same package can assign
   * it directly.
   */
  public static void injectMGson(AlarmTimeScreenModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(AlarmTimeScreenModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
