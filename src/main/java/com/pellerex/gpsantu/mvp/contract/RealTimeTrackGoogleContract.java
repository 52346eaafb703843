/*
 * Contract for listing devices and submitting temporary tracking; each Model method returns an
 * RxJava Observable whose emitted type is the parameter of the matching View success callback.
 */
package com.pellerex.gpsantu.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.pellerex.gpsantu.mvp.model.bean.DeviceListResultBean;
import com.pellerex.gpsantu.mvp.model.entity.BaseBean;
import com.pellerex.gpsantu.mvp.model.putbean.DeviceListPutBean;
import com.pellerex.gpsantu.mvp.model.putbean.RealTimeTrackPutBean;

import io.reactivex.Observable;

public interface RealTimeTrackGoogleContract {
    interface View extends IView {
        void  getDeviceListSuccess(DeviceListResultBean deviceListResultBean);
        void submitTempTrackingSuccess( BaseBean baseBean);

    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,即是否使用缓存
    interface Model extends IModel {

        Observable<DeviceListResultBean> getDeviceList(DeviceListPutBean deviceListPutBean);

        /**
         * Temporary tracking is submitted with a RealTimeTrackPutBean and answered only with a
         * generic BaseBean.
         */
        Observable<BaseBean> submitTempTracking(RealTimeTrackPutBean realTimeTrackPutBean);
    }
}
