/*
 * Builds RemoteListeningModel objects in two steps. First the constructor receives the repository
 * manager, then the Gson and Application fields are filled through
 * RemoteListeningModel_MembersInjector's static setters. The three providers are kept in final
 * fields and queried again on every get(), so each call returns a newly constructed model. create
 * does the same as the constructor, while newInstance only runs the model's constructor and leaves
 * both fields unset.
 */
package com.pellerex.gpsantu.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RemoteListeningModel_Factory implements Factory<RemoteListeningModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;

    private final Provider<Gson> mGsonProvider;

    private final Provider<Application> mApplicationProvider;

    public RemoteListeningModel_Factory(
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> mGsonProvider,
            Provider<Application> mApplicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    /**
     * The fields are written after construction, so the model's constructor cannot rely on mGson
     * or mApplication. Both are still null while it runs.
     */
    @Override
    public RemoteListeningModel get() {
        RemoteListeningModel instance = newInstance(repositoryManagerProvider.get());
        RemoteListeningModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
        RemoteListeningModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        return instance;
    }

    public static RemoteListeningModel_Factory create(
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> mGsonProvider,
            Provider<Application> mApplicationProvider) {
        return new RemoteListeningModel_Factory(
                repositoryManagerProvider,
                mGsonProvider,
                mApplicationProvider);
    }

    public static RemoteListeningModel newInstance(IRepositoryManager repositoryManager) {
        return new RemoteListeningModel(repositoryManager);
    }
}
