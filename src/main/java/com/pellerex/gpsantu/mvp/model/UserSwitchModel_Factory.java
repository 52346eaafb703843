/*
 * Builds UserSwitchModel objects: get() constructs one from the repository manager, then sets its
 * Gson and Application fields through the members injector's static methods. Every get() call
 * queries all three providers again.
 */
package com.pellerex.gpsantu.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserSwitchModel_Factory implements Factory<UserSwitchModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public UserSwitchModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * The constructor takes only the repository manager, so both fields stay null until the two
   * inject calls run; the object is returned only after they do.
   */
  @Override
  public UserSwitchModel get() {
    UserSwitchModel instance = newInstance(repositoryManagerProvider.get());
    UserSwitchModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    UserSwitchModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static UserSwitchModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new UserSwitchModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Leaves mGson and mApplication null; a caller using this directly must inject them itself.
   */
  public static UserSwitchModel newInstance(IRepositoryManager repositoryManager) {
    return new UserSwitchModel(repositoryManager);
  }
}
