/*
 * Reads existing fences, creates new ones and edits them through three separate model requests.
 * Each request is subscribed on an IO thread and observed on the main thread. Its subscription is
 * handed to the presenter's disposables, and failures in transport or parsing go to the injected
 * error handler. The methods share no state, and every success callback is gated on an error code
 * of 0.
 */
package com.pellerex.gpsantu.mvp.presenter;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.pellerex.gpsantu.mvp.contract.FenceCreateBaiduContract;
import com.pellerex.gpsantu.mvp.model.bean.FenceAddResultBean;
import com.pellerex.gpsantu.mvp.model.bean.FenceResultBean;
import com.pellerex.gpsantu.mvp.model.entity.BaseBean;
import com.pellerex.gpsantu.mvp.model.putbean.FenceAddPutBean;
import com.pellerex.gpsantu.mvp.model.putbean.FenceListPutBean;
import com.pellerex.gpsantu.mvp.model.putbean.FenceModifyPutBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class FenceCreateBaiduPresenter extends BasePresenter<FenceCreateBaiduContract.Model, FenceCreateBaiduContract.View> {
    private RxErrorHandler mErrorHandler;

    public FenceCreateBaiduPresenter(FenceCreateBaiduContract.Model model, FenceCreateBaiduContract.View rootView, RxErrorHandler errorHandler) {
        super(model, rootView);
        this.mErrorHandler = errorHandler;
    }

    /**
     * Starts a fresh request on every call; nothing caches earlier results.
     */
    public void getFenceList(FenceListPutBean putBean) {
        mModel.getFenceList(putBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(this::addDispose)
                .subscribe(new ErrorHandleSubscriber<FenceResultBean>(mErrorHandler) {
                    @Override
                    public void onNext(FenceResultBean resultBean) {
                        // Non-zero codes are dropped silently, so an empty or rejected reply
                        // changes nothing in the view.
                        if (resultBean.getErrcode() == 0) mRootView.getFenceListSuccess(resultBean);
                    }
                });
    }

    /**
     * Needs no prior list load; the put bean alone describes the fence to create.
     */
    public void submitFenceAdd(FenceAddPutBean putBean) {
        mModel.submitFenceAdd(putBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(this::addDispose)
                .subscribe(new ErrorHandleSubscriber<FenceAddResultBean>(mErrorHandler) {
                    @Override
                    public void onNext(FenceAddResultBean resultBean) {
                        // The whole add reply goes to the view, and only when its code is 0.
                        if (resultBean.getErrcode() == 0) mRootView.submitFenceAddSuccess(resultBean);
                    }
                });
    }

    /**
     * Separate from the add path; it returns the base result type rather than an add result.
     */
    public void submitFenceModify(FenceModifyPutBean putBean) {
        mModel.submitFenceModify(putBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(this::addDispose)
                .subscribe(new ErrorHandleSubscriber<BaseBean>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean resultBean) {
                        // Any non-zero code, say 2, leaves the view with no success call and no
                        // error.
                        if (resultBean.getErrcode() == 0) mRootView.submitFenceModifySuccess(resultBean);
                    }
                });
    }
}
