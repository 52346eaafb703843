/*
 * Presenter that issues three independent requests through its model: a getDevCurrentLeftFlow
 * lookup, a device config read and a device config write. Each one subscribes on the IO scheduler,
 * observes on the main thread, is registered with addDispose, and passes its result to the
 * matching view callback only when errcode is 0. None of the requests waits for or triggers
 * another, so several can be in flight at once and complete in any order.
 */
package com.pellerex.gpsantu.mvp.presenter;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.pellerex.gpsantu.mvp.contract.AlarmSettingNewContract;
import com.pellerex.gpsantu.mvp.model.bean.DevCurrentLeftFlowResultBean;
import com.pellerex.gpsantu.mvp.model.bean.DeviceConfigResultBean;
import com.pellerex.gpsantu.mvp.model.bean.SetConfigResultBean;
import com.pellerex.gpsantu.mvp.model.putbean.DevCurrentLeftFlowPutBean;
import com.pellerex.gpsantu.mvp.model.putbean.DeviceConfigPutBean;
import com.pellerex.gpsantu.mvp.model.putbean.DeviceConfigSetPutBean;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class AlarmSettingNewPresenter extends BasePresenter<AlarmSettingNewContract.Model, AlarmSettingNewContract.View> {
    /**
     * Shared by all three subscribers, so every thrown failure from this presenter is handled the
     * same way.
     */
    private RxErrorHandler mErrorHandler;

    public AlarmSettingNewPresenter(AlarmSettingNewContract.Model model, AlarmSettingNewContract.View rootView, RxErrorHandler errorHandler) {
        super(model, rootView);
        this.mErrorHandler = errorHandler;
    }

    public void getDevCurrentLeftFlow(DevCurrentLeftFlowPutBean putBean) {
        mModel.getDevCurrentLeftFlow(putBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(this::addDispose)
                .subscribe(new ErrorHandleSubscriber<DevCurrentLeftFlowResultBean>(mErrorHandler) {
                    @Override
                    public void onNext(DevCurrentLeftFlowResultBean resultBean) {
                        // A nonzero errcode drops the DevCurrentLeftFlowResultBean without any
                        // view call, and thrown errors go to mErrorHandler.
                        if (resultBean.getErrcode() == 0) mRootView.getDevCurrentLeftFlowSuccess(resultBean);
                    }
                });
    }

    public void getDeviceConfig(DeviceConfigPutBean putBean) {
        mModel.getDeviceConfig(putBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(this::addDispose)
                .subscribe(new ErrorHandleSubscriber<DeviceConfigResultBean>(mErrorHandler) {
                    @Override
                    public void onNext(DeviceConfigResultBean resultBean) {
                        // The same rule as the other calls applies: only errcode 0 reaches
                        // getDeviceConfigSuccess, so a failed read leaves the view's current
                        // values in place.
                        if (resultBean.getErrcode() == 0) mRootView.getDeviceConfigSuccess(resultBean);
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
                        // The write reports success with the SetConfigResultBean and does not
                        // reload the config afterwards.
                        if (resultBean.getErrcode() == 0) mRootView.setDeviceConfigSuccess(resultBean);
                    }
                });
    }
}
