/*
 * Submits a new loop location mode or an edit of an existing one from the add screen. Both methods
 * run the model request on the IO scheduler, observe it on the main thread and register the
 * subscription through addDispose. A successful errcode 0 reply is reported to the view. Thrown
 * errors are sent to the injected RxErrorHandler.
 */
package com.pellerex.gpsantu.mvp.presenter;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.pellerex.gpsantu.mvp.contract.LoopModeAddContract;
import com.pellerex.gpsantu.mvp.model.entity.BaseBean;
import com.pellerex.gpsantu.mvp.model.putbean.LoopModeAddPutBean;
import com.pellerex.gpsantu.mvp.model.putbean.LoopModeModifyPutBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class LoopModeAddPresenter extends BasePresenter<LoopModeAddContract.Model, LoopModeAddContract.View> {
    private RxErrorHandler mErrorHandler;

    public LoopModeAddPresenter(LoopModeAddContract.Model model, LoopModeAddContract.View rootView, RxErrorHandler errorHandler) {
        super(model, rootView);
        this.mErrorHandler = errorHandler;
    }

    /**
     * Adding takes a LoopModeAddPutBean and expects only a status BaseBean in return.
     */
    public void submitLoopModeAdd(LoopModeAddPutBean putBean) {
        mModel.submitLoopModeAdd(putBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(this::addDispose)
                .subscribe(new ErrorHandleSubscriber<BaseBean>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean resultBean) {
                        if (resultBean.getErrcode() == 0) mRootView.submitLoopModeSuccess(resultBean);
                    }
                });
    }

    /**
     * Add and modify end in the same view method, submitLoopModeSuccess. The callback therefore
     * cannot tell which operation finished, and the view has to track that itself, for example
     * from how the screen was opened.
     */
    public void submitLoopModify(LoopModeModifyPutBean putBean) {
        mModel.submitLoopModify(putBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(this::addDispose)
                .subscribe(new ErrorHandleSubscriber<BaseBean>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean resultBean) {
                        if (resultBean.getErrcode() == 0) mRootView.submitLoopModeSuccess(resultBean);
                    }
                });
    }
}
