/*
 * Fetches the list of phone area codes for the view. The model request runs on an IO thread and
 * its result is delivered on the main thread. The subscription is added to the presenter's
 * disposables so it ends with the presenter, and network or parse errors go to the injected error
 * handler.
 */
package com.pellerex.gpsantu.mvp.presenter;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.pellerex.gpsantu.mvp.contract.BindMobileContract;
import com.pellerex.gpsantu.mvp.model.bean.PhoneAreaResultBean;
import com.pellerex.gpsantu.mvp.model.putbean.PhoneAreaPutBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class BindMobilePresenter extends BasePresenter<BindMobileContract.Model, BindMobileContract.View> {
    private RxErrorHandler mErrorHandler;

    public BindMobilePresenter(BindMobileContract.Model model, BindMobileContract.View rootView, RxErrorHandler errorHandler) {
        super(model, rootView);
        this.mErrorHandler = errorHandler;
    }

    /**
     * Keeps no copy of the result, so every call goes back to the model.
     */
    public void getPhoneArea(PhoneAreaPutBean putBean) {
        mModel.getPhoneArea(putBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(this::addDispose)
                .subscribe(new ErrorHandleSubscriber<PhoneAreaResultBean>(mErrorHandler) {
                    @Override
                    public void onNext(PhoneAreaResultBean resultBean) {
                        // A reply with a non-zero error code is dropped, so the view hears only
                        // about successes.
                        if (resultBean.getErrcode() == 0) mRootView.getPhoneAreaSuccess(resultBean);
                    }
                });
    }
}
