/*
 * Provides a map screen with device data: the device list, one device's detail in two forms,
 * find-device data and the group list. Every method turns a request bean into a model Observable,
 * runs it on the IO scheduler, delivers on the main thread and hands the subscription to
 * addDispose. Responses thus reach the UI thread and stop with the presenter. errcode 0 leads to a
 * success callback. Most methods pass other codes to an error callback, but the group list
 * discards them. Thrown failures are reported by the injected RxErrorHandler.
 */
package com.pellerex.gpsantu.mvp.presenter;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.pellerex.gpsantu.mvp.contract.LocationGoogleContract;
import com.pellerex.gpsantu.mvp.model.bean.DeviceDetailResultBean;
import com.pellerex.gpsantu.mvp.model.bean.DeviceGroupResultBean;
import com.pellerex.gpsantu.mvp.model.bean.DeviceListResultBean;
import com.pellerex.gpsantu.mvp.model.bean.FindDeviceResultBean;
import com.pellerex.gpsantu.mvp.model.putbean.DeviceDetailPutBean;
import com.pellerex.gpsantu.mvp.model.putbean.DeviceGroupPutBean;
import com.pellerex.gpsantu.mvp.model.putbean.DeviceListPutBean;
import com.pellerex.gpsantu.mvp.model.putbean.FindDevicePutBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class LocationGooglePresenter extends BasePresenter<LocationGoogleContract.Model, LocationGoogleContract.View> {
    /**
     * Given to each ErrorHandleSubscriber here. It sees thrown errors, and server errcodes are
     * judged in onNext instead.
     */
    private RxErrorHandler mErrorHandler;

    public LocationGooglePresenter(LocationGoogleContract.Model model, LocationGoogleContract.View rootView, RxErrorHandler errorHandler) {
        super(model, rootView);
        this.mErrorHandler = errorHandler;
    }

    /**
     * selectedShowDevice and isShowLoading are not part of the request. The subscriber captures
     * them and passes them back with the result, so the view knows the context of this load.
     */
    public void getDeviceList(DeviceListPutBean putBean, boolean selectedShowDevice, boolean isShowLoading) {
        mModel.getDeviceList(putBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(this::addDispose)
                .doFinally(() -> {
                    // doFinally runs on success, error and disposal alike, so progress and refresh
                    // are always ended while a view is attached. Disposal during teardown can
                    // leave the view null, hence the check.
                    if (mRootView != null) {
                        mRootView.onDismissProgress();
                        mRootView.finishRefresh();
                    }
                })
                .subscribe(new ErrorHandleSubscriber<DeviceListResultBean>(mErrorHandler) {
                    @Override
                    public void onNext(DeviceListResultBean resultBean) {
                        if (resultBean.getErrcode() == 0) {
                            mRootView.getDeviceListSuccess(resultBean, selectedShowDevice, isShowLoading);
                        } else {
                            // Any non-zero code is forwarded unchanged for the view to interpret.
                            mRootView.getDeviceListError(resultBean.getErrcode());
                        }
                    }
                });
    }

    public void getDeviceDetailInfo(DeviceDetailPutBean putBean) {
        mModel.getDeviceDetailInfo(putBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(this::addDispose)
                .subscribe(new ErrorHandleSubscriber<DeviceDetailResultBean>(mErrorHandler) {
                    @Override
                    public void onNext(DeviceDetailResultBean resultBean) {
                        // errcode 0 shows the detail. Other codes go to getDeviceDetailError
                        // without the code.
                        if (resultBean.getErrcode() == 0) {
                            mRootView.getDeviceDetailInfoSuccess(resultBean);
                        } else {
                            mRootView.getDeviceDetailError();
                        }
                    }
                });
    }

    /**
     * The detail of a device picked from the search list; imei and status come back with it.
     */
    public void getDeviceDetailInfo(DeviceDetailPutBean putBean, long imei, String status) {
        // Identical request and error path to the one-argument overload. Only the success callback
        // differs, so the view can separate the two lookups.
        mModel.getDeviceDetailInfo(putBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(this::addDispose)
                .subscribe(new ErrorHandleSubscriber<DeviceDetailResultBean>(mErrorHandler) {
                    @Override
                    public void onNext(DeviceDetailResultBean resultBean) {
                        if (resultBean.getErrcode() == 0) {
                            mRootView.getDeviceHasLocationSuccess(resultBean, imei, status);
                        } else {
                            mRootView.getDeviceDetailError();
                        }
                    }
                });
    }

    public void getFindDeviceData(FindDevicePutBean putBean) {
        mModel.getFindDeviceData(putBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(this::addDispose)
                .subscribe(new ErrorHandleSubscriber<FindDeviceResultBean>(mErrorHandler) {
                    @Override
                    public void onNext(FindDeviceResultBean resultBean) {
                        // A failure code goes to endLoadFail along with the code itself, apart
                        // from the list error path.
                        if (resultBean.getErrcode() == 0) {
                            mRootView.getFindDeviceDataSuccess(resultBean);
                        } else {
                            mRootView.endLoadFail(resultBean.getErrcode());
                        }
                    }
                });
    }

    /**
     * isFromMapLevel is not sent. It is captured by the subscriber and echoed back to the view
     * with the groups.
     */
    public void getDeviceGroupList(DeviceGroupPutBean putBean, boolean isFromMapLevel) {
        mModel.getDeviceGroupList(putBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(this::addDispose)
                .subscribe(new ErrorHandleSubscriber<DeviceGroupResultBean>(mErrorHandler) {
                    @Override
                    public void onNext(DeviceGroupResultBean resultBean) {
                        // A non-zero errcode is ignored here without any error callback, unlike
                        // the other calls in this class.
                        if (resultBean.getErrcode() == 0) mRootView.getDeviceGroupListSuccess(resultBean, isFromMapLevel);
                    }
                });
    }
}
