/*
 * Declares an empty contract: View and Model add nothing beyond IView and IModel.
 */
package com.pellerex.gpsantu.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

public interface LaunchContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中
    interface View extends IView {

    }

    //提供公共的方法管理数据
    interface Model extends IModel {

    }
}
