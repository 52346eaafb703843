/*
 * Sends a one-key command from the system settings screen and reports success to the view. The
 * request runs on the io scheduler, delivers on the main thread, and is registered with
 * addDispose. Errors go to the RxErrorHandler. onDismissProgress runs however the stream ends,
 * while the success callback fires only when errcode is 0.
 */
package com.pellerex.gpsantu.mvp.presenter;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.pellerex.gpsantu.mvp.contract.SysSettingActivityContract;
import com.pellerex.gpsantu.mvp.model.entity.BaseBean;
import com.pellerex.gpsantu.mvp.model.putbean.OnKeyFunctionPutBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class SysSettingActivityPresenter extends BasePresenter<SysSettingActivityContract.Model, SysSettingActivityContract.View> {
    /**
     * The handler that reports errors raised by the command request.
     */
    private RxErrorHandler mErrorHandler;

    public SysSettingActivityPresenter(SysSettingActivityContract.Model model, SysSettingActivityContract.View rootView, RxErrorHandler errorHandler) {
        super(model, rootView);
        this.mErrorHandler = errorHandler;
    }

    public void submitOneKeyFunction(OnKeyFunctionPutBean putBean) {
        // doFinally fires after completion, an error or disposal, so a refused command still hides
        // the progress indicator.
        mModel.submitOneKeyFunction(putBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(this::addDispose)
                .doFinally(() -> mRootView.onDismissProgress())
                .subscribe(new ErrorHandleSubscriber<BaseBean>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean resultBean) {
                        if (resultBean.getErrcode() == 0) mRootView.submitOneKeyFunctionSuccess(resultBean);
                    }
                });
    }
}
