/*
 * Gives the home screen empty View and Model types that add nothing to IView and IModel.
 */
package com.pellerex.gpsantu.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

/**
 * @Description: 首页
 */
public interface MainContract {
    interface View extends IView {
    }

    interface Model extends IModel {
    }
}
