/*
 * Pairs one model call, submitAddDevice, which emits a DeviceBaseResultBean, with the view
 * callback submitAddDeviceSuccess that receives that result, while the put bean carries the
 * request.
 */
package com.pellerex.gpsantu.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.pellerex.gpsantu.mvp.model.bean.DeviceBaseResultBean;
import com.pellerex.gpsantu.mvp.model.putbean.AddDevicePutBean;

import io.reactivex.Observable;

/**
 * 添加设备: IMEIs scanned by the embedded scanner or pasted, one a line, added to a chosen group.
 */
public interface AddDeviceNewContract {
    interface View extends IView {
        void submitAddDeviceSuccess(DeviceBaseResultBean resultBean);
    }

    interface Model extends IModel {
        Observable<DeviceBaseResultBean> submitAddDevice(AddDevicePutBean putBean);
    }
}
