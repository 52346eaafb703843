/*
 * Loads one device's details and submits edits to them. Both requests share the same pipeline: the
 * model call runs on an IO thread, the reply is observed on the main thread so the view can update
 * its widgets, the subscription is tracked by the presenter, and transport errors go to the
 * injected handler. The view is called back only for replies whose error code is 0.
 */
package com.pellerex.gpsantu.mvp.presenter;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.pellerex.gpsantu.mvp.contract.DeviceDetailContract;
import com.pellerex.gpsantu.mvp.model.bean.DeviceDetailResultBean;
import com.pellerex.gpsantu.mvp.model.entity.BaseBean;
import com.pellerex.gpsantu.mvp.model.putbean.DeviceDetailModifyPutBean;
import com.pellerex.gpsantu.mvp.model.putbean.DeviceDetailPutBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class DeviceDetailPresenter extends BasePresenter<DeviceDetailContract.Model, DeviceDetailContract.View> {
    private RxErrorHandler mErrorHandler;

    public DeviceDetailPresenter(DeviceDetailContract.Model model, DeviceDetailContract.View rootView, RxErrorHandler errorHandler) {
        super(model, rootView);
        this.mErrorHandler = errorHandler;
    }

    /**
     * Shows no loading state; the view learns of the result only through the success callback.
     */
    public void getDeviceDetailInfo(DeviceDetailPutBean putBean) {
        mModel.getDeviceDetailInfo(putBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(this::addDispose)
                .subscribe(new ErrorHandleSubscriber<DeviceDetailResultBean>(mErrorHandler) {
                    @Override
                    public void onNext(DeviceDetailResultBean resultBean) {
                        // A non-zero code leaves the view without details and without an error
                        // report.
                        if (resultBean.getErrcode() == 0) mRootView.getDeviceDetailSuccess(resultBean);
                    }
                });
    }

    /**
     * Does not reload the details after saving. Any refresh has to start from the view's success
     * callback.
     */
    public void submitDetailModify(DeviceDetailModifyPutBean putBean) {
        mModel.submitDetailModify(putBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(this::addDispose)
                .subscribe(new ErrorHandleSubscriber<BaseBean>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean resultBean) {
                        // A non-zero code, such as 1, is swallowed: there is no success call and
                        // nothing goes to the error handler.
                        if (resultBean.getErrcode() == 0) mRootView.submitDetailModifySuccess(resultBean);
                    }
                });
    }
}
