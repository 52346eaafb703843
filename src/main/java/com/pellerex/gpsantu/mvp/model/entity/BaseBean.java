/*
 * Base type holding the error code and message that subclasses such as UidInfoResultBean inherit.
 */
package com.pellerex.gpsantu.mvp.model.entity;

/**
 * Fields every server reply carries: errcode 0 means success.
 */
public class BaseBean {
    /**
     * A primitive int, so a bean whose code was never set reports 0.
     */
    private int errcode;
    private String error_message;

    public int getErrcode() {
        return errcode;
    }

    public void setErrcode(int errcode) {
        this.errcode = errcode;
    }

    public String getError_message() {
        return error_message;
    }

    public void setError_message(String error_message) {
        this.error_message = error_message;
    }
}
