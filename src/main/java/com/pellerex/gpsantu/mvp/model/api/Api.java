/*
 * Supplies APP_DOMAIN, which is fixed when the interface first initializes, so later property
 * changes are ignored.
 */
package com.pellerex.gpsantu.mvp.model.api;

/**
 * 服务器地址; the system property gpsantu.api points the app at another server.
 */
public interface Api {
    String APP_DOMAIN = System.getProperty("gpsantu.api", "https://mapi.gpsantu.example");
}
