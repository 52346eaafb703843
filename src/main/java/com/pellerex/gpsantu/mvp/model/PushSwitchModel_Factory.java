/*
 * Builds a ready PushSwitchModel in two stages. The repository manager goes into the constructor,
 * then the Gson and Application values are written into fields through the
 * PushSwitchModel_MembersInjector setters. create only wraps the three providers, and nothing is
 * fetched from them until get runs.
 */
package com.pellerex.gpsantu.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PushSwitchModel_Factory implements Factory<PushSwitchModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public PushSwitchModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public PushSwitchModel get() {
    // Field injection comes after construction, so the model's constructor sees mGson and
    // mApplication still null and must not use them.
    PushSwitchModel instance = newInstance(repositoryManagerProvider.get());
    PushSwitchModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    PushSwitchModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static PushSwitchModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new PushSwitchModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Bypasses the providers and the field step; callers who use only this get a model without Gson
   * or Application.
   */
  public static PushSwitchModel newInstance(IRepositoryManager repositoryManager) {
    return new PushSwitchModel(repositoryManager);
  }
}
