/*
 * Loads the fence list with optional loading and refresh feedback, and deletes fences. The list
 * call shows the loading view at subscription when asked, then clears it together with the refresh
 * indicator in one doFinally step that runs however the stream ends. Both calls run the model on
 * an IO thread, deliver on the main thread and send failures to the injected error handler.
 */
package com.pellerex.gpsantu.mvp.presenter;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.pellerex.gpsantu.mvp.contract.FenceContract;
import com.pellerex.gpsantu.mvp.model.bean.FenceResultBean;
import com.pellerex.gpsantu.mvp.model.entity.BaseBean;
import com.pellerex.gpsantu.mvp.model.putbean.FenceDeletePutBean;
import com.pellerex.gpsantu.mvp.model.putbean.FenceListPutBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class FencePresenter extends BasePresenter<FenceContract.Model, FenceContract.View> {
    private RxErrorHandler mErrorHandler;

    public FencePresenter(FenceContract.Model model, FenceContract.View rootView, RxErrorHandler errorHandler) {
        super(model, rootView);
        this.mErrorHandler = errorHandler;
    }

    /**
     * show: a loading indicator while the request runs; refresh goes back with the page so the
     * list is replaced. The refresh spinner stops when the request ends either way.
     */
    public void getFenceList(FenceListPutBean putBean, boolean show, boolean refresh) {
        mModel.getFenceList(putBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> {
                    // Registers the subscription with the presenter so it is disposed along with
                    // it.
                    addDispose(disposable);
                    // Runs when subscribe is called, before the IO work is scheduled, so the
                    // loader appears right away.
                    if (show) mRootView.showLoading();
                })
                .doFinally(() -> {
                    // doFinally runs on completion, error or disposal, so a loader that was shown
                    // is always hidden. Checking show pairs each hide with a show.
                    if (show) mRootView.hideLoading();
                    // Stopped unconditionally, even when show is false.
                    mRootView.finishRefresh();
                })
                .subscribe(new ErrorHandleSubscriber<FenceResultBean>(mErrorHandler) {
                    @Override
                    public void onNext(FenceResultBean resultBean) {
                        // With a non-zero code the list is left as it was, but doFinally still
                        // clears the indicators.
                        if (resultBean.getErrcode() == 0) mRootView.getFenceListSuccess(resultBean, refresh);
                    }
                });
    }

    /**
     * Shows no loader and does not reload the list after deleting.
     */
    public void submitFenceDelete(FenceDeletePutBean putBean) {
        mModel.submitFenceDelete(putBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(this::addDispose)
                .subscribe(new ErrorHandleSubscriber<BaseBean>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean resultBean) {
                        // Only a zero code reports the deletion; other codes produce no callback.
                        if (resultBean.getErrcode() == 0) mRootView.submitFenceDeleteSuccess(resultBean);
                    }
                });
    }
}
