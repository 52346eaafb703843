/*
 * Wires the panorama screen's model and view into the base presenter and keeps the injected error
 * handler. It starts no requests itself, so it never calls the view back.
 */
package com.pellerex.gpsantu.mvp.presenter;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.pellerex.gpsantu.mvp.contract.BaiduPanoramaContract;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class BaiduPanoramaPresenter extends BasePresenter<BaiduPanoramaContract.Model, BaiduPanoramaContract.View> {
    /**
     * Assigned once in the constructor and read by nothing else in this class.
     */
    private RxErrorHandler mErrorHandler;

    public BaiduPanoramaPresenter(BaiduPanoramaContract.Model model, BaiduPanoramaContract.View rootView, RxErrorHandler errorHandler) {
        super(model, rootView);
        this.mErrorHandler = errorHandler;
    }
}
