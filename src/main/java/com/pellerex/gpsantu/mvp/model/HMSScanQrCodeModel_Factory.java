/*
 * Builds HMSScanQrCodeModel instances: the repository manager goes to the constructor, then
 * HMSScanQrCodeModel_MembersInjector's static setters fill the Gson and Application fields. Each
 * get call reads each provider once and creates a new model. The activity scope declared on the
 * model is not applied by this class.
 */
package com.pellerex.gpsantu.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HMSScanQrCodeModel_Factory implements Factory<HMSScanQrCodeModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public HMSScanQrCodeModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public HMSScanQrCodeModel get() {
    // The model's constructor only calls the base constructor, so it does not touch the fields,
    // which are still null here.
    HMSScanQrCodeModel instance = newInstance(repositoryManagerProvider.get());
    HMSScanQrCodeModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    HMSScanQrCodeModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static HMSScanQrCodeModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new HMSScanQrCodeModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Leaves mGson and mApplication unset on the returned model.
   */
  public static HMSScanQrCodeModel newInstance(IRepositoryManager repositoryManager) {
    return new HMSScanQrCodeModel(repositoryManager);
  }
}
