/*
 * Connects this screen's model and view through the base presenter and stores the injected error
 * handler. It defines no requests, so the view never receives a callback from this class.
 */
package com.pellerex.gpsantu.mvp.presenter;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.pellerex.gpsantu.mvp.contract.AlarmTimeScreenContract;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class AlarmTimeScreenPresenter extends BasePresenter<AlarmTimeScreenContract.Model, AlarmTimeScreenContract.View> {
    /**
     * Stored from the constructor argument. This class has no pipeline of its own that passes it
     * to a subscriber.
     */
    private RxErrorHandler mErrorHandler;

    public AlarmTimeScreenPresenter(AlarmTimeScreenContract.Model model, AlarmTimeScreenContract.View rootView, RxErrorHandler errorHandler) {
        super(model, rootView);
        this.mErrorHandler = errorHandler;
    }
}
