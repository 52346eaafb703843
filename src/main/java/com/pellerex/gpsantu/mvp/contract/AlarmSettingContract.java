/*
 * Couples reading and writing a device's configuration. getDeviceConfig and setDeviceConfig each
 * return an Observable of a result bean, and each has a matching success callback on the view.
 * Reads and writes use different put bean types.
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
 * 报警设置
 */

public interface AlarmSettingContract {
    interface View extends IView {
        void getDeviceConfigSuccess(DeviceConfigResultBean resultBean);

        void setDeviceConfigSuccess(SetConfigResultBean resultBean);
    }

    interface Model extends IModel {
        Observable<DeviceConfigResultBean> getDeviceConfig(DeviceConfigPutBean putBean);

        Observable<SetConfigResultBean> setDeviceConfig(DeviceConfigSetPutBean putBean);
    }
}
