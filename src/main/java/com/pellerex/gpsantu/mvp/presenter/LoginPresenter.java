/*
 * Drives the login screen's three server calls: sign-in, the app update check and binding or
 * unbinding a mobile number. Each one subscribes to a model Observable on the IO scheduler and
 * observes it on the main thread. Each registers the subscription through addDispose. Each
 * forwards the response to its view callback only when errcode is 0. Errors thrown by the stream
 * are routed to the shared RxErrorHandler. The presenter keeps no state of its own between calls.
 */
package com.pellerex.gpsantu.mvp.presenter;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.pellerex.gpsantu.mvp.contract.LoginContract;

import com.pellerex.gpsantu.mvp.model.bean.CheckAppUpdateBean;
import com.pellerex.gpsantu.mvp.model.bean.LoginResultBean;
import com.pellerex.gpsantu.mvp.model.bean.RegisterResultBean;
import com.pellerex.gpsantu.mvp.model.putbean.CheckAppUpdatePutBean;
import com.pellerex.gpsantu.mvp.model.putbean.LoginPutBean;
import com.pellerex.gpsantu.mvp.model.putbean.ModifyPasswordPutBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class LoginPresenter extends BasePresenter<LoginContract.Model, LoginContract.View> {
    private RxErrorHandler mErrorHandler;

    public LoginPresenter(LoginContract.Model model, LoginContract.View rootView, RxErrorHandler errorHandler) {
        super(model, rootView);
        this.mErrorHandler = errorHandler;
    }

    public void submitLogin(LoginPutBean putBean) {
        // The login result is passed whole to the view. Any handling of its contents happens in
        // the view.
        mModel.submitLogin(putBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(this::addDispose)
                .subscribe(new ErrorHandleSubscriber<LoginResultBean>(mErrorHandler) {
                    @Override
                    public void onNext(LoginResultBean resultBean) {
                        if (resultBean.getErrcode() == 0) mRootView.submitLoginSuccess(resultBean);
                    }
                });
    }

    public void getAppUpdate(CheckAppUpdatePutBean putBean) {
        // This is an update check. A response with a non-zero errcode produces no view call, so
        // the view simply sees no update result.
        mModel.getAppUpdate(putBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(this::addDispose)
                .subscribe(new ErrorHandleSubscriber<CheckAppUpdateBean>(mErrorHandler) {
                    @Override
                    public void onNext(CheckAppUpdateBean resultBean) {
                        if (resultBean.getErrcode() == 0) mRootView.getAppUpdateSuccess(resultBean);
                    }
                });
    }

    /**
     * url is forwarded to the model so that one method can reach different endpoints. isUnBind is
     * never sent. It is captured by the anonymous subscriber and returned with the result, so the
     * view knows which action it asked for. For example, isUnBind=true comes back as
     * submitBindMobileSuccess(bean, true).
     */
    public void submitBindMobile(ModifyPasswordPutBean putBean, String url, boolean isUnBind) {
        mModel.submitBindMobile(putBean, url)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(this::addDispose)
                .subscribe(new ErrorHandleSubscriber<RegisterResultBean>(mErrorHandler) {
                    @Override
                    public void onNext(RegisterResultBean resultBean) {
                        // isUnBind is read here from the enclosing method's parameter, which is
                        // effectively final, so each call reports its own value even when calls
                        // overlap.
                        if (resultBean.getErrcode() == 0) mRootView.submitBindMobileSuccess(resultBean, isUnBind);
                    }
                });
    }
}
