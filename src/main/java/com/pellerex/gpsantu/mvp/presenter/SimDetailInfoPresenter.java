/*
 * Fetches the recharge packages offered for a SIM and passes them to the view. The request runs on
 * the io scheduler, delivers on the main thread, and is registered with addDispose. Its
 * ErrorHandleSubscriber reports thrown errors to the RxErrorHandler. Only a reply with errcode 0
 * reaches getRechargePackagesSuccess; any other code ends the request with no view call.
 */
package com.pellerex.gpsantu.mvp.presenter;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.pellerex.gpsantu.mvp.contract.SimDetailInfoContract;
import com.pellerex.gpsantu.mvp.model.bean.RechargePackagesResultBean;
import com.pellerex.gpsantu.mvp.model.putbean.RechargePackagesPutBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class SimDetailInfoPresenter extends BasePresenter<SimDetailInfoContract.Model, SimDetailInfoContract.View> {
    /**
     * The error handler given to the subscriber below.
     */
    private RxErrorHandler mErrorHandler;

    public SimDetailInfoPresenter(SimDetailInfoContract.Model model, SimDetailInfoContract.View rootView, RxErrorHandler errorHandler) {
        super(model, rootView);
        this.mErrorHandler = errorHandler;
    }

    /**
     * Each call is an independent request, so repeated calls can deliver more than one package
     * list.
     */
    public void getRechargePackages(RechargePackagesPutBean putBean) {
        mModel.getRechargePackages(putBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(this::addDispose)
                .subscribe(new ErrorHandleSubscriber<RechargePackagesResultBean>(mErrorHandler) {
                    @Override
                    public void onNext(RechargePackagesResultBean resultBean) {
                        if (resultBean.getErrcode() == 0) mRootView.getRechargePackagesSuccess(resultBean);
                    }
                });
    }
}
