/*
 * Fills the Gson and Application fields of a PermissionTransferModel that was built elsewhere. The
 * two providers are stored when the injector is created. Each injectMembers call pulls one value
 * from each provider and writes it through the matching static setter. The model's factory can
 * call those setters directly after construction. Values are fetched on every injectMembers call
 * and are not cached here.
 */
package com.pellerex.gpsantu.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PermissionTransferModel_MembersInjector implements MembersInjector<PermissionTransferModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public PermissionTransferModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<PermissionTransferModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new PermissionTransferModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(PermissionTransferModel instance) {
    // Gson is fetched and stored before the Application provider is queried, so if the Application
    // provider throws, mGson is already set.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Writes straight to the field, so mGson on the model cannot be private; no null check is made.
   */
  public static void injectMGson(PermissionTransferModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(PermissionTransferModel instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }
}
