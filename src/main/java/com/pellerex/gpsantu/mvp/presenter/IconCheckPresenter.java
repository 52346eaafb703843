/*
 * Sends a device detail modification, built by the view, to the model. It runs the request on the
 * IO scheduler, delivers the response on the main thread and registers it through addDispose, so
 * it is released with the presenter. Thrown failures go to the injected RxErrorHandler.
 */
package com.pellerex.gpsantu.mvp.presenter;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.pellerex.gpsantu.mvp.contract.IconCheckContract;
import com.pellerex.gpsantu.mvp.model.entity.BaseBean;
import com.pellerex.gpsantu.mvp.model.putbean.DeviceDetailModifyPutBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class IconCheckPresenter extends BasePresenter<IconCheckContract.Model, IconCheckContract.View> {
    private RxErrorHandler mErrorHandler;

    public IconCheckPresenter(IconCheckContract.Model model, IconCheckContract.View rootView, RxErrorHandler errorHandler) {
        super(model, rootView);
        this.mErrorHandler = errorHandler;
    }

    public void submitDetailModify(DeviceDetailModifyPutBean putBean) {
        mModel.submitDetailModify(putBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(this::addDispose)
                .subscribe(new ErrorHandleSubscriber<BaseBean>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean resultBean) {
                        // Only errcode 0 is passed on. A response with any other code produces no
                        // view callback, so the view hears nothing for it.
                        if (resultBean.getErrcode() == 0) mRootView.submitDetailModifySuccess(resultBean);
                    }
                });
    }
}
