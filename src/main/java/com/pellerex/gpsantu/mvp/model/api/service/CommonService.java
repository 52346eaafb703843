/*
 * Declares no endpoints, so a Retrofit proxy of it issues no requests.
 */
package com.pellerex.gpsantu.mvp.model.api.service;

public interface CommonService {
}
