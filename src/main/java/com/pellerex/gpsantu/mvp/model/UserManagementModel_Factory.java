/*
 * Builds UserManagementModel objects: get() constructs one from the repository manager, then sets
 * its Gson and Application fields through the members injector's static methods. Each call to
 * get() queries all three providers again.
 */
package com.pellerex.gpsantu.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserManagementModel_Factory implements Factory<UserManagementModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public UserManagementModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * The constructor takes only the repository manager, so both fields remain null until the two
   * inject calls run; the object is handed back only after both are set.
   */
  @Override
  public UserManagementModel get() {
    UserManagementModel instance = newInstance(repositoryManagerProvider.get());
    UserManagementModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    UserManagementModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static UserManagementModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new UserManagementModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Leaves mGson and mApplication null; a caller using this directly must inject them itself.
   */
  public static UserManagementModel newInstance(IRepositoryManager repositoryManager) {
    return new UserManagementModel(repositoryManager);
  }
}
