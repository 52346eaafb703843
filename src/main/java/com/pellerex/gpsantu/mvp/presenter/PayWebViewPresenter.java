/*
 * Activity-scoped presenter that connects the pay web view contract's model and view through
 * BasePresenter; it only keeps the injected RxErrorHandler and defines no requests of its own.
 */
package com.pellerex.gpsantu.mvp.presenter;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.pellerex.gpsantu.mvp.contract.PayWebViewContract;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class PayWebViewPresenter extends BasePresenter<PayWebViewContract.Model, PayWebViewContract.View> {
    private RxErrorHandler mErrorHandler;

    public PayWebViewPresenter(PayWebViewContract.Model model, PayWebViewContract.View rootView, RxErrorHandler errorHandler) {
        super(model, rootView);
        this.mErrorHandler = errorHandler;
    }
}
