/*
 * Presenter that runs the account-list and account-delete requests through its model and hands the
 * results to its view. Each call subscribes on the IO scheduler, delivers on the Android main
 * thread, registers its subscription with the base presenter through addDispose, and routes thrown
 * failures to the injected RxErrorHandler. Only responses whose errcode is 0 reach the view's
 * success callbacks; any other code is dropped without a view call.
 */
package com.pellerex.gpsantu.mvp.presenter;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.pellerex.gpsantu.mvp.contract.AccountListContract;
import com.pellerex.gpsantu.mvp.model.bean.AccountUserListResultBean;
import com.pellerex.gpsantu.mvp.model.entity.BaseBean;
import com.pellerex.gpsantu.mvp.model.putbean.AccountListPutBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class AccountListPresenter extends BasePresenter<AccountListContract.Model, AccountListContract.View> {
    private RxErrorHandler mErrorHandler;

    public AccountListPresenter(AccountListContract.Model model, AccountListContract.View rootView, RxErrorHandler errorHandler) {
        super(model, rootView);
        this.mErrorHandler = errorHandler;
    }

    public void getAccountList(AccountListPutBean putBean) {
        mModel.getAccountList(putBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(this::addDispose)
                .subscribe(new ErrorHandleSubscriber<AccountUserListResultBean>(mErrorHandler) {
                    @Override
                    public void onNext(AccountUserListResultBean resultBean) {
                        if (resultBean.getErrcode() == 0) mRootView.getAccountListSuccess(resultBean);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // Refresh is ended both here on the error path and in onComplete below, so
                        // the refresh indicator stops whether the request throws or finishes, even
                        // when errcode is nonzero.
                        mRootView.finishRefresh();
                    }

                    @Override
                    public void onComplete() {
                        mRootView.finishRefresh();
                    }
                });
    }

    public void deleteAccount(AccountListPutBean putBean) {
        mModel.deleteAccount(putBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(this::addDispose)
                .subscribe(new ErrorHandleSubscriber<BaseBean>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean resultBean) {
                        // A delete touches no refresh state; it only reports success to the view,
                        // and a nonzero errcode produces no callback.
                        if (resultBean.getErrcode() == 0) mRootView.deleteAccountSuccess(resultBean);
                    }
                });
    }
}
