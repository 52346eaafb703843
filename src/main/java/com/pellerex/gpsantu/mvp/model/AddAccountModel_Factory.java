/*
 * Creates AddAccountModel objects: get() runs the one-argument constructor with a repository
 * manager, then fills the Gson and Application fields via the static setters of
 * AddAccountModel_MembersInjector. create() wraps three providers into a factory, and
 * newInstance() performs only the constructor step.
 */
package com.pellerex.gpsantu.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddAccountModel_Factory implements Factory<AddAccountModel> {
  /**
   * The providers are queried on each get(), so reuse of values is decided by the providers
   * themselves.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AddAccountModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public AddAccountModel get() {
    AddAccountModel instance = newInstance(repositoryManagerProvider.get());
    AddAccountModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    AddAccountModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static AddAccountModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new AddAccountModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * The returned model has only its constructor argument; the injected fields are set separately.
   */
  public static AddAccountModel newInstance(IRepositoryManager repositoryManager) {
    return new AddAccountModel(repositoryManager);
  }
}
