/*
 * Holds the model, view and RxErrorHandler for the Google navigation screen, received through the
 * constructor. It has no request methods beyond those inherited from BasePresenter.
 */
package com.pellerex.gpsantu.mvp.presenter;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.pellerex.gpsantu.mvp.contract.NavigationGoogleContract;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class NavigationGooglePresenter extends BasePresenter<NavigationGoogleContract.Model, NavigationGoogleContract.View> {
    private RxErrorHandler mErrorHandler;

    public NavigationGooglePresenter(NavigationGoogleContract.Model model, NavigationGoogleContract.View rootView, RxErrorHandler errorHandler) {
        super(model, rootView);
        this.mErrorHandler = errorHandler;
    }
}
