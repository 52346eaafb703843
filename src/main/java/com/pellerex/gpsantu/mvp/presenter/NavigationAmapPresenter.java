/*
 * Holds the model, view and RxErrorHandler for the AMap navigation screen, passed in through the
 * constructor. It adds no request methods to BasePresenter.
 */
package com.pellerex.gpsantu.mvp.presenter;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.pellerex.gpsantu.mvp.contract.NavigationAmapContract;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class NavigationAmapPresenter extends BasePresenter<NavigationAmapContract.Model, NavigationAmapContract.View> {
    private RxErrorHandler mErrorHandler;

    public NavigationAmapPresenter(NavigationAmapContract.Model model, NavigationAmapContract.View rootView, RxErrorHandler errorHandler) {
        super(model, rootView);
        this.mErrorHandler = errorHandler;
    }
}
