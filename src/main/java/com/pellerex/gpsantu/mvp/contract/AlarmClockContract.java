/*
 * Alarm clock settings contract: the Model submits a DeviceModeSetPutBean and returns an
 * Observable of BaseBean, and the value it emits matches the parameter type of the View's only
 * callback.
 */
package com.pellerex.gpsantu.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.pellerex.gpsantu.mvp.model.entity.BaseBean;
import com.pellerex.gpsantu.mvp.model.putbean.DeviceModeSetPutBean;

import io.reactivex.Observable;

/**
 * 闹钟设置
 */

public interface AlarmClockContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中
    interface View extends IView {
            void submitLocationModeSuccess(BaseBean baseDataResultBean);
    }

    //Model层定义接口
    interface Model extends IModel {
        Observable<BaseBean> submitLocationMode(DeviceModeSetPutBean putBean);
    }
}
