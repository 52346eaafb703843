/*
 * Writes injected Gson and Application values into a GroupManagementModel after construction. The
 * injector holds two providers and reads each once per injectMembers call. The static setters
 * assign the package-visible fields directly, and GroupManagementModel_Factory calls them too.
 */
package com.pellerex.gpsantu.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GroupManagementModel_MembersInjector implements MembersInjector<GroupManagementModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public GroupManagementModel_MembersInjector(
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<GroupManagementModel> create(
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new GroupManagementModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(GroupManagementModel instance) {
    // Injecting the same instance twice replaces both fields with whatever the providers return on
    // the second call.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(GroupManagementModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(GroupManagementModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
