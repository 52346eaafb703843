/*
 * Builds one shared Retrofit for map web requests, with a Gson converter and an RxJava 2 call
 * adapter, and hands that same instance to every caller.
 */
package com.pellerex.gpsantu.mvp.mapapi;

import android.content.Context;

import com.google.gson.GsonBuilder;
import com.pellerex.gpsantu.mvp.mapapi.helper.NullStringToEmptyAdapterFactory;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The Retrofit of the map provider's web services; null strings in replies read as "".
 */
public class NetworkMapManager {
    private static Retrofit retrofit;

    /**
     * synchronized makes the null check and the build one step, so two threads calling at once
     * cannot each build an instance; later calls return the first instance whatever Context they
     * pass.
     */
    public static synchronized Retrofit getInstance(Context context) {
        if (retrofit == null) {
            // With create(), the Observables that services built from this Retrofit return run the
            // HTTP call on the subscribing thread unless the caller adds subscribeOn.
            retrofit = new Retrofit.Builder()
                    .baseUrl("https://api.map.baidu.com")
                    .addConverterFactory(GsonConverterFactory.create(new GsonBuilder()
                            .registerTypeAdapterFactory(new NullStringToEmptyAdapterFactory()).create()))
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build();
        }
        return retrofit;
    }
}
