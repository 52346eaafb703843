/*
 * Loads a device's configuration and sends one-key commands for the extra-settings screen. Both
 * requests run on the io scheduler, answer on the main thread, and are registered with addDispose.
 * Errors go to the RxErrorHandler, and the view hears of a result only when errcode is 0. The
 * one-key request also dismisses the view's progress indicator however it ends.
 */
package com.pellerex.gpsantu.mvp.presenter;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.pellerex.gpsantu.mvp.contract.SettingMoreContract;
import com.pellerex.gpsantu.mvp.model.bean.DeviceConfigResultBean;
import com.pellerex.gpsantu.mvp.model.entity.BaseBean;
import com.pellerex.gpsantu.mvp.model.putbean.DeviceConfigPutBean;
import com.pellerex.gpsantu.mvp.model.putbean.OnKeyFunctionPutBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class SettingMorePresenter extends BasePresenter<SettingMoreContract.Model, SettingMoreContract.View> {
    /**
     * Both subscribers pass thrown errors to this handler.
     */
    private RxErrorHandler mErrorHandler;

    public SettingMorePresenter(SettingMoreContract.Model model, SettingMoreContract.View rootView, RxErrorHandler errorHandler) {
        super(model, rootView);
        this.mErrorHandler = errorHandler;
    }

    /**
     * No progress handling here: a failed load leaves any indicator the view showed to the view
     * itself.
     */
    public void getDeviceConfig(DeviceConfigPutBean putBean) {
        mModel.getDeviceConfig(putBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(this::addDispose)
                .subscribe(new ErrorHandleSubscriber<DeviceConfigResultBean>(mErrorHandler) {
                    @Override
                    public void onNext(DeviceConfigResultBean resultBean) {
                        if (resultBean.getErrcode() == 0) mRootView.getDeviceConfigSuccess(resultBean);
                    }
                });
    }

    /**
     * The view is expected to show progress before calling; doFinally below hides it on success,
     * error or disposal.
     */
    public void submitOneKeyFunction(OnKeyFunctionPutBean putBean) {
        mModel.submitOneKeyFunction(putBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(this::addDispose)
                .doFinally(() -> {
                    // doFinally runs after completion, after an error and on disposal. The null
                    // check covers a view that is already released when the request ends.
                    if (mRootView != null) mRootView.onDismissProgress();
                })
                .subscribe(new ErrorHandleSubscriber<BaseBean>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean resultBean) {
                        if (resultBean.getErrcode() == 0) mRootView.submitOneKeyFunctionSuccess(resultBean);
                    }
                });
    }
}
