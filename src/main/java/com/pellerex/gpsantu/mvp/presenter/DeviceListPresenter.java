/*
 * Loads one page of devices for a group and hands it to the view, along with whether the page came
 * from a load-more. The request runs on an IO thread and is observed on the main thread. Whether
 * it succeeds or fails, the view's refresh indicator is stopped when the stream ends.
 */
package com.pellerex.gpsantu.mvp.presenter;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.pellerex.gpsantu.mvp.contract.DeviceListContract;
import com.pellerex.gpsantu.mvp.model.bean.DeviceListForManagerResultBean;
import com.pellerex.gpsantu.mvp.model.putbean.DeviceListForManagerPutBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class DeviceListPresenter extends BasePresenter<DeviceListContract.Model, DeviceListContract.View> {
    private RxErrorHandler mErrorHandler;

    public DeviceListPresenter(DeviceListContract.Model model, DeviceListContract.View rootView, RxErrorHandler errorHandler) {
        super(model, rootView);
        this.mErrorHandler = errorHandler;
    }

    /**
     * isLoadMore is never read here. It is passed back so the view can tell which kind of load
     * finished.
     */
    public void getDeviceListForGroup(DeviceListForManagerPutBean putBean, boolean isLoadMore) {
        mModel.getDeviceListForGroup(putBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(this::addDispose)
                .subscribe(new ErrorHandleSubscriber<DeviceListForManagerResultBean>(mErrorHandler) {
                    @Override
                    public void onNext(DeviceListForManagerResultBean resultBean) {
                        // With a non-zero code the page is not delivered, but onComplete still
                        // stops the refresh.
                        if (resultBean.getErrcode() == 0) mRootView.getDeviceListForGroupSuccess(resultBean, isLoadMore);
                    }

                    @Override
                    public void onError(Throwable t) {
                        // super reports the error through the handler first. Stopping the refresh
                        // after it keeps the indicator from spinning on failure.
                        super.onError(t);
                        mRootView.finishRefresh();
                    }

                    @Override
                    public void onComplete() {
                        // A stream ends through either onError or onComplete, never both, so each
                        // path needs its own finishRefresh call.
                        mRootView.finishRefresh();
                    }
                });
    }
}
