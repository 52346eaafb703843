/*
 * Pairs the live-tracking map with two calls: getDeviceList returns a DeviceListResultBean for
 * getDeviceListSuccess, and submitTempTracking posts a RealTimeTrackPutBean whose BaseBean reply
 * goes to submitTempTrackingSuccess. The methods match RealTimeTrackBaiduContract one for one.
 */
package com.pellerex.gpsantu.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.pellerex.gpsantu.mvp.model.bean.DeviceListResultBean;
import com.pellerex.gpsantu.mvp.model.entity.BaseBean;
import com.pellerex.gpsantu.mvp.model.putbean.DeviceListPutBean;
import com.pellerex.gpsantu.mvp.model.putbean.RealTimeTrackPutBean;

import io.reactivex.Observable;

public interface RealTimeTrackAmapContract {
    interface View extends IView {
        void  getDeviceListSuccess(DeviceListResultBean deviceListResultBean);
        void submitTempTrackingSuccess( BaseBean baseBean);

    }
    interface Model extends IModel {

        Observable<DeviceListResultBean> getDeviceList(DeviceListPutBean deviceListPutBean);
        Observable<BaseBean> submitTempTracking(RealTimeTrackPutBean realTimeTrackPutBean);
    }
}
