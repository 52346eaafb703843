/*
 * Loads one level of the group tree for the user-switch screen. The request runs on the io
 * scheduler and answers on the main thread. The view gets the list only for errcode 0, and its
 * refresh indicator is stopped whether the stream completes or fails.
 */
package com.pellerex.gpsantu.mvp.presenter;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.pellerex.gpsantu.mvp.contract.UserSwitchContract;
import com.pellerex.gpsantu.mvp.model.bean.DeviceGroupResultBean;
import com.pellerex.gpsantu.mvp.model.putbean.DeviceGroupPutBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class UserSwitchPresenter extends BasePresenter<UserSwitchContract.Model, UserSwitchContract.View> {
    private RxErrorHandler mErrorHandler;

    public UserSwitchPresenter(UserSwitchContract.Model model, UserSwitchContract.View rootView, RxErrorHandler errorHandler) {
        super(model, rootView);
        this.mErrorHandler = errorHandler;
    }

    /**
     * isRefresh, level and the request's family id travel back unchanged with the result, so the
     * view can place it.
     */
    public void getDeviceGroupList(DeviceGroupPutBean putBean, boolean isRefresh, int level) {
        mModel.getDeviceGroupList(putBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(this::addDispose)
                .subscribe(new ErrorHandleSubscriber<DeviceGroupResultBean>(mErrorHandler) {
                    @Override
                    public void onNext(DeviceGroupResultBean resultBean) {
                        if (resultBean.getErrcode() == 0) mRootView.getFamilyListSuccess(resultBean, isRefresh, putBean.getParams().getFamilyid(), level);
                    }

                    @Override
                    public void onError(Throwable t) {
                        // super.onError must stay so that the injected error handler still sees
                        // the failure.
                        super.onError(t);
                        mRootView.finishRefresh();
                    }

                    @Override
                    public void onComplete() {
                        // This runs after onNext whatever the errcode, so a rejected answer still
                        // ends the refresh.
                        mRootView.finishRefresh();
                    }
                });
    }
}
