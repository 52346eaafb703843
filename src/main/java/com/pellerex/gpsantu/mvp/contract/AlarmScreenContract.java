/*
 * Alarm filter contract: the Model requests filter types from an AlarmScreenTypePutBean as an
 * Observable of AlarmScreenBean, and the View's success callback takes that same bean.
 */
package com.pellerex.gpsantu.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.pellerex.gpsantu.mvp.model.bean.AlarmScreenBean;
import com.pellerex.gpsantu.mvp.model.putbean.AlarmScreenTypePutBean;

import io.reactivex.Observable;

/**
 * 报警筛选
 */

public interface AlarmScreenContract {

    //对于经常使用的关于UI的方法可以定义到BaseView中
    interface View extends IView {
        void getAlarmScreenTypeSuccess(AlarmScreenBean alarmScreenBean);
    }

    //Model层定义接口
    interface Model extends IModel {
        Observable<AlarmScreenBean> getAlarmScreenType(AlarmScreenTypePutBean putBean);
    }
}
