/*
 * Loads the device list and sends a temporary-tracking request for the Baidu real-time track
 * screen. Each call subscribes to the model's observable on the io scheduler and observes on the
 * main thread. Each subscription is registered with addDispose so it ends with the presenter. A
 * response is handed to the view only when its errcode is 0. Nonzero codes are dropped, and thrown
 * errors are passed to the RxErrorHandler. The two calls keep no shared state, so their order is
 * up to the view.
 */
package com.pellerex.gpsantu.mvp.presenter;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.pellerex.gpsantu.mvp.contract.RealTimeTrackBaiduContract;
import com.pellerex.gpsantu.mvp.model.bean.DeviceListResultBean;
import com.pellerex.gpsantu.mvp.model.entity.BaseBean;
import com.pellerex.gpsantu.mvp.model.putbean.DeviceListPutBean;
import com.pellerex.gpsantu.mvp.model.putbean.RealTimeTrackPutBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class RealTimeTrackBaiduPresenter extends BasePresenter<RealTimeTrackBaiduContract.Model, RealTimeTrackBaiduContract.View> {
    /**
     * Passed to both ErrorHandleSubscribers, so network or parse failures are reported in one
     * place.
     */
    private RxErrorHandler mErrorHandler;

    public RealTimeTrackBaiduPresenter(RealTimeTrackBaiduContract.Model model, RealTimeTrackBaiduContract.View rootView, RxErrorHandler errorHandler) {
        super(model, rootView);
        this.mErrorHandler = errorHandler;
    }

    /**
     * Overlapping calls are not cancelled against each other; every reply with errcode 0 reaches
     * getDeviceListSuccess.
     */
    public void getDeviceList(DeviceListPutBean putBean) {
        mModel.getDeviceList(putBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(this::addDispose)
                .subscribe(new ErrorHandleSubscriber<DeviceListResultBean>(mErrorHandler) {
                    @Override
                    public void onNext(DeviceListResultBean resultBean) {
                        if (resultBean.getErrcode() == 0) mRootView.getDeviceListSuccess(resultBean);
                    }
                });
    }

    /**
     * Only the status comes back, as a BaseBean; a nonzero errcode leaves the view without any
     * callback.
     */
    public void submitTempTracking(RealTimeTrackPutBean putBean) {
        mModel.submitTempTracking(putBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(this::addDispose)
                .subscribe(new ErrorHandleSubscriber<BaseBean>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean resultBean) {
                        if (resultBean.getErrcode() == 0) mRootView.submitTempTrackingSuccess(resultBean);
                    }
                });
    }
}
