/*
 * Assembles GroupManagementModel objects: the constructor takes the repository manager, and
 * GroupManagementModel_MembersInjector's static setters then fill the Gson and Application fields.
 * Each get call queries all three providers once and returns a freshly built model. This class
 * keeps no instance between calls.
 */
package com.pellerex.gpsantu.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GroupManagementModel_Factory implements Factory<GroupManagementModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public GroupManagementModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public GroupManagementModel get() {
    // Field injection follows construction, so mGson and mApplication are null while the
    // constructor runs.
    GroupManagementModel instance = newInstance(repositoryManagerProvider.get());
    GroupManagementModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    GroupManagementModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static GroupManagementModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new GroupManagementModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Constructs the model from the repository manager alone, without setting mGson or mApplication.
   */
  public static GroupManagementModel newInstance(IRepositoryManager repositoryManager) {
    return new GroupManagementModel(repositoryManager);
  }
}
