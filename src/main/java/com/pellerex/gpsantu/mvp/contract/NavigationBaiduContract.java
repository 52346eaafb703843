/*
 * Declares empty View and Model interfaces for Baidu route planning, inheriting only framework
 * types.
 */
package com.pellerex.gpsantu.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

/**
 * @Description: 路线规划-百度
 */
public interface NavigationBaiduContract {
    interface View extends IView{

    }

    interface Model extends IModel{

    }
}
