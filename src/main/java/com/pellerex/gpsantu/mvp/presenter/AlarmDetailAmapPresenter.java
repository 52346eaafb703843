/*
 * Presenter that binds its model and view through BasePresenter and keeps the injected
 * RxErrorHandler. It defines no request methods of its own, so the base class supplies all of its
 * behaviour.
 */
package com.pellerex.gpsantu.mvp.presenter;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.pellerex.gpsantu.mvp.contract.AlarmDetailAmapContract;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class AlarmDetailAmapPresenter extends BasePresenter<AlarmDetailAmapContract.Model, AlarmDetailAmapContract.View> {
    private RxErrorHandler mErrorHandler;

    public AlarmDetailAmapPresenter(AlarmDetailAmapContract.Model model, AlarmDetailAmapContract.View rootView, RxErrorHandler errorHandler) {
        super(model, rootView);
        this.mErrorHandler = errorHandler;
    }
}
