/*
 * Loads the device group list and submits group edits for its view. Each call is an Observable
 * from the model that runs on the IO scheduler, is observed on the main thread and is registered
 * through addDispose. The list call also ends the view's refresh state on every terminal event.
 * The edit call only reports a response whose errcode is 0. Thrown failures in both go to the
 * injected RxErrorHandler.
 */
package com.pellerex.gpsantu.mvp.presenter;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.pellerex.gpsantu.mvp.contract.GroupManagementContract;
import com.pellerex.gpsantu.mvp.model.bean.DeviceGroupResultBean;
import com.pellerex.gpsantu.mvp.model.entity.BaseBean;
import com.pellerex.gpsantu.mvp.model.putbean.DeviceGroupPutBean;
import com.pellerex.gpsantu.mvp.model.putbean.GroupEditPutBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class GroupManagementPresenter extends BasePresenter<GroupManagementContract.Model, GroupManagementContract.View> {
    /**
     * Each ErrorHandleSubscriber here gets this handler, so request failures are reported through
     * one place.
     */
    private RxErrorHandler mErrorHandler;

    public GroupManagementPresenter(GroupManagementContract.Model model, GroupManagementContract.View rootView, RxErrorHandler errorHandler) {
        super(model, rootView);
        this.mErrorHandler = errorHandler;
    }

    public void getDeviceGroupList(DeviceGroupPutBean putBean) {
        mModel.getDeviceGroupList(putBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(this::addDispose)
                .subscribe(new ErrorHandleSubscriber<DeviceGroupResultBean>(mErrorHandler) {
                    @Override
                    public void onNext(DeviceGroupResultBean resultBean) {
                        // A non-zero errcode skips the view's list callback. onComplete still
                        // follows and ends the refresh.
                        if (resultBean.getErrcode() == 0) mRootView.getDeviceGroupListSuccess(resultBean);
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Calling super keeps the RxErrorHandler reporting the failure.
                        // finishRefresh follows so the refresh stops even when the request fails.
                        super.onError(t);
                        mRootView.finishRefresh();
                    }

                    @Override
                    public void onComplete() {
                        mRootView.finishRefresh();
                    }
                });
    }

    public void submitGroupEdit(GroupEditPutBean putBean) {
        mModel.submitGroupEdit(putBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(this::addDispose)
                .subscribe(new ErrorHandleSubscriber<BaseBean>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean resultBean) {
                        // Only errcode 0 calls back. Otherwise the edit result is dropped.
                        if (resultBean.getErrcode() == 0) mRootView.submitGroupEditSuccess(resultBean);
                    }
                });
    }
}
