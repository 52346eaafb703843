/*
 * Sends an immediate remote switch command to a device, and manages its timed switch entries:
 * read, save and delete. All four methods follow one path. The model's observable is subscribed on
 * the io scheduler, observed on the main thread, registered with addDispose, and consumed by an
 * ErrorHandleSubscriber that passes errors to the RxErrorHandler. Each reply reaches its matching
 * view callback only when errcode is 0; other codes produce no callback. None of the write methods
 * reloads the timed list, so after a save or delete the view must call getTimeSwitch itself to
 * show fresh entries.
 */
package com.pellerex.gpsantu.mvp.presenter;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.pellerex.gpsantu.mvp.contract.RemoteSwitchContract;
import com.pellerex.gpsantu.mvp.model.bean.RemoteSwitchResultBean;
import com.pellerex.gpsantu.mvp.model.bean.TimeSwitchGetResultBean;
import com.pellerex.gpsantu.mvp.model.entity.BaseBean;
import com.pellerex.gpsantu.mvp.model.putbean.RemoteSwitchPutBean;
import com.pellerex.gpsantu.mvp.model.putbean.TimeSwitchDeletePutBean;
import com.pellerex.gpsantu.mvp.model.putbean.TimeSwitchGetPutBean;
import com.pellerex.gpsantu.mvp.model.putbean.TimeSwitchSetPutBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class RemoteSwitchPresenter extends BasePresenter<RemoteSwitchContract.Model, RemoteSwitchContract.View> {
    /**
     * Shared by all four subscribers as the single place thrown errors are reported.
     */
    private RxErrorHandler mErrorHandler;

    public RemoteSwitchPresenter(RemoteSwitchContract.Model model, RemoteSwitchContract.View rootView, RxErrorHandler errorHandler) {
        super(model, rootView);
        this.mErrorHandler = errorHandler;
    }

    /**
     * The reply is a RemoteSwitchResultBean rather than a bare status. It is passed whole to the
     * view, and only when errcode is 0.
     */
    public void submitRemoteSwitch(RemoteSwitchPutBean putBean) {
        mModel.submitRemoteSwitch(putBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(this::addDispose)
                .subscribe(new ErrorHandleSubscriber<RemoteSwitchResultBean>(mErrorHandler) {
                    @Override
                    public void onNext(RemoteSwitchResultBean resultBean) {
                        if (resultBean.getErrcode() == 0) mRootView.submitRemoteSwitchSuccess(resultBean);
                    }
                });
    }

    /**
     * Reads the stored timed switch entries; the view gets nothing when errcode is nonzero, so it
     * keeps what it showed before.
     */
    public void getTimeSwitch(TimeSwitchGetPutBean putBean) {
        mModel.getTimeSwitch(putBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(this::addDispose)
                .subscribe(new ErrorHandleSubscriber<TimeSwitchGetResultBean>(mErrorHandler) {
                    @Override
                    public void onNext(TimeSwitchGetResultBean resultBean) {
                        if (resultBean.getErrcode() == 0) mRootView.getTimeSwitchSuccess(resultBean);
                    }
                });
    }

    /**
     * Saving returns only a BaseBean status, so the view learns of success but gets no updated
     * entries from this call.
     */
    public void submitTimeSwitch(TimeSwitchSetPutBean putBean) {
        mModel.submitTimeSwitch(putBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(this::addDispose)
                .subscribe(new ErrorHandleSubscriber<BaseBean>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean resultBean) {
                        if (resultBean.getErrcode() == 0) mRootView.submitTimeSwitchSuccess(resultBean);
                    }
                });
    }

    /**
     * Like a save, a delete reports only success, and overlapping deletes run side by side without
     * cancelling one another.
     */
    public void submitTimeSwitchDelete(TimeSwitchDeletePutBean putBean) {
        mModel.submitTimeSwitchDelete(putBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(this::addDispose)
                .subscribe(new ErrorHandleSubscriber<BaseBean>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean resultBean) {
                        if (resultBean.getErrcode() == 0) mRootView.submitTimeSwitchDeleteSuccess(resultBean);
                    }
                });
    }
}
