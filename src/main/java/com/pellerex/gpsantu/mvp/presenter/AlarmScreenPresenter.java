/*
 * Presenter that requests an AlarmScreenBean for an AlarmScreenTypePutBean through its model and
 * delivers it to the view. The request runs on the IO scheduler, is observed on the main thread,
 * and is added to the presenter's disposables when subscribed.
 */
package com.pellerex.gpsantu.mvp.presenter;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.pellerex.gpsantu.mvp.contract.AlarmScreenContract;
import com.pellerex.gpsantu.mvp.model.bean.AlarmScreenBean;
import com.pellerex.gpsantu.mvp.model.putbean.AlarmScreenTypePutBean;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class AlarmScreenPresenter extends BasePresenter<AlarmScreenContract.Model, AlarmScreenContract.View> {
    private RxErrorHandler mErrorHandler;

    public AlarmScreenPresenter(AlarmScreenContract.Model model, AlarmScreenContract.View rootView, RxErrorHandler errorHandler) {
        super(model, rootView);
        this.mErrorHandler = errorHandler;
    }

    public void getAlarmScreenType(AlarmScreenTypePutBean putBean) {
        mModel.getAlarmScreenType(putBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(this::addDispose)
                .subscribe(new ErrorHandleSubscriber<AlarmScreenBean>(mErrorHandler) {
                    @Override
                    public void onNext(AlarmScreenBean resultBean) {
                        // Only errcode 0 reaches getAlarmScreenTypeSuccess. A nonzero code or a
                        // thrown error leaves the view as it was, with thrown errors handled by
                        // mErrorHandler.
                        if (resultBean.getErrcode() == 0) mRootView.getAlarmScreenTypeSuccess(resultBean);
                    }
                });
    }
}
