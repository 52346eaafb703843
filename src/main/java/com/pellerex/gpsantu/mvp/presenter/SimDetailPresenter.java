/*
 * Loads a SIM's details for display. The model's observable is subscribed on the io scheduler and
 * observed on the main thread, and addDispose ties it to the presenter's lifetime. Thrown errors
 * go to the RxErrorHandler through ErrorHandleSubscriber. The view is called only when errcode is
 * 0, so a refused request leaves it unchanged.
 */
package com.pellerex.gpsantu.mvp.presenter;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.pellerex.gpsantu.mvp.contract.SimDetailContract;
import com.pellerex.gpsantu.mvp.model.bean.SimDetailResultBean;
import com.pellerex.gpsantu.mvp.model.putbean.SimDetailPutBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class SimDetailPresenter extends BasePresenter<SimDetailContract.Model, SimDetailContract.View> {
    /**
     * Receives any error the detail request raises.
     */
    private RxErrorHandler mErrorHandler;

    public SimDetailPresenter(SimDetailContract.Model model, SimDetailContract.View rootView, RxErrorHandler errorHandler) {
        super(model, rootView);
        this.mErrorHandler = errorHandler;
    }

    /**
     * Earlier requests are not cancelled, so overlapping calls each deliver their own result.
     */
    public void getSimDetail(SimDetailPutBean putBean) {
        mModel.getSimDetail(putBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(this::addDispose)
                .subscribe(new ErrorHandleSubscriber<SimDetailResultBean>(mErrorHandler) {
                    @Override
                    public void onNext(SimDetailResultBean resultBean) {
                        if (resultBean.getErrcode() == 0) mRootView.getSimDetailSuccess(resultBean);
                    }
                });
    }
}
