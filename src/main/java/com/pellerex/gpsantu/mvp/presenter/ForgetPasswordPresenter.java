/*
 * Drives three server calls for its view: getPhoneArea, getPhoneCode and submitForgetPassword.
 * Each method takes a request bean and asks the model for an Observable. It runs that Observable
 * on the IO scheduler, delivers the result on the Android main thread and registers the
 * subscription through addDispose, so the subscription is released with the presenter. Thrown
 * failures reach the injected RxErrorHandler through ErrorHandleSubscriber. The view only hears
 * about responses that were parsed.
 */
package com.pellerex.gpsantu.mvp.presenter;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.pellerex.gpsantu.mvp.contract.ForgetPasswordContract;
import com.pellerex.gpsantu.mvp.model.bean.ForgetPasswordResultBean;
import com.pellerex.gpsantu.mvp.model.bean.PhoneAreaResultBean;
import com.pellerex.gpsantu.mvp.model.bean.PhoneCodeResultBean;
import com.pellerex.gpsantu.mvp.model.putbean.ForgetPasswordPutBean;
import com.pellerex.gpsantu.mvp.model.putbean.PhoneAreaPutBean;
import com.pellerex.gpsantu.mvp.model.putbean.PhoneCodePutBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class ForgetPasswordPresenter extends BasePresenter<ForgetPasswordContract.Model, ForgetPasswordContract.View> {
    /**
     * Every ErrorHandleSubscriber below gets this handler, so transport and parsing failures are
     * reported in one place and never reach onNext.
     */
    private RxErrorHandler mErrorHandler;

    public ForgetPasswordPresenter(ForgetPasswordContract.Model model, ForgetPasswordContract.View rootView, RxErrorHandler errorHandler) {
        super(model, rootView);
        this.mErrorHandler = errorHandler;
    }

    public void getPhoneArea(PhoneAreaPutBean putBean) {
        // The model call only builds the request. Nothing runs until subscribe, and the scheduler
        // and addDispose steps must come before it to apply to this subscription.
        mModel.getPhoneArea(putBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(this::addDispose)
                .subscribe(new ErrorHandleSubscriber<PhoneAreaResultBean>(mErrorHandler) {
                    @Override
                    public void onNext(PhoneAreaResultBean resultBean) {
                        // Only errcode 0 reaches the view. A response with any other code ends the
                        // call with no view callback at all.
                        if (resultBean.getErrcode() == 0) mRootView.getPhoneAreaSuccess(resultBean);
                    }
                });
    }

    public void getPhoneCode(PhoneCodePutBean putBean) {
        mModel.getPhoneCode(putBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(this::addDispose)
                .subscribe(new ErrorHandleSubscriber<PhoneCodeResultBean>(mErrorHandler) {
                    @Override
                    public void onNext(PhoneCodeResultBean resultBean) {
                        // Same errcode rule as getPhoneArea: a non-zero code produces no callback.
                        if (resultBean.getErrcode() == 0) mRootView.getPhoneCodeSuccess(resultBean);
                    }
                });
    }

    public void submitForgetPassword(ForgetPasswordPutBean putBean) {
        mModel.submitForgetPassword(putBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(this::addDispose)
                .subscribe(new ErrorHandleSubscriber<ForgetPasswordResultBean>(mErrorHandler) {
                    @Override
                    public void onNext(ForgetPasswordResultBean resultBean) {
                        // Unlike the two calls above, every response reaches the view whatever its
                        // errcode, so submitForgetPasswordSuccess has to check the code itself.
                        mRootView.submitForgetPasswordSuccess(resultBean);
                    }
                });
    }
}
