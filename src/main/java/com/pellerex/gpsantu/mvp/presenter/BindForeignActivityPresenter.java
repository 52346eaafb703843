/*
 * Sends one binding request through the model and reports the server's reply to the view. The
 * request runs on an IO thread and the reply arrives on the main thread. The subscription is
 * registered with the presenter so that it is dropped along with it, and failures go to the
 * injected error handler.
 */
package com.pellerex.gpsantu.mvp.presenter;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.pellerex.gpsantu.mvp.contract.BindForeignActivityContract;
import com.pellerex.gpsantu.mvp.model.entity.BaseBean;
import com.pellerex.gpsantu.mvp.model.putbean.ModifyPasswordPutBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class BindForeignActivityPresenter extends BasePresenter<BindForeignActivityContract.Model, BindForeignActivityContract.View> {
    private RxErrorHandler mErrorHandler;

    public BindForeignActivityPresenter(BindForeignActivityContract.Model model, BindForeignActivityContract.View rootView, RxErrorHandler errorHandler) {
        super(model, rootView);
        this.mErrorHandler = errorHandler;
    }

    /**
     * api picks the endpoint the model posts to. isMobile is never read here; it is handed back to
     * the view unchanged so the view can tell which kind of binding finished.
     */
    public void submitBindMobile(ModifyPasswordPutBean putBean, String api, boolean isMobile) {
        mModel.submitBindMobile(putBean, api)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(this::addDispose)
                .subscribe(new ErrorHandleSubscriber<BaseBean>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean resultBean) {
                        // Called for every reply, whatever its error code, so the view must check
                        // the result itself.
                        mRootView.submitBindMobileSuccess(resultBean, isMobile);
                    }
                });
    }
}
