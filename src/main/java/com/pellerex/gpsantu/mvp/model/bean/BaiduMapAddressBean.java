package com.pellerex.gpsantu.mvp.model.bean;

/**
 * Reply of the map provider's reverse-geocoding web service.
 */
public class BaiduMapAddressBean {
}
