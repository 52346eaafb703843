/*
 * Declares a one-request contract: the Model sends a device mode setting as an Observable of
 * BaseBean, and the View has one callback that takes that BaseBean.
 */
package com.pellerex.gpsantu.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.pellerex.gpsantu.mvp.model.entity.BaseBean;
import com.pellerex.gpsantu.mvp.model.putbean.DeviceModeSetPutBean;

import io.reactivex.Observable;

public interface FlyModeContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中
    interface View extends IView {
        void submitLocationModeSuccess(BaseBean bean);
    }

    //提供公共的方法管理数据
    interface Model extends IModel {///定位
        Observable<BaseBean> submitLocationMode(DeviceModeSetPutBean bean);
    }
}
