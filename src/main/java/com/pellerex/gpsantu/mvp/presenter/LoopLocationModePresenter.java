/*
 * Manages the list of loop location modes for a device: fetch the list, change one entry and
 * delete one entry. All three calls share one pattern. The model request runs on Schedulers.io(),
 * its result is observed on the main thread, and the subscription is added through addDispose. A
 * view success method is called only for errcode 0. Thrown errors go to mErrorHandler. Modify and
 * delete report through separate callbacks, so the view can decide whether to reload the list
 * afterwards.
 */
package com.pellerex.gpsantu.mvp.presenter;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.pellerex.gpsantu.mvp.contract.LoopLocationModeContract;
import com.pellerex.gpsantu.mvp.model.bean.LoopLocationModeResultBean;
import com.pellerex.gpsantu.mvp.model.entity.BaseBean;
import com.pellerex.gpsantu.mvp.model.putbean.LoopLocationModePutBean;
import com.pellerex.gpsantu.mvp.model.putbean.LoopModeDeletePutBean;
import com.pellerex.gpsantu.mvp.model.putbean.LoopModeModifyPutBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class LoopLocationModePresenter extends BasePresenter<LoopLocationModeContract.Model, LoopLocationModeContract.View> {
    private RxErrorHandler mErrorHandler;

    public LoopLocationModePresenter(LoopLocationModeContract.Model model, LoopLocationModeContract.View rootView, RxErrorHandler errorHandler) {
        super(model, rootView);
        this.mErrorHandler = errorHandler;
    }

    public void getLoopLocationMode(LoopLocationModePutBean putBean) {
        // This fetches the current loop modes. The result bean is handed over unchanged once
        // errcode is 0.
        mModel.getLoopLocationMode(putBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(this::addDispose)
                .subscribe(new ErrorHandleSubscriber<LoopLocationModeResultBean>(mErrorHandler) {
                    @Override
                    public void onNext(LoopLocationModeResultBean resultBean) {
                        if (resultBean.getErrcode() == 0) mRootView.getLoopLocationModeSuccess(resultBean);
                    }
                });
    }

    /**
     * Modifying an entry returns only a status BaseBean. The view must already hold whatever
     * changed, because nothing but the status comes back.
     */
    public void submitLoopModify(LoopModeModifyPutBean putBean) {
        mModel.submitLoopModify(putBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(this::addDispose)
                .subscribe(new ErrorHandleSubscriber<BaseBean>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean resultBean) {
                        if (resultBean.getErrcode() == 0) mRootView.submitLoopModifySuccess(resultBean);
                    }
                });
    }

    /**
     * Deleting uses its own put bean type and its own success callback. A failed delete with a
     * non-zero errcode leaves the view uninformed, the same as the other calls.
     */
    public void submitLoopDelete(LoopModeDeletePutBean putBean) {
        mModel.submitLoopDelete(putBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(this::addDispose)
                .subscribe(new ErrorHandleSubscriber<BaseBean>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean resultBean) {
                        if (resultBean.getErrcode() == 0) mRootView.submitLoopDeleteSuccess(resultBean);
                    }
                });
    }
}
