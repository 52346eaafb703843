/*
 * Declares two Retrofit GET requests that emit BaiduMapAddressBean through RxJava: one assembles
 * the geocoder query from typed parameters, the other takes a caller-built URL.
 */
package com.pellerex.gpsantu.mvp.mapapi;

import com.pellerex.gpsantu.mvp.model.bean.BaiduMapAddressBean;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface MapService {

    /**
     * The leading slash resolves against the base URL's host root, dropping any path the base URL
     * carries.
     */
    @GET("/geocoder/v2/")
    Observable<BaiduMapAddressBean> getBaiduMapAddress(@Query("ak") String ak,
                                                       @Query("output") String output,
                                                       @Query("coordtype") String coordtype,
                                                       @Query("pois") int pois,
                                                       @Query("mcode") String mcode,
                                                       @Query("location") String location,
                                                       @Query("radius") int radius);

    @GET
    Observable<BaiduMapAddressBean> getBaiduMapAddressTwo(@Url String path);

}
