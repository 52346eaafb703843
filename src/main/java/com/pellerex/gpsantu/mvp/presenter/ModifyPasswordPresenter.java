/*
 * Submits a password change. The model request runs on the IO scheduler and the reply is observed
 * on the main thread, with the subscription registered through addDispose.
 * submitModifyPasswordSuccess fires only for errcode 0, and thrown errors are passed to the
 * injected RxErrorHandler.
 */
package com.pellerex.gpsantu.mvp.presenter;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.pellerex.gpsantu.mvp.contract.ModifyPasswordContract;
import com.pellerex.gpsantu.mvp.model.entity.BaseBean;
import com.pellerex.gpsantu.mvp.model.putbean.ModifyPasswordPutBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class ModifyPasswordPresenter extends BasePresenter<ModifyPasswordContract.Model, ModifyPasswordContract.View> {
    private RxErrorHandler mErrorHandler;

    public ModifyPasswordPresenter(ModifyPasswordContract.Model model, ModifyPasswordContract.View rootView, RxErrorHandler errorHandler) {
        super(model, rootView);
        this.mErrorHandler = errorHandler;
    }

    public void submitModifyPassword(ModifyPasswordPutBean putBean) {
        mModel.submitModifyPassword(putBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(this::addDispose)
                .subscribe(new ErrorHandleSubscriber<BaseBean>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean resultBean) {
                        // A reply with any other errcode reaches no view callback, so the view
                        // gets no failure notice from this method.
                        if (resultBean.getErrcode() == 0) mRootView.submitModifyPasswordSuccess(resultBean);
                    }
                });
    }
}
