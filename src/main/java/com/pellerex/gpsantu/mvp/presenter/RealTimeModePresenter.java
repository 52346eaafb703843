/*
 * Reads and saves a device's real-time mode for one screen. Each request takes the model's
 * observable, runs it on the io scheduler, delivers the result on the Android main thread, and
 * registers the subscription with addDispose so BasePresenter can cancel it along with the screen.
 * Only answers whose errcode is 0 reach the view's success callbacks; any other code is dropped
 * with no callback, and stream failures go to the RxErrorHandler.
 */
package com.pellerex.gpsantu.mvp.presenter;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.pellerex.gpsantu.mvp.contract.RealTimeModeContract;
import com.pellerex.gpsantu.mvp.model.bean.RealTimeModeResultBean;
import com.pellerex.gpsantu.mvp.model.entity.BaseBean;
import com.pellerex.gpsantu.mvp.model.putbean.RealTimeModePutBean;
import com.pellerex.gpsantu.mvp.model.putbean.RealTimeModeSetPutBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class RealTimeModePresenter extends BasePresenter<RealTimeModeContract.Model, RealTimeModeContract.View> {
    /**
     * Handed to every ErrorHandleSubscriber in this class, so a failed request is reported through
     * the handler the app configures.
     */
    private RxErrorHandler mErrorHandler;

    public RealTimeModePresenter(RealTimeModeContract.Model model, RealTimeModeContract.View rootView, RxErrorHandler errorHandler) {
        super(model, rootView);
        this.mErrorHandler = errorHandler;
    }

    /**
     * The read result goes to the view only on errcode 0, so a failed read gives the view no
     * callback at all.
     */
    public void getRealTimeMode(RealTimeModePutBean putBean) {
        mModel.getRealTimeMode(putBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(this::addDispose)
                .subscribe(new ErrorHandleSubscriber<RealTimeModeResultBean>(mErrorHandler) {
                    @Override
                    public void onNext(RealTimeModeResultBean resultBean) {
                        if (resultBean.getErrcode() == 0) mRootView.getRealTimeModeSuccess(resultBean);
                    }
                });
    }

    /**
     * The reply is a plain BaseBean status; the view is told of the save only when errcode is 0.
     */
    public void submitRealTimeMode(RealTimeModeSetPutBean putBean) {
        mModel.submitRealTimeMode(putBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(this::addDispose)
                .subscribe(new ErrorHandleSubscriber<BaseBean>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean resultBean) {
                        if (resultBean.getErrcode() == 0) mRootView.submitRealTimeModeSuccess(resultBean);
                    }
                });
    }
}
