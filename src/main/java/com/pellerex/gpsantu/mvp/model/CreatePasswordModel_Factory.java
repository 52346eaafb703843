/*
 * Builds a new CreatePasswordModel on every get(). The repository manager goes in through the
 * constructor. Gson and Application are then written into fields by the static setters of
 * CreatePasswordModel_MembersInjector. Construction has to come first, because those setters need
 * an existing instance to write into.
 */
package com.pellerex.gpsantu.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreatePasswordModel_Factory implements Factory<CreatePasswordModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CreatePasswordModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public CreatePasswordModel get() {
    // The fields are assigned only after the constructor returns, so the model's constructor
    // cannot use an mGson or mApplication from this factory. If a later provider throws, the
    // half-filled instance is dropped.
    CreatePasswordModel instance = newInstance(repositoryManagerProvider.get());
    CreatePasswordModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    CreatePasswordModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static CreatePasswordModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new CreatePasswordModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Runs the constructor alone. A caller that uses only this method gets a model whose Gson and
   * Application fields this code has not set.
   */
  public static CreatePasswordModel newInstance(IRepositoryManager repositoryManager) {
    return new CreatePasswordModel(repositoryManager);
  }
}
