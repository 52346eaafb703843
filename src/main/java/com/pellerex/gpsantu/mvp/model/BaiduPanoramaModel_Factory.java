/*
 * Creates BaiduPanoramaModel objects. get() calls the @Inject constructor with the repository
 * manager, then sets the package-private fields mGson and mApplication through the static setters
 * of BaiduPanoramaModel_MembersInjector. The providers are read on each get(), and each call
 * returns a new model.
 */
package com.pellerex.gpsantu.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BaiduPanoramaModel_Factory implements Factory<BaiduPanoramaModel> {
  /**
   * The only dependency the constructor takes; the other two go to fields.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public BaiduPanoramaModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public BaiduPanoramaModel get() {
    // Fields can only be written on an existing object, so the two setters must follow
    // construction; until then, both fields are null.
    BaiduPanoramaModel instance = newInstance(repositoryManagerProvider.get());
    BaiduPanoramaModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    BaiduPanoramaModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static BaiduPanoramaModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new BaiduPanoramaModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * No field injection happens here, so a caller using this gets null Gson and Application.
   */
  public static BaiduPanoramaModel newInstance(IRepositoryManager repositoryManager) {
    return new BaiduPanoramaModel(repositoryManager);
  }
}
