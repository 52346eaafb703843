/*
 * Contract for fetching SIM detail: getSimDetail returns an RxJava Observable emitting the
 * SimDetailResultBean that getSimDetailSuccess takes.
 */
package com.pellerex.gpsantu.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.pellerex.gpsantu.mvp.model.bean.SimDetailResultBean;
import com.pellerex.gpsantu.mvp.model.putbean.SimDetailPutBean;

import io.reactivex.Observable;

public interface SimDetailContract {
    interface View extends IView {
        /**
         * Only a success callback is declared; this View has no failure callback of its own.
         */
        void getSimDetailSuccess(SimDetailResultBean simDetailResultBean);

    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,即是否使用缓存
    interface Model extends IModel {
        Observable<SimDetailResultBean> getSimDetail(SimDetailPutBean simDetailPutBean);

    }
}
