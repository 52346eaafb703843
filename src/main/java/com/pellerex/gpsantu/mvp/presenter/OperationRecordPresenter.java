/*
 * Loads pages of operation records. The model request runs on the IO scheduler and the result is
 * observed on the main thread. isLoadMore is passed back with each result. The view's
 * finishRefresh is called on both error and completion, so its refresh or load-more indicator
 * always stops, even when errcode is not 0.
 */
package com.pellerex.gpsantu.mvp.presenter;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.pellerex.gpsantu.mvp.contract.OperationRecordContract;
import com.pellerex.gpsantu.mvp.model.bean.OperationRecordResultBean;
import com.pellerex.gpsantu.mvp.model.putbean.OperationRecordPutBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class OperationRecordPresenter extends BasePresenter<OperationRecordContract.Model, OperationRecordContract.View> {
    private RxErrorHandler mErrorHandler;

    public OperationRecordPresenter(OperationRecordContract.Model model, OperationRecordContract.View rootView, RxErrorHandler errorHandler) {
        super(model, rootView);
        this.mErrorHandler = errorHandler;
    }

    /**
     * isLoadMore is not sent to the model; only putBean is. The subscriber captures it and hands
     * it back, so the view can append a page (true) or replace the list (false).
     */
    public void getOperationRecord(OperationRecordPutBean putBean, boolean isLoadMore) {
        mModel.getOperationRecord(putBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(this::addDispose)
                .subscribe(new ErrorHandleSubscriber<OperationRecordResultBean>(mErrorHandler) {
                    @Override
                    public void onNext(OperationRecordResultBean resultBean) {
                        if (resultBean.getErrcode() == 0) mRootView.getOperationRecordSuccess(resultBean, isLoadMore);
                    }

                    @Override
                    public void onError(Throwable t) {
                        // super.onError runs first so the RxErrorHandler still reports the error.
                        // The refresh indicator is stopped afterwards.
                        super.onError(t);
                        mRootView.finishRefresh();
                    }

                    @Override
                    public void onComplete() {
                        // A successful stream ends here after onNext, which stops the indicator in
                        // the normal case as well.
                        mRootView.finishRefresh();
                    }
                });
    }
}
