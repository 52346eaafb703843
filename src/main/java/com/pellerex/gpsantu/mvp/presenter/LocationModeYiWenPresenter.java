/*
 * Loads and saves a device's location mode for one screen. Each public method asks the contract
 * model for a network request, runs it on the IO scheduler and delivers the result on the Android
 * main thread. The matching view method is called only when the response's errcode is 0. Stream
 * failures go to the injected RxErrorHandler through ErrorHandleSubscriber. A response with a
 * non-zero errcode reaches no view method here.
 */
package com.pellerex.gpsantu.mvp.presenter;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.pellerex.gpsantu.mvp.contract.LocationModeYiWenContract;
import com.pellerex.gpsantu.mvp.model.bean.LocationModeGetResultBean;
import com.pellerex.gpsantu.mvp.model.entity.BaseBean;
import com.pellerex.gpsantu.mvp.model.putbean.DeviceModeSetPutBean;
import com.pellerex.gpsantu.mvp.model.putbean.LocationModeGetPutBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class LocationModeYiWenPresenter extends BasePresenter<LocationModeYiWenContract.Model, LocationModeYiWenContract.View> {
    private RxErrorHandler mErrorHandler;

    public LocationModeYiWenPresenter(LocationModeYiWenContract.Model model, LocationModeYiWenContract.View rootView, RxErrorHandler errorHandler) {
        super(model, rootView);
        this.mErrorHandler = errorHandler;
    }

    public void getLocationMode(LocationModeGetPutBean putBean) {
        // subscribeOn keeps the request off the main thread, and observeOn brings onNext back to
        // it so the view can update widgets. doOnSubscribe hands the Disposable to addDispose, so
        // the request is tracked with this presenter's other subscriptions.
        mModel.getLocationMode(putBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(this::addDispose)
                .subscribe(new ErrorHandleSubscriber<LocationModeGetResultBean>(mErrorHandler) {
                    @Override
                    public void onNext(LocationModeGetResultBean resultBean) {
                        // Only errcode 0 counts as success. Any other code, for example 1, ends
                        // the call silently from the view's point of view.
                        if (resultBean.getErrcode() == 0) mRootView.getLocationModeSuccess(resultBean);
                    }
                });
    }

    public void submitLocationMode(DeviceModeSetPutBean putBean) {
        // This follows the same pipeline as getLocationMode, but the reply is a plain BaseBean, so
        // the view gets only the status object back.
        mModel.submitLocationMode(putBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(this::addDispose)
                .subscribe(new ErrorHandleSubscriber<BaseBean>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean resultBean) {
                        if (resultBean.getErrcode() == 0) mRootView.submitLocationModeSuccess(resultBean);
                    }
                });
    }
}
