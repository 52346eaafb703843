/*
 * Reads and changes a device's location mode and its loop-mode entries for the view. Each call
 * builds a model Observable from a request bean, runs it on the IO scheduler, observes on the main
 * thread and registers it through addDispose. Most calls report only responses with errcode 0 and
 * drop the rest, but getLoopLocationMode passes every response on. Thrown errors go to the
 * injected RxErrorHandler.
 */
package com.pellerex.gpsantu.mvp.presenter;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.pellerex.gpsantu.mvp.contract.LocationModeContract;
import com.pellerex.gpsantu.mvp.model.bean.LocationModeGetResultBean;
import com.pellerex.gpsantu.mvp.model.bean.LoopLocationModeResultBean;
import com.pellerex.gpsantu.mvp.model.entity.BaseBean;
import com.pellerex.gpsantu.mvp.model.putbean.DeviceModeSetPutBean;
import com.pellerex.gpsantu.mvp.model.putbean.LocationModeGetPutBean;
import com.pellerex.gpsantu.mvp.model.putbean.LoopLocationModePutBean;
import com.pellerex.gpsantu.mvp.model.putbean.LoopModeAddPutBean;
import com.pellerex.gpsantu.mvp.model.putbean.LoopModeModifyPutBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class LocationModePresenter extends BasePresenter<LocationModeContract.Model, LocationModeContract.View> {
    /**
     * Handed to every ErrorHandleSubscriber here. It sees thrown errors, never server errcodes.
     */
    private RxErrorHandler mErrorHandler;

    public LocationModePresenter(LocationModeContract.Model model, LocationModeContract.View rootView, RxErrorHandler errorHandler) {
        super(model, rootView);
        this.mErrorHandler = errorHandler;
    }

    public void getLocationMode(LocationModeGetPutBean putBean) {
        mModel.getLocationMode(putBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(this::addDispose)
                .subscribe(new ErrorHandleSubscriber<LocationModeGetResultBean>(mErrorHandler) {
                    @Override
                    public void onNext(LocationModeGetResultBean resultBean) {
                        // A non-zero errcode ends the call with no callback.
                        if (resultBean.getErrcode() == 0) mRootView.getLocationModeSuccess(resultBean);
                    }
                });
    }

    /**
     * putBean is captured by the subscriber, so it is still available when the response arrives on
     * the main thread.
     */
    public void submitLocationMode(DeviceModeSetPutBean putBean) {
        mModel.submitLocationMode(putBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(this::addDispose)
                .subscribe(new ErrorHandleSubscriber<BaseBean>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean resultBean) {
                        // The request bean goes back with the result, so the view can apply the
                        // mode it asked for without keeping its own copy. It is the same object
                        // the caller passed in.
                        if (resultBean.getErrcode() == 0) mRootView.submitLocationModeSuccess(resultBean, putBean);
                    }
                });
    }

    public void getLoopLocationMode(LoopLocationModePutBean putBean) {
        mModel.getLoopLocationMode(putBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(this::addDispose)
                .subscribe(new ErrorHandleSubscriber<LoopLocationModeResultBean>(mErrorHandler) {
                    @Override
                    public void onNext(LoopLocationModeResultBean resultBean) {
                        // There is no errcode check, so every response reaches the view, including
                        // ones the server refused. getLoopLocationModeSuccess has to read the code
                        // itself.
                        mRootView.getLoopLocationModeSuccess(resultBean);
                    }
                });
    }

    public void submitLoopModeAdd(LoopModeAddPutBean putBean) {
        mModel.submitLoopModeAdd(putBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(this::addDispose)
                .subscribe(new ErrorHandleSubscriber<BaseBean>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean resultBean) {
                        // Only errcode 0 is reported. Other codes end the add with no callback.
                        if (resultBean.getErrcode() == 0) mRootView.submitLoopModifySuccess(resultBean);
                    }
                });
    }

    public void submitLoopModify(LoopModeModifyPutBean putBean) {
        mModel.submitLoopModify(putBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(this::addDispose)
                .subscribe(new ErrorHandleSubscriber<BaseBean>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean resultBean) {
                        // Only errcode 0 is reported, the same as for the add above.
                        if (resultBean.getErrcode() == 0) mRootView.submitLoopModifySuccess(resultBean);
                    }
                });
    }
}
