/*
 * Binds its screen's model and view to BasePresenter and keeps the injected RxErrorHandler. It
 * defines no request methods, so it adds nothing beyond what the base class provides.
 */
package com.pellerex.gpsantu.mvp.presenter;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.pellerex.gpsantu.mvp.contract.HMSScanQrCodeContract;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class HMSScanQrCodePresenter extends BasePresenter<HMSScanQrCodeContract.Model, HMSScanQrCodeContract.View> {
    private RxErrorHandler mErrorHandler;

    public HMSScanQrCodePresenter(HMSScanQrCodeContract.Model model, HMSScanQrCodeContract.View rootView, RxErrorHandler errorHandler) {
        super(model, rootView);
        this.mErrorHandler = errorHandler;
    }
}
