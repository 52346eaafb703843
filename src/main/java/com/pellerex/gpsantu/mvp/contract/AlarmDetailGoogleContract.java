/*
 * Alarm detail screen contract whose View and Model declare no methods of their own.
 */
package com.pellerex.gpsantu.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

/**
 * 报警信息
 */

public interface AlarmDetailGoogleContract {
    interface View extends IView {

    }

    //Model层定义接口
    interface Model extends IModel {
    }
}
