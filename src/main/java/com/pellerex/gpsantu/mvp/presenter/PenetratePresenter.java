/*
 * Loads the history of pass-through commands and sends new ones. Both calls run the model request
 * on the IO scheduler, observe the result on the main thread and register the subscription through
 * addDispose. The view is called only when errcode is 0. Loading history also signals onLoadFinish
 * once the stream ends, whether it succeeds, fails or is disposed.
 */
package com.pellerex.gpsantu.mvp.presenter;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.pellerex.gpsantu.mvp.contract.PenetrateContract;
import com.pellerex.gpsantu.mvp.model.bean.PenetrateHistoryResultBean;
import com.pellerex.gpsantu.mvp.model.entity.BaseBean;
import com.pellerex.gpsantu.mvp.model.putbean.PenetrateHistoryPutBean;
import com.pellerex.gpsantu.mvp.model.putbean.PenetrateSendPutBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class PenetratePresenter extends BasePresenter<PenetrateContract.Model, PenetrateContract.View> {
    private RxErrorHandler mErrorHandler;

    public PenetratePresenter(PenetrateContract.Model model, PenetrateContract.View rootView, RxErrorHandler errorHandler) {
        super(model, rootView);
        this.mErrorHandler = errorHandler;
    }

    public void getPenetrateHistory(PenetrateHistoryPutBean putBean) {
        mModel.getPenetrateHistory(putBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(this::addDispose)
                .doFinally(() -> {
                    // doFinally runs after completion, after an error, and on disposal. The null
                    // check skips onLoadFinish whenever mRootView is null at that point.
                    if (mRootView != null) mRootView.onLoadFinish();
                })
                .subscribe(new ErrorHandleSubscriber<PenetrateHistoryResultBean>(mErrorHandler) {
                    @Override
                    public void onNext(PenetrateHistoryResultBean resultBean) {
                        // History is delivered only for errcode 0. onLoadFinish still fires
                        // through doFinally in every case.
                        if (resultBean.getErrcode() == 0) mRootView.getPenetrateHistorySuccess(resultBean);
                    }
                });
    }

    /**
     * Sending a command has no doFinally, so the view gets no end-of-load signal and hears back
     * only on success.
     */
    public void submitPenetrate(PenetrateSendPutBean putBean) {
        mModel.submitPenetrate(putBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(this::addDispose)
                .subscribe(new ErrorHandleSubscriber<BaseBean>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean resultBean) {
                        if (resultBean.getErrcode() == 0) mRootView.submitPenetrateSuccess(resultBean);
                    }
                });
    }
}
