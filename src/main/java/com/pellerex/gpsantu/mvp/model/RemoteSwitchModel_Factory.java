/*
 * Produces RemoteSwitchModel objects. get() constructs one with a repository manager from its
 * provider, then writes the Gson and Application fields through
 * RemoteSwitchModel_MembersInjector's static setters. The providers are stored once and asked
 * again on every get(), so each call yields a separate model. newInstance runs only the
 * constructor and leaves both injected fields unset.
 */
package com.pellerex.gpsantu.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RemoteSwitchModel_Factory implements Factory<RemoteSwitchModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;

    private final Provider<Gson> mGsonProvider;

    private final Provider<Application> mApplicationProvider;

    public RemoteSwitchModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
                                     Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    /**
     * This order determines what the model sees. Inside its constructor mGson and mApplication are
     * still null, and they become usable only after the two setter calls below.
     */
    @Override
    public RemoteSwitchModel get() {
        RemoteSwitchModel instance = newInstance(repositoryManagerProvider.get());
        RemoteSwitchModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
        RemoteSwitchModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        return instance;
    }

    public static RemoteSwitchModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new RemoteSwitchModel_Factory(
                repositoryManagerProvider,
                mGsonProvider,
                mApplicationProvider);
    }
    public static RemoteSwitchModel newInstance(IRepositoryManager repositoryManager) {
        return new RemoteSwitchModel(repositoryManager);
    }
}
