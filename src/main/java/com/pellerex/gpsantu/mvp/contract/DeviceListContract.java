/*
 * Declares group listing. The model returns one Observable per DeviceListForManagerPutBean
 * request, and the view receives each result with an isLoadMore flag telling it whether the
 * request was a load-more, plus a separate finishRefresh call.
 */
package com.pellerex.gpsantu.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.pellerex.gpsantu.mvp.model.bean.DeviceListForManagerResultBean;
import com.pellerex.gpsantu.mvp.model.putbean.DeviceListForManagerPutBean;

import io.reactivex.Observable;

/**
 * 设备列表: the devices of one group, filtered by state.
 */
public interface DeviceListContract {
    interface View extends IView {
        void getDeviceListForGroupSuccess(DeviceListForManagerResultBean resultBean, boolean isLoadMore);
        void finishRefresh();
    }

    interface Model extends IModel {
        Observable<DeviceListForManagerResultBean> getDeviceListForGroup(DeviceListForManagerPutBean putBean);
    }
}
