/*
 * Loads pages of track history and the has-data lookup for a track screen. Each method gets an
 * observable from the model, runs it on the io scheduler and delivers the answer on the main
 * thread. The view is called only for answers whose errcode is 0, plus one extra code on the list
 * call. Stream errors go to the injected RxErrorHandler through ErrorHandleSubscriber. Only the
 * list call keeps its subscription in a field, so that a newer list call can cancel an older one.
 */
package com.pellerex.gpsantu.mvp.presenter;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.pellerex.gpsantu.mvp.contract.TrackGoogleContract;
import com.pellerex.gpsantu.mvp.model.bean.TrackHasDataResultBean;
import com.pellerex.gpsantu.mvp.model.bean.TrackListResultBean;
import com.pellerex.gpsantu.mvp.model.putbean.TrackHasDataPutBean;
import com.pellerex.gpsantu.mvp.model.putbean.TrackListPutBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class TrackGooglePresenter extends BasePresenter<TrackGoogleContract.Model, TrackGoogleContract.View> {
    /** The value-added service is not open for the history asked for. */
    public static final int INCREMENT_CLOSED = 269877357;
    private RxErrorHandler mErrorHandler;
    /**
     * Subscription of the latest getTrackList call. It is set when that chain subscribes and is
     * disposed by the next call. It is also registered through addDispose, together with every
     * other subscription of this presenter.
     */
    private Disposable trackListRequest;

    public TrackGooglePresenter(TrackGoogleContract.Model model, TrackGoogleContract.View rootView, RxErrorHandler errorHandler) {
        super(model, rootView);
        this.mErrorHandler = errorHandler;
    }

    /**
     * isOffprint goes back with the page (false: the first page of a new query). A page shorter
     * than limit_size is the last one. History the value-added service must open for is answered
     * with INCREMENT_CLOSED. A new request drops the answer of one still running, so a page of an
     * older query never lands in a newer one.
     */
    public void getTrackList(TrackListPutBean putBean, boolean isOffprint) {
        // The old subscription is disposed before the new chain subscribes. Disposing one that has
        // already finished has no further effect.
        if (trackListRequest != null) trackListRequest.dispose();
        mModel.getTrackList(putBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> {
                    // In RxJava 2, subscribe with an Observer returns nothing, so the Disposable
                    // has to be captured here, as the chain starts.
                    trackListRequest = disposable;
                    addDispose(disposable);
                })
                .subscribe(new ErrorHandleSubscriber<TrackListResultBean>(mErrorHandler) {
                    @Override
                    public void onNext(TrackListResultBean resultBean) {
                        // Only errcode 0 and INCREMENT_CLOSED reach the view. Any other code is
                        // dropped here without a callback.
                        if (resultBean.getErrcode() == 0) {
                            mRootView.getTrackListSuccess(resultBean, isOffprint);
                            // The view gets the page first and the end signal second. With
                            // limit_size 20, a page of 20 items keeps paging open. A page of 7
                            // items, an empty list or a null list calls onEndMoreData.
                            if (resultBean.getItems() == null || resultBean.getItems().size() < putBean.getParams().getLimit_size()) {
                                mRootView.onEndMoreData();
                            }
                        } else if (resultBean.getErrcode() == INCREMENT_CLOSED) {
                            mRootView.onIncrementAlertTip();
                        }
                    }
                });
    }

    public void getTrackHasForData(TrackHasDataPutBean putBean) {
        mModel.getTrackHasForData(putBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(this::addDispose)
                .subscribe(new ErrorHandleSubscriber<TrackHasDataResultBean>(mErrorHandler) {
                    @Override
                    public void onNext(TrackHasDataResultBean resultBean) {
                        // A nonzero errcode is dropped without telling the view. Only stream
                        // errors reach the error handler.
                        if (resultBean.getErrcode() == 0) mRootView.getTrackHasForDataSuccess(resultBean);
                    }
                });
    }
}
