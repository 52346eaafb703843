/*
 * Hands out MapService proxies that Retrofit creates from the application-bound instance
 * NetworkMapManager returns.
 */
package com.pellerex.gpsantu.mvp.mapapi;

import com.pellerex.gpsantu.app.MyApplication;

import retrofit2.Retrofit;

public class ServiceManager {

    private static Retrofit getMapRetrofit() {
        return NetworkMapManager.getInstance(MyApplication.getMyApp());
    }

    public static MapService getMapService() {
        // Creates a new proxy on each call.
        return getMapRetrofit().create(MapService.class);
    }

}
