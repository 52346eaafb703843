/*
 * Sends one user-info change for its screen. The model's request runs on the io scheduler and its
 * answer comes back on the main thread. The view hears of it only when errcode is 0, and stream
 * errors go to the injected RxErrorHandler.
 */
package com.pellerex.gpsantu.mvp.presenter;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.pellerex.gpsantu.mvp.contract.UserInfoModifyContract;
import com.pellerex.gpsantu.mvp.model.entity.BaseBean;
import com.pellerex.gpsantu.mvp.model.putbean.ModifyPasswordPutBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class UserInfoModifyPresenter extends BasePresenter<UserInfoModifyContract.Model, UserInfoModifyContract.View> {
    private RxErrorHandler mErrorHandler;

    public UserInfoModifyPresenter(UserInfoModifyContract.Model model, UserInfoModifyContract.View rootView, RxErrorHandler errorHandler) {
        super(model, rootView);
        this.mErrorHandler = errorHandler;
    }

    /**
     * No subscription is kept in a field. Two quick calls therefore both run, and each successful
     * one reaches the view.
     */
    public void submitModifyUserInfo(ModifyPasswordPutBean putBean) {
        mModel.submitModifyUserInfo(putBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(this::addDispose)
                .subscribe(new ErrorHandleSubscriber<BaseBean>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean resultBean) {
                        // A nonzero errcode ends quietly here. The view gets no failure callback
                        // from this method.
                        if (resultBean.getErrcode() == 0) mRootView.submitModifyUserInfoSuccess(resultBean);
                    }
                });
    }
}
