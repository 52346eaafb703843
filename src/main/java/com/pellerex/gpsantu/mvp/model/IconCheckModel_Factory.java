/*
 * Creates IconCheckModel instances by passing the repository manager to the constructor, then
 * assigning Gson and Application through IconCheckModel_MembersInjector's static setters. The
 * three providers are stored unchanged and each is queried once per get call, which returns a new
 * model every time.
 */
package com.pellerex.gpsantu.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IconCheckModel_Factory implements Factory<IconCheckModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public IconCheckModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public IconCheckModel get() {
    // The new model's Gson and Application fields stay unset until the two injection calls below
    // finish.
    IconCheckModel instance = newInstance(repositoryManagerProvider.get());
    IconCheckModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    IconCheckModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static IconCheckModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new IconCheckModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Returns a constructed model without any field injection.
   */
  public static IconCheckModel newInstance(IRepositoryManager repositoryManager) {
    return new IconCheckModel(repositoryManager);
  }
}
