/*
 * Creates AlarmTimeScreenModel objects. get() passes the repository manager to the @Inject
 * constructor, then fills the @Inject fields mGson and mApplication through the static setters of
 * AlarmTimeScreenModel_MembersInjector. Each get() builds a new model and reads all three
 * providers again.
 */
package com.pellerex.gpsantu.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AlarmTimeScreenModel_Factory implements Factory<AlarmTimeScreenModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  /**
   * Feeds the mApplication field after construction, not the constructor.
   */
  private final Provider<Application> mApplicationProvider;

  public AlarmTimeScreenModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public AlarmTimeScreenModel get() {
    // The model must exist before its @Inject fields can be assigned, and they remain null until
    // the two setters below run.
    AlarmTimeScreenModel instance = newInstance(repositoryManagerProvider.get());
    AlarmTimeScreenModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    AlarmTimeScreenModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static AlarmTimeScreenModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new AlarmTimeScreenModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Builds the model without field injection, so mGson and mApplication are null in the result.
   */
  public static AlarmTimeScreenModel newInstance(IRepositoryManager repositoryManager) {
    return new AlarmTimeScreenModel(repositoryManager);
  }
}
