/*
 * Special-alarm settings contract with one read and one write: getDeviceConfig yields a
 * DeviceConfigResultBean, setDeviceConfig sends a DeviceConfigSetPutBean and yields a
 * SetConfigResultBean, and each has a matching View success callback.
 */
package com.pellerex.gpsantu.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.pellerex.gpsantu.mvp.model.bean.DeviceConfigResultBean;
import com.pellerex.gpsantu.mvp.model.bean.SetConfigResultBean;
import com.pellerex.gpsantu.mvp.model.putbean.DeviceConfigPutBean;
import com.pellerex.gpsantu.mvp.model.putbean.DeviceConfigSetPutBean;

import io.reactivex.Observable;

/**
 * 设置 特殊报警
 */

public interface AlarmSetSpecialContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中
    interface View extends IView {
        void getDeviceConfigSuccess(DeviceConfigResultBean deviceConfigResultBean);
        void setDeviceConfigSuccess(SetConfigResultBean setConfigResultBean);
    }

    //Model层定义接口
    interface Model extends IModel {
        Observable<DeviceConfigResultBean> getDeviceConfig(DeviceConfigPutBean putBean);
        /**
         * Reading and writing use different request beans, DeviceConfigPutBean for the read and
         * DeviceConfigSetPutBean for the write.
         */
        Observable<SetConfigResultBean> setDeviceConfig(DeviceConfigSetPutBean putBean);
    }
}
