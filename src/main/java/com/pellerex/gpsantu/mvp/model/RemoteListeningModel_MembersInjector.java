/*
 * Sets the two injected fields of an existing RemoteListeningModel, the same two fields its
 * onDestroy clears. RemoteListeningModel_Factory.get calls the public static setters directly, so
 * building a model through the factory needs no injector instance.
 */
package com.pellerex.gpsantu.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RemoteListeningModel_MembersInjector implements MembersInjector<RemoteListeningModel> {

    private final Provider<Gson> mGsonProvider;

    private final Provider<Application> mApplicationProvider;

    public RemoteListeningModel_MembersInjector(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    public static MembersInjector<RemoteListeningModel> create(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new RemoteListeningModel_MembersInjector(mGsonProvider, mApplicationProvider);
    }

    /**
     * Calling this after onDestroy fills both fields again with values taken fresh from the
     * providers, Gson first and Application second.
     */
    @Override
    public void injectMembers(RemoteListeningModel instance) {
        injectMGson(instance, mGsonProvider.get());
        injectMApplication(instance, mApplicationProvider.get());

    }

    public static void injectMGson(RemoteListeningModel instance, Gson mGson) {
        instance.mGson = mGson;
    }

    public static void injectMApplication(RemoteListeningModel instance, Application mApplication) {
        instance.mApplication = mApplication;
    }

}
