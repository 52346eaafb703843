/*
 * Lists the devices in the recycle bin page by page, and sends operations on those devices.
 * getRecycleList hands each page to the view with the isLoadMore flag it was called with, and
 * always ends the view's refresh state when its stream finishes or fails. submitDeviceOperate
 * reports only a successful operation. Both run on the io scheduler, deliver on the main thread,
 * are registered with addDispose, and send stream errors to the RxErrorHandler.
 */
package com.pellerex.gpsantu.mvp.presenter;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.pellerex.gpsantu.mvp.contract.RecycleBinContract;
import com.pellerex.gpsantu.mvp.model.bean.DeviceBaseResultBean;
import com.pellerex.gpsantu.mvp.model.bean.DeviceListForManagerResultBean;
import com.pellerex.gpsantu.mvp.model.putbean.DeviceListForManagerPutBean;
import com.pellerex.gpsantu.mvp.model.putbean.DeviceOperatePutBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class RecycleBinPresenter extends BasePresenter<RecycleBinContract.Model, RecycleBinContract.View> {
    /**
     * Shared by both subscribers; onError in getRecycleList still calls through to it before its
     * own cleanup.
     */
    private RxErrorHandler mErrorHandler;

    public RecycleBinPresenter(RecycleBinContract.Model model, RecycleBinContract.View rootView, RxErrorHandler errorHandler) {
        super(model, rootView);
        this.mErrorHandler = errorHandler;
    }

    /**
     * isLoadMore is not read here, only passed back with the page, so the view decides whether to
     * append or replace. A page with a nonzero errcode is dropped, but the refresh still stops in
     * onComplete.
     */
    public void getRecycleList(DeviceListForManagerPutBean putBean, boolean isLoadMore) {
        mModel.getRecycleList(putBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(this::addDispose)
                .subscribe(new ErrorHandleSubscriber<DeviceListForManagerResultBean>(mErrorHandler) {
                    @Override
                    public void onNext(DeviceListForManagerResultBean resultBean) {
                        if (resultBean.getErrcode() == 0) mRootView.getRecycleListSuccess(resultBean, isLoadMore);
                    }

                    // super.onError runs first so the handler reports the failure, then the
                    // refresh indicator is stopped so it does not spin forever.
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.finishRefresh();
                    }

                    // The library's onComplete is not called, and finishRefresh runs on every
                    // normal end. That includes a reply with a nonzero errcode, which gets no
                    // onNext callback.
                    @Override
                    public void onComplete() {
                        mRootView.finishRefresh();
                    }
                });
    }

    /**
     * Unlike the list request, this one does not touch the refresh state; only an errcode of 0
     * reaches the view.
     */
    public void submitDeviceOperate(DeviceOperatePutBean putBean) {
        mModel.submitDeviceOperate(putBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(this::addDispose)
                .subscribe(new ErrorHandleSubscriber<DeviceBaseResultBean>(mErrorHandler) {
                    @Override
                    public void onNext(DeviceBaseResultBean resultBean) {
                        if (resultBean.getErrcode() == 0) mRootView.submitDeviceOperateSuccess(resultBean);
                    }
                });
    }
}
