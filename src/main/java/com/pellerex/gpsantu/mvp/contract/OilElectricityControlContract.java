/*
 * Sends one command: submitOilElectricity posts an OilElectricityPutBean and hands the BaseBean
 * reply to submitOilElectricitySuccess, and there is no call that reads the current state.
 */
package com.pellerex.gpsantu.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.pellerex.gpsantu.mvp.model.entity.BaseBean;
import com.pellerex.gpsantu.mvp.model.putbean.OilElectricityPutBean;

import io.reactivex.Observable;

/**
 * @Description: 断油断电
 */
public interface OilElectricityControlContract {

    interface View extends IView {

        void submitOilElectricitySuccess(BaseBean resultBean);
    }

    interface Model extends IModel {

        Observable<BaseBean> submitOilElectricity(OilElectricityPutBean putBean);
    }
}
