/*
 * Creates SettingMoreModel objects. The constructor receives an IRepositoryManager from the first
 * provider. The Gson and Application providers then feed SettingMoreModel_MembersInjector's static
 * setters on the new object before it is returned. All three providers sit in final fields and are
 * queried on each get(), so no model is kept or reused here.
 */
package com.pellerex.gpsantu.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingMoreModel_Factory implements Factory<SettingMoreModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;

    private final Provider<Gson> mGsonProvider;

    private final Provider<Application> mApplicationProvider;

    public SettingMoreModel_Factory(
        Provider<IRepositoryManager> repositoryManagerProvider,
        Provider<Gson> mGsonProvider,
        Provider<Application> mApplicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    @Override
    public SettingMoreModel get() {
        SettingMoreModel instance = newInstance(repositoryManagerProvider.get());
        SettingMoreModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
        SettingMoreModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        return instance;
    }

    public static SettingMoreModel_Factory create(
        Provider<IRepositoryManager> repositoryManagerProvider,
        Provider<Gson> mGsonProvider,
        Provider<Application> mApplicationProvider) {
        return new SettingMoreModel_Factory(
                repositoryManagerProvider,
                mGsonProvider,
                mApplicationProvider);
    }

    /**
     * Runs the constructor only. A model obtained this way has mGson and mApplication unset until
     * something calls the injector's setters on it.
     */
    public static SettingMoreModel newInstance(IRepositoryManager repositoryManager) {
        return new SettingMoreModel(repositoryManager);
    }
}
