/*
 * Presenter that loads alarm records page by page and deletes alarms, passing the results to its
 * view. Both calls subscribe on the IO scheduler, deliver on the main thread and register with
 * addDispose. Loading also drives the view's refresh and load-more states: a failure or a nonzero
 * errcode calls endLoadFail, a short page calls setNoMore, and doFinally always closes the refresh
 * or load-more indicator.
 */
package com.pellerex.gpsantu.mvp.presenter;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.pellerex.gpsantu.mvp.contract.AlarmRecordContract;
import com.pellerex.gpsantu.mvp.model.bean.AlarmRecordResultBean;
import com.pellerex.gpsantu.mvp.model.entity.BaseBean;
import com.pellerex.gpsantu.mvp.model.putbean.AlarmDeletePutBean;
import com.pellerex.gpsantu.mvp.model.putbean.AlarmRecordPutBean;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class AlarmRecordPresenter extends BasePresenter<AlarmRecordContract.Model, AlarmRecordContract.View> {
    private RxErrorHandler mErrorHandler;

    public AlarmRecordPresenter(AlarmRecordContract.Model model, AlarmRecordContract.View rootView, RxErrorHandler errorHandler) {
        super(model, rootView);
        this.mErrorHandler = errorHandler;
    }

    /**
     * isLoadMore appends the page; a page shorter than limit_size is the last one.
     */
    public void getAlarmRecord(AlarmRecordPutBean putBean, boolean isLoadMore) {
        mModel.getAlarmRecord(putBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(this::addDispose)
                .doFinally(() -> {
                    // doFinally also runs when the subscription is disposed, and the view may
                    // already be detached by then, so a null view is skipped. It runs after
                    // onNext, onError or onComplete has reached the subscriber, so the view sees
                    // endLoadFail before endLoadMore or finishRefresh.
                    if (mRootView == null) return;
                    if (isLoadMore) mRootView.endLoadMore();
                    else mRootView.finishRefresh();
                })
                .subscribe(new ErrorHandleSubscriber<AlarmRecordResultBean>(mErrorHandler) {
                    @Override
                    public void onNext(AlarmRecordResultBean resultBean) {
                        if (resultBean.getErrcode() != 0) {
                            mRootView.endLoadFail();
                            return;
                        }
                        mRootView.getAlarmRecordSuccess(resultBean, isLoadMore);
                        // limit_size is unboxed here, so it must be set on the request. With
                        // limit_size 20, a page of 13 items calls setNoMore, while a full page of
                        // 20 leaves further loading enabled; a null list counts as the last page.
                        if (resultBean.getItems() == null || resultBean.getItems().size() < putBean.getParams().getLimit_size()) {
                            mRootView.setNoMore();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.endLoadFail();
                    }
                });
    }

    public void submitAlarmDelete(AlarmDeletePutBean putBean) {
        mModel.submitAlarmDelete(putBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(this::addDispose)
                .subscribe(new ErrorHandleSubscriber<BaseBean>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean resultBean) {
                        if (resultBean.getErrcode() == 0) mRootView.submitAlarmDeleteSuccess(resultBean);
                    }
                });
    }
}
