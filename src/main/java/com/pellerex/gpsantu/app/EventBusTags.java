package com.pellerex.gpsantu.app;

/**
 * Describe:存放 EventBus 的 Tag
 */
public interface EventBusTags {

}
