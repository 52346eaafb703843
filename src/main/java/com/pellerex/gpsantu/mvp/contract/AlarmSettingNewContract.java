/*
 * New alarm settings contract with three Model calls, each returning an Observable: a
 * DevCurrentLeftFlowResultBean lookup, a device config read and a device config write. Each has a
 * View success callback taking the same result type, and the config read and write reuse the bean
 * types of the special-alarm contract.
 */
package com.pellerex.gpsantu.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.pellerex.gpsantu.mvp.model.bean.DevCurrentLeftFlowResultBean;
import com.pellerex.gpsantu.mvp.model.bean.DeviceConfigResultBean;
import com.pellerex.gpsantu.mvp.model.bean.SetConfigResultBean;
import com.pellerex.gpsantu.mvp.model.putbean.DevCurrentLeftFlowPutBean;
import com.pellerex.gpsantu.mvp.model.putbean.DeviceConfigPutBean;
import com.pellerex.gpsantu.mvp.model.putbean.DeviceConfigSetPutBean;

import io.reactivex.Observable;

/**
 * 报警设置新版
 */

public interface AlarmSettingNewContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中
    interface View extends IView {
        void getDevCurrentLeftFlowSuccess(DevCurrentLeftFlowResultBean resultBean);
        void getDeviceConfigSuccess(DeviceConfigResultBean resultBean);

        void setDeviceConfigSuccess(SetConfigResultBean resultBean);
    }

    interface Model extends IModel {
        /**
         * Takes its own DevCurrentLeftFlowPutBean, separate from the request bean the config calls
         * use.
         */
        Observable<DevCurrentLeftFlowResultBean> getDevCurrentLeftFlow(DevCurrentLeftFlowPutBean devCurrentLeftFlowPutBean);

        Observable<DeviceConfigResultBean> getDeviceConfig(DeviceConfigPutBean putBean);

        Observable<SetConfigResultBean> setDeviceConfig(DeviceConfigSetPutBean putBean);
    }
}
