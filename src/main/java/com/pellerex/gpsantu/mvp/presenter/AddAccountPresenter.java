/*
 * Presenter that sends an add-account request through its model and reports only a successful
 * result to the view. The request is subscribed on the IO scheduler and observed on the main
 * thread, and the subscription is added to the presenter's disposables so it can be disposed along
 * with the presenter.
 */
package com.pellerex.gpsantu.mvp.presenter;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.pellerex.gpsantu.mvp.contract.AddAccountContract;
import com.pellerex.gpsantu.mvp.model.entity.BaseBean;
import com.pellerex.gpsantu.mvp.model.putbean.AddAccountPutBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class AddAccountPresenter extends BasePresenter<AddAccountContract.Model, AddAccountContract.View> {
    private RxErrorHandler mErrorHandler;

    public AddAccountPresenter(AddAccountContract.Model model, AddAccountContract.View rootView, RxErrorHandler errorHandler) {
        super(model, rootView);
        this.mErrorHandler = errorHandler;
    }

    public void submitAddAccount(AddAccountPutBean putBean) {
        mModel.submitAddAccount(putBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(this::addDispose)
                .subscribe(new ErrorHandleSubscriber<BaseBean>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean resultBean) {
                        // Errcode 0 is the only success. Any other code, and any thrown error
                        // handled by mErrorHandler, leaves the view without a callback.
                        if (resultBean.getErrcode() == 0) mRootView.submitAddAccountSuccess(resultBean);
                    }
                });
    }
}
