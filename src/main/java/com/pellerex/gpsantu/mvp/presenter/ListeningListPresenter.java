/*
 * Reads and writes device configuration for its view: getPhoneBookConfig fetches it and
 * setDeviceConfig sends a change. Both run the model's Observable on the IO scheduler and observe
 * on the main thread, so view callbacks can touch the UI. Both register the subscription through
 * addDispose so it ends with the presenter. Thrown request failures go to the injected
 * RxErrorHandler rather than to the view.
 */
package com.pellerex.gpsantu.mvp.presenter;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.pellerex.gpsantu.mvp.contract.ListeningListContract;
import com.pellerex.gpsantu.mvp.model.bean.DeviceConfigResultBean;
import com.pellerex.gpsantu.mvp.model.bean.SetConfigResultBean;
import com.pellerex.gpsantu.mvp.model.putbean.DeviceConfigPutBean;
import com.pellerex.gpsantu.mvp.model.putbean.DeviceConfigSetPutBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class ListeningListPresenter extends BasePresenter<ListeningListContract.Model, ListeningListContract.View> {
    /**
     * Shared by both subscribers below. It receives thrown errors, while server errcodes are
     * judged in onNext.
     */
    private RxErrorHandler mErrorHandler;

    public ListeningListPresenter(ListeningListContract.Model model, ListeningListContract.View rootView, RxErrorHandler errorHandler) {
        super(model, rootView);
        this.mErrorHandler = errorHandler;
    }

    public void getPhoneBookConfig(DeviceConfigPutBean putBean) {
        mModel.getPhoneBookConfig(putBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(this::addDispose)
                .subscribe(new ErrorHandleSubscriber<DeviceConfigResultBean>(mErrorHandler) {
                    @Override
                    public void onNext(DeviceConfigResultBean resultBean) {
                        // Only errcode 0 reaches the view. Other codes end the request without a
                        // callback.
                        if (resultBean.getErrcode() == 0) mRootView.getPhoneBookConfigSuccess(resultBean);
                    }
                });
    }

    public void setDeviceConfig(DeviceConfigSetPutBean putBean) {
        mModel.setDeviceConfig(putBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(this::addDispose)
                .subscribe(new ErrorHandleSubscriber<SetConfigResultBean>(mErrorHandler) {
                    @Override
                    public void onNext(SetConfigResultBean resultBean) {
                        // The same rule applies to the write: a rejected change produces no
                        // callback. The view should not treat its change as applied until
                        // setDeviceConfigSuccess arrives.
                        if (resultBean.getErrcode() == 0) mRootView.setDeviceConfigSuccess(resultBean);
                    }
                });
    }
}
