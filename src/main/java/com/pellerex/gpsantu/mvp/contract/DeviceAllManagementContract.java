/*
 * Both interfaces declare no methods, leaving only the members IView and IModel define.
 */
package com.pellerex.gpsantu.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

/**
 * 设备全部管理: nothing starts this screen yet, so View and Model add nothing.
 */
public interface DeviceAllManagementContract {
    interface View extends IView {

    }

    interface Model extends IModel {

    }
}
