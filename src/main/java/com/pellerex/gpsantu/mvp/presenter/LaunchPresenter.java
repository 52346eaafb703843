/*
 * Connects the model and view to BasePresenter and stores the injected RxErrorHandler. No requests
 * are defined here, so the presenter carries only the base class behavior.
 */
package com.pellerex.gpsantu.mvp.presenter;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.pellerex.gpsantu.mvp.contract.LaunchContract;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class LaunchPresenter extends BasePresenter<LaunchContract.Model, LaunchContract.View> {
    private RxErrorHandler mErrorHandler;

    public LaunchPresenter(LaunchContract.Model model, LaunchContract.View rootView, RxErrorHandler errorHandler) {
        super(model, rootView);
        this.mErrorHandler = errorHandler;
    }
}
