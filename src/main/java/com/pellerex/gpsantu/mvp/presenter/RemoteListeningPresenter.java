package com.pellerex.gpsantu.mvp.presenter;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.pellerex.gpsantu.mvp.contract.RemoteListeningContract;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class RemoteListeningPresenter extends BasePresenter<RemoteListeningContract.Model, RemoteListeningContract.View> {
    private RxErrorHandler mErrorHandler;

    public RemoteListeningPresenter(RemoteListeningContract.Model model, RemoteListeningContract.View rootView, RxErrorHandler errorHandler) {
        super(model, rootView);
        this.mErrorHandler = errorHandler;
    }
}
