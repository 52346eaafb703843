/*
 * Runs two one-shot requests for the settings screen: an app-update check and a logout. Each runs
 * on the io scheduler and delivers its result on the main thread. Each success callback fires only
 * for errcode 0. Other codes are dropped, and stream errors go to the injected RxErrorHandler.
 */
package com.pellerex.gpsantu.mvp.presenter;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.pellerex.gpsantu.mvp.contract.UserSettingContract;
import com.pellerex.gpsantu.mvp.model.bean.CheckAppUpdateBean;
import com.pellerex.gpsantu.mvp.model.entity.BaseBean;
import com.pellerex.gpsantu.mvp.model.putbean.CheckAppUpdatePutBean;
import com.pellerex.gpsantu.mvp.model.putbean.SignOutPutBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class UserSettingPresenter extends BasePresenter<UserSettingContract.Model, UserSettingContract.View> {
    private RxErrorHandler mErrorHandler;

    public UserSettingPresenter(UserSettingContract.Model model, UserSettingContract.View rootView, RxErrorHandler errorHandler) {
        super(model, rootView);
        this.mErrorHandler = errorHandler;
    }

    public void getAppUpdate(CheckAppUpdatePutBean putBean) {
        mModel.getAppUpdate(putBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(this::addDispose)
                .subscribe(new ErrorHandleSubscriber<CheckAppUpdateBean>(mErrorHandler) {
                    @Override
                    public void onNext(CheckAppUpdateBean resultBean) {
                        // The view receives the whole answer. Whether an update is offered is
                        // decided by the view, not here.
                        if (resultBean.getErrcode() == 0) mRootView.getAppUpdateSuccess(resultBean);
                    }
                });
    }

    public void submitLogoutAccount(SignOutPutBean putBean) {
        mModel.submitLogoutAccount(putBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(this::addDispose)
                .subscribe(new ErrorHandleSubscriber<BaseBean>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean resultBean) {
                        // Nothing local is cleared in this presenter. The view's success callback
                        // is the only effect a logout has here.
                        if (resultBean.getErrcode() == 0) mRootView.submitLogoutAccountSuccess(resultBean);
                    }
                });
    }
}
