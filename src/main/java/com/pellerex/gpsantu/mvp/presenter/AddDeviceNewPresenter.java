/*
 * Presenter that submits an add-device request through its model and forwards the
 * DeviceBaseResultBean to the view only when its errcode is 0. It uses the same pipeline as
 * AddDevicePresenter: subscribe on the IO scheduler, observe on the main thread, and register the
 * subscription through addDispose.
 */
package com.pellerex.gpsantu.mvp.presenter;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.pellerex.gpsantu.mvp.contract.AddDeviceNewContract;
import com.pellerex.gpsantu.mvp.model.bean.DeviceBaseResultBean;
import com.pellerex.gpsantu.mvp.model.putbean.AddDevicePutBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class AddDeviceNewPresenter extends BasePresenter<AddDeviceNewContract.Model, AddDeviceNewContract.View> {
    private RxErrorHandler mErrorHandler;

    public AddDeviceNewPresenter(AddDeviceNewContract.Model model, AddDeviceNewContract.View rootView, RxErrorHandler errorHandler) {
        super(model, rootView);
        this.mErrorHandler = errorHandler;
    }

    public void submitAddDevice(AddDevicePutBean putBean) {
        mModel.submitAddDevice(putBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(this::addDispose)
                .subscribe(new ErrorHandleSubscriber<DeviceBaseResultBean>(mErrorHandler) {
                    @Override
                    public void onNext(DeviceBaseResultBean resultBean) {
                        // A nonzero errcode ends the request with no view call, while thrown
                        // failures go to mErrorHandler instead of the view.
                        if (resultBean.getErrcode() == 0) mRootView.submitAddDeviceSuccess(resultBean);
                    }
                });
    }
}
