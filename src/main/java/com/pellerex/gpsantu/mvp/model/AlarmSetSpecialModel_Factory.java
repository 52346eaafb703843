/*
 * Creates AlarmSetSpecialModel objects. get() passes the repository manager to the constructor,
 * then hands the Gson and Application values to the static setters of
 * AlarmSetSpecialModel_MembersInjector. The three providers are stored once and queried again on
 * every get(), so each call returns a new model with both fields already set.
 */
package com.pellerex.gpsantu.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AlarmSetSpecialModel_Factory implements Factory<AlarmSetSpecialModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  /**
   * Feeds field injection only; the constructor never sees this value.
   */
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AlarmSetSpecialModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public AlarmSetSpecialModel get() {
    // The object must exist before its fields can be assigned, so construction comes first and the
    // two field setters follow; until they run, mGson and mApplication are null.
    AlarmSetSpecialModel instance = newInstance(repositoryManagerProvider.get());
    AlarmSetSpecialModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    AlarmSetSpecialModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static AlarmSetSpecialModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new AlarmSetSpecialModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Calls only the constructor, so a caller that uses this directly gets a model whose Gson and
   * Application fields are still unset.
   */
  public static AlarmSetSpecialModel newInstance(IRepositoryManager repositoryManager) {
    return new AlarmSetSpecialModel(repositoryManager);
  }
}
