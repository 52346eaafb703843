/*
 * Sends a sign-out request for the "mine" screen. The request runs on the IO scheduler and its
 * reply is observed on the main thread. The view is told of success only when errcode is 0, and
 * errors thrown by the stream go to the shared RxErrorHandler.
 */
package com.pellerex.gpsantu.mvp.presenter;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.pellerex.gpsantu.mvp.contract.MineContract;

import com.pellerex.gpsantu.mvp.model.entity.BaseBean;
import com.pellerex.gpsantu.mvp.model.putbean.SignOutPutBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class MinePresenter extends BasePresenter<MineContract.Model, MineContract.View> {
    private RxErrorHandler mErrorHandler;

    public MinePresenter(MineContract.Model model, MineContract.View rootView, RxErrorHandler errorHandler) {
        super(model, rootView);
        this.mErrorHandler = errorHandler;
    }

    public void submitSignOut(SignOutPutBean putBean) {
        mModel.submitSignOut(putBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(this::addDispose)
                .subscribe(new ErrorHandleSubscriber<BaseBean>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean baseBean) {
                        // Nothing else is updated here, so any local sign-out state has to be
                        // cleared by the view in submitSignOutSuccess.
                        if (baseBean.getErrcode() == 0) mRootView.submitSignOutSuccess(baseBean);
                    }
                });
    }
}
