/*
 * Presenter that joins its model and view through BasePresenter and keeps the RxErrorHandler
 * passed in. No request methods are declared here, so all lifecycle handling comes from the base
 * class.
 */
package com.pellerex.gpsantu.mvp.presenter;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.pellerex.gpsantu.mvp.contract.AlarmDetailGoogleContract;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class AlarmDetailGooglePresenter extends BasePresenter<AlarmDetailGoogleContract.Model, AlarmDetailGoogleContract.View> {
    private RxErrorHandler mErrorHandler;

    public AlarmDetailGooglePresenter(AlarmDetailGoogleContract.Model model, AlarmDetailGoogleContract.View rootView, RxErrorHandler errorHandler) {
        super(model, rootView);
        this.mErrorHandler = errorHandler;
    }
}
