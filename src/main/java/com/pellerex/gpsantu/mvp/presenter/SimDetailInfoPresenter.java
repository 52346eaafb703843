package com.pellerex.gpsantu.mvp.presenter;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.pellerex.gpsantu.mvp.contract.SimDetailInfoContract;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class SimDetailInfoPresenter extends BasePresenter<SimDetailInfoContract.Model, SimDetailInfoContract.View> {
    private RxErrorHandler mErrorHandler;

    public SimDetailInfoPresenter(SimDetailInfoContract.Model model, SimDetailInfoContract.View rootView, RxErrorHandler errorHandler) {
        super(model, rootView);
        this.mErrorHandler = errorHandler;
    }
}
