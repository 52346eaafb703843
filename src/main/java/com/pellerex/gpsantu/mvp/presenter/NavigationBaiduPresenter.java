/*
 * Holds the model, view and RxErrorHandler for the Baidu navigation screen, all given to the
 * constructor. It declares no requests of its own beyond BasePresenter.
 */
package com.pellerex.gpsantu.mvp.presenter;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.pellerex.gpsantu.mvp.contract.NavigationBaiduContract;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class NavigationBaiduPresenter extends BasePresenter<NavigationBaiduContract.Model, NavigationBaiduContract.View> {
    private RxErrorHandler mErrorHandler;

    public NavigationBaiduPresenter(NavigationBaiduContract.Model model, NavigationBaiduContract.View rootView, RxErrorHandler errorHandler) {
        super(model, rootView);
        this.mErrorHandler = errorHandler;
    }
}
