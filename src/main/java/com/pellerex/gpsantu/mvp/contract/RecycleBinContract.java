/*
 * Lists the recycle bin with getRecycleList and applies restore or delete through
 * submitDeviceOperate. That call takes the same DeviceOperatePutBean and returns the same
 * DeviceBaseResultBean as in DeviceManagementContract.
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
 * 回收站: removed devices, restored to their account or deleted for good.
 */
public interface RecycleBinContract {
    interface View extends IView {
        /**
         * The list arrives as a DeviceListForManagerResultBean, the same type the group device
         * list uses, with isLoadMore passed beside it.
         */
        void getRecycleListSuccess(DeviceListForManagerResultBean resultBean, boolean isLoadMore);
        void submitDeviceOperateSuccess(DeviceBaseResultBean resultBean);
        void finishRefresh();
    }

    interface Model extends IModel {
        Observable<DeviceListForManagerResultBean> getRecycleList(DeviceListForManagerPutBean putBean);
        Observable<DeviceBaseResultBean> submitDeviceOperate(DeviceOperatePutBean putBean);
    }
}
