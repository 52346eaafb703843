/*
 * Builds an AlarmDetailAmapModel by passing the repository manager to its @Inject constructor and
 * then filling its Gson and Application fields through AlarmDetailAmapModel_MembersInjector. The
 * providers are stored so that values are fetched only when get is called.
 */
package com.pellerex.gpsantu.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AlarmDetailAmapModel_Factory implements Factory<AlarmDetailAmapModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AlarmDetailAmapModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public AlarmDetailAmapModel get() {
    // Field writes need the instance, so construction comes first. The factory itself caches
    // nothing and creates a new model on each call.
    AlarmDetailAmapModel instance = newInstance(repositoryManagerProvider.get());
    AlarmDetailAmapModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    AlarmDetailAmapModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static AlarmDetailAmapModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new AlarmDetailAmapModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Performs only constructor injection. A caller using this alone must set mGson and mApplication
   * separately.
   */
  public static AlarmDetailAmapModel newInstance(IRepositoryManager repositoryManager) {
    return new AlarmDetailAmapModel(repositoryManager);
  }
}
