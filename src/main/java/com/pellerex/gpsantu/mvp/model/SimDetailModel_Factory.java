/*
 * Produces SimDetailModel objects. The model is constructed with an IRepositoryManager from the
 * first provider, then its Gson and Application fields are set with
 * SimDetailModel_MembersInjector's static setters before it is returned. The providers stay in
 * final fields for the factory's whole life and are asked again on each get(). newInstance alone
 * gives a model without those two fields.
 */
package com.pellerex.gpsantu.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SimDetailModel_Factory implements Factory<SimDetailModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;

    private final Provider<Gson> mGsonProvider;

    private final Provider<Application> mApplicationProvider;

    public SimDetailModel_Factory(
        Provider<IRepositoryManager> repositoryManagerProvider,
        Provider<Gson> mGsonProvider,
        Provider<Application> mApplicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    /**
     * Both fields are still null inside the model's constructor. They become usable only after the
     * two setter calls that follow.
     */
    @Override
    public SimDetailModel get() {
        SimDetailModel instance = newInstance(repositoryManagerProvider.get());
        SimDetailModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
        SimDetailModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        return instance;
    }

    public static SimDetailModel_Factory create(
        Provider<IRepositoryManager> repositoryManagerProvider,
        Provider<Gson> mGsonProvider,
        Provider<Application> mApplicationProvider) {
        return new SimDetailModel_Factory(
                repositoryManagerProvider,
                mGsonProvider,
                mApplicationProvider);
    }

    public static SimDetailModel newInstance(IRepositoryManager repositoryManager) {
        return new SimDetailModel(repositoryManager);
    }
}
