/*
 * Reads and writes a device's positioning mode. getLocationMode yields a LocationModeGetResultBean
 * for getLocationModeSuccess, and submitLocationMode sends a DeviceModeSetPutBean whose BaseBean
 * reply goes to submitLocationModeSuccess.
 */
package com.pellerex.gpsantu.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.pellerex.gpsantu.mvp.model.bean.LocationModeGetResultBean;
import com.pellerex.gpsantu.mvp.model.entity.BaseBean;
import com.pellerex.gpsantu.mvp.model.putbean.DeviceModeSetPutBean;
import com.pellerex.gpsantu.mvp.model.putbean.LocationModeGetPutBean;

import io.reactivex.Observable;

/**
 * @Description: 定位模式 with a Wi-Fi / GPS positioning choice
 */
public interface LocationModeYiWenContract {

    interface View extends IView {

        void getLocationModeSuccess(LocationModeGetResultBean resultBean);

        void submitLocationModeSuccess(BaseBean resultBean);
    }

    interface Model extends IModel {

        Observable<LocationModeGetResultBean> getLocationMode(LocationModeGetPutBean putBean);

        /**
         * The reply is a plain BaseBean carrying no mode, unlike the read's
         * LocationModeGetResultBean.
         */
        Observable<BaseBean> submitLocationMode(DeviceModeSetPutBean putBean);
    }
}
