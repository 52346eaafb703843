/*
 * Requests an email verification code and submits a registration, for the email-based sign-up
 * screen. Each request runs on the io scheduler, answers on the main thread, and is registered
 * with addDispose. Stream failures go to the RxErrorHandler. The email-code reply reaches the view
 * only with errcode 0, while every registration reply is passed on whatever its errcode.
 */
package com.pellerex.gpsantu.mvp.presenter;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.pellerex.gpsantu.mvp.contract.RegisterForeignContract;
import com.pellerex.gpsantu.mvp.model.bean.RegisterResultBean;
import com.pellerex.gpsantu.mvp.model.entity.BaseBean;
import com.pellerex.gpsantu.mvp.model.putbean.EmailCodePutBean;
import com.pellerex.gpsantu.mvp.model.putbean.RegisterPutBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class RegisterForeignPresenter extends BasePresenter<RegisterForeignContract.Model, RegisterForeignContract.View> {
    /**
     * Used by both subscribers to report thrown errors from the requests.
     */
    private RxErrorHandler mErrorHandler;

    public RegisterForeignPresenter(RegisterForeignContract.Model model, RegisterForeignContract.View rootView, RxErrorHandler errorHandler) {
        super(model, rootView);
        this.mErrorHandler = errorHandler;
    }

    /**
     * A nonzero errcode gives no callback, so the view learns nothing of a refused code request
     * from here.
     */
    public void getEmailCode(EmailCodePutBean putBean) {
        mModel.getEmailCode(putBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(this::addDispose)
                .subscribe(new ErrorHandleSubscriber<BaseBean>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean resultBean) {
                        if (resultBean.getErrcode() == 0) mRootView.getEmailCodeSuccess(resultBean);
                    }
                });
    }

    /**
     * The presenter does not check that an email code was requested first; it forwards whatever
     * bean it is given.
     */
    public void submitRegister(RegisterPutBean putBean) {
        mModel.submitRegister(putBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(this::addDispose)
                .subscribe(new ErrorHandleSubscriber<RegisterResultBean>(mErrorHandler) {
                    @Override
                    public void onNext(RegisterResultBean resultBean) {
                        // No errcode test here, so the view receives both accepted and refused
                        // registrations and must read errcode itself.
                        mRootView.submitRegisterSuccess(resultBean);
                    }
                });
    }
}
