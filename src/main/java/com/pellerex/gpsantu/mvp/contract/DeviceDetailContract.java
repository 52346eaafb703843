/*
 * Declares a read and a write for one device. The model loads details with one put bean type and
 * submits edits with another, and the view gets a callback for each success. An edit returns only
 * a BaseBean, not a DeviceDetailResultBean.
 */
package com.pellerex.gpsantu.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.pellerex.gpsantu.mvp.model.bean.DeviceDetailResultBean;
import com.pellerex.gpsantu.mvp.model.entity.BaseBean;
import com.pellerex.gpsantu.mvp.model.putbean.DeviceDetailModifyPutBean;
import com.pellerex.gpsantu.mvp.model.putbean.DeviceDetailPutBean;

import io.reactivex.Observable;

/**
 * 设备详情: the details of the current device, with name, contact and backup number edited in place.
 */
public interface DeviceDetailContract {
    interface View extends IView {
        void getDeviceDetailSuccess(DeviceDetailResultBean resultBean);
        void submitDetailModifySuccess(BaseBean resultBean);
    }

    interface Model extends IModel {
        Observable<DeviceDetailResultBean> getDeviceDetailInfo(DeviceDetailPutBean putBean);
        Observable<BaseBean> submitDetailModify(DeviceDetailModifyPutBean putBean);
    }
}
