/*
 * Sends an oil and electricity control command for a device. The model request runs on the IO
 * scheduler and its BaseBean reply is observed on the main thread. The view is notified only when
 * errcode is 0. Stream errors are routed through ErrorHandleSubscriber to the injected
 * RxErrorHandler.
 */
package com.pellerex.gpsantu.mvp.presenter;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.pellerex.gpsantu.mvp.contract.OilElectricityControlContract;
import com.pellerex.gpsantu.mvp.model.entity.BaseBean;
import com.pellerex.gpsantu.mvp.model.putbean.OilElectricityPutBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class OilElectricityControlPresenter extends BasePresenter<OilElectricityControlContract.Model, OilElectricityControlContract.View> {
    private RxErrorHandler mErrorHandler;

    public OilElectricityControlPresenter(OilElectricityControlContract.Model model, OilElectricityControlContract.View rootView, RxErrorHandler errorHandler) {
        super(model, rootView);
        this.mErrorHandler = errorHandler;
    }

    /**
     * addDispose registers the subscription when it starts. A reply with a non-zero errcode ends
     * without any view call.
     */
    public void submitOilElectricity(OilElectricityPutBean putBean) {
        mModel.submitOilElectricity(putBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(this::addDispose)
                .subscribe(new ErrorHandleSubscriber<BaseBean>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean resultBean) {
                        // Only the status bean comes back, so the view must already know which
                        // control state it requested.
                        if (resultBean.getErrcode() == 0) mRootView.submitOilElectricitySuccess(resultBean);
                    }
                });
    }
}
