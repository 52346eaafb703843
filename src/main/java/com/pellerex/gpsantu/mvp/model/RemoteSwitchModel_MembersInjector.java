/*
 * Fills mGson and mApplication on a RemoteSwitchModel that already exists. injectMembers reads one
 * value from each stored provider and passes it to a static setter. RemoteSwitchModel_Factory
 * calls those same setters directly when it builds a model.
 */
package com.pellerex.gpsantu.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RemoteSwitchModel_MembersInjector implements MembersInjector<RemoteSwitchModel> {

    private final Provider<Gson> mGsonProvider;

    private final Provider<Application> mApplicationProvider;

    public RemoteSwitchModel_MembersInjector(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    public static MembersInjector<RemoteSwitchModel> create(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new RemoteSwitchModel_MembersInjector(mGsonProvider, mApplicationProvider);
    }

    @Override
    public void injectMembers(RemoteSwitchModel instance) {
        injectMGson(instance, mGsonProvider.get());
        injectMApplication(instance, mApplicationProvider.get());

    }

    /**
     * Writes straight onto the instance's field, so that field must be visible from this package.
     * A null argument is stored as it is, with no check.
     */
    public static void injectMGson(RemoteSwitchModel instance, Gson mGson) {
        instance.mGson = mGson;
    }

    public static void injectMApplication(RemoteSwitchModel instance, Application mApplication) {
        instance.mApplication = mApplication;
    }

}
