/*
 * Supplies ForgetPasswordNextModel objects by constructing each one with the repository manager.
 * It then assigns the Gson and Application fields through
 * ForgetPasswordNextModel_MembersInjector's static methods. The three providers are held unchanged
 * and queried once per get call, and each call returns a new model.
 */
package com.pellerex.gpsantu.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ForgetPasswordNextModel_Factory implements Factory<ForgetPasswordNextModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ForgetPasswordNextModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ForgetPasswordNextModel get() {
    // At this point the model exists but mGson and mApplication are still null; the two injection
    // calls that follow set them.
    ForgetPasswordNextModel instance = newInstance(repositoryManagerProvider.get());
    ForgetPasswordNextModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ForgetPasswordNextModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ForgetPasswordNextModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ForgetPasswordNextModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Bypasses field injection, leaving both injected fields unset for the caller to fill.
   */
  public static ForgetPasswordNextModel newInstance(IRepositoryManager repositoryManager) {
    return new ForgetPasswordNextModel(repositoryManager);
  }
}
