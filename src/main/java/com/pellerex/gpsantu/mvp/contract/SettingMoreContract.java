/*
 * Reads a device's configuration and sends one-key commands. getDeviceConfig feeds
 * getDeviceConfigSuccess, and the BaseBean from submitOneKeyFunction goes to
 * submitOneKeyFunctionSuccess, using the same types that LocationAmapContract uses.
 */
package com.pellerex.gpsantu.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.pellerex.gpsantu.mvp.model.bean.DeviceConfigResultBean;
import com.pellerex.gpsantu.mvp.model.entity.BaseBean;
import com.pellerex.gpsantu.mvp.model.putbean.DeviceConfigPutBean;
import com.pellerex.gpsantu.mvp.model.putbean.OnKeyFunctionPutBean;

import io.reactivex.Observable;

/**
 * @Description: 更多功能
 */
public interface SettingMoreContract {

    interface View extends IView {

        void getDeviceConfigSuccess(DeviceConfigResultBean deviceConfigResultBean);

        void submitOneKeyFunctionSuccess(BaseBean baseBean);

        /**
         * onDismissProgress carries no data, so it can close the progress indicator after either
         * call.
         */
        void onDismissProgress();
    }

    interface Model extends IModel {

        Observable<DeviceConfigResultBean> getDeviceConfig(DeviceConfigPutBean putBean);

        Observable<BaseBean> submitOneKeyFunction(OnKeyFunctionPutBean putBean);
    }
}
