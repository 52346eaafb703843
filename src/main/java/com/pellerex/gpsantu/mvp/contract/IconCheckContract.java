/*
 * Declares a one-request contract: the Model submits a device detail modification as an Observable
 * of BaseBean, and the View has one matching success callback.
 */
package com.pellerex.gpsantu.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.pellerex.gpsantu.mvp.model.entity.BaseBean;
import com.pellerex.gpsantu.mvp.model.putbean.DeviceDetailModifyPutBean;

import io.reactivex.Observable;

public interface IconCheckContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中
    interface View extends IView {
        void submitDetailModifySuccess(BaseBean bean);
    }

    //提供公共的方法管理数据
    interface Model extends IModel {
        Observable<BaseBean> submitDetailModify(DeviceDetailModifyPutBean bean);
    }
}
