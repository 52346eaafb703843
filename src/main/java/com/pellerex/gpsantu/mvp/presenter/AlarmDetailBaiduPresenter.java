/*
 * Presenter that connects its model and view through BasePresenter and holds the injected
 * RxErrorHandler. It declares no request methods, so nothing here subscribes to the model or calls
 * the view.
 */
package com.pellerex.gpsantu.mvp.presenter;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.pellerex.gpsantu.mvp.contract.AlarmDetailBaiduContract;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class AlarmDetailBaiduPresenter extends BasePresenter<AlarmDetailBaiduContract.Model, AlarmDetailBaiduContract.View> {
    private RxErrorHandler mErrorHandler;

    public AlarmDetailBaiduPresenter(AlarmDetailBaiduContract.Model model, AlarmDetailBaiduContract.View rootView, RxErrorHandler errorHandler) {
        super(model, rootView);
        this.mErrorHandler = errorHandler;
    }
}
