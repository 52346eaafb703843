/*
 * Builds SimDetailInfoModel objects for injection. get() runs the constructor with a repository
 * manager, then fills the model's Gson and Application fields through
 * SimDetailInfoModel_MembersInjector's static setters. Every get() asks all three providers again,
 * so two calls give two separate models. newInstance exposes the constructor step alone and skips
 * the field writes.
 */
package com.pellerex.gpsantu.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SimDetailInfoModel_Factory implements Factory<SimDetailInfoModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;

    private final Provider<Gson> mGsonProvider;

    private final Provider<Application> mApplicationProvider;

    public SimDetailInfoModel_Factory(
        Provider<IRepositoryManager> repositoryManagerProvider,
        Provider<Gson> mGsonProvider,
        Provider<Application> mApplicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    /**
     * Field injection follows construction. getRechargePackages does not read mGson, but
     * mApplication is null until the second setter call below.
     */
    @Override
    public SimDetailInfoModel get() {
        SimDetailInfoModel instance = newInstance(repositoryManagerProvider.get());
        SimDetailInfoModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
        SimDetailInfoModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        return instance;
    }

    public static SimDetailInfoModel_Factory create(
        Provider<IRepositoryManager> repositoryManagerProvider,
        Provider<Gson> mGsonProvider,
        Provider<Application> mApplicationProvider) {
        return new SimDetailInfoModel_Factory(
            repositoryManagerProvider,
            mGsonProvider,
            mApplicationProvider);
    }

    public static SimDetailInfoModel newInstance(IRepositoryManager repositoryManager) {
        return new SimDetailInfoModel(repositoryManager);
    }
}
