/*
 * Declares a contract with two requests: reading a device configuration and setting one. Each
 * Model method returns an Observable of a result bean that its paired View success callback
 * accepts.
 */
package com.pellerex.gpsantu.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.pellerex.gpsantu.mvp.model.bean.DeviceConfigResultBean;
import com.pellerex.gpsantu.mvp.model.bean.SetConfigResultBean;
import com.pellerex.gpsantu.mvp.model.putbean.DeviceConfigPutBean;
import com.pellerex.gpsantu.mvp.model.putbean.DeviceConfigSetPutBean;

import io.reactivex.Observable;

public interface ListeningListContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中
    interface View extends IView {
        void getPhoneBookConfigSuccess(DeviceConfigResultBean resultBean);
        void setDeviceConfigSuccess(SetConfigResultBean resultBean);
    }

    //提供公共的方法管理数据
    interface Model extends IModel {
        /**
         * The read uses DeviceConfigPutBean, while the write uses DeviceConfigSetPutBean.
         */
        Observable<DeviceConfigResultBean> getPhoneBookConfig(DeviceConfigPutBean bean);
        Observable<SetConfigResultBean> setDeviceConfig(DeviceConfigSetPutBean bean);
    }
}
