/*
 * Pairs two server calls with the screen's callbacks: getDeviceListForGroup yields a
 * DeviceListForManagerResultBean that getDeviceListForGroupSuccess receives, and
 * submitDeviceOperate yields a DeviceBaseResultBean that submitDeviceOperateSuccess receives.
 */
package com.pellerex.gpsantu.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.pellerex.gpsantu.mvp.model.bean.DeviceBaseResultBean;
import com.pellerex.gpsantu.mvp.model.bean.DeviceListForManagerResultBean;
import com.pellerex.gpsantu.mvp.model.putbean.DeviceListForManagerPutBean;
import com.pellerex.gpsantu.mvp.model.putbean.DeviceOperatePutBean;

import io.reactivex.Observable;

/**
 * 设备管理: ticks devices of a group, then moves them to another group or removes them.
 */
public interface DeviceManagementContract {
    interface View extends IView {
        /**
         * isLoadMore is not part of the result bean, so the code that made the request must pass
         * it back beside the list.
         */
        void getDeviceListForGroupSuccess(DeviceListForManagerResultBean resultBean, boolean isLoadMore);
        void submitDeviceOperateSuccess(DeviceBaseResultBean resultBean);
        /**
         * finishRefresh carries no data, so it can end a refresh whether the list call succeeded
         * or failed.
         */
        void finishRefresh();
    }

    interface Model extends IModel {
        Observable<DeviceListForManagerResultBean> getDeviceListForGroup(DeviceListForManagerPutBean putBean);
        Observable<DeviceBaseResultBean> submitDeviceOperate(DeviceOperatePutBean putBean);
    }
}
