/*
 * Fetches mileage statistics for a single screen. The model request runs on the IO scheduler and
 * the result is observed on the main thread. The result bean goes to the view only when errcode is
 * 0. Stream errors are handled by the injected RxErrorHandler through ErrorHandleSubscriber.
 */
package com.pellerex.gpsantu.mvp.presenter;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.pellerex.gpsantu.mvp.contract.MileageStatisticsContract;
import com.pellerex.gpsantu.mvp.model.bean.MileageStatisticsResultBean;
import com.pellerex.gpsantu.mvp.model.putbean.MileageStatisticsPutBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class MileageStatisticsPresenter extends BasePresenter<MileageStatisticsContract.Model, MileageStatisticsContract.View> {
    private RxErrorHandler mErrorHandler;

    public MileageStatisticsPresenter(MileageStatisticsContract.Model model, MileageStatisticsContract.View rootView, RxErrorHandler errorHandler) {
        super(model, rootView);
        this.mErrorHandler = errorHandler;
    }

    public void getMileageStatistics(MileageStatisticsPutBean putBean) {
        // addDispose in doOnSubscribe ties this request to the presenter's tracked subscriptions.
        // The filter in onNext means a non-zero errcode leaves the statistics view unchanged.
        mModel.getMileageStatistics(putBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(this::addDispose)
                .subscribe(new ErrorHandleSubscriber<MileageStatisticsResultBean>(mErrorHandler) {
                    @Override
                    public void onNext(MileageStatisticsResultBean resultBean) {
                        if (resultBean.getErrcode() == 0) mRootView.getMileageStatisticsSuccess(resultBean);
                    }
                });
    }
}
