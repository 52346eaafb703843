/*
 * Produces AddFamilyModel objects: get() constructs one from the repository manager provider, then
 * sets the mGson and mApplication fields through AddFamilyModel_MembersInjector's static setters.
 * create() bundles the three providers, and newInstance() runs the constructor alone.
 */
package com.pellerex.gpsantu.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddFamilyModel_Factory implements Factory<AddFamilyModel> {
  /**
   * Every get() queries all three providers again, so this factory holds no built model.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AddFamilyModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public AddFamilyModel get() {
    // Construction must precede injection, since the setters write into this instance.
    AddFamilyModel instance = newInstance(repositoryManagerProvider.get());
    AddFamilyModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    AddFamilyModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static AddFamilyModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new AddFamilyModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Alone, this leaves mGson and mApplication null, as the constructor only passes the repository
   * manager to its base class.
   */
  public static AddFamilyModel newInstance(IRepositoryManager repositoryManager) {
    return new AddFamilyModel(repositoryManager);
  }
}
