/*
 * Defines the add-device exchange: the Model turns an AddDevicePutBean into an Observable of
 * DeviceBaseResultBean, and the View's success callback accepts that same result type, so whatever
 * the Observable emits can be handed straight to it.
 */
package com.pellerex.gpsantu.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.pellerex.gpsantu.mvp.model.bean.DeviceBaseResultBean;
import com.pellerex.gpsantu.mvp.model.putbean.AddDevicePutBean;

import io.reactivex.Observable;

public interface AddDeviceContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中
    interface View extends IView {
        void submitAddDeviceSuccess(DeviceBaseResultBean resultBean);

    }

    //Model层定义接口
    interface Model extends IModel {
        Observable<DeviceBaseResultBean> submitAddDevice(AddDevicePutBean putBean);
    }
}
